/*
 * A started service that only logs its lifecycle while it runs in the foreground under a minimal
 * notification. onCreate moves it to the foreground before any intent is delivered. onHandleIntent
 * does no work, so, as IntentService does, the service stops itself once its queue of intents is
 * empty.
 */
package com.cylavex.xwebview.sniffer;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cylavex.xwebview.util.SnifferLogUtil;

public class EmptyService extends IntentService {

    public static final String TAG = "EmptyService";

    public EmptyService() {
        // IntentService uses this name for its worker thread.
        super("EmptyService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SnifferLogUtil.e(TAG, "onCreate: ");
        // Foreground is entered in onCreate, before any intent is handled. startForeground
        // requires a nonzero notification id, here 1, and from API 26 a notification channel and
        // a small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel id is TAG, which the builder below also uses; IMPORTANCE_MIN keeps it as
            // quiet as possible, and creating a channel that already exists is a no-op.
            manager.createNotificationChannel(new NotificationChannel(TAG, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_MIN));
        }
        // The application's own icon serves as the small icon.
        startForeground(1, new NotificationCompat.Builder(this, TAG).setSmallIcon(getApplicationInfo().icon).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SnifferLogUtil.e(TAG, "onDestroy: ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SnifferLogUtil.e(TAG, "onStartCommand: ");
        // The super call queues the intent for onHandleIntent and returns IntentService's default
        // restart mode.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Each queued intent is only logged here, so the service's work is done as soon as this
        // method returns.
        SnifferLogUtil.e(TAG, "onHandleIntent: ");

    }

    @Override
    public void onStart(Intent intent, int startId) {
        // This super call must stay: IntentService queues the intent in onStart, which its
        // onStartCommand reaches.
        super.onStart(intent, startId);
        SnifferLogUtil.e(TAG, "onStart: ");
    }
}
