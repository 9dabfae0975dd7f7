/*
 * Reports whether the device is online and which kind of link it uses, both from the active
 * network found by getActiveNetwork. Until AppUtils.context is set, both give the offline answers:
 * false and "none".
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the device's network connection, read through the application context (AppUtils.init).
 */
public class NetworkUtil {

    /**
     * Returns null when there is no context, no connectivity service or no active network; both
     * public methods treat all three as offline.
     */
    private static NetworkInfo getActiveNetwork() {
        Context context = AppUtils.context;
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /**
     * "wifi", "mobile", "ethernet", "other" or "none".
     */
    public static String getNetworkType() {
        NetworkInfo info = getActiveNetwork();
        // A network that exists but is not yet connected also counts as "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            default:
                return "other";
        }
    }
}
