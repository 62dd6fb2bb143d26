package com.garriren.merchant.ui.message.jmessage.messageList.commons.models;

/**
 * A message shown in a message list or as a conversation's last message
 */
public interface IMessage {

    /**
     * The time the message was sent, as "yyyy-MM-dd HH:mm:ss".
     */
    String getTimeString();
}
