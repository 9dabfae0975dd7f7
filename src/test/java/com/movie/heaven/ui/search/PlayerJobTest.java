package com.movie.heaven.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.video.MyVideoStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.util.dao.HistoryDao;

/**
 * Job: open a search result and play its episodes.
 */
@RunWith(AppTestRunner.class)
public class PlayerJobTest {

    @Test
    public void openedResultShowsItsEpisodesAndPlaysThemInTurn() throws Exception {
        Activity main = PluginPageScripts.startApp();
        SearchListActivity.invoke(main, "深海", null, true);
        SearchListActivity search = PluginPageScripts.startNext();
        PluginPageScripts.answerSearch(search.listFragment);
        PluginPageScripts.row(search.listFragment.mRecycler, 1).performClick();
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        DetailPlayerActivity screen = Robolectric.buildActivity(DetailPlayerActivity.class, intent).setup().get();
        PluginPageScripts.idleUntil(() -> PluginPageScripts.pageWaiting(screen.webView));
        assertEquals(2, PluginPageScripts.finishPage(screen.webView));
        AppHost.run(200);

        String text = AppHost.dump(screen.playerFragment.mRecycler);
        assertTrue(text, text.contains("#tv_title \"深海档案\"") && text.contains("\"线路一(MP4)\"") && text.contains("\"线路二(M3U8)\"")
                && text.contains("\"第10集\""));

        screen.detailPlayer.findViewById(R.id.start).performClick();
        String media = System.getProperty("host.base") + "/media/1000009/";
        assertEquals(media + "1.mp4", screen.detailPlayer.getUrl());
        assertEquals("深海档案 · 第1集", screen.detailPlayer.getTitle());
        screen.detailPlayer.findViewById(R.id.fullscreen).performClick();
        MyVideoStandard full = (MyVideoStandard) screen.detailPlayer.getCurrentPlayer();
        full.findViewById(R.id.next_right).performClick();
        assertEquals(media + "2.mp4", screen.detailPlayer.getUrl());
        full.findViewById(R.id.next_left).performClick();
        assertEquals(media + "1.mp4", screen.detailPlayer.getUrl());

        LiveHistoryDBBeen history = HistoryDao.findByLink(intent.getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY));
        assertEquals(media + "1.mp4", history.getItemUrl());
        assertEquals("第1集", history.getItemTitle());
        assertEquals("线路一(MP4)", history.getGroupTitle());
    }
}
