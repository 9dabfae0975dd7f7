// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader (Banner 1.x is served by no registry).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader (library not served): an image
 * loader whose item view is a plain ImageView.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
