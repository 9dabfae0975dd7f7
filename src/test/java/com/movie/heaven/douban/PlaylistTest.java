/*
 * Exercises the playlist flavour ("3") under Robolectric: it starts the app, reads the tab
 * fragment's labels and the first page's rows, opens a playlist's detail screen and checks the
 * search Intent a film row sends. The host system properties decide where the app's requests go.
 * Tests point them at a port with nothing listening to force a failure, and clear() restores them
 * afterwards. The request log's mark lets a test count only the calls made after it.
 */
package com.movie.heaven.douban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.ui.index_daily_play_list.IndexDailyPlayListFragment;
import com.movie.heaven.ui.index_daily_play_list.IndexDailyPlayListTabFragment;
import com.movie.heaven.ui.index_daily_play_list.PlayListDetailActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.ServerSocket;
import java.util.List;

/**
 * Film playlists (榜单, the playlist flavour's first tab) and a playlist's films, against the
 * server stand-in's Xunlei routes and its playlists.
 */
@RunWith(AppTestRunner.class)
public class PlaylistTest {

    /**
     * System properties are shared by the whole process, so each one a test changes is reset here,
     * or the next test would start against a dead host.
     */
    @After
    public void clear() {
        // Cleared so the next test's startApp sets its own flavour.
        System.clearProperty("app.flavor");
        System.setProperty("host.base", AppTestRunner.server().baseUrl());
        System.setProperty("host.xunlei.xl9", AppTestRunner.server().baseUrl());
    }

    /** 榜单: the configured tabs, the most favoured playlists first; a playlist lists its films; a film is searched. */
    @Test
    public void playlistTabOpensAPlaylistAndSearchesAFilm() throws Exception {
        // Flavour "3" is the one whose first tab holds the playlist tabs.
        FragmentActivity main = (FragmentActivity) Screens.startApp("3");
        Fragment tab = Screens.fragment(main, IndexDailyPlayListTabFragment.class);
        List<String> shown = Screens.texts(tab.getView());
        // Only the first five labels are compared; the full list is the failure message.
        assertTrue(shown.toString(), shown.subList(0, 5).equals(java.util.Arrays.asList("全部", "科幻", "喜剧", "悬疑", "纪录片")));
        // Page 0 is the 全部 page.
        IndexDailyPlayListFragment all = (IndexDailyPlayListFragment) Screens.pages(tab).get(0);
        assertEquals("[12部] 年度片单", Screens.texts(all.mRecycler).get(0));

        // tap climbs from the text view to its clickable row.
        Screens.tap(Screens.text(all.mRecycler, "[12部] 年度片单"));
        // Robolectric only records the started Intent; follow starts that screen and lets it load.
        PlayListDetailActivity detail = Screens.follow(PlayListDetailActivity.class);
        List<String> films = Screens.texts(detail.mRecycler);
        // The playlist's title and description are rows in the same list as its films.
        assertTrue(films.toString(), films.contains("年度片单") && films.contains("这一年看过的每一部。"));
        // Index 2 is the first film, after the title and the description texts.
        assertEquals(films.toString(), "星河守望者", films.get(2));

        // text() skips unshown views, so row 2 must be scrolled into the layout before it can be
        // found.
        Screens.scrollTo(detail.mRecycler, 2);
        Screens.tap(Screens.text(detail.mRecycler, "长街夜雨"));
        assertEquals("长街夜雨", Screens.started(SearchListActivity.class).getStringExtra(SearchListActivity.EXTRA_SEARCH_KEYWORD));
    }

    /** Without the tab config (its request fails) the tabs are the built-in list. */
    @Test
    public void tabsFallBackToTheBuiltInListWithoutTheConfig() throws Exception {
        // A closed port makes the tab-config request fail at connect; clear() restores host.base.
        System.setProperty("host.base", "http://127.0.0.1:" + closedPort());
        FragmentActivity main = (FragmentActivity) Screens.startApp("3");
        Fragment tab = Screens.fragment(main, IndexDailyPlayListTabFragment.class);
        List<String> shown = Screens.texts(tab.getView());
        assertTrue(shown.toString(), shown.subList(0, 4).equals(java.util.Arrays.asList("全部", "喜剧", "爱情", "纪录片")));
        IndexDailyPlayListFragment all = (IndexDailyPlayListFragment) Screens.pages(tab).get(0);
        // Playlists still load, because host.xunlei.xl9 keeps pointing at the test server.
        assertEquals("[12部] 年度片单", Screens.texts(all.mRecycler).get(0));
    }

    /** Films come 20 from an offset; a failed next page is asked again at the same offset. */
    @Test
    public void nextPageIsAskedAtOffset20AgainAfterAFailure() throws Exception {
        // Opens the detail screen directly with a playlist id, skipping the tabs.
        Intent open = new Intent(AppHost.app(), PlayListDetailActivity.class).putExtra(PlayListDetailActivity.EXTRA_ID, "pl_1006");
        // The mark is taken before start so the first page's request is counted too.
        int mark = Screens.mark();
        PlayListDetailActivity detail = AppHost.start(open);
        AppHost.run(1500);
        // Repointed only after the first page has loaded, so only the next-page call fails.
        System.setProperty("host.xunlei.xl9", "http://127.0.0.1:" + closedPort());
        Screens.scrollToEnd(detail.mRecycler);
        // The footer's failure text is found while the host is still dead.
        View failed = Screens.text(detail.mRecycler, "加载失败，请点我重试");
        // Restored before the tap so the retry reaches the server.
        System.setProperty("host.xunlei.xl9", AppTestRunner.server().baseUrl());
        Screens.tap(failed);
        Screens.scrollToEnd(detail.mRecycler);
        // The failed call never reached the server, so only the offset-0 request and the offset-20
        // retry are logged.
        List<String> asked = Screens.requests("/sl/xlppc.playlist.api/v2/playlist/list", mark);
        assertEquals(asked.toString(), 2, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("\"offset\": 0,"));
        assertTrue(asked.get(1), asked.get(1).contains("\"offset\": 20,"));
        assertEquals(12, detail.adapter.getData().size());
    }

    /**
     * Port 0 asks the OS for a free port; once the socket closes, nothing listens there.
     */
    static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
