/*
 * These tests walk the Douban browsing screens the way a user reaches them: Screens.startApp picks
 * a flavor, then taps on tabs, nav icons, rows and posters open further screens. Results are
 * checked in three ways: by the texts a list or window shows, by the extras of the Intent a tap
 * started, and by the server requests recorded between Screens.mark() and Screens.requests(). Film
 * titles and ratings come from the test server's data. The app.flavor property set by startApp is
 * cleared after each test.
 */
package com.movie.heaven.douban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.been.index_banner.IndexBannerTitleBeen;
import com.movie.heaven.ui.detail_douban.DetailDoubanActivity;
import com.movie.heaven.ui.detail_search_dyld.DetailSearchDyldActivity;
import com.movie.heaven.ui.douban_activity.DoubanIndexBindFragment;
import com.movie.heaven.ui.douban_activity.DoubanMovieActivity;
import com.movie.heaven.ui.douban_activity.DoubanTVActivity;
import com.movie.heaven.ui.index_banner.IndexBannerFragment;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoFragment;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoTabFragment;
import com.movie.heaven.ui.index_green_tab.IndexGreenTabLayout;
import com.movie.heaven.ui.index_type.IndexTypeFilterActivity;
import com.movie.heaven.ui.index_type.IndexTypeFragment;
import com.movie.heaven.ui.index_nav.nav_top_detail.NavDetailListActivity;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browsing films through Douban, each job entered as a new user enters it: the bottom tab of the
 * flavour that has it, or the screen the app itself starts from there; answers from the server
 * stand-in's films (stubs/server/data.json).
 */
@RunWith(AppTestRunner.class)
public class DoubanJobsTest {

    @After
    public void clearFlavour() {
        // startApp sets this property, and it would otherwise carry into the next test.
        System.clearProperty("app.flavor");
    }

    /**
     * 推荐: the first tag's films under its title row, most popular first; the next page is the
     * next tag, whose 更多 opens its tab of the movie screen; a poster opens 选择线路.
     */
    @Test
    public void recommendTabListsATagAPageAndOpensAFilm() throws Exception {
        // Flavor "1" opens on the recommend banner list.
        FragmentActivity main = (FragmentActivity) Screens.startApp("1");
        IndexBannerFragment banner = Screens.fragment(main, IndexBannerFragment.class);
        List<String> shown = Screens.texts(banner.mRecycler);
        assertTrue(shown.toString(), shown.contains("热门"));
        // Within the first tag's row, the titles appear in popularity order.
        assertTrue(shown.toString(), shown.indexOf("星河守望者") < shown.indexOf("钢铁兄弟"));

        // The mark bounds the request check to what the scroll to the end asks for.
        int mark = Screens.mark();
        Screens.scrollToEnd(banner.mRecycler);
        List<String> asked = Screens.requests("/j/search_subjects", mark);
        // The first request after the scroll is the tag "最新" from offset 0. A second one, if
        // present, must be the following tag "经典".
        assertTrue(asked.toString(), asked.get(0).contains("tag=最新") && asked.get(0).contains("page_start=0")
                && (asked.size() == 1 || asked.get(1).contains("tag=经典")));
        // This searches the adapter data for the "最新" title row and scrolls to it. There is no
        // break, so the last match is the one scrolled to.
        for (int i = 0; i < banner.adapter.getData().size(); i++) {
            if (banner.adapter.getData().get(i) instanceof IndexBannerTitleBeen
                    && ((IndexBannerTitleBeen) banner.adapter.getData().get(i)).getTitle().equals("最新")) {
                Screens.scrollTo(banner.mRecycler, i);
            }
        }
        View latest = Screens.text(banner.mRecycler, "最新");
        // The "更多" link sits beside the title in the same parent.
        Screens.tap(((View) latest.getParent()).findViewById(R.id.tv_title_more));
        // The tap opens the movie screen at tab index 1.
        assertEquals(1, Screens.started(DoubanMovieActivity.class).getIntExtra(DoubanMovieActivity.EXTRA_POSITION, -1));

        Screens.scrollTo(banner.mRecycler, 0);
        View poster = Screens.text(banner.mRecycler, "星河守望者");
        // This climbs from the title TextView to the first long-clickable ancestor, the poster's
        // item view.
        while (!poster.isLongClickable()) {
            poster = (View) poster.getParent();
        }
        poster.performLongClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The long press shows a choice dialog whose second entry is a BT search for the film.
        assertEquals("BT磁力搜索：星河守望者", choice.getListView().getAdapter().getItem(1));
        // The dialog is dismissed before the plain tap below.
        choice.dismiss();

        // A plain tap opens the line-choice detail screen.
        Screens.tap(Screens.text(banner.mRecycler, "星河守望者"));
        DetailSearchDyldActivity detail = Screens.follow(DetailSearchDyldActivity.class);
        List<String> header = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(header.toString(), header.contains("星河守望者"));
        assertTrue(header.toString(), header.contains("选择线路"));
        // The synopsis is matched on the joined text, since only its opening words are given.
        assertTrue(header.toString(), header.toString().contains("空间站失联后"));
        Screens.tapText(detail, "声明");
        // "声明" opens the About screen with the config key "mianze_text".
        assertEquals("mianze_text", Screens.started(AboutActivity.class).getStringExtra(AboutActivity.EXTRA_CONFIG_KEY));
    }

    /** 筛选: every film under the filter rows; a tapped tag narrows the grid to it. */
    @Test
    public void filterTabNarrowsTheGridToATappedTag() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startApp("1");
        Screens.tapText(main, "筛选");
        IndexTypeFragment filter = Screens.fragment(main, IndexTypeFragment.class);
        AppHost.run(500);
        // Tapping a tag filters at once, and the toast lists the active tags.
        Screens.tap(Screens.text(filter.mRecycler, "电视剧"));
        AppHost.run(1500);
        assertEquals("正在筛选：[电视剧]", ShadowToast.getTextOfLatestToast());
        // Films are checked from position 1, below the filter rows at position 0.
        Screens.scrollTo(filter.mRecycler, 1);
        List<String> shown = Screens.texts(filter.mRecycler);
        assertTrue(shown.toString(), shown.contains("深海档案"));
        // A film without the tapped tag drops out of the grid.
        assertFalse(shown.toString(), shown.contains("星河守望者"));

        // A tag of one's own, typed into the custom tag popup, joins the tapped one.
        Screens.scrollTo(filter.mRecycler, 0);
        Screens.tap(Screens.text(filter.mRecycler, "+ 自定义"));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Screens.find(popup, EditText.class)).setText("热血");
        Screens.tap(Screens.text(popup, "确定"));
        AppHost.run(1500);
        // The typed tag is added after the tapped one, so the filter is "电视剧" plus "热血".
        assertEquals("正在筛选：[电视剧, 热血]", ShadowToast.getTextOfLatestToast());
        // Exactly one film carries both tags.
        assertEquals(1, filter.adapter.getData().size());
        Screens.scrollTo(filter.mRecycler, 1);
        assertTrue(Screens.texts(filter.mRecycler).contains("机甲少年"));
    }

    /** The nav row: 电视直播 and BT open their screens; 电影 a tab per recommended tag, the grid of the first; tap → live search. */
    @Test
    public void movieScreenFromTheNavRowListsTheTagAndSearchesAFilm() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startApp("1");
        IndexBannerFragment banner = Screens.fragment(main, IndexBannerFragment.class);
        // The nav icons are found by id inside the banner list's header.
        Screens.tap(banner.mRecycler.findViewById(R.id.ll_tv_live));
        // "电视直播" opens the nav detail list with type "4".
        assertEquals("4", Screens.started(NavDetailListActivity.class).getStringExtra(NavDetailListActivity.EXTRA_TYPE));
        Screens.tap(banner.mRecycler.findViewById(R.id.ll_bt));
        // The BT icon opens BT search with the keyword "电影".
        assertEquals("电影", Screens.started(BTSearchActivity.class).getStringExtra(BTSearchActivity.EXTRA_KEYWORD));
        Screens.tap(banner.mRecycler.findViewById(R.id.ll_movie));
        DoubanMovieActivity movies = Screens.follow(DoubanMovieActivity.class);
        List<String> shown = Screens.texts(movies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("热门") && shown.contains("最新"));
        // The movie screen shows a tab per recommended tag, including "热门" and "最新", and its own
        // "豆瓣电影" title.
        assertTrue(shown.toString(), shown.contains("豆瓣电影"));
        // The first DoubanIndexBindFragment found is the first tab's grid.
        DoubanIndexBindFragment first = Screens.fragment(movies, DoubanIndexBindFragment.class);
        Screens.scrollTo(first.mRecycler, 1);
        Screens.tap(Screens.text(first.mRecycler, "星河守望者"));
        // A film in this grid starts a live search by its title, not a detail page.
        assertEquals("星河守望者", Screens.started(SearchListActivity.class).getStringExtra(SearchListActivity.EXTRA_SEARCH_KEYWORD));
    }

    /** 电视剧 in the nav row: the TV tags as tabs, the first one's series in the grid. */
    @Test
    public void tvScreenFromTheNavRowListsSeries() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startApp("1");
        IndexBannerFragment banner = Screens.fragment(main, IndexBannerFragment.class);
        Screens.tap(banner.mRecycler.findViewById(R.id.ll_tv));
        DoubanTVActivity tv = Screens.follow(DoubanTVActivity.class);
        // The expected tabs come from the app's own TV tag array, and only the first is checked.
        String[] tabs = tv.getResources().getStringArray(R.array.DouBanTVTabLayout);
        List<String> shown = Screens.texts(tv.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(tabs[0]));
        assertTrue(shown.toString(), shown.contains("豆瓣电视"));
        DoubanIndexBindFragment first = Screens.fragment(tv, DoubanIndexBindFragment.class);
        Screens.scrollTo(first.mRecycler, 1);
        List<String> series = Screens.texts(first.mRecycler);
        // The series appear in the first TV tag's order.
        assertTrue(series.toString(), series.indexOf("深海档案") >= 0 && series.indexOf("深海档案") < series.indexOf("机甲少年"));
        // The film from the movie data is left out.
        assertFalse(series.toString(), series.contains("星河守望者"));
    }

    /** 找影视: the configured filter's films; a film opens its Douban page, whose tag opens a grid for that tag. */
    @Test
    public void findVideoTabOpensTheDoubanPageAndItsTag() throws Exception {
        // Flavor "3" has the "找影视" tab.
        FragmentActivity main = (FragmentActivity) Screens.startApp("3");
        Screens.tapText(main, "找影视");
        Fragment tab = Screens.fragment(main, IndexFindVideoTabFragment.class);
        // Page 0 of that tab's pager is the movie list.
        IndexFindVideoFragment movies = (IndexFindVideoFragment) Screens.pages(tab).get(0);
        Screens.scrollTo(movies.mRecycler, 1);
        List<String> shown = Screens.texts(movies.mRecycler);
        assertTrue(shown.toString(), shown.contains("长街夜雨"));
        assertFalse(shown.toString(), shown.contains("星河守望者"));
        Screens.scrollTo(movies.mRecycler, 0);
        Screens.tap(Screens.text(movies.mRecycler, "高分优先"));
        AppHost.run(1000);
        // After "高分优先" the adapter holds exactly these three films, in this order.
        assertEquals(Arrays.asList("长街夜雨", "老城旧事", "雪山救援"), titles(movies.adapter.getData()));

        Screens.scrollTo(movies.mRecycler, 1);
        Screens.tap(Screens.text(movies.mRecycler, "长街夜雨"));
        DetailDoubanActivity detail = Screens.follow(DetailDoubanActivity.class);
        View page = detail.getWindow().getDecorView();
        assertNotNull(Screens.text(page, "8.9"));
        // The Douban page shows the film's rating and rating count as separate texts.
        assertNotNull(Screens.text(page, "98300人评分"));
        Screens.tap(Screens.text(page, "犯罪"));
        // Tapping a genre tag on the page opens a grid for that tag.
        IndexTypeFilterActivity byTag = Screens.follow(IndexTypeFilterActivity.class);
        IndexTypeFragment grid = Screens.fragment(byTag, IndexTypeFragment.class);
        Screens.scrollTo(grid.mRecycler, 1);
        List<String> films = Screens.texts(grid.mRecycler);
        // This channel's filter (老电影) joins the tag: old films of the tag only.
        assertTrue(films.toString(), films.contains("长街夜雨"));
        // The three excluded titles are absent from this grid.
        assertFalse(films.toString(), films.contains("雪山救援") || films.contains("老城旧事") || films.contains("深海档案"));
    }

    /**
     * Each adapter item is cast to ItemsBean, so a row of any other type throws
     * ClassCastException.
     */
    private static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(((DoubanFindVideoTagsData.ItemsBean) o).getTitle());
        }
        return out;
    }

    /** 分类: a tab per recommended tag, each a grid of that tag without filter rows. */
    @Test
    public void categoryTabShowsAGridPerTag() throws Exception {
        // Flavor "4" has the "分类" tab.
        FragmentActivity main = (FragmentActivity) Screens.startApp("4");
        Screens.tapText(main, "分类");
        Fragment tab = Screens.fragment(main, IndexGreenTabLayout.class);
        List<String> shown = Screens.texts(tab.getView());
        // Its tab titles include "老电影".
        assertTrue(shown.toString(), shown.contains("老电影"));
        // Page 0 is the grid for the first tag.
        IndexTypeFragment grid = (IndexTypeFragment) Screens.pages(tab).get(0);
        List<String> films = Screens.texts(grid.mRecycler);
        assertTrue(films.toString(), films.contains("长街夜雨") && films.contains("老城旧事"));
        assertFalse(films.toString(), films.contains("星河守望者"));
        // No header rows means the grid has no filter rows.
        assertEquals(0, grid.adapter.getHeaderLayoutCount());
    }
}
