/*
 * Drives one run from the launched app, through a keyword search, into the player screen, and
 * checks what a user sees at each step. The search list's and the player's hidden web views are
 * answered by PluginPageScripts, so each page must be seen waiting before finishPage is called.
 * The test then checks episode groups, playback URLs and titles, stepping in fullscreen, the
 * summary dialog and the source-page intent. It ends with copying the play link, after which it
 * reads back the history row stored under the detail link.
 */
package com.movie.heaven.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.video.MyVideoStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.util.dao.HistoryDao;

/**
 * Job: open a search result and play its episodes.
 */
@RunWith(AppTestRunner.class)
public class PlayerJobTest {

    /**
     * Opens the player's more menu and clicks the first view whose text contains 复制播放直链.
     * ShadowDialog.getLatestDialog is taken to be that menu, so no other dialog may be created
     * after the click. found.get(0) throws if no such entry exists.
     */
    private static void copyPlayLink(DetailPlayerActivity screen) {
        screen.detailPlayer.findViewById(R.id.iv_more).performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, "复制播放直链", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppHost.run(100);
    }

    @Test
    public void openedResultShowsItsEpisodesAndPlaysThemInTurn() throws Exception {
        Activity main = PluginPageScripts.startApp();
        // Starts the search from the main activity. startNext then builds whatever activity the
        // shadow application recorded last.
        SearchListActivity.invoke(main, "深海", null, true);
        SearchListActivity search = PluginPageScripts.startNext();
        // The one-argument answerSearch waits for two plugin pages and finishes each, so results
        // are in the list before a row is clicked.
        PluginPageScripts.answerSearch(search.listFragment);
        // row lays the recycler out at 1080 by 20000 pixels so the holder at position 1 exists;
        // without that layout findViewHolderForAdapterPosition can return null.
        PluginPageScripts.row(search.listFragment.mRecycler, 1).performClick();
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        // Robolectric does not start the recorded intent itself, so the player is built from it
        // here and setup drives it to resumed.
        DetailPlayerActivity screen = Robolectric.buildActivity(DetailPlayerActivity.class, intent).setup().get();
        PluginPageScripts.idleUntil(() -> PluginPageScripts.pageWaiting(screen.webView));
        // Exactly two pending scripts must answer for this detail page.
        assertEquals(2, PluginPageScripts.finishPage(screen.webView));
        AppHost.run(200);

        String text = AppHost.dump(screen.playerFragment.mRecycler);
        // The dump is the assertion message, so a failure prints the whole episode list.
        assertTrue(text, text.contains("#tv_title \"深海档案\"") && text.contains("\"线路一(MP4)\"") && text.contains("\"线路二(M3U8)\"")
                && text.contains("\"第10集\""));

        screen.detailPlayer.findViewById(R.id.start).performClick();
        // Episode files of series 1000009 are served under this path, named by episode number and
        // extension.
        String media = System.getProperty("host.base") + "/media/1000009/";
        // Start plays the first episode of the first group, hence 1.mp4.
        assertEquals(media + "1.mp4", screen.detailPlayer.getUrl());
        assertEquals("深海档案 · 第1集", screen.detailPlayer.getTitle());
        screen.detailPlayer.findViewById(R.id.fullscreen).performClick();
        // The step buttons are found on the fullscreen player from getCurrentPlayer, while URLs
        // are still read from detailPlayer.
        MyVideoStandard full = (MyVideoStandard) screen.detailPlayer.getCurrentPlayer();
        full.findViewById(R.id.next_right).performClick();
        assertEquals(media + "2.mp4", screen.detailPlayer.getUrl());
        // Next then previous goes 1 to 2 and back to 1, so the clipboard and history checks below
        // expect episode 1.
        full.findViewById(R.id.next_left).performClick();
        assertEquals(media + "1.mp4", screen.detailPlayer.getUrl());

        // the summary sheet and the source page
        PluginPageScripts.row(screen.playerFragment.mRecycler, 1).findViewById(R.id.tv_jianjie).performClick();
        String sheet = AppHost.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("类型：悬疑/犯罪"));
        ShadowDialog.getLatestDialog().dismiss();
        PluginPageScripts.row(screen.playerFragment.mRecycler, 1).findViewById(R.id.tv_title_button).performClick();
        Intent source = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), source.getComponent().getClassName());
        // The browser intent's extras must carry the same detail link the player was opened with.
        assertTrue(source.getExtras().toString().contains(intent.getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY)));

        // copying the play link: behind login in this flavour, straight to the clipboard in flavour 2
        copyPlayLink(screen);
        // In the default flavour the copy is refused with this alert message.
        assertEquals("请先登录账号", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The flavour is a JVM-wide system property, so it is saved, set to 2 for one copy and
        // restored in finally; a failure cannot leak flavour 2 into later tests.
        String flavor = System.getProperty("app.flavor");
        System.setProperty("app.flavor", "2");
        try {
            copyPlayLink(screen);
        } finally {
            if (flavor == null) {
                System.clearProperty("app.flavor");
            } else {
                System.setProperty("app.flavor", flavor);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must start with the title in 《》, a newline, the URL and a newline; startsWith
        // allows more text after that.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("《深海档案 · 第1集》\n" + media + "1.mp4\n"));
        // The history row for the detail link records episode 1 of the first line, the episode
        // left playing after the round trip.
        LiveHistoryDBBeen history = HistoryDao.findByLink(intent.getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY));
        assertEquals(media + "1.mp4", history.getItemUrl());
        assertEquals("第1集", history.getItemTitle());
        assertEquals("线路一(MP4)", history.getGroupTitle());
    }
}
