/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.model.MessageContent): base of the message content
 * classes, each annotated with its MessageTag. */
package io.rong.imlib.model;

public abstract class MessageContent {
}
