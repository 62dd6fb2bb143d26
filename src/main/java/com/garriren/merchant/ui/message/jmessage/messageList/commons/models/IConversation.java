package com.garriren.merchant.ui.message.jmessage.messageList.commons.models;

import java.util.Date;
import java.util.List;

/**
 * That we need to show a conversation inside a list we have to implement this interface
 */
public interface IConversation {

    String getId();

    String getConvPhoto();

    String getConvTitle();

    List<IUser> getUsers();

    IMessage getLastMsg();

    /**
     * Lets the conversation's preview message be replaced in place.
     */
    void setLastMsg(IMessage message);

    int getUnreadCount();

    Date getCreatedAt();

}
