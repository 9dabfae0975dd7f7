package app.config2;

import android.content.Context;

import app.util.AppUtils;

/**
 * Run settings looked up by name: a JVM system property first, then the same key in the
 * "pref_run_settings" preferences file, then the default the calling code names. The flavour
 * (AdSwitch) and every outside host the code talks to are read through here, so a start command
 * or a test can choose the flavour and point the hosts at a local server.
 */
public class AppSettings {

    public static final String PREF_RUN_SETTINGS = "pref_run_settings";

    public static String get(String key, String defValue) {
        String value = System.getProperty(key);
        if (value != null && value.length() > 0) {
            return value;
        }
        // Before MyApp has called AppUtils.init only the system property can override the default.
        Context context = AppUtils.context;
        if (context != null) {
            value = context.getSharedPreferences(PREF_RUN_SETTINGS, Context.MODE_PRIVATE).getString(key, null);
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        return defValue;
    }
}
