/*
 * Runs the startup work that loads remote configuration and picks a reachable API host. start
 * fires three requests without waiting on one another: a check that a well-known public site
 * answers, the ad key config, and the channel config, which also fetches app parameters. Once the
 * public site answers, pingBaseUrls tries candidate hosts one at a time, advancing the shared
 * retryIndex on each failure. It saves the first host whose heartbeat replies, or shows a
 * maintenance dialog on MainActivity when all of them fail. Results are stored through AdUtils,
 * SettingsPrefs and AppConstants, and other screens are told through sticky EventMessage events
 * that carry numeric codes.
 */
package app.startup.config;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.config2.AppConstants;
import app.config2.AppSettings;
import app.core.ActivityStack;
import app.core.EventBusUtil;
import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NetworkUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.myconfig.AppAdKeyConfig;
import com.movie.heaven.been.myconfig.AppChannelConfigBeen;
import com.movie.heaven.been.myconfig.AppFilterConfig;
import com.movie.heaven.ui.main.MainActivity;

import java.util.List;

public class AppConfigService {

    public static final String TAG = "AppConfigService";

    public static final String BASE_URL_DEFAULT = "http://api2.mirror-e.example";

    /**
     * Position in the host list during the walk in progress; it is set to 0 before each walk and
     * again when a walk ends, so the next walk begins with the saved base URL.
     */
    public int retryIndex = 0;

    /**
     * Keeps only the entry flagged app_ad_key, parses its value as AppAdKeyConfig and serializes
     * that object again, so the saved JSON is the AppAdKeyConfig form rather than the raw server
     * string.
     */
    private void loadAdKeyConfig() {
        ApiRepository.getInstance().fetchConfigs("app_ad_key")
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {

                    @Override
                    public void onNext(List<BaseConfigBeen> t) {
                        super.onNext(t);
                        for (BaseConfigBeen beenCommon : t) {
                            if (beenCommon.getFlag().equals("app_ad_key")) {
                                LogUtils.log(TAG, "onNext: " + beenCommon.getValue());
                                AdUtils.saveAdKeyJson(JsonUtils.toJson(
                                        JsonUtils.fromJson(beenCommon.getValue(), AppAdKeyConfig.class)
                                ));
                            }
                        }
                    }
                });
    }

    private void loadChannelConfig() {
        ApiRepository.getInstance().fetchConfigs("app_ad_switch_channel")
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request still posts code 6, the same code that a successful
                        // save posts, so listeners for the sticky event hear from it either way.
                        super.onError(e);
                        EventMessage.getInstance().putMessage(6);
                        EventBusUtil.postStickyEvent(EventMessage.getInstance());
                    }

                    @Override
                    public void onNext(List<BaseConfigBeen> t) {
                        super.onNext(t);
                        for (BaseConfigBeen beenCommon : t) {
                            if (beenCommon.getFlag().equals("app_ad_switch_channel")) {
                                LogUtils.log(TAG, "onNext: " + beenCommon.getValue());
                                AppChannelConfigBeen been = JsonUtils.fromJson(beenCommon.getValue(), AppChannelConfigBeen.class);
                                // Code 5 is queued only when the stored config had tab_zyxt off
                                // and the new one has it on; this check must run before
                                // saveAdShowJson below, which overwrites the stored config being
                                // compared.
                                if (!AdUtils.getAdShowConfig().isTab_zyxt() && been.isTab_zyxt()){
                                    EventMessage.getInstance().putMessage(5);
                                }
                                AdUtils.saveAdShowJson(beenCommon.getValue());
                                EventMessage.getInstance().putMessage(6);
                                if (!been.isSearch_view()) {
                                    EventMessage.getInstance().putMessage(7);
                                }
                                // Code 8 carries the game center value and is queued only when
                                // that value is non-empty, the index game center preference is set
                                // and a user is logged in.
                                if (!StringUtils.isEmpty(been.getMain_game_center())
                                        && AppPrefs.isIndexGameCenter()
                                        && MyApp.isLogin()) {
                                    EventMessage.getInstance().putMessage(8, been.getMain_game_center());
                                }
                                // The shared EventMessage instance, holding the codes put into it
                                // above, goes out as one sticky event.
                                EventBusUtil.postStickyEvent(EventMessage.getInstance());
                            }
                        }
                    }
                });

        // Runs alongside the channel request, not after it; the stored app parameters later supply
        // the download URL for the maintenance dialog.
        ApiRepository.getInstance().fetchConfigs("app_parameter")
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onNext(List<BaseConfigBeen> t) {
                        super.onNext(t);
                        for (BaseConfigBeen beenCommon : t) {
                            if (beenCommon.getFlag().equals("app_parameter")) {
                                SettingsPrefs.setAppParamsJson(beenCommon.getValue());
                            }
                        }
                    }
                });
    }

    private void pingBaidu() {
        if (!NetworkUtil.isNetworkConnected()) {
            LogUtils.log(TAG, "网络连接不可用");
            return;
        }
        // Current base URL first, then the fallback mirrors in order
        String[] urls = {SettingsPrefs.getBaseUrl(), AppSettings.get("host.mirror.1", "http://api.mirror-a.example"),
                AppSettings.get("host.mirror.2", "http://api2.mirror-a.example"), AppSettings.get("host.mirror.3", "http://api.mirror-b.example"),
                AppSettings.get("host.mirror.4", "http://api2.mirror-b.example"), AppSettings.get("host.mirror.5", "http://api.mirror-c.example"),
                AppSettings.get("host.mirror.6", "http://api2.mirror-c.example"), AppSettings.get("host.mirror.7", "http://api2.mirror-d.example"),
                AppSettings.get("host.mirror.8", "http://api2.mirror-e.example")};
        LogUtils.log(TAG, "网络连接可用，开始ping百度");
        // The host walk starts only if this public site answers; if it fails, no host is tried and
        // the saved base URL stays as it was.
        ApiRepository.getInstance().fetchText(AppSettings.get("host.baidu", "https://www.baidu.com/"))
                .subscribe(new CommonSubscriber<String>(null) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Resetting here makes the walk start at index 0, the saved base URL; urls
                        // was built when pingBaidu ran, so later settings changes do not affect
                        // this walk.
                        retryIndex = 0;
                        pingBaseUrls(urls);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("ping百度失败：" + e.getMessage());
                    }
                });
    }

    public void reloadSearchFilter() {
        loadSearchFilter();
    }

    public void loadSearchFilter() {
        ApiRepository.getInstance().fetchConfigs("search_filter")
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onNext(List<BaseConfigBeen> t) {
                        super.onNext(t);
                        for (BaseConfigBeen beenCommon : t) {
                            if (beenCommon.getFlag().equals("search_filter")) {
                                AppFilterConfig been = JsonUtils.fromJson(beenCommon.getValue(), AppFilterConfig.class);
                                String type = been.getType();
                                // Splits on a literal pipe, escaped because | means alternation in
                                // a regex: "a|b|c" gives {"a","b","c"}. An empty field leaves the
                                // previous AppConstants array in place.
                                if (!StringUtils.isEmpty(type)) {
                                    AppConstants.SENSITIVE_WORDS = type.split("\\|");
                                }
                                String name = been.getName();
                                if (!StringUtils.isEmpty(name)) {
                                    AppConstants.FILTER_WORDS = name.split("\\|");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The three loads start in this order but do not wait for one another, so their replies may
     * arrive in any order; the search filter is not part of this sequence.
     */
    public void start() {
        pingBaidu();
        loadAdKeyConfig();
        loadChannelConfig();
    }

    // Tries each URL in turn; once all fail, shows a maintenance dialog
    private void pingBaseUrls(String[] urls) {
        try {
            // retryIndex is below urls.length here, since the failure path checks the bound before
            // recursing and resets the index when the list runs out.
            final String baseUrl = urls[retryIndex];
            LogUtils.log(TAG, "尝试请求: " + retryIndex + "--" + baseUrl);
            // Each host is checked by appending /heartbeat to it; any reply that arrives as onNext
            // counts as success, whatever its body.
            ApiRepository.getInstance().fetchText(baseUrl + "/heartbeat")
                    .subscribe(new CommonSubscriber<String>(null) {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            LogUtils.log(TAG, "base url ping成功: " + baseUrl);
                            // Saved only once its heartbeat answers, so a failing mirror is never kept.
                            SettingsPrefs.setBaseUrl(baseUrl);
                            // A nonzero index means the previously saved host failed and a
                            // different one was just saved, so code 4 is posted; success on index
                            // 0 keeps the same host and posts nothing.
                            if (retryIndex != 0) {
                                retryIndex = 0;
                                LogUtils.log(TAG, "postSticky: REFRESH_BASE_URL");
                                EventMessage.getInstance().putMessage(4);
                                EventBusUtil.postStickyEvent(EventMessage.getInstance());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show("ping失败：" + baseUrl + " " + e.getMessage());
                            // The next attempt starts from this error callback, so hosts are tried
                            // strictly one after another rather than in parallel.
                            retryIndex++;
                            if (retryIndex < urls.length) {
                                pingBaseUrls(urls);
                            } else {
                                retryIndex = 0;
                                MainActivity activity = (MainActivity) ActivityStack.getInstance().getActivity(MainActivity.class);
                                BasePopupView popupView = new XPopup.Builder(activity)
                                        .dismissOnBackPressed(true)
                                        .asConfirm("提示", "服务器正在升级维护，将很快为您恢复请耐心等待~\n\n" +
                                                        "如果长时间出现此提示，请尝试重新下载APP",
                                                "取消", "确定",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // The download URL comes from the app parameters
                                                        // saved by the app_parameter request in
                                                        // loadChannelConfig.
                                                        String url = SettingsPrefs.getAppParams().getDownload_url();
                                                        ToastUtils.show("即将打开：" + url);
                                                        IntentUtils.startBrowser(activity, url);
                                                    }
                                                }, null, false);
                                if (!popupView.isShow()) {
                                    popupView.show();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch covers only picking the URL and subscribing; the callbacks run later,
            // outside it.
            e.printStackTrace();
        }
    }
}
