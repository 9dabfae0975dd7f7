// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves. Not the SDK: it loads no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Interstitial ad. loadAD ends in the listener's onNoAD, posted to the main thread, unless the ad
 * was destroyed first. With no ad received, showing does nothing.
 */
public class UnifiedInterstitialAD {

    /** The code a load fails with: no ad was filled. */
    public static final int NO_AD = 5004;

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoOption videoOption;
    private int videoPlayPolicy;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void loadAD() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onNoAD(new AdError(NO_AD, "no ad for position " + posId));
                }
            }
        });
    }

    public void showAsPopupWindow() {
        // No ad was received, so there is nothing to show.
    }

    /** Extra data of the received ad; null, as none is ever received. */
    public Map<String, Object> getExt() {
        return null;
    }

    public void close() {
        // Nothing is showing.
    }

    public void destroy() {
        destroyed = true;
    }
}
