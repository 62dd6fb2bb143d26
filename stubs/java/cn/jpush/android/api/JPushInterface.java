/* Stand-in for the JPush Android client (cn.jpush.android.api.JPushInterface): a plain, local push
 * service with no server. init/setDebugMode only record state; the alias is kept in
 * SharedPreferences (file PREFS_NAME, key PREF_ALIAS) and every alias operation is reported to the
 * app's push receiver as a broadcast of kind KIND_ALIAS_RESULT, which JPushMessageReceiver hands to
 * onAliasOperatorResult (a no-op unless the app overrides it).
 *
 * A delivered push is an Intent with action ACTION_RECEIVE_MESSAGE, sent to the app's package,
 * with EXTRA_KIND naming what happened (KIND_*) and the message fields in the EXTRA_* keys below. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** What the broadcast carries; one of the KIND_* values. */
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String KIND_CUSTOM_MESSAGE = "custom_message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    public static final String KIND_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String KIND_ALIAS_RESULT = "alias_result";

    /** String: message id (custom message and notification). */
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    /** int: notification id. */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    /** String: title of a custom message or of a notification. */
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    /** String: body of a custom message. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** String: text of a notification. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** String: content type of a custom message. */
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    /** String (JSON): extras of a custom message or of a notification. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Alias result: String alias, int sequence, int error code (0 = success). */
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";

    public static final String PREFS_NAME = "cn.jpush.android.stand_in";
    public static final String PREF_ALIAS = "alias";

    private static boolean debugMode;
    private static boolean initialised;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialised = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(PREF_ALIAS, alias).apply();
        reportAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(PREF_ALIAS).apply();
        reportAlias(context, sequence, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void reportAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, KIND_ALIAS_RESULT);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
