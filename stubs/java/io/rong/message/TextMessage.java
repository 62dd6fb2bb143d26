/* Stand-in for RongCloud IMLib 4.x (io.rong.message.TextMessage): a text message content; the app reads only its tag. */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:TxtMsg")
public class TextMessage extends MessageContent {
}
