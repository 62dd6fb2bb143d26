/* Stand-in for RongCloud IMLib 4.x (io.rong.message.VoiceMessage): a voice message content; the app reads only its tag. */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {
}
