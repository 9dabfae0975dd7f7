/*
 * Sets up the application process at start. onCreate runs each SDK and helper initializer in a
 * fixed order, and process-wide state lives in static fields. The application context and the
 * debug flag are stored early, so later steps such as analytics, toast setup and the video player
 * can read them through getContext and getIsDebug. The class also configures the X5 web engine,
 * ads, in-app updates, crash reporting, HTTP logging, the Exo-backed player and a sniffer service.
 * It also provides a login check based on the stored token.
 */
package com.movie.heaven.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.movie.heaven.R;
import com.movie.heaven.widget.video.GSYExoHttpDataSourceFactory;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.cylavex.xwebview.sniffer.SnifferAidlUtil;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import okhttp3.logging.HttpLoggingInterceptor;
import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.update.http.OkHttpUpdateService;
import app.util.AdSwitch;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdSdkHolder;
import app.util.ad.AdUtils;
import app.util.lib.LibraryInit;
import com.lxj.xpopup.XPopup;
import feature.FeatureModule;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener;
import com.xuexiang.xupdate.listener.impl.DefaultInstallListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.HashMap;

import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class MyApp extends Application {
    /**
     * Set in onCreate by initAppContext and null before that, so static callers must run after
     * application creation.
     */
    public static Context appContext;
    public static final String TAG = "MyApp";
    /**
     * Build debug flag from AppUtils, set by initAppFlags. getIsDebug also honors a settings
     * switch on top of it.
     */
    public static boolean debug;
    /**
     * Created only by initLogging, so it stays null until onCreate reaches that step.
     */
    public static HttpLoggingInterceptor loggingInterceptor;

    /**
     * Tencent ads start only when a key is configured, and the general ad SDK starts after that
     * either way. Any exception, including one from reading the key config, is printed and
     * swallowed so startup continues, but then AdSdkHolder.initSdk is skipped.
     */
    private void initAdSdk() {
        //接入腾讯广告
        try {
            String tx_app_key = AdUtils.getAdKeyConfig().getTx_app_key();
            if (!StringUtils.isEmpty(tx_app_key)) {
                GDTADManager.getInstance().initWith(this, tx_app_key);
                GlobalSetting.setEnableMediationTool(true);
            }
            //开始初始化广告sdk
            AdSdkHolder.initSdk(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initAppFlags() {
        AppUtils.init(getApplicationContext());
        // Must run before initUmeng and initPlayer, which read this flag through getIsDebug.
        debug = AppUtils.isDebug();
    }

    private void initLibrary() {
        LibraryInit.init();
    }

    private void initLogging() {
        // Routes every OkHttp log line to LogUtils under this class's tag.
        loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.log(TAG, "log: " + message);
            }
        });
        // BASIC logs only the request and response lines, not headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    private void initSniffer() {
        SnifferAidlUtil.get().init(this);
    }


    private void initFeatureModule() {
        FeatureModule.init(this, null);
    }

    private void initUtils() {
        // Depends on appContext already being set, which onCreate ensures by calling
        // initAppContext earlier.
        ToastUtils.init(getContext());
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean getIsDebug() {
        try {
            // Returns true if either the build flag or the settings switch is on. The build flag
            // short-circuits the check, so an exception can only come from SettingsPrefs, and in
            // that case the result is false.
            return debug || SettingsPrefs.isDebug();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initUmeng() {
        //初始化SDK
        UMConfigure.init(this, 1, null);
        // Analytics logging follows getIsDebug, so it relies on initAppFlags having run first.
        UMConfigure.setLogEnabled(getIsDebug());

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//采集模式不需要任何打点代码
        UMConfigure.setProcessEvent(true);//支持多进程打点


    }


    /**
     * Update checks run only on Wi-Fi, use non-GET requests with version_code and the package name
     * as common parameters, run in auto mode and install without silent mode. The install listener
     * only delegates to the defaults, and failures are logged as well. Crash reporting then starts
     * with the app id of the first matching flavor. If no flavor matches, Bugly is not
     * initialized.
     */
    private void initUpdateAndBugly() {
        //应用更新
        XUpdate.get()
                .isWifiOnly(true)
                .isGet(false)
                .isAutoMode(true)
                .supportSilentInstall(false)
                .param("version_code", UpdateUtils.getVersionCode(this))   // 设置默认公共请求参数
                .param("AppKey", getPackageName())

                .setOnInstallListener(new DefaultInstallListener() {
                    @Override
                    public boolean onInstallApk(@NonNull Context context, @NonNull File apk, @NonNull DownloadEntity downloadEntity) {
                        return super.onInstallApk(context, apk, downloadEntity);
                    }

                    @Override
                    public void onInstallApkSuccess() {
                        super.onInstallApkSuccess();
                    }
                })
                .setOnUpdateFailureListener(new DefaultUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        super.onFailure(error);
                        LogUtils.log(TAG, "onFailure: " + error);
                    }
                })
                .setIUpdateHttpService(new OkHttpUpdateService())               // 实现网络请求功能
                .init(this);
        //腾讯bug的appid
        if (AdSwitch.isFlavorOne()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_1", false);
        } else if (AdSwitch.isFlavorTwo()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_2", false);
        } else if (AdSwitch.isFlavorThree()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_3", false);
        } else if (AdSwitch.isFlavorFour()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_4", false);
        } else if (AdSwitch.isFlavorFive()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_5", false);
        } else if (AdSwitch.isFlavorSix()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID_6", false);
        }
    }


    public static boolean isLogin() {
        // Logged in means the stored token is non-empty and not equal to "-1". For example, a
        // token of "-1" returns false.
        return !StringUtils.isEmpty(UserPrefs.getToken()) && !UserPrefs.getToken().equals("-1");
    }

    /**
     * Uses the Exo cache manager and, through the intercept listener, supplies
     * GSYExoHttpDataSourceFactory for HTTP sources, built with the user agent, timeouts and
     * redirect flag the caller passes in.
     */
    private void initPlayer() {
        //gsy video
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        //支持https、ssl
        ExoSourceManager.setSkipSSLChain(false);
        GSYVideoType.setShowType(8);
        if (getIsDebug()) {
            // Player debug output is enabled only when getIsDebug is true, which needs
            // initAppFlags to have run first.
            Debuger.enable();
        }


        /**ExoMediaSource定制*/
        ExoSourceManager.setExoMediaSourceInterceptListener(new ExoMediaSourceInterceptListener() {
            @Override
            public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir) {
                // No custom MediaSource is built here. Only the HTTP data source factory below is
                // supplied.
                return null;
            }

            @Override
            public HttpDataSource.BaseFactory getHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener,
                                                                       int connectTimeoutMillis, int readTimeoutMillis,
                                                                       boolean allowCrossProtocolRedirects) {


                //使用预制的HttpDataSourceFactory

                return new GSYExoHttpDataSourceFactory(userAgent, listener, connectTimeoutMillis,
                        readTimeoutMillis, allowCrossProtocolRedirects);


            }
        });
    }


    /**
     * TBS settings are applied before initX5Environment, which starts loading the core and reports
     * through the callback below. The core download is also allowed off Wi-Fi.
     */
    private void initX5() {
        // 在调用TBS初始化、创建WebView之前进行如下配置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // Stores 2 when the X5 core loaded and 1 otherwise, then shows and logs the
                // result.
                AppPrefs.setX5IntState(isX5Core ? 2 : 1);
                ToastUtils.show("X5内核加载状态：" + isX5Core);
                LogUtils.log(TAG, "X5内核加载状态：" + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
                //x5内核初始化流程已完成
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    private void initAppContext() {
        appContext = getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context attaches, so secondary dex classes
        // can load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // X5 starts first. appContext and the debug flag are set next, before any step that reads
        // them, and initUtils later needs appContext for toasts.
        initX5();
        initAppContext();
        initAppFlags();
        initUmeng();
        //广告
        initAdSdk();
        initUpdateAndBugly();
        initFeatureModule();
        initUtils();
        initLibrary();
        initLogging();
        //初始化播放器
        initPlayer();
        initSniffer();
        //弹窗颜色
        XPopup.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
    }


}
