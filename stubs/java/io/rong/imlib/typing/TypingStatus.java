/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.typing.TypingStatus): one user typing in a
 * conversation; typingContentType is the MessageTag value of what is being typed. */
package io.rong.imlib.typing;

public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
