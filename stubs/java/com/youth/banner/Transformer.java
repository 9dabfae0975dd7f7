// Stand-in for Banner 1.x's com.youth.banner.Transformer (Banner 1.x is served by no registry).
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.TabletTransformer;

/**
 * Stand-in for Banner 1.x's com.youth.banner.Transformer (library not served): the page
 * animations setBannerAnimation takes.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Tablet = TabletTransformer.class;
}
