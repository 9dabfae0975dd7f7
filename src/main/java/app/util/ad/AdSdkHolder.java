/*
 * Holds the one-time setup of the TTAdSdk ad library. initSdk builds an SDK config from the saved
 * ad key config and the app name, starts the SDK and raises the static sInit flag. getAdManager
 * hands out the SDK's manager only after that flag is set, so initSdk must run first.
 */
package app.util.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.movie.heaven.app.MyApp;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.StringUtils;

public class AdSdkHolder {

    public static final String TAG = "TTAdManagerHolder";
    /**
     * Set only after TTAdSdk.init returns; it both blocks a second init and gates getAdManager.
     */
    public static boolean sInit;
    public static TTAdManager getAdManager() {
        if (!sInit) {
            LogUtils.log(TAG, "TTAdSdk is not init, please check.");
            // Callers must handle null while the SDK is not initialized.
            return null;
        }
        return TTAdSdk.getAdManager();
    }
    public static void initSdk(Context context){
        if (sInit) {
            return;
        }
        String app_key = AdUtils.getAdKeyConfig().getTt_app_key();
        // Without a saved app key, sInit stays false, so a later call made after the key config is
        // saved can still initialize.
        if(StringUtils.isEmpty(app_key)) return;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(app_key)
                .useTextureView(true) //默认使用SurfaceView播放视频广告,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(AppUtils.getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示，若设置为false则会导致通知栏不显示下载进度
                .allowShowPageWhenScreenLock(false) //是否在锁屏场景支持展示广告落地页
                .debug(MyApp.getIsDebug()) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true表示支持
                .needClearTaskReset()
                .build();
        if(config == null) return;
        //初始化sdk

        TTAdSdk.init(context,config);
        sInit = true;
    }
}
