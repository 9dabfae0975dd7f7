package com.movie.heaven.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.been.base.EventMessage;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.AppConstants;
import app.core.EventBusUtil;
import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.util.ad.AdUtils;
import app.util.db.PluginDao;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app (MainActivity as the launcher) against the server stand-in: tabs, configs,
 * plugins, agreement, splash with no ad, the start-up checks; mirror failover, notice rules and
 * the tab set of each flavour.
 */
@RunWith(AppTestRunner.class)
public class MainStartTest {

    private static final String[] HOST_KEYS = {"host.base", "host.mirror.1", "host.mirror.2", "host.mirror.8"};
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private String live;
    private Object[] restore;

    @Before
    public void setUp() {
        live = AppTestRunner.server().baseUrl();
        AppConstants.splashShowing = false;
        AppConstants.restartPromptPending = false;
        EventMessage.getInstance().removeAllMessage();
        AdUtils.getInstance().setCallback(null);
    }

    @After
    public void tearDown() throws Exception {
        if (restore != null) {
            ((Field) restore[0]).set(restore[1], restore[2]);
        }
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        System.clearProperty("app.flavor");
        for (String key : HOST_KEYS) {
            System.setProperty(key, live);
        }
    }

    /** The launcher activity as AppHost.launch starts it, kept so that it is destroyed afterwards. */
    MainActivity launch() {
        Application app = AppHost.app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        controllers.add(c);
        return c.get();
    }

    static List<String> tabs(MainActivity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.bottomTabView.getChildCount(); i++) {
            out.addAll(AppHost.texts(a.bottomTabView.getChildAt(i)));
        }
        return out;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** A visible view with this text in a popup that is showing. */
    public static View popup(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View v = find(d.getWindow().getDecorView(), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static void tap(String text) {
        View v = popup(text);
        assertNotNull("no popup shows " + text, v);
        v.performClick();
        AppHost.run(300);
    }

    static final String NOTICE = "欢迎使用！本公告由测试服务器下发。";

    @Test
    public void newUserStartsWithTabsConfigsPluginsAndStartupChecks() {
        AppConstants.FILTER_WORDS = new String[]{"x"};
        AppConstants.SENSITIVE_WORDS = new String[]{"x"};
        MainActivity a = launch();
        AppHost.run(2500);
        assertEquals(Arrays.asList("推荐", "筛选", "资源解析", "我的"), tabs(a));
        // configs from the server: ad keys, channel switches, app parameters
        assertEquals("5000001", AdUtils.getAdKeyConfig().getTt_app_key());
        assertTrue(AdUtils.getAdShowConfig().isTt_splash());
        assertEquals(live + "/pages/download.html", SettingsPrefs.getAppParams().getDownload_url());
        assertEquals(live, SettingsPrefs.getBaseUrl());
        // the server's two plugins stored in the local database
        assertEquals(2, PluginDao.getAll().size());
        // first run: the agreement comes first, no notice yet
        assertNull(popup(NOTICE));
        tap("同意");
        assertTrue(AppPrefs.isInitialReadme());
        // ad keys are set but no splash loads: the start-up checks still run
        AppHost.run(1500);
        assertNotNull(popup(NOTICE));
        assertEquals("违禁词", AppConstants.FILTER_WORDS[0]);
        assertEquals("色情", AppConstants.SENSITIVE_WORDS[1]);
    }

    @Test
    public void failingBaseUrlFailsOverToTheFirstLiveMirrorAndAsksOnceToRestart() {
        String dead = live + "/down";
        System.setProperty("host.base", dead);
        System.setProperty("host.mirror.1", dead);
        System.setProperty("host.mirror.2", live);
        launch();
        AppHost.run(2500);
        assertEquals(live, SettingsPrefs.getBaseUrl());
        // first run: the restart question waits for the agreement
        assertNull(popup("资源应用成功，需要重启APP生效！"));
        tap("同意");
        AppHost.run(500);
        assertNotNull(popup("资源应用成功，需要重启APP生效！"));
        // the question came while the splash was loading: the start-up checks still ran after it
        assertNotNull(popup(NOTICE));
        tap("稍后");
        assertNull(popup("资源应用成功，需要重启APP生效！"));
        // a later sticky message does not bring the question back
        EventMessage.getInstance().putMessage(1);
        EventBusUtil.postStickyEvent(EventMessage.getInstance());
        AppHost.run(300);
        assertNull(popup("资源应用成功，需要重启APP生效！"));
    }

    @Test
    public void whenEveryMirrorFailsNoneIsSavedAndTheMaintenancePopupShows() {
        String dead = live + "/down";
        for (String key : HOST_KEYS) {
            System.setProperty(key, dead);
        }
        for (int i = 3; i <= 7; i++) {
            System.setProperty("host.mirror." + i, dead);
        }
        System.setProperty("host.mirror.8", "http://127.0.0.1:1");
        try {
            launch();
            AppHost.run(3000);
            assertNotNull(popup("服务器正在升级维护，将很快为您恢复请耐心等待~\n\n如果长时间出现此提示，请尝试重新下载APP"));
            assertEquals(dead, SettingsPrefs.getBaseUrl());
        } finally {
            for (int i = 3; i <= 7; i++) {
                System.setProperty("host.mirror." + i, live);
            }
        }
    }

    /**
     * Starts MainActivity again as a returning user, with these app parameters stored from the
     * last start and served by the server stand-in (whichever the start-up checks read first).
     */
    MainActivity relaunch(String appParams) throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        SettingsPrefs.setAppParamsJson(appParams);
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(AppTestRunner.server());
        Field dataField = store.getClass().getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(store);
        Field configsField = data.getClass().getDeclaredField("configs");
        configsField.setAccessible(true);
        for (Object c : (List<?>) configsField.get(data)) {
            Field flag = c.getClass().getDeclaredField("flag");
            flag.setAccessible(true);
            if ("app_parameter".equals(flag.get(c))) {
                Field value = c.getClass().getDeclaredField("value");
                value.setAccessible(true);
                if (restore == null) {
                    restore = new Object[]{value, c, value.get(c)};
                }
                value.set(c, new JsonParser().parse(appParams));
            }
        }
        MainActivity a = launch();
        AppHost.run(200);
        return a;
    }

    @Test
    public void noticeRules() throws Exception {
        AppPrefs.saveInitialReadme();
        String params = "{\"notice_text\":\"N1\",\"notice_code\":7,\"notice_always\":false,\"hide_cancel\":false}";
        // a new code shows the notice; cancelling keeps it for the next start
        relaunch(params);
        assertNotNull(popup("N1"));
        tap("取消");
        assertNull(popup("N1"));
        relaunch(params);
        assertNotNull(popup("N1"));
        // confirming saves the code: the same code is not shown again
        tap("确定");
        assertEquals(7, SettingsPrefs.getNoticeCode());
        relaunch(params.replace("N1", "N2"));
        assertNull(popup("N2"));
        // notice_always shows it whatever the code, and hide_cancel leaves only 确定
        relaunch(params.replace("N1", "N3").replace("\"notice_always\":false", "\"notice_always\":true")
                .replace("\"hide_cancel\":false", "\"hide_cancel\":true"));
        assertNotNull(popup("N3"));
        assertNull(popup("取消"));
        assertNotNull(popup("确定"));
        // an empty text shows nothing
        relaunch("{\"notice_text\":\"\",\"notice_code\":8,\"notice_always\":true}");
        assertNull(popup("确定"));
    }

    @Test
    public void startupChecksRunWhenNoSplashCanShow() throws Exception {
        AppPrefs.saveInitialReadme();
        String params = "{\"notice_text\":\"N1\",\"notice_code\":7,\"notice_always\":true}";
        // ad keys stored, but no splash switched on
        AdUtils.saveAdShowJson("{\"tt_splash\":false,\"tx_splash\":false}");
        relaunch(params);
        assertNotNull(popup("N1"));
        // the Pangle splash switched on without its id, no GDT fallback
        AdUtils.saveAdShowJson("{\"tt_splash\":true,\"tx_splash\":false}");
        AdUtils.saveAdKeyJson("{\"tt_app_key\":\"5000001\",\"tt_splash_id\":\"\",\"tx_app_key\":\"\"}");
        relaunch(params.replace("N1", "N2"));
        assertNotNull(popup("N2"));
    }

    @Test
    public void eachFlavourStartsWithItsTabs() {
        String[][] expected = {
                {"推荐", "筛选", "资源解析", "我的"},
                {"推荐", "筛选", "我的"},
                {"榜单", "找影视", "影评", "我的"},
                {"主页", "分类", "影评", "我的"},
                {"主页", "片库", "影评", "设置"},
                {"推荐", "筛选", "我的"},
        };
        for (int flavor = 1; flavor <= 6; flavor++) {
            System.setProperty("app.flavor", String.valueOf(flavor));
            MainActivity a = launch();
            AppHost.run(100);
            assertEquals("flavour " + flavor, Arrays.asList(expected[flavor - 1]), tabs(a));
        }
    }
}
