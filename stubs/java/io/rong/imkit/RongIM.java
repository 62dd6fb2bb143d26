/* Stand-in for RongCloud IMKit 4.x (io.rong.imkit.RongIM): the kit's entry over RongIMClient
 * (connect, disconnect, logout), the conversation click listener, a user-info cache and
 * sendMessage, which stores the message locally (id, sender = the signed-in user, time) and reports
 * onAttached at once and onSuccess on the next main-loop turn; there is no server to deliver it. */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static ConversationClickListener sConversationClickListener;

    private final Map<String, UserInfo> mUserInfoCache = new HashMap<>();
    private final List<Message> mSentMessages = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        mUserInfoCache.clear();
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            mUserInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        mSentMessages.add(message);
        if (callback != null) {
            callback.onAttached(message);
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(message));
        }
    }

    public interface ConversationClickListener {
        /** A tap on a message; true when the listener handled it. */
        boolean onMessageClick(Context context, View view, Message message);
    }
}
