/*
 * Links an activity to CoreService through broadcasts. The service side calls the static send
 * methods, which put a command code and an optional message into an intent with ACTION. The
 * registered instance decodes these in onReceive and forwards them to its ServerListener. The
 * activity owns the receiver's lifetime: register must run before startService so that early
 * results arrive, and unregister must follow a matching register.
 */
package com.movie.heaven.ui.and_service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.movie.heaven.app.MyApp;

import app.util.AppUtils;

public class ServerManager extends BroadcastReceiver {

    public interface ServerListener {
        void onError(String error);

        void onServerStop();

        void onServerStart(String ipAddress);
    }

    /**
     * The action is the app's package name followed by .receiver, so sender and receiver within
     * the app build the same string; for a package com.example.app it would be
     * com.example.app.receiver.
     */
    public static final String ACTION = AppUtils.getPackageName(MyApp.getContext()) + ".receiver";
    /**
     * Command codes start at 1 because onReceive reads a missing EXTRA_CMD as 0, which falls
     * through to the ignored default case.
     */
    public static final int CMD_SET_URL = 1;
    public static final int CMD_ERROR = 2;
    public static final int CMD_STOP = 3;
    public static final String EXTRA_CMD = "CMD_KEY";
    public static final String EXTRA_MESSAGE = "MESSAGE_KEY";

    public Activity activity;
    public Intent serviceIntent;

    public ServerListener listener;

    public ServerManager(Activity activity) {
        this.activity = activity;
        serviceIntent = new Intent(activity, CoreService.class);
    }

    public static void sendUrl(Context context, String address) {
        broadcastCommand(context, CMD_SET_URL, address);
    }

    public void setListener(ServerListener listener) {
        this.listener = listener;
    }

    public void stopService() {
        activity.stopService(serviceIntent);
    }

    public void unregister() {
        activity.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are ignored, in addition to the filtering that
        // register's IntentFilter does.
        if (!ACTION.equals(action)) {
            return;
        }
        int cmd = intent.getIntExtra(EXTRA_CMD, 0);
        switch (cmd) {
            case CMD_ERROR:
                String errorMsg = intent.getStringExtra(EXTRA_MESSAGE);
                // Each case skips the callback when no listener is set, so broadcasts that arrive
                // before setListener are dropped.
                if (listener != null) {
                    listener.onError(errorMsg);
                }
                break;
            case CMD_SET_URL:
                String url = intent.getStringExtra(EXTRA_MESSAGE);
                if (listener != null) {
                    listener.onServerStart(url);
                }
                break;
            case CMD_STOP:
                if (listener != null) {
                    listener.onServerStop();
                }
                break;
            default:
                break;
        }
    }

    public static void sendError(Context context, String error) {
        broadcastCommand(context, CMD_ERROR, error);
    }

    public void startService() {
        activity.startService(serviceIntent);
    }

    public static void sendStop(Context context) {
        sendCommand(context, CMD_STOP);
    }

    /**
     * Sends the given code with a null message, so on the receiving side EXTRA_MESSAGE reads as
     * null.
     */
    public static void sendCommand(Context context, int cmdSetUrl) {
        broadcastCommand(context, cmdSetUrl, null);
    }

    public static void broadcastCommand(Context context, int command, String msg) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_CMD, command);
        intent.putExtra(EXTRA_MESSAGE, msg);
        context.sendBroadcast(intent);
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flag exists from Android 13; from Android 14 (the app targets 34) a receiver without it throws.
            activity.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this, intentFilter);
        }
    }
}
