/*
 * Hides the optional image and the feed container and removes the container's views when the
 * DislikeDialog reports onCreated, using the views held by FeedAdListener.
 */
package app.util.ad;

import android.view.View;

public class FeedDislikeListener implements DislikeDialog.DislikeCreatedListener {
    public final FeedAdListener feedAdListener;

    public FeedDislikeListener(FeedAdListener feedAdListener) {
        this.feedAdListener=feedAdListener;
    }

    @Override
    public void onCreated() {
        if (feedAdListener.imageView != null) {
            feedAdListener.imageView.setVisibility(View.GONE);
        }
        feedAdListener.container.setVisibility(View.GONE);
        //点击了dislike后手动清除广告View
        feedAdListener.container.removeAllViews();
    }
}
