/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.IRongCallback): the callback of
 * RongIM.sendMessage. */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        /** The message was stored locally and has its id. */
        void onAttached(Message message);

        void onSuccess(Message message);
    }
}
