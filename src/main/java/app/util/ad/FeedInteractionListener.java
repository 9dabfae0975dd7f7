/*
 * Reacts to feed render events passed on by FeedAdListener: clicks, shows and render failures are
 * only logged, while a successful render puts the rendered view into the shared container.
 */
package app.util.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.movie.heaven.R;

import app.util.AdSwitch;
import app.util.LogUtils;

public class FeedInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final FeedAdListener feedAdListener;

    public FeedInteractionListener(FeedAdListener feedAdListener) {
        this.feedAdListener=feedAdListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流：onAdClicked: " + type);
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流：onAdShow: " + type);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流：onRenderFail: " + msg + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流：onRenderSuccess: " + width + "--" + height);
        // The image becomes visible only if it exists and AdSwitch.isEnabled() is true; the
        // container is shown, emptied, given the color_black background and then receives the
        // view, so repeated renders leave one child.
        if (feedAdListener.imageView != null) {
            if (AdSwitch.isEnabled()) {
                feedAdListener.imageView.setVisibility(View.VISIBLE);
            }
        }
        feedAdListener.container.setVisibility(View.VISIBLE);

        feedAdListener.container.removeAllViews();
        feedAdListener.container.setBackgroundColor(feedAdListener.activity.getResources().getColor(R.color.color_black));
        feedAdListener.container.addView(view);

    }
}
