/* Stand-in for JPush's cn.jpush.android.api.NotificationMessage: a notification push, filled by
 * JPushMessageReceiver from the delivered Intent's extras. notificationExtras is the JSON extras. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
