// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoaderInterface (Banner 1.x is served by no registry).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoaderInterface (library not served):
 * makes the view of one banner item and shows the item in it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
