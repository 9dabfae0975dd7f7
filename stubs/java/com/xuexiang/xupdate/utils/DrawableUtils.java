// Stand-in for XUpdate's com.xuexiang.xupdate.utils.DrawableUtils (XUpdate is served by no registry).
package com.xuexiang.xupdate.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.utils.DrawableUtils (library not served).
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** A filled rectangle of the colour with rounded corners of the given radius (px). */
    public static Drawable getDrawable(int cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }
}
