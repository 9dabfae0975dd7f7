// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (XPopup is served by no registry).
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Size helpers used by the popups and by the app's popups that cap their height.
 */
public class XPopupUtils {

    /**
     * Height in pixels of the window area of the default display.
     */
    public static int getWindowHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    /**
     * Width in pixels of the window area of the default display (used by the popups).
     */
    public static int getWindowWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    /**
     * Converts dp to pixels (used by the popups that build their views in code).
     */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    private static DisplayMetrics displayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }
}
