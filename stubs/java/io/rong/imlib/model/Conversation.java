/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.model.Conversation): only its conversation types
 * are used. */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}
