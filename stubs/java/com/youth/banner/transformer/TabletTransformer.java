// Stand-in for Banner 1.x's com.youth.banner.transformer.TabletTransformer (Banner 1.x is served by no registry).
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Banner 1.x's com.youth.banner.transformer.TabletTransformer (library not served):
 * pages turn about their inner edge, up to 30 degrees, as they slide.
 */
public class TabletTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ROTATION = 30f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setRotationY(0);
            return;
        }
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(-MAX_ROTATION * position);
    }
}
