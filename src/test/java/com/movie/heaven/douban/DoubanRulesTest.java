/*
 * These tests check the paging and request rules behind the Douban lists. They cover the offsets
 * for page size and next page, a sort change restarting at offset 0, how a changed channel filter
 * config reloads a list once, the limit on retries after an HTTP 400, and how the TV tabs depend
 * on the recommended tags. Requests to the tag-list, subjects and recommend paths are counted
 * between Screens.mark() and Screens.requests(). AdUtils.saveAdShowJson swaps the channel config
 * mid-test, and leaving a tab and returning makes the screen read it again. app.flavor is cleared
 * after each test.
 */
package com.movie.heaven.douban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.douban_activity.DoubanIndexBindFragment;
import com.movie.heaven.ui.douban_activity.DoubanMovieActivity;
import com.movie.heaven.ui.douban_activity.DoubanTVActivity;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoFragment;
import com.movie.heaven.ui.index_find_video_tags.IndexFindVideoTabFragment;
import com.movie.heaven.ui.index_type.IndexTypeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.util.ad.AdUtils;

/**
 * The rules the Douban screens rest on: pages and their offsets, a sort starting over, the tags a
 * request carries, the retry on Douban's 400 and the TV tabs that follow the recommended tags.
 */
@RunWith(AppTestRunner.class)
public class DoubanRulesTest {

    /**
     * This is the request path for the filter and category grids.
     */
    private static final String TAG_LIST = "/api/v2/movie/tag";
    /**
     * This is the request path for the tag screens reached from the banner.
     */
    private static final String SUBJECTS = "/j/search_subjects";

    @After
    public void clearFlavour() {
        System.clearProperty("app.flavor");
    }

    /** 筛选: 21 a page, a new sort from the first page, a 400 retried six times and then reported. */
    @Test
    public void filterGridPagesSortsAndRetries() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startApp("1");
        Screens.tapText(main, "筛选");
        IndexTypeFragment filter = Screens.fragment(main, IndexTypeFragment.class);
        int mark = Screens.mark();
        Screens.scrollToEnd(filter.mRecycler);
        List<String> asked = Screens.requests(TAG_LIST, mark);
        // One scroll to the end makes exactly one request, for offset 21 and count 21, so a page
        // is 21 films.
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("start=21") && asked.get(0).contains("count=21"));

        mark = Screens.mark();
        Screens.scrollTo(filter.mRecycler, 0);
        // Choosing the rating sort makes a single request from offset 0 with sort=S.
        Screens.tapText(main, "评分");
        AppHost.run(1000);
        asked = Screens.requests(TAG_LIST, mark);
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("start=0") && asked.get(0).contains("sort=S"));
        Screens.scrollTo(filter.mRecycler, 1);
        List<String> shown = Screens.texts(filter.mRecycler);
        // The rating order puts "大地的声音" ahead of "长街夜雨".
        assertTrue(shown.toString(), shown.indexOf("大地的声音") >= 0 && shown.indexOf("大地的声音") < shown.indexOf("长街夜雨"));

        mark = Screens.mark();
        // Toasts are reset first, so the null check below reflects only these errors.
        ShadowToast.reset();
        for (int i = 0; i < 6; i++) {
            // The first six 400 errors raise no toast.
            filter.onError(400, "invalid_request_error");
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        filter.onError(400, "invalid_request_error");
        // The seventh error is reported to the user instead of retried.
        assertEquals("请重试", ShadowToast.getTextOfLatestToast());
        AppHost.run(1000);
        // The six requests recorded are one retry for each of the silent errors.
        assertEquals(6, Screens.requests(TAG_LIST, mark).size());
    }

    /** A tag screen: after the next page, a new sort asks for its first page and shows it. */
    @Test
    public void doubanSortChangeStartsFromTheFirstPage() throws Exception {
        // The screen is started directly by Intent, with no flavor property set.
        DoubanMovieActivity movies = AppHost.start(new Intent(AppHost.app(), DoubanMovieActivity.class));
        AppHost.run(1500);
        DoubanIndexBindFragment hot = Screens.fragment(movies, DoubanIndexBindFragment.class);
        int mark = Screens.mark();
        Screens.scrollToEnd(hot.mRecycler);
        // The next page of a tag screen starts at offset 21.
        assertTrue(Screens.requests(SUBJECTS, mark).toString().contains("page_start=21"));

        mark = Screens.mark();
        Screens.scrollTo(hot.mRecycler, 0);
        Screens.tap(hot.mRecycler.findViewById(R.id.radioHeadTime));
        AppHost.run(1000);
        List<String> asked = Screens.requests(SUBJECTS, mark);
        // The time sort is asked for once, from offset 0.
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("page_start=0") && asked.get(0).contains("sort=time"));
        Screens.scrollTo(hot.mRecycler, 1);
        List<String> shown = Screens.texts(hot.mRecycler);
        // Under the time sort, "海边的信" comes before "外星农场".
        assertTrue(shown.toString(), shown.indexOf("海边的信") >= 0 && shown.indexOf("海边的信") < shown.indexOf("外星农场"));
    }

    /** A changed filter config reloads 筛选 from its first page with the filter tag once. */
    @Test
    public void changedFilterConfigIsSentOnceFromTheFirstPage() throws Exception {
        // Flavor "2" is used for the config-change checks.
        FragmentActivity main = (FragmentActivity) Screens.startApp("2");
        Screens.tapText(main, "筛选");
        IndexTypeFragment filter = Screens.fragment(main, IndexTypeFragment.class);
        // The server's channel config drops the filter: every film, then the next page.
        AdUtils.saveAdShowJson("{\"tab_filter_text\":\"\",\"tab_filter_select\":false}");
        Screens.tapText(main, "推荐");
        Screens.tapText(main, "筛选");
        AppHost.run(1000);
        // With no filter, the grid is scrolled past its first page, so the check after the config
        // change shows a restart rather than the first load.
        Screens.scrollToEnd(filter.mRecycler);

        // Then it names a filter, not preselected.
        AdUtils.saveAdShowJson("{\"tab_filter_text\":\"科幻\",\"tab_filter_select\":false}");
        // The mark is taken after the new config, so only the reload is counted.
        int mark = Screens.mark();
        Screens.tapText(main, "推荐");
        Screens.tapText(main, "筛选");
        AppHost.run(1000);
        List<String> asked = Screens.requests(TAG_LIST, mark);
        // The reload is one request from offset 0 that carries the new filter tag, followed by a
        // comma.
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("start=0") && asked.get(0).contains("q=科幻,"));
        // The grid then holds exactly these three films.
        assertEquals(Arrays.asList("星河守望者", "机甲少年", "外星农场"), titles(filter));
    }

    /** The same for 找影视: its 8-a-page list reloads from the start, the filter tag sent and shown once. */
    @Test
    public void changedFilterConfigReloadsFindVideoOnceFromTheFirstPage() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startApp("3");
        Screens.tapText(main, "找影视");
        IndexFindVideoFragment movies = (IndexFindVideoFragment) Screens.pages(Screens.fragment(main, IndexFindVideoTabFragment.class)).get(0);
        // The empty filter config is in place before the list is shown again.
        AdUtils.saveAdShowJson("{\"tab_filter_text\":\"\",\"tab_filter_select\":false}");
        Screens.tapText(main, "电视");
        Screens.tapText(main, "电影");
        AppHost.run(1000);
        int mark = Screens.mark();
        Screens.scrollToEnd(movies.mRecycler);
        // The next page asks for offset 8, so this list loads 8 films a page.
        assertTrue(Screens.requests("/api/v2/movie/recommend", mark).toString().contains("start=8"));

        AdUtils.saveAdShowJson("{\"tab_filter_text\":\"经典\",\"tab_filter_select\":false}");
        mark = Screens.mark();
        Screens.tapText(main, "电视");
        Screens.tapText(main, "电影");
        AppHost.run(1000);
        List<String> asked = Screens.requests("/api/v2/movie/recommend", mark);
        // The regex needs "经典" to be followed by ", " or "}", so a longer tag starting with those
        // characters does not match.
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("start=0") && asked.get(0).matches(".*tags=经典(, |}).*"));
        Screens.scrollTo(movies.mRecycler, 0);
        List<String> shown = Screens.texts(movies.mRecycler);
        // The filter tag appears once in the list's visible text.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "经典"));
        // The filtered first page holds three films.
        assertEquals(3, movies.adapter.getData().size());
    }

    /** TV tabs: the TV tag list, or only 纪录片 when a recommended tag names 老电影/年代; no tags configured keeps both screens open. */
    @Test
    public void tvTabsFollowTheRecommendedTags() throws Exception {
        String[] tvTags = AppHost.app().getResources().getStringArray(R.array.DouBanTVTabLayout);
        System.setProperty("app.flavor", "1");
        assertEquals(Arrays.asList(tvTags), tabs(DoubanTVActivity.class));
        System.setProperty("app.flavor", "4");
        // Flavor "4" reduces the TV screen to the single "纪录片" tab.
        assertEquals(Arrays.asList("纪录片"), tabs(DoubanTVActivity.class));

        // app.flavor is still "4" here, so it is the null tab_rec_tag that restores the full TV
        // tag list.
        AdUtils.saveAdShowJson("{\"tab_rec_tag\":null}");
        assertEquals(Arrays.asList(tvTags), tabs(DoubanTVActivity.class));
        DoubanMovieActivity movies = AppHost.start(new Intent(AppHost.app(), DoubanMovieActivity.class));
        AppHost.run(1500);
        // With no recommended tags, the movie screen still opens, with one tab.
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) movies.findViewById(R.id.tablayout)).getTabCount());
        // That one tab's grid holds 8 films.
        assertEquals(8, Screens.fragment(movies, DoubanIndexBindFragment.class).adapter.getData().size());
    }

    /**
     * Starts the given screen by Intent and returns its tab texts in order. A tab without text
     * becomes "null" through String.valueOf.
     */
    private static List<String> tabs(Class<? extends FragmentActivity> screen) throws Exception {
        FragmentActivity activity = AppHost.start(new Intent(AppHost.app(), screen));
        com.google.android.material.tabs.TabLayout layout = activity.findViewById(R.id.tablayout);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < layout.getTabCount(); i++) {
            out.add(String.valueOf(layout.getTabAt(i).getText()));
        }
        return out;
    }

    /**
     * Each grid item is cast to DoubanTypeTagsDataBeen.DataBean to read its title.
     */
    private static List<String> titles(IndexTypeFragment grid) {
        List<String> out = new java.util.ArrayList<>();
        for (Object o : grid.adapter.getData()) {
            out.add(((com.movie.heaven.been.douban.DoubanTypeTagsDataBeen.DataBean) o).getTitle());
        }
        return out;
    }
}
