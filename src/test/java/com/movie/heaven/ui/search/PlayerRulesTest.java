/*
 * Checks the player screen's rules on two videos, each test starting from a fresh app through
 * PluginPageScripts.startApp. open sends the same intent the app sends for a result and builds the
 * activity from it. answered then finishes the hidden page so the episode groups are filled before
 * any control is used. The tests step through episodes and let HLS episodes run out on the main
 * looper's clock. They also reopen a closed screen to check saved history, toggle the collection
 * record, and check that no dialog appears after a closed screen's wait.
 */
package com.movie.heaven.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.CollectionDBBeen;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.widget.video.MyVideoStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.shared.core.util.db.CollectRepository;
import app.util.dao.HistoryDao;

/**
 * The rules the player screen rests on: previous/next and auto-next lookup, the resume position,
 * the watch history and collection storage, and the X5 dialog only while the screen is open.
 */
@RunWith(AppTestRunner.class)
public class PlayerRulesTest {

    /**
     * Appended to host.base, this is the detail link that history rows are stored under, as the
     * history test checks.
     */
    private static final String SERIES = "/site/a/detail/1000009.html"; // 深海档案, 10 episodes

    /** The player screen opened through the Intent the app sends for a result, its page not yet answered. */
    private static ActivityController<DetailPlayerActivity> open(Activity from, String path, String title) {
        // invoke only records a start request; the intent is taken back from the shadow
        // application and built here.
        DetailPlayerActivity.invoke(from, System.getProperty("host.base") + path, title);
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        return Robolectric.buildActivity(DetailPlayerActivity.class, intent).setup();
    }

    /**
     * Waits until the page is loaded with its scripts pending, then answers them. Callers need
     * this before using episode rows or the start button.
     */
    private static DetailPlayerActivity answered(ActivityController<DetailPlayerActivity> controller) throws Exception {
        DetailPlayerActivity screen = controller.get();
        PluginPageScripts.idleUntil(() -> PluginPageScripts.pageWaiting(screen.webView));
        PluginPageScripts.finishPage(screen.webView);
        AppHost.run(100);
        return screen;
    }

    /**
     * For example, media("2.m3u8") gives host.base followed by /media/1000009/2.m3u8.
     */
    private static String media(String episode) {
        return System.getProperty("host.base") + "/media/1000009/" + episode;
    }

    @Test
    public void previousNextAndAutoNextStayInTheGroupAndStopAtItsEnds() throws Exception {
        Activity main = PluginPageScripts.startApp();
        DetailPlayerActivity screen = answered(open(main, SERIES, "深海档案"));
        screen.detailPlayer.findViewById(R.id.start).performClick();
        screen.detailPlayer.findViewById(R.id.fullscreen).performClick();
        MyVideoStandard full = (MyVideoStandard) screen.detailPlayer.getCurrentPlayer();
        // On episode 1, previous only shows a toast and leaves the URL unchanged.
        full.findViewById(R.id.next_left).performClick();
        assertTrue(ShadowToast.showedToast("已经没有上一集了"));
        assertEquals(media("1.mp4"), screen.detailPlayer.getUrl());
        // Nine clicks move from episode 1 to 10; one more click then shows the end toast.
        for (int i = 0; i < 9; i++) {
            full.findViewById(R.id.next_right).performClick();
        }
        assertEquals(media("10.mp4"), screen.detailPlayer.getUrl());
        full.findViewById(R.id.next_right).performClick();
        assertTrue(ShadowToast.showedToast("已经没有下一集了，等待更新吧"));

        // episode 9 of the HLS line plays to its end (3 segments of 10 s): episode 10 of that line follows
        screen.playerFragment.playEpisode(1, 8);
        // The duration is known only once the media is loaded, so the clock moves only after that.
        PluginPageScripts.idleUntil(() -> screen.detailPlayer.getDuration() > 0);
        // 31 s covers the 30 s stream plus a margin, so completion fires and auto-next loads
        // episode 10 of the same line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(media("10.m3u8"), screen.detailPlayer.getUrl());
        PluginPageScripts.idleUntil(() -> screen.detailPlayer.getDuration() > 0);
        // Episode 10 is the group's last, so its completion gives the all-played toast instead of
        // a new URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(ShadowToast.showedToast("已经全部播放完成"));
    }

    @Test
    public void historyKeepsOneRowPerVideoAndTheScreenResumesFromIt() throws Exception {
        Activity main = PluginPageScripts.startApp();
        ActivityController<DetailPlayerActivity> first = open(main, SERIES, "深海档案");
        DetailPlayerActivity screen = answered(first);
        // (1, 1) is episode 2 of the second line; 5 s of looper time puts progress between 5000
        // and 6000 ms.
        screen.playerFragment.playEpisode(1, 1);
        PluginPageScripts.idleUntil(() -> screen.detailPlayer.getDuration() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // History is read only after the screen has been paused, stopped and destroyed.
        first.pause().stop().destroy();

        assertEquals(1, HistoryDao.getAll().size());
        LiveHistoryDBBeen history = HistoryDao.getAll().get(0);
        assertEquals(System.getProperty("host.base") + SERIES, history.getLink());
        assertEquals("深海档案", history.getTitle());
        assertEquals("示例影视站", history.getPluginTitle());
        assertEquals("线路二(M3U8)", history.getGroupTitle());
        assertEquals("深海档案 · 第2集", history.getItemTitle());
        assertEquals(media("2.m3u8"), history.getItemUrl());
        // 30000 ms is the three 10 s segments of the HLS episode.
        assertEquals(30000, history.getDuration());
        assertTrue(String.valueOf(history.getProgress()), history.getProgress() >= 5000 && history.getProgress() < 6000);

        DetailPlayerActivity again = answered(open(main, SERIES, "深海档案"));
        // Reopening the same link shows the resume label for episode 2. Start plays that episode
        // from at least the saved progress, not from 0.
        assertTrue(AppHost.dump(again.playerFragment.mRecycler).contains("上次看到：第2集"));
        again.detailPlayer.findViewById(R.id.start).performClick();
        assertEquals(media("2.m3u8"), again.detailPlayer.getUrl());
        PluginPageScripts.idleUntil(() -> again.detailPlayer.getDuration() > 0);
        assertTrue(again.detailPlayer.getCurrentPositionWhenPlaying() >= history.getProgress());
    }

    @Test
    public void collectTogglesTheStoredVideoAndAClosedScreenShowsNoX5Dialog() throws Exception {
        Activity main = PluginPageScripts.startApp();
        DetailPlayerActivity screen = answered(open(main, "/site/a/detail/1000003.html", "海边的信"));
        String link = System.getProperty("host.base") + "/site/a/detail/1000003.html";
        View collect = PluginPageScripts.row(screen.playerFragment.mRecycler, 1).findViewById(R.id.btn_collect);
        // One click stores a record under the detail link with the page and plugin titles. A
        // second click, on the row laid out again, removes it, so query returns null.
        collect.performClick();
        CollectionDBBeen stored = CollectRepository.query(link);
        assertNotNull(stored);
        assertEquals("海边的信", stored.getTitle());
        assertEquals("示例影视站", stored.getPluginTitle());
        assertEquals("已收藏", ((TextView) PluginPageScripts.row(screen.playerFragment.mRecycler, 1).findViewById(R.id.tv_collect)).getText().toString());
        PluginPageScripts.row(screen.playerFragment.mRecycler, 1).findViewById(R.id.btn_collect).performClick();
        assertNull(CollectRepository.query(link));

        // This screen's page is waiting but never answered. Finishing and destroying it, then
        // moving the clock 7 s, must not raise the count of shown dialogs taken before.
        ActivityController<DetailPlayerActivity> closed = open(main, SERIES, "深海档案");
        PluginPageScripts.idleUntil(() -> PluginPageScripts.pageWaiting(closed.get().webView));
        closed.get().finish();
        closed.pause().stop().destroy();
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
