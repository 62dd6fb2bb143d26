/* Stand-in for JPush's cn.jpush.android.api.CustomMessage: a custom (in-app) push message, filled by
 * JPushMessageReceiver from the delivered Intent's extras. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;
}
