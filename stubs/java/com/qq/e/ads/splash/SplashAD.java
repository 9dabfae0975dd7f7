// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves. Not the SDK: it loads no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Splash ad. Fetching ends in the listener's onNoAD, posted to the main thread as the SDK posts
 * its callbacks, so the code that waits for the splash to end carries on. Nothing is drawn into
 * the container.
 */
public class SplashAD {

    /** The code a fetch fails with: no ad was filled. */
    public static final int NO_AD = 5004;

    private final String posId;
    private final SplashADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void preLoad() {
        // Nothing to cache: there is no ad to load.
    }

    public void fetchAndShowIn(ViewGroup container) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad for position " + posId));
            }
        });
    }
}
