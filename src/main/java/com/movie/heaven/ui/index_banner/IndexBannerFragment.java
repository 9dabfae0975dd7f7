/*
 * Hosts the home tab as a paging grid whose pages are requested from the presenter, one request
 * per tag from the comma-separated tab_rec_tag config. loadData splits the tags and requests the
 * one at currentPage, and each loadNextPage advances currentPage to the next tag until the tags
 * run out, then ends load-more. onSubjectsLoaded prepends banner, navigation and ad headers on the
 * first load or during a refresh, then adds a title holding the page index and tag, then the
 * returned movies, and hands them to setData. Loading can also start from a sticky event, but only
 * while no tags have been loaded. Taps on cards, navigation entries and titles open search,
 * browser or list activities.
 */
package com.movie.heaven.ui.index_banner;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingPresenterFragment;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.been.index_banner.IndexBannerAdBeen;
import com.movie.heaven.been.index_banner.IndexBannerDataBeen;
import com.movie.heaven.been.index_banner.IndexBannerNavBeen;
import com.movie.heaven.been.index_banner.IndexBannerTitleBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.detail_search_dyld.DetailSearchDyldActivity;
import com.movie.heaven.ui.douban_activity.DoubanMovieActivity;
import com.movie.heaven.ui.index_nav.nav_top_detail.NavDetailListActivity;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.mvp.index_banner.IndexBannerContract;
import app.mvp.index_banner.IndexBannerPresenter;

import app.session.SettingsPrefs;
import app.state.ToggleState;
import app.util.AdSwitch;
import app.util.IntentUtils;
import app.util.ScreenUtils;
import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexBannerFragment extends BasePageingPresenterFragment<IndexBannerPresenter, MultiItemEntity> implements IndexBannerContract.View, IOnSearchClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = "IndexBannerFragment";
    @BindView(R.id.iv_search)
    public View ivSearch;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    public MyGridLayoutManager layoutManager;
    public final int portraitSpanCount = 3;
    public final int landscapeSpanCount = 6;
    /**
     * Read by the span lookup on every layout pass, so changing it in onConfigurationChanged
     * changes how many cards share a row.
     */
    public int spanCount = 3;
    public IndexBannerAdapter adapter;
    /**
     * 搜索框
     */
    public SearchFragmentDialog searchDialog = SearchFragmentDialog.newInstance();
    /**
     * 当前加载资源
     */
    public String[] tabTags = null;

    @Override
    public void OnSearchClick(String keywords) {
        SearchListActivity.invoke(getContext(), keywords, null, true);
    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState config = super.getPagingConfig();
        config.setEnabled(true);
        return config;
    }

    @Override
    public int getStartPage() {
        // The page number doubles as an index into tabTags, so page 0 is the first configured tag.
        return 0;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // Created lazily with no data, and the same instance is returned on every later call.
        if (adapter == null) {
            adapter = new IndexBannerAdapter(null);
        }
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_banner;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 竖屏3列，横屏6列
        spanCount = ScreenUtils.isPortrait(getActivity()) ? portraitSpanCount : landscapeSpanCount;
        layoutManager = new MyGridLayoutManager(getActivity(), spanCount);
        initRecycler3(layoutManager);
        initStateViews();
    }

    /**
     * layout加载完成之后的监听时间
     */
    private void initStateViews() {
        adapter.setOnItemClickListener(this);//item的点击事件
        adapter.setOnItemLongClickListener(this);//长按事件
        adapter.setOnItemChildClickListener(this);//item内子控件的点击
        searchDialog.setOnSearchClickListener(this);
        //这是根据适配器类的item类型来确定每一个item的占比轮占一行
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {

            if (adapter.getData().get(position).getItemType() == 4) {
                return 1;//返回1表示占单位1，即轮占1个的意思
            } else {
                return spanCount;//返回的是spanCount，占一行
            }
        });
    }

    @Override
    public void loadNextPage() {
        // Example with tags "a,b,c": loadData fetches index 0, later calls fetch 1 and 2, and the
        // call that raises currentPage to 3 reaches loadMoreEnd, as does any call made before
        // loadData has run.
        if (tabTags != null) {
            currentPage++;
            if (currentPage < tabTags.length) {
                presenter.requestSubjects(buildParams(tabTags[currentPage]));
                return;
            }
        }
        getAdapter().loadMoreEnd();

    }

    @Override
    public void loadData() {
        // Requests the tag at currentPage, which is index 0 on the first load.
        tabTags = AdUtils.getAdShowConfig().getTab_rec_tag().split(",");
        presenter.requestSubjects(buildParams(tabTags[currentPage]));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The span count is changed and the same layout manager and adapter are reattached so the
        // grid lays out again with the new column count.
        if (ScreenUtils.isPortrait(getActivity())) {
            spanCount = portraitSpanCount;
            layoutManager.setSpanCount(spanCount);
            mRecycler.setLayoutManager(layoutManager);
        } else {
            spanCount = landscapeSpanCount;
            layoutManager.setSpanCount(spanCount);
            mRecycler.setLayoutManager(layoutManager);
        }
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onError(int code, String msg) {
        // Every error code and message is handled the same way.
        onLoadError(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof IndexBannerAdapter) {
            switch (view.getId()) {
                case R.id.tv_title_more://全部更多
                    // Only title items register tv_title_more, so the item here is a title; its
                    // position is the page index stored in onSubjectsLoaded.
                    IndexBannerTitleBeen title = (IndexBannerTitleBeen) adapter.getItem(position);
                    DoubanMovieActivity.invoke(getContext(), title.getPosition());
                    break;
                case R.id.ll_wangpan://进入网盘
                    MyWebSetting setting = new MyWebSetting();
                    setting.setHideVipBtn(true);
                    // This entry is only visible when the net-disk URL is non-empty, because the
                    // navigation binding hides it otherwise.
                    BrowserActivity.invoke(getActivity(), SettingsPrefs.getAppParams().getIndex_wangpan_url()
                            , null, setting);
                    break;
                case R.id.ll_tv_live://进入电视直播
                    NavDetailListActivity.invoke(this.getContext(), "电视直播", "4");
                    break;
                case R.id.ll_bt://搜索BT
                    BTSearchActivity.invoke(getActivity(), "电影");
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof IndexBannerAdapter) {
            MultiItemEntity entity = ((IndexBannerAdapter) adapter).getItem(position);
            // Only movie cards react to a tap; headers and titles are ignored.
            if (entity.getItemType() == 4) {
                DoubanSubjectsBeen.SubjectsBean subjectsBean = (DoubanSubjectsBeen.SubjectsBean) entity;
//                在线搜索页面
                DetailSearchDyldActivity.invoke(getActivity(),subjectsBean.getTitle(),"movie",subjectsBean.getId(),subjectsBean.getCover());
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof IndexBannerAdapter) {
            MultiItemEntity entity = ((IndexBannerAdapter) adapter).getItem(position);//所有控件长按事件
            if (entity.getItemType() == 4) {
                DoubanSubjectsBeen.SubjectsBean subject = (DoubanSubjectsBeen.SubjectsBean) entity;

                // With BT search enabled, a two-entry dialog is shown where which 0 starts an
                // online search and which 1 starts a BT search for the same title; otherwise the
                // online search starts directly.
                if(AdSwitch.isBtSearchEnabled()){//如果可以切换BT和在线
                    String[] arr = new String[2];
                    arr[0] = "在线搜索：" + subject.getTitle();
                    arr[1] = "BT磁力搜索：" + subject.getTitle();

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    SearchListActivity.invoke(getContext(), subject.getTitle(), null, false);//在线搜索
                                    break;
                                case 1:
                                    BTSearchActivity.invoke(getActivity(), subject.getTitle());//BT直接跳转到结果页
                                    break;
                            }
                        }
                    });
                    builder.show();
                }else {
                    SearchListActivity.invoke(getContext(), subject.getTitle(), null, false);//在线搜索
                }

            }
        }
        // Returns true on every path, so the long press is consumed even when the item is not a
        // movie card.
        return true;
    }

    @Override
    public void onSubjectsLoaded(List<DoubanSubjectsBeen.SubjectsBean> subjects) {
        List<MultiItemEntity> itemEntities = new ArrayList<>();
        // Headers are added only when the list is empty or a swipe refresh is running, so a
        // refresh rebuilds the page from the headers down while later pages add only a title and
        // their movies.
        if (adapter.getData().size() == 0 || mSwipe.isRefreshing()) {
            itemEntities.add(new IndexBannerDataBeen());
            itemEntities.add(new IndexBannerNavBeen());
            itemEntities.add(new IndexBannerAdBeen());
        }
        // Example with tags "a,b" on page 1: the title is built from 1 and "b".
        itemEntities.add(new IndexBannerTitleBeen(currentPage, tabTags[currentPage]));
        itemEntities.addAll(subjects);
        setData(itemEntities);
    }

    /**
     * Every request asks for 18 items from offset 0; successive pages differ by tag, not by
     * offset.
     */
    private Map<String, String> buildParams(String tabValue) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "movie");
        params.put("tag", tabValue);
        params.put("sort", "recommend");
        params.put("page_limit", "18");
        params.put("page_start", "0");
        return params;
    }

    /**
     * EventBus的粘性事件：键6时若尚未加载则加载数据，键7时隐藏搜索图标
     *
     * @param msg
     */
    @Override
    public void onReceiveStickyEvent(EventMessage msg) {
        if (msg.getMsgList().get(6) != null) {
            // The tabTags check keeps a repeated delivery of key 6 from reloading data that is
            // already loaded.
            if (tabTags == null)
                loadData();
        }
        if (msg.getMsgList().get(7) != null) {
            ivSearch.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 顶部分享按钮与搜索框的点击
     *
     * @param view
     */
    @OnClick({R.id.topbar_share, R.id.et_search_keyword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_share:
                IntentUtils.shareApp(getActivity());//分享app
                break;
            case R.id.et_search_keyword:
                searchDialog.show(getFragmentManager(), 1);//搜索框
                break;
        }

    }

}
