/*
 * Runs the search from a tab's search box through to the results list and onward. The first test
 * uses the banner tab and answers both plugin pages through PluginPageScripts. It checks the
 * results and the colour spans on a title, then follows the long-click, switch-button and click
 * paths by reading each intent the app asked to start. The second test sets the flavour property
 * so the settings tab exists, and checks only that its box hands the keyword to the search list.
 */
package com.movie.heaven.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.ui.index_banner.IndexBannerFragment;
import com.movie.heaven.ui.index_setting.IndexSettingFragment;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.ui.search.live_search.SearchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;


import static org.robolectric.Shadows.shadowOf;

/**
 * Job: search films across the plugins from a tab's search box, then open a result.
 */
@RunWith(AppTestRunner.class)
public class SearchJobTest {

    @Test
    public void searchBoxOfTheFirstTabListsEveryPluginsResultsAndOpensOne() throws Exception {
        Activity main = PluginPageScripts.startApp();
        IndexBannerFragment tab = null;
        // The last fragment of the type wins; if there is none, tab stays null and the click below
        // throws.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexBannerFragment) {
                tab = (IndexBannerFragment) f;
            }
        }
        // Clicking the tab's field opens its searchDialog; the keyword goes into the dialog's own
        // field with the same id.
        tab.getView().findViewById(R.id.et_search_keyword).performClick();
        AppHost.run(100);
        View box = tab.searchDialog.getDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_search_keyword)).setText("海边");
        box.findViewById(R.id.iv_search_search).performClick();

        SearchListActivity screen = PluginPageScripts.startNext();
        SearchListFragment list = screen.listFragment;
        // One answered page per plugin; startApp waits until two plugins are stored.
        assertEquals(2, PluginPageScripts.answerSearch(list));

        // Called only to force a layout, so the dump below covers bound rows.
        PluginPageScripts.row(list.mRecycler, 0);
        String screenText = AppHost.dump(list.mRecycler);
        assertTrue(screenText, screenText.contains("\"示例影视站\"") && screenText.contains("\"备用资源站\""));
        TextView name = PluginPageScripts.row(list.mRecycler, 1).findViewById(R.id.tvName);
        assertEquals("海边的信", name.getText().toString());
        // getSpans returns spans overlapping characters 0 to 4, and exactly two colour spans are
        // expected there.
        assertEquals(2, ((Spanned) name.getText()).getSpans(0, 4, ForegroundColorSpan.class).length);

        // A long click opens the result in the browser, and the switch button starts the BT search
        // with the keyword. Each intent is read right after its click, so the next one is not
        // mixed up with it.
        PluginPageScripts.row(list.mRecycler, 1).performLongClick();
        Intent browser = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        screen.findViewById(R.id.fab_switch).performClick();
        Intent bt = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(BTSearchActivity.class.getName(), bt.getComponent().getClassName());
        assertTrue(bt.getExtras().toString().contains("海边"));

        PluginPageScripts.row(list.mRecycler, 1).performClick();
        Intent detail = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(DetailPlayerActivity.class.getName(), detail.getComponent().getClassName());
        // A plain click opens the player with the result's detail link as its extra.
        assertEquals(System.getProperty("host.base") + "/site/a/detail/1000003.html", detail.getStringExtra(DetailPlayerActivity.EXTRA_LINK_KEY));
    }

    @Test
    public void searchBoxOfTheSettingsTabOpensTheSearch() throws Exception {
        // The flavour is saved and restored in finally so flavour 5 does not leak into later tests
        // in the same JVM.
        String flavor = System.getProperty("app.flavor");
        System.setProperty("app.flavor", "5"); // tabs 主页/片库/[资源解析]/影评/设置
        try {
            Activity main = PluginPageScripts.startApp();
            IndexSettingFragment tab = null;
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexSettingFragment) {
                    tab = (IndexSettingFragment) f;
                }
            }
            tab.getView().findViewById(R.id.iv_search).performClick();
            AppHost.run(100);
            View box = tab.searchDialog.getDialog().getWindow().getDecorView();
            ((EditText) box.findViewById(R.id.et_search_keyword)).setText("海边");
            box.findViewById(R.id.iv_search_search).performClick();
            SearchListActivity screen = PluginPageScripts.startNext();
            // Only the hand-off is checked: the typed keyword appears in the list screen's own
            // field.
            assertEquals("海边", screen.et_keyword.getText().toString());
        } finally {
            if (flavor == null) {
                System.clearProperty("app.flavor");
            } else {
                System.setProperty("app.flavor", flavor);
            }
        }
    }
}
