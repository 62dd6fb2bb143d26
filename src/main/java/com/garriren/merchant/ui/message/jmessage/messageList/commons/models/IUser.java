package com.garriren.merchant.ui.message.jmessage.messageList.commons.models;

/**
 * A user shown in a conversation or message list
 */
public interface IUser {

    String getId();

    /**
     * This value is handed to GlideUtil.loadAvatar when a message shows the user's avatar.
     */
    String getAvatarFilePath();

    String getDisplayName();
}
