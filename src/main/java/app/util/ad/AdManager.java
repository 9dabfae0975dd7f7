/*
 * Wraps two ad SDKs, the openadsdk library (TT* classes) and the com.qq.e library, behind one
 * lazily created shared instance for splash, interstitial, rewarded video, feed and banner ads.
 * Each show or load method first checks that the ids it needs from AdUtils.getAdKeyConfig() are
 * non-empty. It then builds a request and does the rest of its work inside the SDK's asynchronous
 * callbacks. A failed openadsdk splash or interstitial hands over to the com.qq.e variant when the
 * matching switch in AdUtils.getAdShowConfig() is false. State shared across calls lives in the
 * static callbacks, AppConstants.splashShowing and the ad timestamps kept in AppPrefs, which limit
 * how often interstitials and rewarded videos appear.
 */
package app.util.ad;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.config2.AppConstants;
import app.session.AppPrefs;
import app.session.UserPrefs;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * 封装穿山甲和广点通广告sdk：开屏、插屏、激励视频、信息流、Banner
 */
public class AdManager {

    /**
     * Log tag prefix; one of the two suffixes below is appended so each line shows which SDK
     * produced it, and FeedAdListener and FeedInteractionListener reuse the same pair.
     */
    public static final String TAG = "SdkAdUtils";
    public static final String TT_TAG_SUFFIX = "-穿山甲";
    public static final String GDT_TAG_SUFFIX = "-广点通";
    /**
     * Held statically, so every caller of getInstance shares the ad fields below, such as the
     * current banner and interstitial.
     */
    public static AdManager instance;
    /**
     * Static and shared by all instances; setSplashCallback replaces it, and the splash listeners
     * read it only when an event arrives, so the callback registered at that moment is told, not
     * necessarily the one present when the splash was requested.
     */
    public static SplashCallback splashCallback;
    /**
     * Same static pattern for rewarded video: load errors go to onError and verified rewards to
     * onFinish of whatever callback is set when the SDK event fires.
     */
    public static AdCallback adCallback;
    /**
     * Last loaded rewarded ad; each onRewardVideoAdLoad overwrites it and onRewardVideoCached
     * shows whatever it holds at that point.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Current feed ad, written by FeedAdListener through setFeedAd and destroyed by removeFeedAd;
     * a new load overwrites it without destroying the earlier ad.
     */
    public TTNativeExpressAd feedAd;
    /**
     * Current banner; a new banner load destroys the previous one before storing its replacement,
     * and destroyBannerAd destroys it on request.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Current com.qq.e interstitial; showGdtInsert closes and destroys any stored one before
     * creating the next, so at most one is held here.
     */
    public UnifiedInterstitialAD gdtInsertAd;
    /**
     * Tracks whether the download toast has been shown for the running download: the first
     * onDownloadActive sets it, onIdle clears it, and showRewardVideo clears it before each
     * request.
     */
    public boolean downloading = false;
    /**
     * One listener instance shared by every rewarded video this manager loads, so the downloading
     * flag is shared too; only the active and paused events show toasts, the others only log.
     */
    public TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
            downloading = false;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // Progress calls repeat during a download; with this check three consecutive
            // onDownloadActive calls give one toast, and after onIdle or a new showRewardVideo the
            // next one toasts again.
            if (!downloading) {
                downloading = true;
                ToastUtils.show("下载中，点击下载区域暂停");
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtils.log(TAG + TT_TAG_SUFFIX, "视频：onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
            ToastUtils.show("下载暂停，点击下载区域继续");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtils.log(TAG + TT_TAG_SUFFIX, "视频：onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            LogUtils.log(TAG + TT_TAG_SUFFIX, "视频：onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            LogUtils.log(TAG + TT_TAG_SUFFIX, "视频：onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }
    };

    /**
     * Used inside the anonymous SDK listeners so each event reads the static field at that moment.
     */
    public static SplashCallback getSplashCallback() {
        return splashCallback;
    }

    public static AdCallback getAdCallback() {
        return adCallback;
    }

    /**
     * Static accessor pair that FeedAdListener uses to read and write this manager's feedAd;
     * setFeedAd returns the ad it stored.
     */
    public static TTNativeExpressAd getFeedAd(AdManager adManager) {
        return adManager.feedAd;
    }

    public static TTNativeExpressAd setFeedAd(AdManager adManager, TTNativeExpressAd ad) {
        adManager.feedAd = ad;
        return ad;
    }

    /**
     * The outer null check skips locking once the manager exists; the inner check under the class
     * lock stops two threads that both saw null from each creating a manager.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    LogUtils.log(TAG, "newInstance: ");
                }
            }
        }
        return instance;
    }

    /**
     * 根据自动播放策略和当前网络状态得出视频播放策略
     */
    public static int resolveAutoPlayPolicy(int policy, Context context) {
        // Maps a requested autoplay policy to one for the current network: ALWAYS and NEVER pass
        // through, and WIFI becomes ALWAYS only if the wifi NetworkInfo exists and is connected,
        // otherwise NEVER. Example: WIFI requested on mobile data gives a null or disconnected
        // wifi entry, so NEVER is returned.
        if (policy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return VideoOption.AutoPlayPolicy.ALWAYS;
        } else if (policy == VideoOption.AutoPlayPolicy.WIFI) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return networkInfo == null || !networkInfo.isConnected() ? VideoOption.AutoPlayPolicy.NEVER : VideoOption.AutoPlayPolicy.ALWAYS;
        } else if (policy == VideoOption.AutoPlayPolicy.NEVER) {
            return VideoOption.AutoPlayPolicy.NEVER;
        }
        // Any other policy value falls through to WIFI without a network check.
        return VideoOption.AutoPlayPolicy.WIFI;
    }

    /**
     * 广点通-开屏
     */
    public void showGdtSplash(Activity activity, ViewGroup container) {
        // Without both the splash id and the app key, the method ends the splash (callback) before
        // touching splashShowing or the container.
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTx_splash_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTx_app_key())) {
            if (getSplashCallback() != null) getSplashCallback().onDismiss();
            return;
        }

        // Raised before the request so code reading AppConstants.splashShowing sees a splash in
        // progress while it loads; onADDismissed and onNoAD lower it again.
        AppConstants.splashShowing=true;
        // Made visible before fetchAndShowIn because the SDK draws the ad into this container.
        container.setVisibility(View.VISIBLE);
        SplashAD splashAD = new SplashAD(activity, AdUtils.getAdKeyConfig().getTx_splash_id(), new SplashADListener() {

            @Override
            public void onADExposure() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：SplashADExposure");
            }

            @Override
            public void onADClicked() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：SplashADClicked");
            }

            @Override
            public void onADPresent() {
                // Raised again when the ad actually appears, and the display time is stored
                // through AppPrefs.saveAdTimeSplash.
                AppConstants.splashShowing=true;
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：SplashADPresent");
                AppPrefs.saveAdTimeSplash();
            }

            @Override
            public void onADDismissed() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：SplashADDismissed");
                AppConstants.splashShowing=false;
                // Hidden before the callback so the caller's onDismiss finds the container already
                // gone.
                container.setVisibility(View.GONE);
                if (getSplashCallback() != null) {
                    getSplashCallback().onDismiss();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：" + String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
                // On no ad the flag is lowered and the splash ends through the callback, while the
                // container's visibility stays as set above.
                AppConstants.splashShowing=false;
                if (getSplashCallback() != null) {
                    getSplashCallback().onDismiss();
                }
            }

            /**
             * 倒计时回调，返回剩余时间，单位毫秒
             * @param millisUntilFinished  剩余毫秒数
             */
            @Override
            public void onADTick(long millisUntilFinished) {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：SplashADTick " + millisUntilFinished + "ms");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "开屏：onADLoaded");
            }
        });

        // preLoad is called before fetchAndShowIn, which issues this launch's request and displays
        // the result in container; everything after that arrives through the listener above.
        splashAD.preLoad();
        splashAD.fetchAndShowIn(container);
    }

    /**
     * 设置开屏监听器
     */
    public void setSplashCallback(SplashCallback callback) {
        // Writes the static field, so it affects every instance; passing null silences splash
        // notifications because each use is null-checked.
        splashCallback = callback;
    }

    /**
     * 设置激励视频监听器
     */
    public void setAdCallback(AdCallback callback) {
        // Same for the rewarded-video callback; null is accepted for the same reason.
        adCallback = callback;
    }

    /**
     * 穿山甲-开屏
     */
    public void showTtSplash(Activity activity, ViewGroup container) {
        // A missing splash id or app key ends the splash at once through onDismiss, without
        // showing the container.
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_splash_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
            if (getSplashCallback() != null) getSplashCallback().onDismiss();
            return;
        }

        // With no manager from AdSdkHolder, the method ends the splash (callback) before raising
        // splashShowing or showing the container.
        TTAdManager mTTAdManager = AdSdkHolder.getAdManager();
        if (mTTAdManager == null) {
            if (getSplashCallback() != null) getSplashCallback().onDismiss();
            return;
        }
        // Same ordering as the com.qq.e path: flag raised and container shown before the load,
        // then lowered by timeout, skip or countdown end.
        AppConstants.splashShowing=true;
        container.setVisibility(View.VISIBLE);
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activity);
        // The permission request uses the same activity and is made before the load is issued.
        mTTAdManager.requestPermissionIfNecessary(activity);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getAdKeyConfig().getTt_splash_id())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求开屏广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // loadSplashAd gets 3000 as its last argument, the load timeout in milliseconds; when
            // it passes, onTimeout below runs instead of onSplashAdLoad.
            @MainThread
            @Override
            public void onError(int code, String message) {
                // When isTx_splash() is true this handler only logs, so splashShowing stays raised
                // and no onDismiss comes from this path.
                LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：onError: " + message);
                //加载失败时，若广点通开屏未启用则启动广点通开屏作为备用
                if (!AdUtils.getAdShowConfig().isTx_splash()) {
                    // Lowered before the fallback; showGdtSplash either raises it again when it
                    // proceeds or ends the splash early.
                    AppConstants.splashShowing=false;
                    LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：错误：启动备用-广点通开屏");
                    // The fallback draws into the same activity and container this request was
                    // using, and ends the splash itself (callback once).
                    showGdtSplash(activity, container);
                }
            }

            @MainThread
            @Override
            public void onTimeout() {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：onTimeout:加载超时");
                // Timeout ends the splash through the callback; only the flag changes here, so the
                // container stays visible.
                AppConstants.splashShowing=false;
                if (getSplashCallback() != null) {
                    getSplashCallback().onDismiss();
                }
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：请求成功");
                // A null ad returns here with splashShowing still raised and no callback.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                container.removeAllViews();
                // The removeAllViews call just before leaves the splash view as the container's
                // only child.
                container.addView(view);
                //设置开屏广告的交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "onAdClicked：开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "onAdShow：开屏广告展示");
                        // Recorded on show, matching the com.qq.e onADPresent handling.
                        AppConstants.splashShowing=true;
                        AppPrefs.saveAdTimeSplash();
                    }

                    @Override
                    public void onAdSkip() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "onAdSkip：开屏广告跳过");
                        // Skip and countdown end run the same cleanup: lower the flag, hide the
                        // container, then notify.
                        AppConstants.splashShowing=false;
                        container.setVisibility(View.GONE);
                        if (getSplashCallback() != null) {
                            getSplashCallback().onDismiss();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "onAdTimeOver：开屏广告倒计时结束");
                        AppConstants.splashShowing=false;
                        container.setVisibility(View.GONE);
                        if (getSplashCallback() != null) {
                            getSplashCallback().onDismiss();
                        }
                    }
                });
                //下载类广告的下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Attached only for download-type ads; hasShow makes the progress log appear
                    // once per ad, however many onDownloadActive calls arrive.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "开屏：安装完成...");
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Plain entry point; isHc false means the 8-second spacing check applies.
     */
    public void showGdtInsert(Activity activity) {
        showGdtInsert(activity, false);
    }

    /**
     * 广点通-插屏
     *
     * @param isHc 是否备用
     */
    public void showGdtInsert(Activity activity, boolean isHc) {
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTx_insert_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTx_app_key())) {
            return;
        }

        //非备用调用时检查展示间隔
        if (!isHc) {
            // Milliseconds since the last stored interstitial display. Example: stored time T and
            // now T plus 5 s gives 5000, under 8000, so nothing is requested; at T plus 9 s it is
            // 9000 and the request goes ahead. A fallback call (isHc true) skips this check.
            long subTime = TimeUtils.toMillis(TimeUtils.getCurrentTime()) - TimeUtils.toMillis(AppPrefs.getAdTimeTxInsert());
            LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：showInsert: " + subTime);
            if (subTime < 8000) {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：showInsert: 间隔时间小于8s 忽略");
                return;
            }
        }


        // The previous interstitial is closed and destroyed before a new one is created, so
        // repeated calls do not stack popups.
        if (gdtInsertAd != null) {
            gdtInsertAd.close();
            gdtInsertAd.destroy();
            gdtInsertAd = null;
        }

        // The listener reads the gdtInsertAd field rather than a local, so it acts on whatever
        // instance is stored when its event fires.
        gdtInsertAd = new UnifiedInterstitialAD(activity, AdUtils.getAdKeyConfig().getTx_insert_id(), new UnifiedInterstitialADListener() {

            /**
             * 广告加载成功，可在此回调后进行广告展示
             */
            @Override
            public void onADReceive() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：加载成功");
                if (gdtInsertAd != null) {
                    try {
                        // Exceptions from showing are caught and printed so a failed popup does
                        // not escape the callback; the time is saved after the try, so even a
                        // failed show restarts the 8-second spacing.
                        gdtInsertAd.showAsPopupWindow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppPrefs.saveAdTimeTxInsert();
                } else {
                    LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：请加载广告后再进行展示 ！ ");
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onVideoCached");
            }

            /**
             * 广告展示
             */
            @Override
            public void onADExposure() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onADExposure");
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                // getExt() can return null here, in which case an empty string is logged in place
                // of the click url.
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onADClicked : " + (gdtInsertAd.getExt() != null ? gdtInsertAd.getExt().get("clickUrl") : ""));
            }

            /**
             * 广告关闭后的回调
             */
            @Override
            public void onADClosed() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onADClosed");
                // Closed and destroyed on close; the field keeps the reference until the next
                // showGdtInsert replaces it.
                if (gdtInsertAd != null) {
                    gdtInsertAd.close();
                    gdtInsertAd.destroy();
                }
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onADLeftApplication");
            }

            @Override
            public void onADOpened() {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：onADOpened");
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(TAG + GDT_TAG_SUFFIX, "插屏：" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
            }
        });

        //设置视频播放策略
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setDetailPageMuted(false)
                .build();

        if (gdtInsertAd != null) {
            gdtInsertAd.setVideoOption(option);
            // The WIFI policy from option is resolved against the current network, so
            // setVideoPlayPolicy receives ALWAYS or NEVER.
            gdtInsertAd.setVideoPlayPolicy(resolveAutoPlayPolicy(option.getAutoPlayPolicy(), activity));

            //加载广告
            gdtInsertAd.loadAD();
        }
    }

    /**
     * Plain entry point with the 8-second spacing check.
     */
    public void showTtInsert(Activity activity) {
        showTtInsert(activity, false);
    }

    /**
     * 穿山甲-插屏
     *
     * @param isHc 是否备用
     */
    public void showTtInsert(Activity activity, boolean isHc) {
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_insert_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
            return;
        }

        //非备用调用时检查展示间隔
        if (!isHc) {
            // Uses the separately stored openadsdk interstitial time, so a recent com.qq.e
            // interstitial does not hold this one back.
            long subTime = TimeUtils.toMillis(TimeUtils.getCurrentTime()) - TimeUtils.toMillis(AppPrefs.getAdTimeTtInsert());
            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏: " + subTime);
            if (subTime < 8000) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏: 间隔时间小于8s 忽略");
                return;
            }
        }


        // Without a manager the call ends silently, with no fallback.
        TTAdManager mTTAdManager = AdSdkHolder.getAdManager();
        if (mTTAdManager == null) {
            return;
        }
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activity);
        mTTAdManager.requestPermissionIfNecessary(activity);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getAdKeyConfig().getTt_insert_id())
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(300, 300)//期望模板广告view的size,单位dp
                .build();


        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：load error : " + code + ", " + message);

                //启动备用
                if (!AdUtils.getAdShowConfig().isTx_insert()) {
                    LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：广告异常：启动备用-广点通插屏");
                    // isHc true makes the fallback skip its own 8-second check, so it runs even if
                    // a com.qq.e interstitial was shown within 8 seconds.
                    showGdtInsert(activity, true);
                }

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here without a fallback.
                if (ads == null || ads.size() == 0) {
                    LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：ads.size() == 0");
                    return;
                }
                // Only the first ad is used; the slot asks for one.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：广告关闭");
                        // Destroyed once the user closes it; no reference to it is kept outside
                        // these listeners.
                        ad.destroy();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：广告展示");

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：render fail:" + msg + "code " + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：render success");
                        // The time is saved on render success, before showing, so the 8-second
                        // spacing counts from here even if showInteractionExpressAd throws.
                        AppPrefs.saveAdTimeTtInsert();
                        try {
                            ad.showInteractionExpressAd(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                //设置不喜欢的回调
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：反馈了 " + value);
                        String content = "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n" + "我们将为您带来更优质的广告体验";
                        ToastUtils.show(content);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：点击取消 ");
                    }

                    @Override
                    public void onRefuse() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：您已成功提交反馈，请勿重复提交哦！");
                    }
                });

                //下载类广告的下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：点击开始下载");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：下载中，点击暂停");
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：下载暂停，点击继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：下载失败，点击重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：点击安装");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtils.log(TAG + TT_TAG_SUFFIX, "插屏：安装完成，点击图片打开");
                        }

                    });
                }
                // render() comes after all listeners are set, so onRenderSuccess, which shows the
                // ad, reaches a fully configured ad.
                ad.render();
            }
        });
    }

    /**
     * 穿山甲-激励视频
     */
    public void showRewardVideo(Activity activity, boolean isVertical, boolean ignoreAdTime) {
        // The app key and the id for the requested orientation are both required; a missing one
        // returns without telling adCallback.
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
            return;
        }

        if (isVertical && StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_reward_v_id())) {
            return;
        }
        if (!isVertical && StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_reward_h_id())) {
            return;
        }

        //启动广告时间次数控制
        if (!ignoreAdTime) {
            // With ignoreAdTime false, two gates apply: a grace period after first install, then a
            // spacing since the last rewarded video.
            long curTime = TimeUtils.toMillis(TimeUtils.getCurrentTime());
            long installTime = AppUtils.getFirstInstallTime(activity);

            // The config value divided by 10 gives firstTime in seconds, as logged; firstNeed
            // subtracts the whole seconds since install. Example: config 600 gives 60, and an
            // install 45 s ago gives firstNeed 15, so the request is skipped.
            int firstTime = AdUtils.getAdShowConfig().getTt_reward_video_first_ignore() / 10;
            long firstNeed = firstTime - ((curTime - installTime) / 1000);
            LogUtils.log(TAG + TT_TAG_SUFFIX, "首次安装时间" + TimeUtils.format(installTime) + "----当前时间" + TimeUtils.getCurrentTime());
            LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：首次忽略" + firstTime + "秒 还剩" + firstNeed + "秒");
            if (firstNeed > 0) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "忽略了：激励视频：首次忽略" + firstTime + "秒 还剩" + firstNeed + "秒");
                ToastUtils.showDebug("忽略了：激励视频：首次忽略" + firstTime + "秒 还剩" + firstNeed + "秒");
                return;
            }

            long curTime2 = TimeUtils.toMillis(TimeUtils.getCurrentTime());
            long timeCache = TimeUtils.toMillis(AppPrefs.getAdTimeTtVideo());
            int sumTime = AdUtils.getAdShowConfig().getTt_reward_video_jg() / 10;
            // Same arithmetic against the time onRewardVerify last saved. Example: config 300
            // gives 30; 20999 ms since then divides down to 20, so nextTime is 10 and the request
            // is skipped.
            long nextTime = sumTime - ((curTime2 - timeCache) / 1000);
            LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：间隔忽略：" + sumTime + "秒 还剩" + nextTime + "秒");
            if (nextTime > 0) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "忽略了：激励视频：间隔忽略：" + sumTime + "秒 还剩" + nextTime + "秒");
                ToastUtils.showDebug("忽略了：激励视频：间隔忽略：" + sumTime + "秒 还剩" + nextTime + "秒");
                return;
            }

        }

        // Cleared so the shared downloadListener toasts again on this ad's first download
        // progress.
        downloading = false;


        TTAdManager mTTAdManager = AdSdkHolder.getAdManager();
        if (mTTAdManager == null) {
            return;
        }
        AdSdkHolder.getAdManager().requestPermissionIfNecessary(activity);
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activity);
        // Orientation picks both the code id and the requested play direction; the user id comes
        // from UserPrefs.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(isVertical ? AdUtils.getAdKeyConfig().getTt_reward_v_id() : AdUtils.getAdKeyConfig().getTt_reward_h_id())
                .setSupportDeepLink(true)
                .setRewardName("")  //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(UserPrefs.getId())
                .setOrientation(isVertical ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL)//设置期望视频播放的方向
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：onError: " + code + ", " + message);
                // Load errors are passed on to adCallback; returns from the config or time gates
                // above do not reach it.
                if (getAdCallback() != null) {
                    getAdCallback().onError(message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in the field because onRewardVideoCached, a later callback, shows it.
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：rewardVideoAd show");
                        // The toast appears only for gated calls, not when ignoreAdTime is true.
                        if (!ignoreAdTime) {
                            ToastUtils.show("请等待广告播放完毕后继续观看");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：ewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String msg = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName;
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：视频播放完成后，奖励验证回调" + msg);
                        // Only gated calls store the time, so calls that bypass the gate do not
                        // restart the spacing checked above.
                        if (!ignoreAdTime) {
                            AppPrefs.saveAdTimeTtVideo();
                        }
                        // onFinish fires only when rewardVerify reports a passed verification.
                        if (rewardVerify && getAdCallback() != null) {
                            getAdCallback().onFinish();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：rewardVideoAd has onSkippedVideo");
                    }
                });
                rewardVideoAd.setDownloadListener(downloadListener);
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.log(TAG + TT_TAG_SUFFIX, "激励视频：onRewardVideoCached");
                // Shown as soon as the video is cached, in the activity passed to showRewardVideo.
                rewardVideoAd.showRewardVideoAd(activity);
            }
        });
    }

    /**
     * 穿山甲-信息流
     */
    public void loadFeedAd(Activity activity, ViewGroup container, ImageView imgX) {
        // Requires the feed id and app key; nothing reports a skipped load.
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_feed_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
            return;
        }

        TTAdManager mTTAdManager = AdSdkHolder.getAdManager();
        if (mTTAdManager == null) {
            return;
        }
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activity);
        AdSdkHolder.getAdManager().requestPermissionIfNecessary(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getAdKeyConfig().getTt_feed_id())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(640, 230)
                .setImageAcceptedSize(640, 190)
                .setAdCount(1)
                .build();

        // FeedAdListener receives this manager and the views, stores the loaded ad into feedAd and
        // renders it; the view reaches container in FeedInteractionListener.onRenderSuccess.
        mTTAdNative.loadNativeExpressAd(adSlot, new FeedAdListener(this, imgX, container, activity));
    }

    /**
     * 穿山甲-删除信息流广告
     */
    public void removeFeedAd(ViewGroup containerFeed) {

        // A null container is accepted; the ad is still destroyed below.
        if (containerFeed != null) {
            containerFeed.removeAllViews();
            containerFeed.setVisibility(View.GONE);
        }
        // feedAd keeps its reference after destroy until the next feed load overwrites it.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    /**
     * 穿山甲-Banner
     *
     * @param isVipUser 为false时不展示广告
     */
    public void showBannerAd(Context context, ViewGroup containerBanner, boolean isVipUser) {
        // The banner proceeds only if its id and app key are set, AdUtils.isAdShown() is true and
        // isVipUser is true; any failing gate returns without touching the container.
        if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_banner_90_id()) || StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
            return;
        }

        if (!AdUtils.isAdShown()) {
            LogUtils.log(TAG, "AdSdkBannerLayout: 是会员 不展示");
            return;
        }
        if (!isVipUser) {
            LogUtils.log(TAG, "AdSdkBannerLayout: api不展示");
            return;
        }

        TTAdManager mTTAdManager = AdSdkHolder.getAdManager();
        if (mTTAdManager == null) {
            return;
        }
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(context);
        mTTAdManager.requestPermissionIfNecessary(context);

        String codeID = AdUtils.getAdKeyConfig().getTt_banner_90_id();
        // Cleared before the request so an old banner view does not stay up while the new one
        // loads.
        containerBanner.removeAllViews();


        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(900, 80)//期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On load error the container is left empty.
                containerBanner.removeAllViews();
                ToastUtils.showDebug(code + ", " + message);
                LogUtils.log(TAG, "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The previous banner is destroyed before the field is overwritten.
                if (bannerAd != null) {
                    bannerAd.destroy();
                }
                bannerAd = ads.get(0);
                // 30 * 1000 = 30000 milliseconds, passed as the banner's slide interval.
                bannerAd.setSlideIntervalTime(30 * 1000);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.log(TAG, "广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.log(TAG, "广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils.log(TAG, "render fail:" + msg + "---" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        LogUtils.log(TAG, "render success:");
                        // Swaps whatever the container holds for the freshly rendered view.
                        containerBanner.removeAllViews();
                        containerBanner.addView(view);
                    }
                });
                // When the dislike dialog reports onCreated, the banner view is taken out of the
                // container.
                DislikeDialog dislikeDialog = new DislikeDialog(context);
                dislikeDialog.setListener(new DislikeDialog.DislikeCreatedListener() {
                    @Override
                    public void onCreated() {
                        containerBanner.removeAllViews();
                    }
                });
                bannerAd.setDislikeDialog(dislikeDialog);
                // render() starts after the listener and dialog are set, as with the other express
                // ads.
                bannerAd.render();

            }
        });

    }

    /**
     * Destroys the stored banner if there is one; the field keeps the reference.
     */
    public void destroyBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }


    /**
     * 开屏广告回调
     */
    public interface SplashCallback {
        /**
         * Called when a splash ends: dismissal, skip, countdown end, timeout, no ad, or missing
         * configuration or SDK manager.
         */
        void onDismiss();
    }

    /**
     * 激励视频回调
     */
    public interface AdCallback {
        /**
         * onFinish follows reward verification; onError receives the SDK message when loading
         * fails.
         */
        void onFinish();

        void onError(String msg);
    }
}
