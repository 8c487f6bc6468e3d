/*
 * Runs as a started and bound service. On each start command, it builds an ongoing notification
 * from the text and icon held by the PelveVik singleton and moves itself into the foreground.
 * Binding returns a LocalBinder that wraps this service.
 */
package net.pelvevik.android.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * Foreground service showing an ongoing notification
 */
public final class PelveVikService extends Service {
    /**
     * Every start uses the same id, so repeated starts replace the single notification instead of
     * adding new ones.
     */
    private static int SERVICE_NOTIFICATION_ID = 1;

    private final IBinder binder = new LocalBinder(this);

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String notificationText = null;
        int notificationIcon = 0;
        String channelId = ConfigurationBuilder.unscramble("");
        PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik != null) {
            notificationText = pelveVik.getNotificationText();
            notificationIcon = pelveVik.getNotificationIcon();
        } else {
            StatusRecord.decodeString("");
            stopSelf(startId);
            // Without the singleton there is no text or icon, so this start request is stopped
            // before any notification is shown.
            return START_STICKY;
        }

        Intent startIntent = new Intent(this, PelveVik.class);
        PendingIntent pendingStartIntent;
        // From API level S a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
        // there and no flags are passed before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingStartIntent = PendingIntent.getActivity(this, 0, startIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingStartIntent = PendingIntent.getActivity(this, 0, startIntent, 0);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(notificationIcon)
                .setContentText(notificationText)
                .setOngoing(true)
                .setCategory(StatusRecord.decodeString(""))
                .setContentIntent(pendingStartIntent)
                .build();

        startForeground(SERVICE_NOTIFICATION_ID, notification);

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
