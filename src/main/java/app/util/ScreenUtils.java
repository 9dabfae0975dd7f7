/*
 * Screen metric helpers that work without a passed Context by obtaining the Application through
 * reflection in a static initializer. The static block tries AppGlobals.getInitialApplication
 * first. On any failure, including a null result, it falls back to
 * ActivityThread.currentApplication. If both fail, application stays null and every method that
 * reads it throws NullPointerException. Navigation bar height is derived as the real display
 * height minus the usable height.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * Set by the static block; it is public and non-final, so other code can overwrite it.
     */
    public static Application application;

    static {
        try {
            application =
                    (Application)
                            Class.forName("android.app.AppGlobals")
                                    .getMethod("getInitialApplication")
                                    .invoke(null);
            if (application == null) {
                // Throwing here routes a null result into the same fallback as a reflection
                // failure.
                throw new IllegalStateException("Static initialization of Applications must be on main thread.");
            }
        } catch (Exception e) {
            Log.e(
                    ScreenUtils.class.getSimpleName(),
                    "Failed to get current application from AppGlobals."
                            + e.getMessage());
            try {
                application =
                        (Application)
                                Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication")
                                        .invoke(null);
            } catch (Exception e2) {
                Log.e(
                        ScreenUtils.class.getSimpleName(),
                        "Failed to get current application from ActivityThread."
                                + e2.getMessage());
            }
        }
    }

    public static int toPx(float value) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this is a
        // truncating float-to-int cast: 3.7 gives 3.
        return (int)
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        value,
                        application.getResources().getDisplayMetrics());
    }

    public static int dpToPx(float dpVal) {
        // Multiplies by display density and truncates: 10dp at density 2.75 is 27.5, returned as
        // 27.
        return (int)
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dpVal,
                        application.getResources().getDisplayMetrics());
    }

    public static boolean hasNavigationBar(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * getRealMetrics is invoked via reflection and includes system decorations; on failure the
     * result stays 0.
     */
    public static int getRealScreenHeight(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class clazz = Class.forName("android.view.Display");
            Method method = clazz.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            realHeight = displayMetrics.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return realHeight;
    }

    public static int getNavigationBarHeight(Activity activity) {
        // A real height of 2400 and a usable height of 2280 give 120. If the real height fails and
        // returns 0, the result is negative and hasNavigationBar returns false.
        return getRealScreenHeight(activity) - getScreenHeight();
    }

    //判断当前屏幕是否为竖屏
    public static boolean isPortrait(Activity activity) {
        // Reads the resource configuration, so square or undefined orientations count as not
        // portrait.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
