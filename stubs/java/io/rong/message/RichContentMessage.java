/* Stand-in for RongCloud IMLib 4.x (io.rong.message.RichContentMessage): a card message content (title,
 * text, image url) with an extra string the sender may attach. */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ImgTextMsg")
public class RichContentMessage extends MessageContent {
    private final String title;
    private final String content;
    private final String imgUrl;
    private String extra;

    private RichContentMessage(String title, String content, String imgUrl) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl) {
        return new RichContentMessage(title, content, imgUrl);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
