/*
 * Handles JPush callbacks by reading each notification's extras. On arrival and on tap,
 * notificationExtras is parsed as JSON, its extraParam string is parsed as a second JSON object,
 * and the code branches on that object's msgType. On arrival, msgType 1 is forwarded as an
 * UpdateGGEvent on the default EventBus and nothing else happens. On tap, the login check runs
 * first, then a detail, list or main screen is chosen from the same fields. Every other callback
 * only calls the base class.
 */
package com.garriren.merchant.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.event.UpdateGGEvent;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.GGOrQADetailActivity;
import com.garriren.merchant.ui.message.activity.SystemGGActivity;
import com.garriren.merchant.ui.message.activity.SystemListActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJpushMessageReceive extends JPushMessageReceiver {
    private static final String TAG="MyReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    /**
     * 接收通知到达的函数。
     * @param context   上下文
     * @param message   通知消息的详细内容。
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        String notificationExtras=message.notificationExtras;
        // Extras that are null, empty or five characters or fewer, such as "{}", are skipped, so
        // nothing is posted for them.
        if (!TextUtils.isEmpty(notificationExtras)&&notificationExtras.length()>5){
            try {
                JSONObject jsonObject=new JSONObject(notificationExtras);
                String extraParam=jsonObject.optString("extraParam", "");
                // extraParam is itself a JSON string. When it is missing, optString returns an
                // empty string and this constructor throws JSONException, which the catch below
                // ignores.
                JSONObject jsonObject1=new JSONObject(extraParam);
                int msgType=jsonObject1.optInt("msgType",0);

                if (msgType==1){
                    String id=jsonObject1.optString("id","");
                    String url=jsonObject1.optString("url","");
                    String title = jsonObject1.optString("title","");
                    String content = jsonObject1.optString("content","");
                    // The event carries msgType, id, title, content and url in that order, and any
                    // absent field arrives as an empty string. A missing msgType reads as 0 and
                    // posts nothing.
                    EventBus.getDefault().post(new UpdateGGEvent(msgType,id,title,content,url));
                }
            } catch (JSONException e) {
                // 附加字段无法解析时忽略
            }



        }


    }

    /**
     * 接收通知点击的函数。
     * @param context   上下文
     * @param message   收到的通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // Same check as WelcomeActivity: without a saved login every screen below would run
        // without a user, so the tap opens the login page instead.
        if (!BaseApp.isLogin()) {
            RouterHopIntentHelper.toLoginPage(context);
            return;
        }
        String notificationExtras=message.notificationExtras;

        // Unlike arrival, a tap on extras that are too short still opens a screen: MainActivity,
        // in the else branch below.
        if (!TextUtils.isEmpty(notificationExtras)&&notificationExtras.length()>5){


            try {
                JSONObject jsonObject=new JSONObject(notificationExtras);
                String extraParam=jsonObject.optString("extraParam", "");
                JSONObject jsonObject1=new JSONObject(extraParam);
                int msgType=jsonObject1.optInt("msgType",0);
                if (msgType==1){
                    String url=jsonObject1.optString("url","");
                    // A non-empty url opens GGOrQADetailActivity with a fixed title and the url
                    // under webUrl; without a url the tap opens SystemGGActivity.
                    if (!TextUtils.isEmpty(url)&&url.length()>0){
                        Intent intent1 = new Intent(context, GGOrQADetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title","系统公告");
                        bundle.putString("webUrl",url);
                        intent1.putExtras(bundle);
                        // The context here belongs to a broadcast receiver, not an Activity, and
                        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from such a
                        // context; each Intent built in this method sets it.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }else {
                        Intent intent1 = new Intent(context, SystemGGActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }

                }else {
                    // Any msgType other than 1, including a missing one read as 0, goes to
                    // SystemListActivity.
                    Intent intent1 = new Intent(context, SystemListActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }

            } catch (JSONException e) {
                // Unparsable extras, or a missing or malformed extraParam, also open
                // SystemListActivity, so the tap is never left without a screen.
                Intent intent1 = new Intent(context, SystemListActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }


        }else {
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);
    }

    /**
     * 接收Tag事件反馈的函数。
     * @param context   上下文
     * @param jPushMessage  事件反馈
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 接收Tag查询事件反馈的函数。
     * @param context   上下文
     * @param jPushMessage   事件反馈
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }
}
