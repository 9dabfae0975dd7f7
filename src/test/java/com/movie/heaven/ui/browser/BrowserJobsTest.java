package com.movie.heaven.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.other.history.HistoryActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The in-app browser and its page bridges, entered as the app enters them. */
@RunWith(AppTestRunner.class)
public class BrowserJobsTest {

    static String base() {
        return AppTestRunner.server().baseUrl();
    }

    static Intent next() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    /** The intent another app sends (VIEW of a web page), resolved through the manifest's filters. */
    static Intent fromOtherApp(Intent intent) {
        List<android.content.pm.ResolveInfo> found = AppHost.app().getPackageManager().queryIntentActivities(intent, 0);
        for (android.content.pm.ResolveInfo info : found) {
            if (info.activityInfo.name.equals(BrowserActivity.class.getName())) {
                return intent.setClassName(AppHost.app(), info.activityInfo.name);
            }
        }
        throw new AssertionError("no browser for " + intent);
    }

    /** A tap, then the looper runs (ButterKnife takes one click a frame). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.run(50);
    }

    static void enter(BrowserActivity browser, String text) {
        browser.fragment.headTitle.performClick();
        AppHost.run(100);
        SearchFragmentDialog dialog = (SearchFragmentDialog) browser.getSupportFragmentManager().findFragmentByTag(SearchFragmentDialog.TAG);
        assertEquals(browser.fragment.webView.getUrl(), dialog.etSearchKeyword.getText().toString());
        dialog.etSearchKeyword.setText(text);
        dialog.getView().findViewById(R.id.iv_search_search).performClick();
        AppHost.run(100);
    }

    @Test
    public void browseFromResourceTab() throws Exception {
        Activity main = AppHost.launch();
        AppHost.run(1500);
        Engine.click(main.getWindow().getDecorView(), "资源解析");
        AppHost.run(200);
        Engine.click(main.getWindow().getDecorView(), "腾讯视频");
        BrowserActivity browser = AppHost.start(next());
        BrowserX5Fragment f = browser.fragment;
        assertEquals("https://m.v.qq.com/index.html", Engine.loaded(f.webView));
        assertEquals(View.VISIBLE, f.bottomVIPButton.getVisibility());

        // the edit-URL dialog: an address opens as typed, words become a search
        String portal = base() + "/pages/portal.html";
        enter(browser, portal);
        assertEquals(portal, Engine.loaded(f.webView));
        Engine.load(f.webView, portal);
        assertEquals(portal, f.headTitle.getText().toString());
        enter(browser, "流浪地球 2");
        assertEquals("http://www.baidu.com/s?wd=%E6%B5%81%E6%B5%AA%E5%9C%B0%E7%90%83+2&ie=UTF-8", Engine.loaded(f.webView));
        enter(browser, portal);

        f.menuFab.open(false);
        tap(browser, R.id.fab_goto_copy);
        ClipboardManager clip = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(portal, clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(browser, R.id.fab_goto_system);
        Intent system = next();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals(portal, system.getDataString());

        tap(browser, R.id.fab_hide);
        assertEquals(View.GONE, f.headHintArea.getVisibility());
        browser.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, f.headHintArea.getVisibility());

        // web history: the pages visited are listed
        tap(browser, R.id.fab_web_history);
        Intent history = next();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        Activity historyScreen = AppHost.start(history);
        AppHost.run(300);
        String shown = AppHost.dump(historyScreen.getWindow().getDecorView());
        assertTrue(shown, shown.contains(portal));
        assertTrue(shown, shown.contains("https://m.v.qq.com/index.html"));

        tap(browser, R.id.bottomHomeButton);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void pageBridgesAnswer() throws Exception {
        AppHost.launch();
        AppHost.run(500);
        // another app shares a link containing {token}
        Intent send = fromOtherApp(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, base() + "/game/{token}"));
        BrowserActivity browser = AppHost.start(send);
        String page = Engine.loaded(browser.fragment.webView);
        assertEquals(base() + "/game/" + app.session.UserPrefs.getToken(), page);
        Engine.load(browser.fragment.webView, page);

        assertEquals("{\"code\":0} window.cb&&window.cb({\"code\":0,\"data\":\"false\"}.data);delete window.cb;",
                Engine.call(browser.fragment.webView, "app.isLogin", "null"));
        assertTrue(Engine.call(browser.fragment.webView, "ad.isShowAd", "null").contains("\"data\":\""));
        assertTrue(Engine.call(browser.fragment.webView, "nosuch.call", "null").startsWith("{\"code\":-1}"));

        next();
        assertTrue(Engine.call(browser.fragment.webView, "app.openLogin", "null").startsWith("{\"code\":0}"));
        assertEquals("com.movie.heaven.ui.login.LoginActivity", next().getComponent().getClassName());
        assertTrue(Engine.call(browser.fragment.webView, "app.openReward", "null").startsWith("{\"code\":0}"));
        assertEquals("com.movie.heaven.ui.other.reward.RewardActivity", next().getComponent().getClassName());
        assertTrue(Engine.call(browser.fragment.webView, "ad.showSplash", "\"0\"").startsWith("{\"code\":0}"));
        Intent splash = next();
        assertEquals("com.movie.heaven.ui.other.SplashActivity", splash.getComponent().getClassName());
        AppHost.start(splash);
    }
}
