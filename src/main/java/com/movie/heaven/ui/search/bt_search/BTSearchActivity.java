/*
 * Turns a keyword into one web page per configured BT site, shown as tabs. initView wires the
 * views and calls loadSites, which fetches the config without blocking, keeps the usable sites and
 * builds the pager through setupPager. A new keyword from the search dialog rebuilds every page
 * and keeps the open tab. The floating menu, the sniffer and back handling all read fragments at
 * the pager's current index, so that list and the pager's pages must stay in step.
 */
package com.movie.heaven.ui.search.bt_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.movie.heaven.R;
import com.movie.heaven.adapter.BaseViewPagerAdapter;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.ui.browser.dialog.BrowserSnifferListDialog;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdManager;
import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BT/magnet search: one tab per BT site, each a BTWebViewFragment that opens the site's search
 * URL template with the keyword. The sites come from the server config CONFIG_KEY, a JSON list of
 * {title, url (with {keyword}), js (run on each page, may be empty), ua (may be empty)}.
 */
public class BTSearchActivity extends BaseActivity implements View.OnClickListener, IOnSearchClickListener {

    public static final String TAG = "BTSearchActivity";
    public static final String EXTRA_KEYWORD = "EXTRA_KEYWORD";
    /**
     * Used twice: as the key sent to fetchConfigs and as the flag each returned config must carry
     * to be read.
     */
    public static final String CONFIG_KEY = "bt_search";

    public TextView etSearchKeyword;
    public FrameLayout adBanner;
    public FloatingActionMenu menuFab;
    public TabLayout tablayout;
    public ViewPager viewPager;

    public String keyword;
    /**
     * Filled only by loadSites; it holds only entries with a non-empty url, and its order is the
     * tab order.
     */
    public List<BTSiteBeen> sites = new ArrayList<>();
    /**
     * Index i matches page i of the pager; setupPager replaces it, and sniffCurrentPage and
     * onBackPressed cast its items to BTWebViewFragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created with the activity; initView makes this activity its listener, so a chosen keyword
     * comes back through OnSearchClick.
     */
    public SearchFragmentDialog searchDialog = SearchFragmentDialog.newInstance();

    /**
     * keyword may be null or empty; initView then falls back to a default.
     */
    public static void invoke(Context context, String keyword) {
        Intent intent = new Intent(context, BTSearchActivity.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bt_search;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        etSearchKeyword = findViewById(R.id.et_search_keyword);
        adBanner = findViewById(R.id.ad_banner);
        menuFab = findViewById(R.id.menu_fab);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // Both a missing extra and an empty string get the default keyword.
        if (StringUtils.isEmpty(keyword)) {
            keyword = "电影";
        }
        etSearchKeyword.setText(keyword);
        etSearchKeyword.setOnClickListener(this);
        findViewById(R.id.iv_search_back).setOnClickListener(this);
        findViewById(R.id.iv_search_search).setOnClickListener(this);
        findViewById(R.id.fab_switch).setOnClickListener(this);
        findViewById(R.id.fab_sniffer).setOnClickListener(this);
        searchDialog.setOnSearchClickListener(this);
        // The tabs take their titles from the adapter that setupPager sets later; until the sites
        // load the bar stays empty.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The request is asynchronous, so the pager has no pages until onNext runs.
        loadSites();
        AdManager.getInstance().showBannerAd(this, adBanner, AdUtils.getAdShowConfig().isTt_banner_live());
    }

    private void loadSites() {
        showLoadingDialog();
        ApiRepository.getInstance().fetchConfigs(CONFIG_KEY).subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
            @Override
            public void onNext(List<BaseConfigBeen> configs) {
                super.onNext(configs);
                dismissLoadingDialog();
                // Cleared first, so a repeated delivery does not add the same sites twice.
                sites.clear();
                for (BaseConfigBeen config : configs) {
                    // The response may hold other flags; each matching config with a value adds
                    // its whole parsed list, in order.
                    if (CONFIG_KEY.equals(config.getFlag()) && !StringUtils.isEmpty(config.getValue())) {
                        List<BTSiteBeen> list = JsonUtils.parseList(config.getValue(), BTSiteBeen.class);
                        if (list != null) {
                            for (BTSiteBeen site : list) {
                                // Entries without a url are dropped, because the page has nothing
                                // to open; title, js and ua may be empty.
                                if (site != null && !StringUtils.isEmpty(site.getUrl())) {
                                    sites.add(site);
                                }
                            }
                        }
                    }
                }
                // With no sites, no adapter is set and fragments stays empty, so the sniffer and
                // back handling skip the page branch.
                if (sites.isEmpty()) {
                    ToastUtils.show("暂无可用的BT搜索源");
                    return;
                }
                setupPager();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                ToastUtils.show("BT搜索源加载失败，请重试");
            }
        });
    }

    /**
     * Builds one tab per site for the current keyword. A new keyword builds new pages, so every
     * site searches it.
     */
    private void setupPager() {
        fragments = new ArrayList<>();
        String[] titles = new String[sites.size()];
        for (int i = 0; i < sites.size(); i++) {
            BTSiteBeen site = sites.get(i);
            // A site without a title is named by its 1-based position; the third site with an
            // empty title becomes "站点3".
            titles[i] = StringUtils.isEmpty(site.getTitle()) ? "站点" + (i + 1) : site.getTitle();
            Bundle bundle = new Bundle();
            // Each page gets the shared keyword plus its own site's url template, js and ua.
            bundle.putString("EXTRA_SEARCH_KEYWORD", keyword);
            bundle.putString("EXTRA_SEARCH_JS", site.getJs());
            bundle.putString("EXTRA_SEARCH_UA", site.getUa());
            bundle.putString("EXTRA_BASE_URL", site.getUrl());
            fragments.add(BTWebViewFragment.newInstance(bundle));
        }
        // A new adapter replaces every page, and the linked tab bar rebuilds its titles from it.
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
    }

    @Override
    public void OnSearchClick(String text) {
        // An empty entry changes nothing; the old keyword and pages stay.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        keyword = text;
        etSearchKeyword.setText(keyword);
        // If the sites have not loaded yet, only the keyword changes; a later successful loadSites
        // builds the pages with it.
        if (!sites.isEmpty()) {
            // The index is read before the new adapter is set, since a new adapter starts the
            // pager at its first page; the site list is unchanged, so the index stays valid.
            // Example: on tab 3, a new search reopens tab 3 with the new keyword.
            int current = viewPager.getCurrentItem();
            setupPager();
            viewPager.setCurrentItem(current);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_back) {
            finish();
        } else if (id == R.id.iv_search_search || id == R.id.et_search_keyword) {
            // The dialog opens with the current keyword already filled in.
            searchDialog.show(getSupportFragmentManager(), SearchFragmentDialog.TYPE_KEYWORD, keyword);
        } else if (id == R.id.fab_switch) {
            // Back to the plugin search with the same keyword.
            menuFab.close(true);
            SearchListActivity.invoke(this, keyword, null, true);
        } else if (id == R.id.fab_sniffer) {
            menuFab.close(true);
            sniffCurrentPage();
        }
    }

    /**
     * Lists the videos found on the page the current tab shows.
     */
    private void sniffCurrentPage() {
        // Empty until the sites load, or when none was usable.
        if (fragments.isEmpty()) {
            return;
        }
        BTWebViewFragment fragment = (BTWebViewFragment) fragments.get(viewPager.getCurrentItem());
        // The WebView is null until the fragment has built its view, and its URL is empty until
        // the first page starts loading.
        if (fragment.getWebView() == null || StringUtils.isEmpty(fragment.getWebView().getUrl())) {
            ToastUtils.show("页面尚未加载完成");
            return;
        }
        // The sniffer gets the page URL and the user-agent string the WebView uses.
        new XPopup.Builder(this)
                .asCustom(new BrowserSnifferListDialog(this, fragment.getWebView().getUrl(),
                        fragment.getWebView().getSettings().getUserAgentString()))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu, then walks back in the current tab's page history, and
        // only then leaves the screen.
        if (menuFab.isOpened()) {
            menuFab.close(true);
            return;
        }
        if (!fragments.isEmpty()) {
            BTWebViewFragment fragment = (BTWebViewFragment) fragments.get(viewPager.getCurrentItem());
            if (fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * One BT site of the CONFIG_KEY list.
     */
    public static class BTSiteBeen {
        /**
         * Fields are filled by JsonUtils.parseList from the config's JSON; only entries with a
         * non-empty url are kept.
         */
        public String title;
        public String url;
        public String js;
        public String ua;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getJs() {
            return js;
        }

        public String getUa() {
            return ua;
        }
    }
}
