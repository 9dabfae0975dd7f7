// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Not the SDK: it loads no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Ad loader. Every request ends in the listener's onError with NO_AD, posted to the main thread
 * as the SDK posts its callbacks, so the code that waits on the request carries on.
 */
public final class TTAdNative {

    /** The code every request fails with: no ad was filled. */
    public static final int NO_AD = 20001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        failLater(listener, adSlot);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        failLater(listener, adSlot);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        failLater(listener, adSlot);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        failLater(listener, adSlot);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        failLater(listener, adSlot);
    }

    private void failLater(ErrorListener listener, AdSlot adSlot) {
        final String message = "no ad for code id " + adSlot.getCodeId();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message);
            }
        });
    }

    /** The error callback all load listeners share. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
