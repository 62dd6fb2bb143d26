/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.typing.TypingStatus): one user typing in a
 * conversation; typingContentType is the MessageTag value of what is being typed. */
package io.rong.imlib.typing;

public class TypingStatus {
    private final String userId;
    private final String typingContentType;
    private final long sentTime;

    public TypingStatus(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getTypingContentType() {
        return typingContentType;
    }

    public long getSentTime() {
        return sentTime;
    }
}
