/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.model.Message): one message of a conversation. */
package io.rong.imlib.model;

public class Message {
    private String targetId;
    private MessageContent content;

    /**
     * The type argument is ignored here; the real Message.obtain keeps it as the message's
     * conversation type.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }
}
