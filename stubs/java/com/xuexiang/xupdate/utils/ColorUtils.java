// Stand-in for XUpdate's com.xuexiang.xupdate.utils.ColorUtils (XUpdate is served by no registry).
package com.xuexiang.xupdate.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.utils.ColorUtils (library not served).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
