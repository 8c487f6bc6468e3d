/*
 * Reacts to notification broadcasts: only the opened action is handled, by turning the link extra
 * into a view intent that carries all of the broadcast's extras and starting it. Received and
 * dismissed broadcasts fall through without effect.
 */
package com.rendarex.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NotificationActionReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_RECEIVED = "com.rendarex.sdk.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.rendarex.sdk.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "com.rendarex.sdk.action.NOTIFICATION_DISMISSED";

    public static final String NOTIFICATION_LINK = "notificationLink";
    public static final String NOTIFICATION_ID = "notificationId";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The link is read for every action, though only the opened branch uses it.
        String notificationLink = intent.getStringExtra(NOTIFICATION_LINK);

        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            openNotification(context, notificationLink, intent);
        }
    }

    private void openNotification(Context context, String notificationLink, Intent notification) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationLink));
        // The push's tracking extras go along with the link, so Main can report the opening.
        i.putExtras(notification);
        // A receiver's context is not an activity, so the new task flag is needed for
        // startActivity to launch from here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
