/*
 * Shows the navigation screen as two grids: a two-column grid of category tiles parsed from the
 * embedded JSON in navTopJson, and a four-column grid of fixed video sites built in code. Tapping
 * a category opens NavDetailListActivity with that tile's title and value. Tapping a site opens
 * BrowserActivity at the site's URL with download filtering on. Tapping the header opens a search
 * dialog, and the text submitted there comes back through OnSearchClick and is opened in the
 * browser. initView must create the adapters before any listener is attached to them.
 */
package com.movie.heaven.ui.index_nav;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.nav.NavSiteBeen;
import com.movie.heaven.been.nav.NavTopBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.index_nav.adapter.NavSiteAdapter;
import com.movie.heaven.ui.index_nav.adapter.NavTopAdapter;
import com.movie.heaven.ui.index_nav.nav_top_detail.NavDetailListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航
 *
 */

public class NavFragment extends BaseFragment implements IOnSearchClickListener {
    /**
     * Both grids are assigned by NavFragment_ViewBinding from the fragment_nav layout and set back
     * to null when it unbinds.
     */
    @BindView(R.id.recyclerTop)
    public GlideRecyclerView recyclerTop;
    @BindView(R.id.recyclerSite)
    public GlideRecyclerView recyclerSite;

    /**
     * Created in setupRecyclers, so they stay null until initView runs.
     */
    public NavTopAdapter topAdapter;
    public NavSiteAdapter siteAdapter;

    /**
     * Each entry gives a tile's title, the value passed on to the detail list, and the two colours
     * that NavTopAdapter turns into the tile's gradient. Both colours must be strings that
     * Color.parseColor accepts, or binding that tile throws.
     */
    public String navTopJson = "[{\"title\":\"推荐主页\",\"value\":1,\"start_color\":\"#66cffc\",\"end_color\":\"#1a8ff9\"},{\"title\":\"影视站点\",\"value\":2,\"start_color\":\"#f5e970\",\"end_color\":\"#f8a922\"},{\"title\":\"直播平台\",\"value\":3,\"start_color\":\"#919beb\",\"end_color\":\"#4e39ee\"},{\"title\":\"电视直播\",\"value\":4,\"start_color\":\"#5C85AC\",\"end_color\":\"#B5DEE2\"},{\"title\":\"资源下载\",\"value\":5,\"start_color\":\"#f7c9b4\",\"end_color\":\"#f89176\"},{\"title\":\"音乐分享\",\"value\":6,\"start_color\":\"#CDDC39\",\"end_color\":\"#8BC34A\"}]";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nav;
    }

    /**
     * One dialog is created with the fragment and reused for every header tap; bindListeners
     * registers this fragment as its search listener.
     */
    public SearchFragmentDialog searchDialog = new SearchFragmentDialog();

    /**
     * Dereferences topAdapter and siteAdapter, so it must run after setupRecyclers has created
     * them.
     */
    private void bindListeners() {
        searchDialog.setOnSearchClickListener(this);

        // Nav Top列表条目点击事件
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is a NavTopAdapter, so the item at the tapped position is always a
                // NavTopBeen.
                NavTopBeen item = (NavTopBeen) adapter.getItem(position);
                NavDetailListActivity.invoke(getContext(), item.getTitle(), item.getValue());
            }
        });

        // Nav Site 站点列表条目点击事件
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavSiteBeen item = (NavSiteBeen) adapter.getItem(position);
                // Each site tap gets a fresh browser setting with download filtering switched on.
                XWebSetting s = new XWebSetting();
                s.setFilterDownLoad(true);
                BrowserActivity.invoke(getActivity(), item.getUrl(), s, null);
            }
        });
    }

    private void setupRecyclers(){
        recyclerTop.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
        // Starts empty; initView fills it through setNewData once the JSON is parsed.
        topAdapter = new NavTopAdapter(null);
        recyclerTop.setAdapter(topAdapter);

        recyclerSite.setLayoutManager(new MyGridLayoutManager(getContext(), 4));
        // Unlike the top grid, the site grid gets its full data when the adapter is built.
        siteAdapter = new NavSiteAdapter(buildSiteList());
        recyclerSite.setAdapter(siteAdapter);
    }

    /**
     * Returns a new list on each call, with twelve sites in fixed display order, each holding a
     * name, an icon resource and a start URL.
     */
    private List<NavSiteBeen> buildSiteList(){
        List<NavSiteBeen> list = new ArrayList<>();
        list.add(new NavSiteBeen("腾讯视频",R.mipmap.nav_site_1, "https://m.v.qq.com/index.html"));
        list.add(new NavSiteBeen("爱奇艺",R.mipmap.nav_site_2, "https://m.iqiyi.com/"));
        list.add(new NavSiteBeen("优酷视频",R.mipmap.nav_site_3, "https://www.youku.com/"));
        list.add(new NavSiteBeen("芒果TV",R.mipmap.nav_site_4, "https://m.mgtv.com/channel/home/"));
        list.add(new NavSiteBeen("搜狐视频",R.mipmap.nav_site_5, "https://m.tv.sohu.com/"));
        list.add(new NavSiteBeen("乐视视频",R.mipmap.nav_site_6, "http://m.le.com/"));
        list.add(new NavSiteBeen("PP视频",R.mipmap.nav_site_7, "https://m.pptv.com/"));
        list.add(new NavSiteBeen("1905电影",R.mipmap.nav_site_8, "https://m.1905.com/"));
        list.add(new NavSiteBeen("咪咕视频",R.mipmap.nav_site_9, "http://m.miguvideo.com/mgs/msite/prd/index.html"));
        list.add(new NavSiteBeen("360影视",R.mipmap.nav_site_10, "http://m.360kan.com/"));
        list.add(new NavSiteBeen("搜狗影视",R.mipmap.nav_site_11, "http://m.kan.sogou.com/"));
        list.add(new NavSiteBeen("百度视频",R.mipmap.nav_site_12, "http://m.v.baidu.com/"));
        return list;
    }


    /**
     * The argument bundle is empty, and the shown code reads nothing from it.
     */
    public static NavFragment newInstance() {
        Bundle args = new Bundle();
        NavFragment fragment = new NavFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Whatever text the user submitted is passed unchanged to the browser as its target.
     */
    @Override
    public void OnSearchClick(String content) {
        BrowserActivity.invoke(getActivity(), content);
    }

    /**
     * The order is required: setupRecyclers creates the adapters that bindListeners dereferences,
     * and the parsed JSON then replaces the top grid's empty data.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecyclers();
        bindListeners();
        buildSiteList();
        List<NavTopBeen> data = JsonUtils.parseList(navTopJson, NavTopBeen.class);
        topAdapter.setNewData(data);
    }

    /**
     * Both header views are wired here through the view binding, whose click listeners debounce
     * rapid repeated taps.
     */
    @OnClick({R.id.headArea, R.id.headTitle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.headArea || id == R.id.headTitle) {
            searchDialog.show(getFragmentManager(), 2);
        }
    }
}
