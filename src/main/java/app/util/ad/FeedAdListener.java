/*
 * Receives the result of AdManager.loadFeedAd's request: it stores the first returned ad into the
 * manager's feedAd, attaches interaction and dislike listeners that reach back into this object's
 * views, and starts rendering. The ad view is placed in container later, by
 * FeedInteractionListener.onRenderSuccess.
 */
package app.util.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.LogUtils;

import java.util.List;

public class FeedAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Public final so FeedInteractionListener and FeedDislikeListener can reach the views and
     * activity.
     */
    public final AdManager adManager;
    public final ImageView imageView;
    public final ViewGroup container;
    public final Activity activity;

    public FeedAdListener(AdManager adManager, ImageView imageView, ViewGroup container, Activity activity) {
        this.adManager=adManager;
        this.imageView = imageView;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流: onError" + code + msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        LogUtils.log(AdManager.TAG + AdManager.TT_TAG_SUFFIX, "信息流: 数量" + ads.size());

        if (ads.isEmpty()) {
            return;
        }

        // Stores the first ad into the manager; a previous feedAd is overwritten without being
        // destroyed here.
        AdManager.setFeedAd(adManager, ads.get(0));

        AdManager.getFeedAd(adManager).setExpressInteractionListener(new FeedInteractionListener(this));

        DislikeDialog dislikeDialog = new DislikeDialog(activity);
        dislikeDialog.setListener(new FeedDislikeListener(this));
        AdManager.getFeedAd(adManager).setDislikeDialog(dislikeDialog);

        AdManager.getFeedAd(adManager).render();
    }

}
