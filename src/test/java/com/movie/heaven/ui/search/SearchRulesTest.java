package com.movie.heaven.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.detail_search_dyld.DetailSearchDyldActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.ui.search.live_search.SearchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;


import app.config2.AppConstants;
import app.util.db.PluginDao;

/**
 * The rules the search rests on: keyword cutting, the filter words and the sensitive-word switch,
 * the search history, paging across plugins, a new keyword, and the re-init view with no plugin.
 */
@RunWith(AppTestRunner.class)
public class SearchRulesTest {

    private static SearchListActivity search(Activity from, String keyword, boolean initiative) throws Exception {
        SearchListActivity.invoke(from, keyword, null, initiative);
        return PluginPageScripts.startNext();
    }

    /** The keyword the plugin site was asked for, from the page it answered. */
    private static String askedFor(SearchListFragment list) {
        PluginPageScripts.idleUntil(() -> PluginPageScripts.pageWaiting(list.webViews[0]));
        String page = PluginPageScripts.page(list.webViews[0]);
        String head = "<h1>示例影视站：";
        return page.substring(page.indexOf(head) + head.length(), page.indexOf("</h1>"));
    }

    private static String shown(SearchListActivity screen) {
        return screen.et_keyword.getText().toString();
    }

    @Test
    public void titlesAreCutToTheirKeywordAndKeptAsHistory() throws Exception {
        Activity main = PluginPageScripts.startApp();
        String[][] cases = {
                // a Douban title (passive search): cut at the colon, the star and the first space, brackets dropped
                {"海边的信：特别版", "false", "海边的信"},
                {"*海边 的信", "false", "海边"},
                {"海边的信 (2021)", "false", "海边的信"},
                // a typed keyword keeps its colon
                {"海边:的信", "true", "海边:的信"},
        };
        SearchListActivity screen = null;
        for (String[] c : cases) {
            screen = search(main, c[0], Boolean.parseBoolean(c[1]));
            assertEquals(c[0], c[2], askedFor(screen.listFragment));
            assertEquals(c[2], shown(screen));
            assertFalse(ShadowToast.showedToast(c[2]));
        }
        screen.et_keyword.performClick();
        AppHost.run(100);
        RecyclerView history = screen.searchDialog.getDialog().getWindow().getDecorView().findViewById(R.id.rv_search_history);
        PluginPageScripts.row(history, 0);
        assertEquals("[海边:的信, 海边的信, 海边]", AppHost.texts(history).toString());
    }

    @Test
    public void filterWordsAndTheSensitiveSwitchShowNothing() throws Exception {
        Activity main = PluginPageScripts.startApp();
        // 屏蔽测试 is a filter word of the server's search_filter config, loaded at start
        SearchListActivity screen = search(main, "屏蔽测试片", true);
        AppHost.run(300);
        assertNull(PluginPageScripts.page(screen.listFragment.webViews[0]));
        assertTrue(AppHost.dump(screen.listFragment.mRecycler).contains("没有找到此内容"));

        String[] sensitive = AppConstants.SENSITIVE_WORDS;
        try {
            AppConstants.SENSITIVE_WORDS = new String[]{"*"};
            screen = search(main, "海边", true);
            AppHost.run(300);
            assertNull(screen.listFragment.webViews);
            assertTrue(AppHost.dump(screen.listFragment.mRecycler).contains("没有找到此内容"));
            // the switch stops typed searches only
            screen = search(main, "海边", false);
            assertEquals("海边", askedFor(screen.listFragment));
        } finally {
            AppConstants.SENSITIVE_WORDS = sensitive;
        }
    }

    @Test
    public void pagesOfEveryPluginLoadUntilEachEndsAndANewKeywordStartsAfresh() throws Exception {
        Activity main = PluginPageScripts.startApp();
        // "e" hits 10 films of plugin 1 (4 a page) and 6 of plugin 2 (3 a page)
        SearchListActivity screen = search(main, "e", true);
        SearchListFragment list = screen.listFragment;
        PluginPageScripts.answerSearch(list, 2);
        assertEquals(1 + 4 + 1 + 3, list.adapter.getData().size());
        PluginPageScripts.row(list.mRecycler, 0); // scrolled to the end: the next page of both
        assertEquals(2, PluginPageScripts.answerSearch(list, 2));
        assertEquals(9 + 1 + 4 + 1 + 3, list.adapter.getData().size());
        PluginPageScripts.row(list.mRecycler, 0); // plugin 2 has ended: page 3 of plugin 1 only
        assertEquals(1, PluginPageScripts.answerSearch(list, 1));
        assertEquals(18 + 1 + 2, list.adapter.getData().size());
        PluginPageScripts.row(list.mRecycler, 0); // both ended: nothing more is asked
        AppHost.run(300);
        assertEquals(0, PluginPageScripts.waiting(list.webViews));

        X5WebView[] old = list.webViews;
        screen.et_keyword.performClick();
        AppHost.run(100);
        View box = screen.searchDialog.getDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_search_keyword)).setText("深海");
        box.findViewById(R.id.iv_search_search).performClick();
        assertEquals(2, list.ll_webview.getChildCount());
        assertTrue(PluginPageScripts.shadow(old[0]).wasDestroyCalled() && PluginPageScripts.shadow(old[1]).wasDestroyCalled());
        assertEquals(2, PluginPageScripts.answerSearch(list, 2));
        assertEquals(4, list.adapter.getData().size());
    }

    @Test
    public void withNoPluginTheReinitButtonShowsAndInstallsThem() throws Exception {
        Activity main = PluginPageScripts.startApp();
        PluginDao.deleteAll();
        // the search list with no plugin: a keyword typed behind its warning is ignored
        SearchListActivity empty = search(main, "海边", true);
        empty.et_keyword.performClick();
        AppHost.run(100);
        View emptyBox = empty.searchDialog.getDialog().getWindow().getDecorView();
        ((EditText) emptyBox.findViewById(R.id.et_search_keyword)).setText("深海");
        emptyBox.findViewById(R.id.iv_search_search).performClick();
        assertNull(empty.listFragment);

        DetailSearchDyldActivity.invoke(main, "海边的信", "movie", "1000003", "");
        DetailSearchDyldActivity screen = PluginPageScripts.startNext();
        AppHost.run(300);
        String text = AppHost.dump(screen.getWindow().getDecorView());
        assertTrue(text, text.contains("数据初始化失败，请重新初始化数据") && text.contains("\"初始化\""));
        SearchListFragment list = (SearchListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame);
        list.errorView.getBtn().performClick();
        assertTrue(ShadowToast.showedToast("初始化已执行...请退出此界面，重新加载"));
        PluginPageScripts.idleUntil(() -> PluginDao.getAll().size() == 2);
        assertEquals(2, PluginDao.getAll().size());
    }
}
