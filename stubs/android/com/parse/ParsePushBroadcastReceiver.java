// Stand-in for the Parse Android SDK's com.parse.ParsePushBroadcastReceiver: not the real SDK.
// Dispatches the push intents by action; a received push with an "alert" shows a notification
// whose tap and dismissal come back to this receiver as OPEN and DELETE.
package com.parse;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsePushBroadcastReceiver extends BroadcastReceiver {
    public static final String KEY_PUSH_DATA = "com.parse.Data";
    public static final String ACTION_PUSH_RECEIVE = "com.parse.push.intent.RECEIVE";
    public static final String ACTION_PUSH_OPEN = "com.parse.push.intent.OPEN";
    public static final String ACTION_PUSH_DELETE = "com.parse.push.intent.DELETE";
    private static final String CHANNEL_ID = "parse_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PUSH_RECEIVE.equals(action)) {
            onPushReceive(context, intent);
        } else if (ACTION_PUSH_OPEN.equals(action)) {
            onPushOpen(context, intent);
        } else if (ACTION_PUSH_DELETE.equals(action)) {
            onPushDismiss(context, intent);
        }
    }

    /** Shows a notification for a push with an "alert" (title: "title" or the app's name). */
    protected void onPushReceive(Context context, Intent intent) {
        String data = intent.getStringExtra(KEY_PUSH_DATA);
        JSONObject push;
        try {
            push = new JSONObject(data == null ? "{}" : data);
        } catch (JSONException e) {
            return;
        }
        // Unlike the real SDK, this stub never sends a broadcast for a push's "action" field.
        String alert = push.optString("alert", null);
        if (alert == null) {
            return;
        }
        String title = push.optString("title", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = (int) System.currentTimeMillis();
        builder.setSmallIcon(getSmallIconId(context, intent))
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(pendingBroadcast(context, intent, ACTION_PUSH_OPEN, id))
                .setDeleteIntent(pendingBroadcast(context, intent, ACTION_PUSH_DELETE, id));
        manager.notify(id, builder.build());
    }

    private PendingIntent pendingBroadcast(Context context, Intent push, String action, int requestCode) {
        Intent intent = new Intent(action).setClass(context, getClass()).putExtras(push);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Opens the app's launcher activity. */
    protected void onPushOpen(Context context, Intent intent) {
        // The real SDK opens the push's "uri" when one is given and records the app opening with
        // ParseAnalytics, but this stub always starts the launcher activity and records nothing.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    protected void onPushDismiss(Context context, Intent intent) {
    }

    protected int getSmallIconId(Context context, Intent intent) {
        // The real SDK first looks for a com.parse.push.notification_icon meta-data entry in the
        // manifest, but this stub always answers the app's icon.
        return context.getApplicationInfo().icon;
    }
}
