// Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (Banner 1.x is served by no registry).
package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (library not served): told
 * which image (index into the list given to setImages) was clicked.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
