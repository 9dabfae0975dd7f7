/*
 * Checks the history screen and favourites in flavour 1. Records are written straight into the
 * stores, or made by browsing. The test then reaches the history or favourites screen and checks
 * that each record is on the right tab. It also checks what tapping or long-pressing a row does.
 * Each screen the app asks for is started by hand through Screens.started and AppHost.start.
 */
package com.movie.heaven.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.greendao.CollectionDBBeen;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.other.collect.CollectActivity;
import com.movie.heaven.ui.other.history.HistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.shared.core.util.db.CollectRepository;
import app.util.dao.HistoryDao;
import app.util.db.HistoryRepository;

/** History (watch, parse and web) and favourites, flavour 1. */
@RunWith(AppTestRunner.class)
public class HistoryTest {

    /**
     * Only stored and compared as text; the tests never load it.
     */
    private static final String PAGE = "http://127.0.0.1:1/pages/video.html";

    @After
    public void tearDown() {
        System.clearProperty("app.flavor");
    }

    /**
     * The tab constant serves both as the pager index and as the index into history.fragments, so
     * the two must stay in the same order.
     */
    private static RecyclerView tabList(HistoryActivity history, int tab) {
        history.viewPager.setCurrentItem(tab);
        // Lets the pager settle on the tab before its fragment's list is read.
        AppHost.run(300);
        return history.fragments.get(tab).getView().findViewById(R.id.recycler);
    }

    private static void assertBrowser(Intent intent, String url) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    /** A page opened from a nav list is in the browser's 网页历史; tapped it reopens, long-pressed it goes. */
    @Test
    public void browserPageListedInWebHistory() throws Exception {
        // The page is opened from the 影视站点 list under 资源解析, which makes the browser record it.
        Activity main = Screens.start("1");
        Screens.tap(Screens.root(main), "资源解析");
        Screens.tap(Screens.root(main), "影视站点");
        Activity list = AppHost.start(Screens.started());
        AppHost.run(1500);
        Screens.tap(Screens.root(list), "视频测试页");
        Activity browser = AppHost.start(Screens.started());
        AppHost.run(1000);
        // The browser's web-history button opens the history screen already on TAB_WEB.
        browser.findViewById(R.id.fab_web_history).performClick();
        HistoryActivity history = AppHost.start(Screens.started());
        AppHost.run(1000);
        assertEquals(HistoryActivity.TAB_WEB, history.viewPager.getCurrentItem());
        RecyclerView web = tabList(history, HistoryActivity.TAB_WEB);
        // The recorded URL is built on host.base, unlike PAGE.
        String page = System.getProperty("host.base") + "/pages/video.html";
        Screens.tap(web, page);
        Intent reopen = Screens.started();
        assertBrowser(reopen, page);
        // A reopened page carries its saved web setting, including a user agent.
        MyWebSetting setting = reopen.getParcelableExtra(BrowserActivity.EXTRA_WEB_MY_SETTING);
        assertNotNull(setting.getUserAgent());

        Screens.longPress(Screens.row(web, page));
        AppHost.run(300);
        // A long press starts no screen, and the earlier reopen Intent was already taken by
        // started(), so the queue is empty.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        Screens.choose("删除此条目");
        assertNull(Screens.find(web, page));
        // Deleting the row also removes every type-3 record from the store.
        assertTrue(HistoryRepository.queryByType(3).isEmpty());
    }

    /**
     * 我的 → 历史观看: each record type on its own tab (plays on 观看历史, type 4 on 解析历史, type 3
     * on 网页历史, keywords nowhere), and a tap opens each its own way.
     */
    @Test
    public void historyTypesEachOnTheirTab() throws Exception {
        // A watch record goes through HistoryDao; the other records go through HistoryRepository
        // with a type number.
        HistoryDao.insert(new LiveHistoryDBBeen("/detail/1000001.html", "孤独星球", "", Arrays.asList("2024"),
                "示例站", "MP4", "第1集", "/media/1000001/1.mp4", "mp4", 100, 30));
        HistoryRepository.save(new WebHistoryDBBeen("孤独星球", 4, PAGE, "UA-parse", "http://127.0.0.1:1/jx/?url=", "线路一", ""));
        // Its empty line title is the case that hides the API line.
        HistoryRepository.save(new WebHistoryDBBeen("无名线路", 4, PAGE + "?2", "UA-parse", "http://127.0.0.1:1/jx/?url=", "", ""));
        HistoryRepository.save(new WebHistoryDBBeen("示例页", 3, PAGE + "?web", "UA-web", "", "", ""));
        // A type-1 keyword record, which no tab may show.
        HistoryRepository.save(new WebHistoryDBBeen("关键词", 1));
        MineFragment mine = MineSettingsTest.mine(Screens.start("1"));
        MineSettingsTest.mineItem(mine, "历史观看");
        HistoryActivity history = AppHost.start(Screens.started());
        AppHost.run(1000);
        assertNotNull(Screens.find(Screens.root(history), "历史记录"));

        RecyclerView watched = tabList(history, HistoryActivity.TAB_LIVE);
        Screens.tap(watched, "孤独星球");
        Intent play = Screens.started();
        assertEquals(DetailPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("/detail/1000001.html", play.getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY));

        RecyclerView parsed = tabList(history, HistoryActivity.TAB_VIP_JIEXI);
        // Both type-4 records are listed.
        assertEquals(2, parsed.getAdapter().getItemCount());
        // The API line is the line title, a full-width colon, then the API URL.
        assertNotNull(Screens.find(parsed, "线路一：http://127.0.0.1:1/jx/?url="));
        // A record without the API's title shows no API line.
        View untitled = (View) Screens.find(parsed, PAGE + "?2").getParent();
        assertFalse(untitled.findViewById(R.id.tvVipApi).isShown());
        Screens.tap(parsed, PAGE);
        // A parse record opens the browser in parse mode with its saved API and shows this toast.
        assertEquals("正在解析，如失败请更换解析接口", ShadowToast.getTextOfLatestToast());
        Intent viaApi = Screens.started();
        assertBrowser(viaApi, PAGE);
        MyWebSetting apiSetting = viaApi.getParcelableExtra(BrowserActivity.EXTRA_WEB_MY_SETTING);
        assertTrue(apiSetting.isVipJiexi());
        assertEquals("http://127.0.0.1:1/jx/?url=", apiSetting.getVipApi());

        RecyclerView web = tabList(history, HistoryActivity.TAB_WEB);
        // Only the type-3 record appears here; the type-1 record is absent.
        assertEquals(1, web.getAdapter().getItemCount());
        Screens.tap(web, PAGE + "?web");
        Intent direct = Screens.started();
        assertBrowser(direct, PAGE + "?web");
        // A plain web record carries only its own setting, with no X setting.
        assertNull(direct.getParcelableExtra(BrowserActivity.EXTRA_WEB_X_SETTING));
        assertEquals("UA-web", ((MyWebSetting) direct.getParcelableExtra(BrowserActivity.EXTRA_WEB_MY_SETTING)).getUserAgent());
    }

    /** 我的 → 我的收藏: the favourites; a tap opens the film, a long press removes it. */
    @Test
    public void favouritesOpenAndRemove() throws Exception {
        // Saved with three info lines; the list shows only the type and year lines, each prefixed
        // by a newline.
        CollectRepository.insert(new CollectionDBBeen("示例站", "/detail/1000002.html", "雨夜港湾", "",
                Arrays.asList("类型：剧情", "主演：某某", "年代：1998")));
        MineFragment mine = MineSettingsTest.mine(Screens.start("1"));
        MineSettingsTest.mineItem(mine, "我的收藏");
        CollectActivity favourites = AppHost.start(Screens.started());
        AppHost.run(500);
        View root = Screens.root(favourites);
        assertNotNull(Screens.find(root, "我的收藏"));
        assertNotNull(Screens.find(root, "\n类型：剧情\n年代：1998"));
        Screens.tap(root, "雨夜港湾");
        assertEquals("/detail/1000002.html", Screens.started().getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY));

        // A long press on the row asks for confirmation in a popup.
        Screens.row(favourites.mRecycler, "雨夜港湾").performLongClick();
        Screens.tap(Screens.popup(), "确定");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Confirming deletes the record from the store.
        assertNull(CollectRepository.query("/detail/1000002.html"));
        // With no favourites left, the empty-state text shows.
        assertNotNull(Screens.find(root, "暂无收藏"));
    }
}
