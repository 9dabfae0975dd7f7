package com.movie.heaven.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the home list's API-banner row (root of item_live_index_banner). Nothing in the
 * app fills it yet, so it stays an empty frame of no height.
 */
public class AdAPIBannerLayout extends FrameLayout {

    public AdAPIBannerLayout(Context context) {
        super(context);
    }

    public AdAPIBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdAPIBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
