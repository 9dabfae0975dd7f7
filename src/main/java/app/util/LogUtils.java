package app.util;

import android.util.Log;

/**
 * The app's debug log. Lines are written only in a debuggable build or once debug has been
 * switched on (the hidden "debug" input of IntentUtils.showDebugDialog).
 */
public class LogUtils {

    public static boolean debug;

    public static void log(String tag, String msg) {
        if ((debug || AppUtils.isDebug()) && msg != null) {
            Log.d(tag, msg);
        }
    }
}
