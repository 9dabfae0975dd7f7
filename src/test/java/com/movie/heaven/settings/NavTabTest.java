/*
 * Drives the 资源解析 tab of flavour 1 through the shared Screens helpers. Each test starts the app,
 * taps the tab, then taps a category, a row or a tile and checks the intent the app asked to
 * start. Robolectric only records started activities, so the next screen is started by hand with
 * AppHost.start and the looper is run so its data can load. openNavTab and assertBrowser are the
 * steps the tests share. tearDown removes the flavour property that Screens.start sets.
 */
package com.movie.heaven.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.index_nav.nav_top_detail.NavDetailListActivity;
import com.movie.heaven.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The 资源解析 tab (flavour 1: the channel config adds it once loaded): categories, their server
 * lists and the add form, the site tiles and the header search.
 */
@RunWith(AppTestRunner.class)
public class NavTabTest {

    /**
     * Screens.start leaves app.flavor set as a JVM-wide system property; clearing it after each
     * test keeps later test classes from starting in flavour 1.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.flavor");
    }

    /**
     * Returns the main activity's whole decor view after the tab tap, so callers can search
     * everything the tab switch just put on screen.
     */
    private static View openNavTab() throws Exception {
        Activity main = Screens.start("1");
        Screens.tap(Screens.root(main), "资源解析");
        return Screens.root(main);
    }

    /**
     * Every browser check in this class goes through here: the intent must name BrowserActivity
     * explicitly and carry the expected URL verbatim in EXTRA_URL.
     */
    private static void assertBrowser(Intent intent, String url) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void categoryListsServerSitesAndOpensThemWithTheirUserAgent() throws Exception {
        // The category tile only records a start request for NavDetailListActivity; the test
        // starts it itself and runs the looper for 1.5 s so the category's list can arrive.
        Screens.tap(openNavTab(), "影视站点");
        Intent intent = Screens.started();
        assertEquals(NavDetailListActivity.class.getName(), intent.getComponent().getClassName());
        NavDetailListActivity list = AppHost.start(intent);
        AppHost.run(1500);
        // The category title is searched only inside the toolbar, so a list row with the same text
        // cannot satisfy this check.
        assertNotNull(Screens.find(list.toolbar, "影视站点"));
        assertNotNull(Screens.find(Screens.root(list), "视频测试页"));
        // A server row opens the browser on that site's search URL under host.base, with a
        // percent-encoded keyword in wd and pg=1.
        Screens.tap(Screens.root(list), "示例影视站");
        Intent browser = Screens.started();
        assertBrowser(browser, System.getProperty("host.base") + "/site/a/search?wd=%E6%98%9F&pg=1");
        // The row's user agent travels in the MyWebSetting parcelable extra; the full agent string
        // is the failure message, so a wrong agent shows what arrived.
        MyWebSetting setting = browser.getParcelableExtra(BrowserActivity.EXTRA_WEB_MY_SETTING);
        assertTrue(setting.getUserAgent(), setting.getUserAgent().startsWith("Mozilla/5.0 (Windows NT 10.0"));
    }

    @Test
    public void addAsksGuestsToLogInAndSendsMembersTitleForReview() throws Exception {
        // 电视直播 is used here only to reach a list whose 添加 button can be tested.
        Screens.tap(openNavTab(), "电视直播");
        NavDetailListActivity list = AppHost.start(Screens.started());
        AppHost.run(1000);
        // As a guest, the add tap records a start of LoginActivity and toasts the login prompt
        // instead of showing the form.
        Screens.tap(Screens.root(list), "添加");
        assertEquals(LoginActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // The login screen is started from a new intent, not the recorded one; the 1.5 s run lets
        // the login finish before the same list is used again.
        Activity login = AppHost.start(new Intent(AppHost.app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_name)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.run(1500);

        // The same list, now with a logged-in user, shows the add form as a dialog, which
        // ShadowDialog.getLatestDialog returns.
        Screens.tap(Screens.root(list), "添加");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_title)).setText("三频道");
        // 确定 is searched in the dialog's own window, because a dialog's views are not under the
        // activity's decor view.
        Screens.tap(form.getWindow().getDecorView(), "确定");
        AppHost.run(1500);
        // The toast is the only visible result of the submission.
        assertEquals("分享成功，管理员将会尽快审核！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void siteTileAndHeaderSearchOpenTheBrowser() throws Exception {
        View main = openNavTab();
        // A site tile opens the browser straight on its fixed mobile URL, and its XWebSetting
        // extra must have download filtering switched on.
        Screens.tap(main, "芒果TV");
        Intent site = Screens.started();
        assertBrowser(site, "https://m.mgtv.com/channel/home/");
        assertTrue(((XWebSetting) site.getParcelableExtra(BrowserActivity.EXTRA_WEB_X_SETTING)).isFilterDownLoad());

        // The header area opens the search popup; the 300 ms run lets it show before Screens.popup
        // takes the newest showing dialog.
        main.findViewById(R.id.headArea).performClick();
        AppHost.run(300);
        View search = Screens.popup();
        ((EditText) search.findViewById(R.id.et_search_keyword)).setText("星际");
        // The typed words reach the browser unchanged in EXTRA_URL, not as a built search URL.
        search.findViewById(R.id.iv_search_search).performClick();
        AppHost.run(300);
        assertBrowser(Screens.started(), "星际");
    }
}
