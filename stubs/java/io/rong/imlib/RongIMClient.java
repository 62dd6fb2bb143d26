/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.RongIMClient), a sign-in/IM service with no
 * server. connect(token, callback) signs in on the next main-loop turn: an empty token gives
 * onError(RC_CONN_TOKEN_INCORRECT); any other gives onDatabaseOpened(DATABASE_OPEN_SUCCESS) and
 * onSuccess(userId), the user id being the token's text before its first '@' (the whole token
 * when it has none). disconnect and logout record the state. The typing status listener is stored;
 * nothing remote ever reports typing here. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typing.TypingStatus;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener sTypingStatusListener;

    private String mCurrentUserId;
    private ConnectionStatusListener.ConnectionStatus mStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.mStatus = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) {
                INSTANCE.mStatus = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            int at = token.indexOf('@');
            String userId = at > 0 ? token.substring(0, at) : token;
            INSTANCE.mCurrentUserId = userId;
            INSTANCE.mStatus = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    /** Closes the connection; the signed-in user is kept. */
    public void disconnect() {
        mStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /** Closes the connection and forgets the signed-in user. */
    public void logout() {
        mStatus = ConnectionStatusListener.ConnectionStatus.SIGN_OUT;
        mCurrentUserId = null;
    }


    public static void setTypingStatusListener(TypingStatusListener listener) {
        sTypingStatusListener = listener;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONNECT_TIMEOUT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; offline: received while offline. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId,
                                   Collection<TypingStatus> typingStatusSet);
    }
}
