/*
 * Drives the 设置 tab of flavour 5 the way a new user reaches it. Each test starts the app through
 * Screens.start, taps the tab, then taps or long-presses one settings row and checks what follows:
 * a recorded start request, a toast, a dialog, or a deleted file. openSettingsTab finds the tab's
 * RecyclerView through MainActivity's fragment list, so Screens.row can scroll any row into view
 * before it is clicked. Screens the app asks for are only recorded, so tests that need them start
 * them with AppHost.start.
 */
package com.movie.heaven.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.index_setting.IndexSettingFragment;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.main.TestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.session.AppPrefs;

/**
 * The 设置 tab of the settings flavour (5), as a new user reaches it: the app started, the tab tapped,
 * a row tapped.
 */
@RunWith(AppTestRunner.class)
public class SettingsTabTest {

    /**
     * Screens.start sets app.flavor as a JVM-wide system property; clearing it here keeps other
     * test classes from starting in flavour 5.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.flavor");
    }

    /**
     * Looks for the IndexSettingFragment by type in MainActivity.fragments rather than by index,
     * and returns the recycler of its nested setting fragment; fails if this flavour has no such
     * tab.
     */
    private static RecyclerView openSettingsTab() throws Exception {
        Activity main = Screens.start("5");
        Screens.tap(Screens.root(main), "设置");
        // The extra 500 ms gives the tab's fragment time to lay out its rows before the recycler
        // is read.
        AppHost.run(500);
        for (Object fragment : ((MainActivity) main).fragments) {
            if (fragment instanceof IndexSettingFragment) {
                return ((IndexSettingFragment) fragment).settingFragment.recycler;
            }
        }
        throw new AssertionError("no 设置 tab");
    }

    @Test
    public void agreementRowShowsServerTextInAboutPage() throws Exception {
        RecyclerView list = openSettingsTab();
        // Screens.row scrolls until the row is on screen and returns the list's direct child, so
        // the click lands on the row and not just on its label.
        Screens.row(list, "用户协议").performClick();
        Intent intent = Screens.started();
        Activity about = AppHost.start(intent);
        // The agreement text arrives after the screen starts; the check needs both the heading and
        // the body sentence in tvHelp.
        AppHost.run(1500);
        String help = ((TextView) about.findViewById(R.id.tvHelp)).getText().toString();
        assertTrue(help, help.contains("用户协议") && help.contains("本应用仅用于测试。"));
        assertTrue(Screens.find(Screens.root(about), "《用户协议》") != null);
    }

    @Test
    public void clearCacheStaysInAppAndDeletesDownloads() throws Exception {
        RecyclerView list = openSettingsTab();
        // External storage is reported as mounted before the external files dir is asked for, so
        // the test file lands in the app's external storage, which the clean is expected to empty.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File download = new File(AppHost.app().getExternalFilesDir(null), "movie.mp4");
        assertTrue(download.createNewFile());
        Screens.row(list, "清理缓存").performClick();
        // A null next start request shows that clearing opened no screen; the toast and the
        // missing file are its only effects.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(download.exists());
    }

    @Test
    public void checkUpdateRowStartsTheUpdateCheck() throws Exception {
        RecyclerView list = openSettingsTab();
        Screens.row(list, "检查更新").performClick();
        // Only the toast shown when the query starts is checked; its answer is not awaited.
        assertEquals("查询中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void x5RowOffersTheKernelDebugPage() throws Exception {
        // The TBS SDK reports its load result once a process (here: failed, state 1), so a later
        // test may not see the callback; the state it would store is stored here.
        AppPrefs.setX5IntState(1);
        // With state 1 stored beforehand, the row's label reads X5内核加载失败, which is the text the
        // lookup needs.
        RecyclerView list = openSettingsTab();
        Screens.row(list, "X5内核加载失败").performClick();
        // The row opens a dialog; its 开始 button records a browser start, and the debug page is
        // checked by its host inside the intent URI.
        Screens.tap(Screens.popup(), "开始");
        Intent intent = Screens.started();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.toUri(0), intent.toUri(0).contains("debugtbs.qq.com"));
    }

    @Test
    public void shareRowSendsTheServerShareText() throws Exception {
        RecyclerView list = openSettingsTab();
        Screens.row(list, "分享给朋友").performClick();
        Intent chooser = Screens.started();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The app may record a chooser that wraps the send intent or the send intent itself; the
        // text is read from whichever one carries it.
        String text = (send == null ? chooser : send).getStringExtra(Intent.EXTRA_TEXT);
        // Only the fixed prefix and the download-page suffix are checked, because the part between
        // them is not fixed by this test.
        assertTrue(text, text.startsWith("一起来看电影吧 下载地址：") && text.endsWith("/pages/download.html"));
    }

    /** Long-press, type "debug": debug is on, and re-tapping tab 3 then opens the test screen, which fetches its page. */
    @Test
    public void debugDialogUnlocksTheTestScreen() throws Exception {
        RecyclerView list = openSettingsTab();
        // A long press, not a tap, on this row opens the input dialog.
        Screens.row(list, "版权与免责声明").performLongClick();
        View input = Screens.popup();
        // The popup's first text field receives the word, and 确定 is searched in the same popup
        // view.
        Screens.findEditText(input).setText("debug");
        Screens.tap(input, "确定");
        assertEquals("已开启debug", ShadowToast.getTextOfLatestToast());
        // Re-tapping the selected 设置 tab (the fourth) now opens the test screen; its first button
        // fetches the sample page (from the server stand-in) and logs it.
        Screens.tap(list.getRootView(), "设置");
        Intent intent = Screens.started();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        Activity test = AppHost.start(intent);
        test.findViewById(R.id.test1).performClick();
        // The fetch is asynchronous, so waitFor runs the looper in 100 ms steps for at most 5 s
        // until TestActivity logs anything.
        assertTrue(Screens.waitFor(() -> !ShadowLog.getLogsForTag(TestActivity.TAG).isEmpty(), 5000));
        String logged = ShadowLog.getLogsForTag(TestActivity.TAG).get(0).msg;
        // The first log entry must be the onNext line, and it must carry an HTML page.
        assertTrue(logged, logged.startsWith("onNext: ") && logged.contains("<html"));
    }
}
