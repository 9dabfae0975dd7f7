/*
 * Runs the app's main screen: a ViewPager of tab fragments with a bottom tab bar, where the set of
 * tabs depends on which AdSwitch display mode is active. initView starts the config service and
 * requests the plugin list, then builds the tabs and pager and asks for permissions. Once
 * permissions are granted, a first run shows the agreement popup; later runs go through the
 * splash-ad check and then the start-up checks (update, notice, search filter). The fragments
 * list, tabItemViews list and pager adapter must stay index-aligned, including when sticky
 * EventMessage numbers 5 and 8 insert pages at position 2. The AppConstants flags splashShowing,
 * restartPromptPending and lastBackPressTime are shared static state that gates back presses and
 * the restart prompt.
 */
package com.movie.heaven.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.movie.heaven.R;
import com.movie.heaven.adapter.MyOpenPagerAdapter;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.myconfig.AppParameBeen;
import com.movie.heaven.been.plugin.PlugInDBBeen;
import com.movie.heaven.been.plugin.PluginApiListBeen;
import com.movie.heaven.been.plugin.PluginJsBeen;
import com.movie.heaven.ui.index_banner.IndexBannerFragment;
import com.movie.heaven.ui.index_comment.IndexCommentFragment;
import com.movie.heaven.ui.index_daily_play_list.IndexDailyPlayListTabFragment;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoFragment;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoTabFragment;
import com.movie.heaven.ui.index_green_tab.IndexGreenTabLayout;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.index_nav.NavFragment;
import com.movie.heaven.ui.index_setting.IndexSettingFragment;
import com.movie.heaven.ui.index_type.IndexTypeFragment;
import com.movie.heaven.ui.index_web.IndexWebFragment;
import com.movie.heaven.widget.AgreementConfirmPopupView;
import com.movie.heaven.widget.BottomTabView;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.mvp.main.MainContract;
import app.mvp.main.MainPresenter;
import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.startup.config.AppConfigService;
import app.update.http.DialogUpdatePrompter;
import app.update.http.UpdateParser;
import app.util.AdSwitch;
import app.util.AppUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NetworkUtil;
import app.util.PermissionChecker;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;
import app.util.db.PluginDao;
import app.core.ActivityStack;
import app.core.EventBusUtil;
import app.config2.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, BottomTabView.OnTabItemSelectListener, BottomTabView.OnSecondSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Pager positions used by setBottomItem and onSecondSelect; they index into fragments, so once
     * a page is inserted at 2 the positions from 2 onward refer to different fragments.
     */
    public static final int BOTTOM_0 = 0;

    public static final int BOTTOM_1 = 1;
    public static final int BOTTOM_2 = 2;
    public static final int BOTTOM_3 = 3;
    public static final String TAG = "MainActivity";
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.bottom_tab_view)
    public BottomTabView bottomTabView;
    @BindView(R.id.ad_layout)
    public FrameLayout adLayout;

    /**
     * Parallel to fragments: entry i of each list describes the same page, so every insertion adds
     * to both lists and the adapter at the same index.
     */
    public List<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();

    /**
     * Filled by initTab before setupViewPager hands this same list to the adapter; later inserts
     * at index 2 go into this list too.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public MyOpenPagerAdapter pagerAdapter;
    /**
     * Counts plugin-list failures that found no stored plugins; initPlugin stops sending requests
     * once it passes 3.
     */
    public int retryCount = 0;

    /**
     * 判断展示模式
     */
    private void initTab() {
        // Exactly one branch fills the lists, and the order of adds decides each tab's position;
        // the resource-parse tab only takes index 2 when tab_zyxt is set. If no mode matches, both
        // lists stay empty and updateStatusBarForPage(0) shows its not-found toast.
        if (AdSwitch.isRecommendMode() || AdSwitch.isFilterMode()
                || AdSwitch.isNavMode()) {

            tabItemViews.add(getTabItem("推荐", R.drawable.ic_home_1));
            fragments.add(new IndexBannerFragment());
            tabItemViews.add(getTabItem("筛选", R.drawable.ic_type_1));
            fragments.add(new IndexTypeFragment());
            if (AdUtils.getAdShowConfig().isTab_zyxt()) {
                tabItemViews.add(getTabItem("资源解析", R.drawable.ic_nav_1));
                fragments.add(new NavFragment());
            }
            tabItemViews.add(getTabItem("我的", R.drawable.ic_mine_1));
            fragments.add(new MineFragment());
        } else if (AdSwitch.isBannerMode()) {
            tabItemViews.add(getTabItem("主页", R.drawable.ic_home_3));
            fragments.add(new IndexBannerFragment());

            tabItemViews.add(getTabItem("分类", R.drawable.ic_type_2));
            fragments.add(new IndexGreenTabLayout());

            tabItemViews.add(getTabItem("影评", R.drawable.ic_comment_2));
            fragments.add(new IndexCommentFragment());

            tabItemViews.add(getTabItem("我的", R.drawable.ic_setting_2));
            fragments.add(new MineFragment());
        } else if (AdSwitch.isSettingsMode()) {
            tabItemViews.add(getTabItem("主页", R.drawable.ic_home_2));
            fragments.add(new IndexGreenTabLayout());

            tabItemViews.add(getTabItem("片库", R.drawable.ic_type_2));
            fragments.add(new IndexTypeFragment());

            if (AdUtils.getAdShowConfig().isTab_zyxt()) {
                tabItemViews.add(getTabItem("资源解析", R.drawable.ic_nav_2));
                fragments.add(new NavFragment());
            }

            tabItemViews.add(getTabItem("影评", R.drawable.ic_comment_2));
            fragments.add(new IndexCommentFragment());

            tabItemViews.add(getTabItem("设置", R.drawable.ic_setting_2));
            fragments.add(new IndexSettingFragment());
        } else if (AdSwitch.isPlaylistMode()) {
            tabItemViews.add(getTabItem("榜单", R.drawable.ic_home_2));
            fragments.add(new IndexDailyPlayListTabFragment());

            tabItemViews.add(getTabItem("找影视", R.drawable.ic_type_2));
            fragments.add(new IndexFindVideoTabFragment());

            tabItemViews.add(getTabItem("影评", R.drawable.ic_comment_2));
            fragments.add(new IndexCommentFragment());

            tabItemViews.add(getTabItem("我的", R.drawable.ic_mine_2));
            fragments.add(new MineFragment());
        }
    }

    /**
     * 检查广告并启动相关功能
     */
    private void checkAdAndStart() {
        // Three outcomes: ads off or no tx/tt key runs the checks at once; otherwise the splash is
        // shown and the checks wait for its callback.
        if (AdUtils.isAdShown()) {
            if (StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTx_app_key())
                    && StringUtils.isEmpty(AdUtils.getAdKeyConfig().getTt_app_key())) {
                // 未配置广告Key时直接执行启动检查
                runStartupChecks();
            } else {
                // This callback is what runs the start-up checks after the splash;
                // onReceiveStickyEvent may wrap it, and its wrapper still calls it first.
                AdUtils.getInstance().setCallback(new AdUtils.AdCallback() {
                    @Override
                    public void onFinished() {
                        triggerStartupChecks(MainActivity.this);
                    }
                });
                AdUtils.showSplash(this, adLayout);
            }
        } else {
            runStartupChecks();
        }
    }

    /**
     * 显示公告弹窗
     */
    private void showNoticePopup() {

        // Compares the notice code from the app params with the last confirmed one stored in
        // SettingsPrefs.
        AppParameBeen appParamsBeen = SettingsPrefs.getAppParams();

        String notice_text = appParamsBeen.getNotice_text();
        final int newNoticeCode = appParamsBeen.getNotice_code();
        int saveNoticeCode = SettingsPrefs.getNoticeCode();
        // Shown when the text is non-empty and either notice_always is set or the codes differ.
        // Example: stored 3 and new 4 gives a popup; after confirming, 4 is stored and the next
        // launch skips it.
        if (!StringUtils.isEmpty(notice_text) && (appParamsBeen.isNotice_always() || saveNoticeCode != newNoticeCode)) {

            // With hide_cancel set, the final argument hides the cancel button and back no longer
            // dismisses the popup, so confirm is the only way out.
            BasePopupView basePopupView = new XPopup.Builder(this).autoDismiss(false).hasShadowBg(false).dismissOnBackPressed(!appParamsBeen.isHide_cancel()).asConfirm("公告", notice_text, "取消", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // For an always-shown notice the code is never stored, so it keeps appearing
                    // on every launch.
                    if (!appParamsBeen.isNotice_always()) {
                        SettingsPrefs.setNoticeCode(newNoticeCode);
                    }
                    if (!StringUtils.isEmpty(appParamsBeen.getConfirm_url())) {
                        IntentUtils.startBrowser(MainActivity.this, appParamsBeen.getConfirm_url());
                    }

                }
            }, null, appParamsBeen.isHide_cancel());
            if (!basePopupView.isShow()) {
                basePopupView.show();
            }
        }
    }

    /**
     * 运行启动时的检查逻辑
     */
    private void runStartupChecks() {

        // 检查更新
        checkAppUpdate();
        // 显示公告
        showNoticePopup();
        // Relies on startupHelper, which initView creates before any path can reach here.
        startupHelper.reloadSearchFilter();
    }

    /**
     * Clearing the task starts a fresh MainActivity in a new task; showRestartPopup uses this to
     * restart the app.
     */
    public static void invoke(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns early if a NavFragment is already present, so repeated message 5 events add only one
     * tab. Otherwise it inserts at 2 into fragments, the tab bar and the adapter; this assumes at
     * least two pages exist.
     */
    public void addFragmentNav() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment1 = fragments.get(i);
            if (fragment1 instanceof NavFragment) {
                return;
            }
        }
        NavFragment navFragment = new NavFragment();
        fragments.add(2, navFragment);
        bottomTabView.addView(2, getTabItem("资源解析", R.drawable.ic_nav_1));
        pagerAdapter.insertFragment(2, navFragment);
    }

    public void initPlugin() {
        // Trace with steady failures and an empty plugin DB: counts 0, 1, 2 and 3 each send a
        // request (four in all); at 4 only the maintenance toast shows, and only when online.
        if (retryCount <= 3) {
            mPresenter.requestPluginList(1);
        } else {
            if (NetworkUtil.isNetworkConnected()) {
                ToastUtils.show("服务器维护中...请稍后再试");
            }
        }

    }

    public static PermissionChecker getPermissionChecker(MainActivity mainActivity) {
        return mainActivity.permissionChecker;
    }

    /**
     * These static helpers let the anonymous callbacks reach private methods through a
     * MainActivity reference.
     */
    public static void triggerAdCheck(MainActivity mainActivity) {
        mainActivity.checkAdAndStart();
    }

    public static void triggerAgreementPopup(MainActivity mainActivity) {
        mainActivity.showAgreementPopup();
    }

    public static void triggerStartupChecks(MainActivity mainActivity) {
        mainActivity.runStartupChecks();
    }

    public static void triggerRestartPopup(MainActivity mainActivity) {
        mainActivity.showRestartPopup();
    }

    public AppConfigService startupHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Created and started first because runStartupChecks calls reloadSearchFilter on it.
        startupHelper = new AppConfigService();
        startupHelper.start();
        // Resets the plugin retry budget each time the view is built.
        retryCount = 0;
        initPlugin();
        initTab();
        // Must come after initTab; before that, fragments is empty and the bounds check fails.
        updateStatusBarForPage(BOTTOM_0);
        setupViewPager();
        initPermissionChecker();
    }


    public PermissionChecker permissionChecker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // permissionChecker is created in initView, so results are forwarded to it here.
        permissionChecker.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // With splashShowing set, back is consumed and nothing happens.
        if (AppConstants.splashShowing) {
            return;
        }
        // The pager's current page decides whether back first steers the embedded web page.
        final Fragment fragment = pagerAdapter.getPrimaryFragment();
        if (fragment instanceof IndexWebFragment) {
            IndexWebFragment indexWebFragment = (IndexWebFragment) fragment;
            // On a web page, back first leaves landscape: it forces portrait, brings the status
            // bar back and drops keep-screen-on, then uses WebView history, and only then falls to
            // the exit check.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏时切回竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//恢复状态栏显示
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (indexWebFragment != null && indexWebFragment.getWebView() != null && indexWebFragment.getWebView().canGoBack()) {
                indexWebFragment.getWebView().goBack();
            } else if (TimeUtils.now() - AppConstants.lastBackPressTime < 2000) {
                super.onBackPressed();
                // After the normal back handling, onFinish tears down the activities and possibly
                // the process.
                onFinish();
            } else {
                AppConstants.lastBackPressTime = TimeUtils.now();
                ToastUtils.show(R.string.press_again_exit);
                adLayout.setVisibility(View.GONE);
            }
        } else {
            if (TimeUtils.now() - AppConstants.lastBackPressTime < 2000) {
                super.onBackPressed();
                onFinish();
            } else {
                AppConstants.lastBackPressTime = TimeUtils.now();
                ToastUtils.show(R.string.press_again_exit);
                adLayout.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        permissionChecker.release();
    }

    @Override
    public void onErrorPluginList() {
        // Retries only when no plugins are stored locally; with stored plugins a failed list
        // request is ignored.
        if (PluginDao.getAll().size() == 0) {
            retryCount++;
            initPlugin();
        }
    }

    public void onFinish() {
        EventMessage.getInstance().removeAllMessage();
        MobclickAgent.onKillProcess(this);
        ActivityStack.getInstance().finishAll();
        // Clears pending messages, reports to analytics and finishes every activity; the process
        // is killed unless the X5 state equals 2.
        if (AppPrefs.getX5IntState() != 2) {
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page selection matters here; the scroll callbacks are left empty.
        updateStatusBarForPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the pause time that onRestart subtracts to decide whether to show the splash
        // again.
        AppPrefs.saveAdTimeSplash();
    }

    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        // When the agreement has not been read yet, only restartPromptPending is set. showAgreementPopup
        // reposts message 4 after the user agrees, and the restart prompt appears then. Message 4
        // is removed once handled, like 5 and 8, so later sticky posts do not bring it back.
        if (message.getMsgList().get(4) != null) {
            // If a splash is up, the prompt is deferred until the splash finishes instead of
            // opening over it.
            if (!AppConstants.splashShowing) {
                if (AppPrefs.isInitialReadme()) {//已经阅读
                    showRestartPopup();
                } else {//首次启动要等待用户同意再正常显示
                    AppConstants.restartPromptPending = true;
                }
            } else {
                // Chains the splash's own callback (the start-up checks), then restores it.
                final AdUtils.AdCallback previous = AdUtils.getCallback();
                AdUtils.getInstance().setCallback(new AdUtils.AdCallback() {
                    @Override
                    public void onFinished() {
                        AdUtils.getInstance().setCallback(previous);
                        if (previous != null) previous.onFinished();
                        triggerRestartPopup(MainActivity.this);
                    }
                });
            }
            // Removed in every branch, so message 4 is acted on once per post.
            EventMessage.getInstance().removeMessage(4);
        }
        // Message 5 adds the resource-parse tab once; addFragmentNav ignores duplicates.
        if (message.getMsgList().get(5) != null) {//显示资源解析
            addFragmentNav();
            EventMessage.getInstance().removeMessage(5);
        }
        // Message 8 must carry a String URL; any other payload leaves it in the message list.
        Object o = message.getMsgList().get(8);
        if (o != null && o instanceof String) {
            addGameCenterTab((String) o);
            EventMessage.getInstance().removeMessage(8);
        }
        // 2: logged out. MineFragment clears the user on it; the settings mode has no such tab.
        if (message.getMsgList().get(2) != null && AdSwitch.isSettingsMode()) {
            UserPrefs.clearUser();
            EventMessage.getInstance().removeMessage(2);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Example: stored time 10:00:00 and return at 10:00:30 gives 30000 ms, which is over
        // 25000, so the splash shows again if ads are on, none is showing, and this activity is on
        // top of the stack.
        long nowTime = TimeUtils.toMillis(TimeUtils.getCurrentTime());
        long startAdTime = TimeUtils.toMillis(AppPrefs.getAdTimeSplash());
        long minLockScreen = nowTime - startAdTime;
        LogUtils.log("SdkAdUtils MainActivity", "25秒内过滤: " + minLockScreen);
        if (minLockScreen > 25000) {//距上次开屏广告超过25秒则重新展示
            if (AdUtils.isAdShown() && !AppConstants.splashShowing) {
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity instanceof MainActivity) {
                    LogUtils.log("SdkAdUtils", "onRestart: activity instanceof MainActivity");
                    AdUtils.showSplash(this, adLayout);
                } else {
                    LogUtils.log("SdkAdUtils", "onRestart: 非MainActivity忽略");
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clipboard reading is queued on the decor view instead of running inside onResume.
        if (AdSwitch.isRecommendMode()) {//读取剪贴板内容检测有没有邀请码
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    String clipboardText = IntentUtils.getClipboardText(MainActivity.this);
                    LogUtils.log(TAG, "AppConfig剪切板: " + clipboardText);
                    if (!(StringUtils.isEmpty(clipboardText))) {
                        // Only text of the exact form leida#code#X, which splits into three parts,
                        // stores X as the invite code. Example: leida#code#AB12 stores AB12; any
                        // other part count or prefix is ignored.
                        String[] split = clipboardText.split("#");
                        if (split.length == 3) {
                            if (split[0].equals("leida")) {
                                if (split[1].equals("code")) {
                                    String copeCode = split[2];
                                    AppPrefs.setCopeCode(copeCode);//有文本保存文本
                                    LogUtils.log(TAG, "邀请码是: " + copeCode);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onError(int code, String info) {

    }

    /**
     * Moves the pager and the tab bar together so the highlighted tab matches the page.
     */
    public void setBottomItem(int type) {
        viewPager.setCurrentItem(type);
        bottomTabView.updatePosition(type);
    }

    @Override
    public void onTabItemSelect(View view, int i) {
        setBottomItem(i);
    }

    @Override
    public void onSecondSelect(int position) {
        // The interstitial shows for any position, then position 0 reruns the update checks, and
        // positions 2 and 3 open TestActivity in debug builds only.
        AdUtils.showInterstitial(this);
        switch (position) {
            case BOTTOM_0:
                checkAppUpdate();
                Beta.checkUpgrade(false, false);
                Beta.downloadPatch();
                break;
            case BOTTOM_1:
                break;
            case BOTTOM_2:
            case BOTTOM_3:
                if (MyApp.getIsDebug()) {
                    intent2Activity(TestActivity.class);
                }
                break;
        }

    }

    @Override
    public void returnPluginDetail(int id, int versionCode, String title, String file_path, String type, String rule) {
        LogUtils.log(TAG, "returnPluginDetail: 网络详情读取成功");
        // The type string is parsed as JSON; a row is stored only if it parses and both path and
        // type are non-empty.
        PluginJsBeen pluginJsBeen = JsonUtils.fromJson(type, PluginJsBeen.class);
        // Each successful detail reply inserts one row, so after requestPluginDetails the table
        // fills one plugin at a time.
        if (pluginJsBeen != null && !StringUtils.isEmpty(file_path) && !StringUtils.isEmpty(type)) {
            PluginDao.insert(new PlugInDBBeen(id, versionCode, title, file_path, type, rule));
        } else {
            ToastUtils.show("网络详情rule规则错误！");
        }
    }

    @Override
    public void onErrorPluginDetail() {

    }

    @Override
    public void returnPluginList(List<PluginApiListBeen> list) {
        LogUtils.log(TAG, "returnPluginList: size" + (list.size()) + "---" + list.toString());
        List<PlugInDBBeen> pluginDataList = PluginDao.getAll();
        int versionCode = SettingsPrefs.getVersionCode();
        int appVersionCode = AppUtils.getVersionCode(this);
        // Full refresh when the DB is empty, the counts differ or the app version changed.
        // Example: 3 stored and 4 listed wipes the table, fetches details for all 4 and stores the
        // current app version.
        if (pluginDataList.size() == 0 || pluginDataList.size() != list.size() || appVersionCode != versionCode) {//第一次没有数据库
            LogUtils.log(TAG, "returnPluginList: 本地数据库空或长度不一致");
            PluginDao.deleteAll();
            requestPluginDetails(list);
            SettingsPrefs.setVersionCode(appVersionCode);
        } else {
            // Same count and app version: the first id match with a different version_code wipes
            // the table and breaks both loops, then every listed plugin is fetched again.
            boolean flag = false;
            for (PluginApiListBeen jItem : list) {
                for (int i = 0; i < pluginDataList.size(); i++) {
                    PlugInDBBeen plugInDBBeen = pluginDataList.get(i);
                    // Plugins are matched by server id against the stored plugin id.
                    if (jItem.getId() == plugInDBBeen.getPluginId()) {
                        //版本号不一致
                        if (jItem.getVersion_code() != plugInDBBeen.getVersion_code()) {
                            flag = true;
                            PluginDao.deleteAll();
                            LogUtils.log(TAG, "returnPluginList: 版本号不一致：删除本地数据库");
                            LogUtils.log(TAG, "returnPluginList: flag = true 并且 跳出内循环");
                            break;
                        }
                    }
                }
                if (flag) {
                    LogUtils.log(TAG, "returnPluginList: 跳出外循环");
                    break;
                }
            }
            if (flag) {//版本号不一致的全部更新
                LogUtils.log(TAG, "returnPluginList: code不一致");
                requestPluginDetails(list);
            }
        }
    }

    private void updateStatusBarForPage(int position) {
        // Guards positions past the list end, such as 0 when no display mode built any tabs.
        if (position >= fragments.size()) {
            ToastUtils.show("未找到碎片");
            return;
        }
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            return;
        }
        // Light pages get a white bar with dark icons; the others get colorPrimaryDark with light
        // icons. Unlisted fragment types leave the bar unchanged.
        if (fragment instanceof IndexBannerFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        } else if (fragment instanceof IndexTypeFragment) {
            applyStatusBar(R.color.color_white, true);
        } else if (fragment instanceof NavFragment) {
            applyStatusBar(R.color.color_white, true);
        } else if (fragment instanceof MineFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        } else if (fragment instanceof IndexGreenTabLayout) {
            applyStatusBar(R.color.color_white, true);
        } else if (fragment instanceof IndexCommentFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        } else if (fragment instanceof IndexSettingFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        } else if (fragment instanceof IndexDailyPlayListTabFragment) {
            applyStatusBar(R.color.color_white, true);
        } else if (fragment instanceof IndexFindVideoFragment) {
            applyStatusBar(R.color.color_white, true);
        } else if (fragment instanceof IndexFindVideoTabFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        } else if (fragment instanceof IndexWebFragment) {
            applyStatusBar(R.color.colorPrimaryDark, false);
        }
    }

    /**
     * 创建底部Tab
     *
     * @param text 标题
     * @param res  图标
     */
    private BottomTabView.TabItemView getTabItem(String text, @DrawableRes int res) {
        // Every tab shares the same normal and selected font colors; only the label and icon
        // differ.
        return new BottomTabView.TabItemView(this, text, R.color.home_bottombar_nor_font, R.color.home_bottombar_ser_font, res);
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        pagerAdapter = new MyOpenPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Set to the page count at build time, so the pages built by initTab all stay alive off
        // screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(this);
        bottomTabView.setUpWithViewPager(viewPager);
        bottomTabView.setOnTabItemSelectListener(this);
        bottomTabView.setOnSecondSelectListener(this);
        bottomTabView.setTabItemViews(tabItemViews);
        // Opening on position 0 also makes the tab bar highlight the first tab.
        setBottomItem(BOTTOM_0);
    }

    private void initPermissionChecker() {
        permissionChecker = new PermissionChecker(this);
        permissionChecker.setCallback(new PermissionChecker.Callback() {
            @Override
            public void onGranted() {
                // The checker is released before the finishing check, so it is freed even when the
                // activity is closing.
                getPermissionChecker(MainActivity.this).release();
                if (isFinishing()) {
                    LogUtils.log(TAG, "MainActivity.this.isFinishing():");
                    return;
                }
                // A first run must pass the agreement popup before the splash and start-up checks
                // run.
                if (AppPrefs.isInitialReadme()) {//已经阅读
                    triggerAdCheck(MainActivity.this);
                } else {//首次启动要等待用户同意再正常显示
                    triggerAgreementPopup(MainActivity.this);
                }
            }
        });
        // Everything after this waits for onGranted; the start-up chain does not begin without the
        // grant.
        permissionChecker.request(PermissionChecker.PERMISSIONS);
    }

    /**
     * 显示第一次权限协议弹窗
     */
    private void showAgreementPopup() {
        AgreementConfirmPopupView view = new AgreementConfirmPopupView(MainActivity.this);

        // The popup is shown before its listener is set; closing it without agreeing leaves the
        // start-up chain stopped.
        new XPopup.Builder(MainActivity.this).autoDismiss(false).hasShadowBg(false).dismissOnBackPressed(true).asCustom(view).show();

        view.setListener(new AgreementConfirmPopupView.IAgreenmetListener() {
            @Override
            public void onClickYes() {
                //同意后操作
                triggerAdCheck(MainActivity.this);

                // 同意前收到过的消息4在此重新投递
                if (AppConstants.restartPromptPending) {
                    // Posts message 4 again as a sticky event so onReceiveStickyEvent handles the
                    // restart prompt it deferred before agreement.
                    EventMessage.getInstance().putMessage(4);
                    EventBusUtil.postStickyEvent(EventMessage.getInstance());
                }
            }
        });
    }

    /**
     * 应用内检测更新
     */
    private void checkAppUpdate() {
        XUpdate.get().setOnUpdateFailureListener(new OnUpdateFailureListener() {
            @Override
            public void onFailure(UpdateError error) {
                // Codes 5000, 4000 and 4001 show a toast with the download URL; every failure code
                // is logged.
                if (error.getCode() == 5000 || error.getCode() == 4000 || error.getCode() == 4001) {
                    ToastUtils.show("检查更新失败 请访问" + SettingsPrefs.getAppParams().getDownload_url() + "获取APP");
                }
                LogUtils.log(TAG, "更新失败：" + error.getCode() + "---" + error.getDetailMsg());
            }
        });

        // UpdateParser reads the response and DialogUpdatePrompter shows the dialog; background
        // download is allowed.
        XUpdate.newBuild(this)
                .updateUrl("1")
                .supportBackgroundUpdate(true)
                .promptThemeColor(getResources().getColor(R.color.color_update))
                .promptTopResId(R.mipmap.bg_update_top)
                .updateParser(new UpdateParser())
                .updatePrompter(new DialogUpdatePrompter())
                .update();

        // Beta's upgrade check and patch download run each time, alongside the XUpdate check.
        Beta.checkUpgrade(false, false);
        Beta.downloadPatch();
    }

    /**
     * 请求插件详情
     *
     * @param list 插件列表
     */
    private void requestPluginDetails(List<PluginApiListBeen> list) {
        // Items with an empty file path are skipped; each request's reply comes back through
        // returnPluginDetail.
        for (PluginApiListBeen jItem : list) {
            String filePath = jItem.getFile_path();
            if (!(StringUtils.isEmpty(filePath))) {
                LogUtils.log(TAG, "returnPluginList: 请求详情" + jItem.getTitle());
                mPresenter.requestPluginDetail(jItem);
            }
        }
    }

    private void applyStatusBar(@ColorRes int colorRes, boolean darkFont) {
        // One call sets both the bar color and the icon shade for the current page.
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(darkFont)
                .init();
    }

    /**
     * 添加游戏赚Tab页
     *
     * @param url 链接
     */
    private void addGameCenterTab(String url) {
        // Runs only for a logged-in user and adds at most one web tab; a second message 8 is
        // ignored.
        if (!MyApp.isLogin()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof IndexWebFragment) {
                return;
            }
        }

        String url1 = url;
        // Fills the placeholders: {host} becomes the base URL and {token} becomes the user token.
        url1 = url1.replace("{host}", SettingsPrefs.getBaseUrl());
        url1 = url1.replace("{token}", UserPrefs.getToken());
        MyWebSetting myWebSetting = new MyWebSetting();

        // 配置Scheme拦截
        myWebSetting.setSchemeConfirm(false);
        IndexWebFragment webFragment = IndexWebFragment.newInstance(url1, null, myWebSetting);
        // Inserted at 2 in the list, the tab bar and the adapter together, which shifts the later
        // pages one step right.
        fragments.add(2, webFragment);
        bottomTabView.addView(2, getTabItem("游戏赚", R.drawable.ic_game_center_2));
        pagerAdapter.insertFragment(2, webFragment);
    }

    private void showRestartPopup() {
        // Confirming restarts through invoke; the later button only closes the popup.
        BasePopupView basePopupView = new XPopup.Builder(MainActivity.this).autoDismiss(false).hasShadowBg(false).dismissOnBackPressed(true).asConfirm("提示", "资源应用成功，需要重启APP生效！", "稍后", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                invoke(MainActivity.this);
            }
        }, null, false);
        // The isShow check keeps the same popup instance from being shown twice.
        if (!basePopupView.isShow()) {
            basePopupView.show();
        }
    }
}
