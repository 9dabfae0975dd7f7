/*
 * Exercises the in-app browser and the screens around it through the paths a user or another app
 * takes: the 资源解析 tab, a shared or viewed link, the home search box and the game-centre tab. The
 * static helpers hold the shared steps: fromOtherApp resolves an implicit intent to
 * BrowserActivity, tap, search and enter press views and run the looper, next reads a recorded
 * start request, and loginNewUser creates and logs in an account. Page loads, link taps and bridge
 * calls go through Engine, and each recorded intent is started with AppHost.start. freshProcess
 * runs before every test.
 */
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
import com.movie.heaven.ui.browser.dialog.ChoicePlayerDialog;
import com.movie.heaven.ui.index_web.IndexWebFragment;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.history.HistoryActivity;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.ui.search.bt_search.BTWebViewFragment;
import com.movie.heaven.widget.search.SearchFragmentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The in-app browser and its page bridges, entered as the app enters them. */
@RunWith(AppTestRunner.class)
public class BrowserJobsTest {

    /**
     * As after a new process on a phone: activities earlier tests left in this JVM's statics no
     * longer take the app's sticky events (the game-centre tab goes to the newest main screen).
     */
    @Before
    public void freshProcess() {
        // The static list is null until something fills it, hence the guard.
        if (app.core.ActivityStack.activities != null) {
            // Walks a copy, so the loop is unaffected if removeActivity shrinks the stack's list.
            for (Activity old : new java.util.ArrayList<>(app.core.ActivityStack.activities)) {
                // Old activities stop receiving events, so events posted in this test reach only
                // the activities it starts.
                if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(old)) {
                    org.greenrobot.eventbus.EventBus.getDefault().unregister(old);
                }
                app.core.ActivityStack.getInstance().removeActivity(old);
            }
        }
        // A sticky event left by an earlier test would otherwise be delivered to the first
        // subscriber that registers in this one.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    /** The server stand-in the app was pointed at (the runner's, not a second one in the sandbox). */
    public static String base() {
        // Read from the system property set before the tests run, so direct requests go to the
        // same host the app is configured with.
        return System.getProperty("host.base");
    }

    /**
     * Takes one recorded start request off the list, or null when none is left; unlike
     * Screens.started it does not fail, so tests can also use it to drop a request they do not
     * check.
     */
    public static Intent next() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    /** The intent another app sends (VIEW of a web page), resolved through the manifest's filters. */
    static Intent fromOtherApp(Intent intent) {
        // Asks the package manager which activities match, as the system would for another app's
        // intent; the test fails unless BrowserActivity is among them.
        List<android.content.pm.ResolveInfo> found = AppHost.app().getPackageManager().queryIntentActivities(intent, 0);
        for (android.content.pm.ResolveInfo info : found) {
            if (info.activityInfo.name.equals(BrowserActivity.class.getName())) {
                // setClassName makes the matched intent explicit so AppHost.start can launch it,
                // keeping the intent's action, type and extras.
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

    /** Types into the open search box and taps its search icon. */
    static void search(androidx.fragment.app.FragmentActivity activity, String text) {
        // The search dialog may be a top-level fragment or a child of one; both levels are scanned
        // and the last match wins, so the caller must have opened the box first.
        SearchFragmentDialog dialog = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) {
                dialog = g instanceof SearchFragmentDialog ? (SearchFragmentDialog) g : dialog;
            }
            dialog = f instanceof SearchFragmentDialog ? (SearchFragmentDialog) f : dialog;
        }
        // The field is set directly and the search icon clicked, the same route a typed query
        // takes.
        dialog.etSearchKeyword.setText(text);
        dialog.getView().findViewById(R.id.iv_search_search).performClick();
        AppHost.run(100);
    }

    /**
     * Opens the URL editor by tapping the browser's title and finds it by tag in the activity's
     * fragment manager, then replaces the text and submits.
     */
    static void enter(BrowserActivity browser, String text) {
        browser.fragment.headTitle.performClick();
        AppHost.run(100);
        SearchFragmentDialog dialog = (SearchFragmentDialog) browser.getSupportFragmentManager().findFragmentByTag(SearchFragmentDialog.TAG);
        // The editor must be prefilled with the web view's current URL, so each enter call also
        // checks where the previous step left the page.
        assertEquals(browser.fragment.webView.getUrl(), dialog.etSearchKeyword.getText().toString());
        dialog.etSearchKeyword.setText(text);
        dialog.getView().findViewById(R.id.iv_search_search).performClick();
        AppHost.run(100);
    }

    @Test
    // The phone screen the shot tours draw: the web history at the end lists five readable rows.
    @Config(qualifiers = "w411dp-h891dp")
    public void browseFromResourceTab() throws Exception {
        // The looper runs 1.5 s so the main screen's start-up work is done before the tab is
        // tapped.
        Activity main = AppHost.launch();
        AppHost.run(1500);
        Engine.click(main.getWindow().getDecorView(), "资源解析");
        AppHost.run(200);
        // The tile only records a start request; the browser is started from it by hand.
        Engine.click(main.getWindow().getDecorView(), "腾讯视频");
        BrowserActivity browser = AppHost.start(next());
        BrowserX5Fragment f = browser.fragment;
        // The tile's mobile URL is the first load, and the bottom VIP button is visible on it.
        assertEquals("https://m.v.qq.com/index.html", Engine.loaded(f.webView));
        assertEquals(View.VISIBLE, f.bottomVIPButton.getVisibility());

        // the edit-URL dialog: an address opens as typed, words become a search
        String portal = base() + "/pages/portal.html";
        // A full address typed into the editor is loaded as typed.
        enter(browser, portal);
        assertEquals(portal, Engine.loaded(f.webView));
        Engine.load(f.webView, portal);
        // After Engine.load finishes the portal page, the header title shows its URL.
        assertEquals(portal, f.headTitle.getText().toString());
        enter(browser, "流浪地球 2");
        // Words that are not an address become a search: the phrase is form-encoded into wd, the
        // space turning into +, with ie=UTF-8 added.
        assertEquals("http://www.baidu.com/s?wd=%E6%B5%81%E6%B5%AA%E5%9C%B0%E7%90%83+2&ie=UTF-8", Engine.loaded(f.webView));
        // Back on the portal page, so the menu steps below act on a known URL.
        enter(browser, portal);

        // The floating menu is opened first; its copy, system, user-agent, hide and history
        // buttons are tapped below.
        f.menuFab.open(false);
        tap(browser, R.id.fab_goto_copy);
        ClipboardManager clip = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(portal, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Opening in the system browser records an ACTION_VIEW whose data is the current page.
        tap(browser, R.id.fab_goto_system);
        Intent system = next();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals(portal, system.getDataString());

        // PC, then mobile User-Agent; the page reloads with each
        String mobile = f.webView.getSettings().getUserAgentString();
        // The first toggle sets the desktop agent kept in VipJiexiTest.PC_UA and toasts; the
        // second returns to a mobile agent.
        tap(browser, R.id.fab_switch_ua);
        assertEquals(VipJiexiTest.PC_UA, f.webView.getSettings().getUserAgentString());
        assertEquals("已切换电脑端UserAgent", ShadowToast.getTextOfLatestToast());
        tap(browser, R.id.fab_switch_ua);
        assertTrue(f.webView.getSettings().getUserAgentString().contains("Mobile Safari"));
        // Confirms the agent read before the toggles was not the desktop one.
        assertTrue(!mobile.equals(VipJiexiTest.PC_UA));
        // The last load is still the portal page, so each toggle reloaded the same URL rather than
        // navigating away.
        assertEquals(portal, Engine.loaded(f.webView));

        // Hide removes the header hint area; a back key brings it back instead of leaving the
        // page.
        tap(browser, R.id.fab_hide);
        assertEquals(View.GONE, f.headHintArea.getVisibility());
        browser.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, f.headHintArea.getVisibility());

        // web history: the pages visited are listed
        tap(browser, R.id.fab_web_history);
        // History opens as its own activity, and a dump of its window must list both URLs visited
        // in this test.
        Intent history = next();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        Activity historyScreen = AppHost.start(history);
        AppHost.run(300);
        String shown = AppHost.dump(historyScreen.getWindow().getDecorView());
        assertTrue(shown, shown.contains(portal));
        assertTrue(shown, shown.contains("https://m.v.qq.com/index.html"));

        // The bottom home button finishes the browser.
        tap(browser, R.id.bottomHomeButton);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void pageBridgesAnswer() throws Exception {
        // The main screen starts first, as when the app is opened, before the shared link arrives.
        AppHost.launch();
        AppHost.run(500);
        // another app shares a link containing {token}: the user's token is not put into it
        Intent send = fromOtherApp(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, base() + "/game/{token}"));
        // The shared text becomes the browser's first URL with the braces kept as they are, so no
        // token is put in place of {token}.
        BrowserActivity browser = AppHost.start(send);
        String page = Engine.loaded(browser.fragment.webView);
        assertEquals(base() + "/game/{token}", page);
        Engine.load(browser.fragment.webView, base() + "/game/%7Btoken%7D");

        // A bridge call answers with a code object, then a script that hands the data to the
        // page's callback named cb and deletes it; app.isLogin gives the data "false" here.
        assertEquals("{\"code\":0} window[\"cb\"]&&window[\"cb\"]({\"code\":0,\"data\":\"false\"}.data);delete window[\"cb\"];",
                Engine.call(browser.fragment.webView, "app.isLogin", "null"));
        assertTrue(Engine.call(browser.fragment.webView, "ad.isShowAd", "null").contains("\"data\":\""));
        // A bridge name the app does not know answers code -1.
        assertTrue(Engine.call(browser.fragment.webView, "nosuch.call", "null").startsWith("{\"code\":-1}"));

        // Drops any start request already recorded, so each next() below reads the screen its
        // bridge call opened.
        next();
        assertTrue(Engine.call(browser.fragment.webView, "app.openLogin", "null").startsWith("{\"code\":0}"));
        assertEquals("com.movie.heaven.ui.login.LoginActivity", next().getComponent().getClassName());
        assertTrue(Engine.call(browser.fragment.webView, "app.openReward", "null").startsWith("{\"code\":0}"));
        assertEquals("com.movie.heaven.ui.other.reward.RewardActivity", next().getComponent().getClassName());
        // ad.showSplash takes a JSON string argument, here "0"; the recorded splash screen is then
        // started to check that it comes up.
        assertTrue(Engine.call(browser.fragment.webView, "ad.showSplash", "\"0\"").startsWith("{\"code\":0}"));
        Intent splash = next();
        assertEquals("com.movie.heaven.ui.other.SplashActivity", splash.getComponent().getClassName());
        AppHost.start(splash);
    }

    @Test
    public void btSearchFromHome() throws Exception {
        Activity main = AppHost.launch();
        // The looper runs 2.5 s before the home search box is used.
        AppHost.run(2500);
        // 推荐: the search box, a keyword, then the switch to BT search
        main.findViewById(R.id.et_search_keyword).performClick();
        AppHost.run(100);
        // The box opens the search dialog, which submits the keyword; the results screen is
        // started from the recorded request.
        search((androidx.fragment.app.FragmentActivity) main, "守望者");
        Activity results = AppHost.start(next());
        AppHost.run(200);
        // The switch button on the results screen moves the search to the BT screen.
        results.findViewById(R.id.fab_switch).performClick();
        BTSearchActivity bt = AppHost.start(next());
        AppHost.run(1000);
        // Two tabs, one per BT site, each with its own web view fragment in bt.fragments.
        assertEquals(2, bt.tablayout.getTabCount());
        assertEquals("磁力搜索A", bt.tablayout.getTabAt(0).getText().toString());
        assertEquals("磁力搜索B", bt.tablayout.getTabAt(1).getText().toString());
        BTWebViewFragment a = (BTWebViewFragment) bt.fragments.get(0);
        BTWebViewFragment b = (BTWebViewFragment) bt.fragments.get(1);
        // The typed keyword is UTF-8 percent-encoded into each site's q parameter; the second site
        // also gets a desktop Windows user agent.
        String search = base() + "/bt/bt1/search?q=%E5%AE%88%E6%9C%9B%E8%80%85";
        assertEquals(search, Engine.loaded(a.webView));
        assertTrue(b.webView.getSettings().getUserAgentString().contains("Windows NT 10.0"));
        assertEquals(base() + "/bt/bt2/search?q=%E5%AE%88%E6%9C%9B%E8%80%85", Engine.loaded(b.webView));

        // the site's script runs again once the page is in
        Engine.load(a.webView, search);
        // After the page loads, the last load is a javascript: URL, the site's script being run on
        // it.
        assertTrue(Engine.loaded(a.webView).startsWith("javascript:"));
        // From the search page's links, the first is an item on the same host and the last a
        // mirror on localhost.
        List<String> links = Engine.links(search);
        String item = links.get(0);
        // A same-site item loads directly when tapped.
        assertTrue(Engine.tap(a.webView, item));
        assertEquals(item, Engine.loaded(a.webView));
        String mirror = links.get(links.size() - 1);
        assertTrue(mirror, mirror.startsWith("http://localhost:"));
        // The mirror on another host does not load at once: a script runs and a dialog asks before
        // localhost is visited, and 允许 loads it.
        assertTrue(Engine.tap(a.webView, mirror));
        assertTrue(Engine.loaded(a.webView).startsWith("javascript:"));
        AppHost.run(200);
        assertNotNull(AppHost.dump(bt.getWindow().getDecorView()), Engine.find(bt.getWindow().getDecorView(), "是否继续访问localhost？"));
        Engine.click(bt.getWindow().getDecorView(), "允许");
        assertEquals(mirror, Engine.loaded(a.webView));
        // The second link is treated as a download: it opens a dialog whose message is the link
        // itself.
        assertTrue(Engine.tap(a.webView, links.get(1)));
        AppHost.run(100);
        android.app.Dialog download = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(links.get(1), ((android.widget.TextView) download.findViewById(android.R.id.message)).getText().toString());

        // a new keyword searches every site again
        bt.findViewById(R.id.et_search_keyword).performClick();
        AppHost.run(100);
        search(bt, "海边");
        AppHost.run(300);
        // The first site's fragment now loads the search URL for the new keyword.
        assertEquals(base() + "/bt/bt1/search?q=%E6%B5%B7%E8%BE%B9", Engine.loaded(((BTWebViewFragment) bt.fragments.get(0)).webView));
    }

    @Test
    public void gameCentreTab() throws Exception {
        // The game tab's URL carries the user's token, so a logged-in user is needed.
        loginNewUser();
        Activity main = AppHost.launch();
        // Polls in 200 ms steps, at most 40 times (8 s), until the 游戏赚 tab is on screen.
        for (int i = 0; i < 40 && Engine.find(main.getWindow().getDecorView(), "游戏赚") == null; i++) {
            AppHost.run(200);
        }
        Engine.click(main.getWindow().getDecorView(), "游戏赚");
        AppHost.run(300);
        // The game-centre tab is the third fragment of MainActivity.
        IndexWebFragment game = (IndexWebFragment) ((MainActivity) main).fragments.get(2);
        String page = base() + "/game/" + app.session.UserPrefs.getToken();
        assertEquals(page, Engine.loaded(game.webView));
        // A failed load shows the error area; tapping it shows the progress bar, and a good load
        // then hides both.
        Engine.fail(game.webView, page);
        assertEquals(View.VISIBLE, game.rlError.getVisibility());
        game.rlError.performClick();
        assertEquals(View.VISIBLE, game.progress.getVisibility());
        Engine.load(game.webView, page);
        assertEquals(View.GONE, game.rlError.getVisibility());
        assertEquals(View.GONE, game.progress.getVisibility());
        // The page served for this token, fetched directly with Engine.get, contains the logged-in
        // user's nickname.
        assertTrue(Engine.get(page).contains(app.session.UserPrefs.getNickName()));
        // the game centre opens app links without asking
        assertTrue(Engine.tap(game.webView, "tenvideo2://play?id=1"));
        assertEquals("tenvideo2://play?id=1", next().getDataString());
    }

    /** A new user registers on the server and logs in on the login screen. */
    static void loginNewUser() throws Exception {
        // The nanosecond clock cut to at most nine digits gives each run a new account name on the
        // same server.
        String name = "u" + System.nanoTime() % 1000000000L;
        // Registers through the API, then logs in through the real login screen, so the app's own
        // code sets the state MyApp.isLogin reads.
        Engine.post(base() + "/api/v3/register", "{\"username\":\"" + name + "\",\"password\":\"secret1\"}");
        com.movie.heaven.ui.login.LoginActivity login = AppHost.start(new Intent(AppHost.app(), com.movie.heaven.ui.login.LoginActivity.class));
        login.etName.setText(name);
        login.etPassword.setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.run(1500);
        assertTrue(com.movie.heaven.app.MyApp.isLogin());
    }

    @Test
    public void sniffPageVideos() throws Exception {
        AppHost.launch();
        AppHost.run(500);
        String page = base() + "/pages/video.html";
        // The page arrives as another app's VIEW, resolved to the browser, and is then loaded.
        BrowserActivity browser = AppHost.start(fromOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(page))));
        Engine.load(browser.fragment.webView, page);
        // A start request recorded while the page loads is dropped, so the sniffer's own request
        // is the one read next.
        next();
        // The sniffer button shows the list dialog and records a start of the sniffer's hidden
        // page activity.
        tap(browser, R.id.top_sniffer);
        com.movie.heaven.ui.browser.dialog.BrowserSnifferListDialog dialog =
                (com.movie.heaven.ui.browser.dialog.BrowserSnifferListDialog) Engine.popup(com.movie.heaven.ui.browser.dialog.BrowserSnifferListDialog.class);
        AppHost.run(200);
        // the sniffer service opens its hidden page
        com.cylavex.xwebview.sniffer.EmptySnifferWebActivity hidden = AppHost.start(next());
        AppHost.run(200);
        // The hidden activity gets the same page; once it loads, the dialog lists two media URLs,
        // an mp4 file and a stream whose format is m3u8.
        assertEquals(page, Engine.loaded(hidden.detectedWebFragment.webView));
        Engine.load(hidden.detectedWebFragment.webView, page);
        AppHost.run(1500);
        String mp4 = base() + "/media/1000001/1.mp4";
        String hls = base() + "/stream/1000009/1";
        String shown = AppHost.dump(dialog);
        assertTrue(shown, shown.contains(mp4));
        assertTrue(shown, shown.contains(hls));
        assertEquals(2, dialog.snifferAdapter.getData().size());
        assertEquals("m3u8", dialog.snifferAdapter.getData().get(1).getVideoFormat());

        // retry: the list empties and the service is asked to sniff the page again
        dialog.findViewById(R.id.tv_center).performClick();
        // Retry empties the list and records a new hidden-page request carrying the page URL in
        // EXTRA_URL.
        assertEquals(0, dialog.snifferAdapter.getData().size());
        assertEquals(page, next().getStringExtra(com.cylavex.xwebview.sniffer.EmptySnifferWebActivity.EXTRA_URL));

        // professional mode: the page again, every resource probed in this process
        dialog.findViewById(R.id.tv_right).performClick();
        // Professional mode opens SnifferProActivity on the same page with host-only set, and it
        // lists the two resources after the load.
        com.movie.heaven.ui.browser.sniffer_pro.SnifferProActivity pro = AppHost.start(next());
        AppHost.run(200);
        assertEquals(page, Engine.loaded(pro.fragment.webView));
        assertTrue(pro.fragment.mySetting.isHostOnly());
        Engine.load(pro.fragment.webView, page);
        AppHost.run(1500);
        assertEquals(2, pro.mAdapter.getData().size());
        // host only: the same site opens, another asks first
        assertTrue(Engine.tap(pro.fragment.webView, base() + "/pages/portal.html"));
        assertEquals(base() + "/pages/portal.html", Engine.loaded(pro.fragment.webView));
        // The third link of the page is on localhost, another host than the page's own.
        String other = Engine.links(page).get(2);
        assertTrue(other, other.startsWith("http://localhost:"));
        assertTrue(Engine.tap(pro.fragment.webView, other));
        AppHost.run(100);
        // The foreign link does not navigate: the portal page stays loaded and a question about
        // leaving the domain appears.
        assertEquals(base() + "/pages/portal.html", Engine.loaded(pro.fragment.webView));
        assertNotNull(Engine.find(pro.getWindow().getDecorView(), "是否离开当前0.1域名？"));
        // Tapping the first resource row opens the player choice dialog.
        pro.mRecycler.scrollToPosition(0);
        AppHost.run(100);
        pro.mRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(100);
        assertNotNull(Engine.popup(ChoicePlayerDialog.class));
    }
}
