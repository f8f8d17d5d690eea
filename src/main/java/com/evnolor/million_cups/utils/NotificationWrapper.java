/*
 * Single enum instance that posts a notification which fires a broadcast intent when tapped. The
 * notification manager is fetched once from the application context, and each call clears every
 * earlier notification before posting the new one.
 */
package com.evnolor.million_cups.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;

public enum NotificationWrapper {

    INSTANCE;

    /**
     * Resolved when the enum class initializes, so MillionCupsApplication.get() must already
     * return the application at that point.
     */
    private static final NotificationManager notificationManager =
            (NotificationManager) MillionCupsApplication.get()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

    public void showNotification(Context context, Intent intent, String msgTitle, String msg, int id) {
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching earlier pending intent, so
        // only the newest intent extras are delivered.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(msgTitle)
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .build();

        // Clearing all notifications first means at most one from this app stays visible after
        // each call, whatever id is passed.
        notificationManager.cancelAll();
        notificationManager.notify(id, notification);
    }
}
