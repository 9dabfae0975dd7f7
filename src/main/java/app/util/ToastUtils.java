package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts from any thread; they are shown on the main thread with the application context given
 * to init (MyApp does that at start; nothing shows before).
 */
public class ToastUtils {

    public static Context context;
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Shown only while debug output is on (see LogUtils).
     */
    public static void showDebug(String msg) {
        if (LogUtils.debug || AppUtils.isDebug()) {
            show(msg, Toast.LENGTH_SHORT);
        }
    }

    private static void show(final String msg, final int duration) {
        final Context ctx = context;
        if (ctx == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, msg, duration).show();
                }
            });
        }
    }
}
