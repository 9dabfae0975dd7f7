/*
 * Shows a paged grid of titles fetched through IndexTypePresenter, optionally topped by two header
 * views: a list of filter groups and a four-tab sort bar. The tags list holds the active filter
 * titles. Filter clicks, custom tag input, sort tabs and a config change all edit tags or sort and
 * then call onRefresh. buildParams turns tags, sort and the page number into the request map,
 * while onDataLoaded adds the headers on the first non-empty filtered result and afterwards only
 * refreshes their data. initView must run initStateViews, span sizing, initRecycler3 and
 * bindListeners in that order before the first load.
 */
package com.movie.heaven.ui.index_type;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingPresenterFragment;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;
import com.movie.heaven.ui.detail_search_dyld.DetailSearchDyldActivity;
import com.movie.heaven.ui.index_type.adapter.IndexTypeAdapter;
import com.movie.heaven.ui.index_type.adapter.IndexTypeHeaderFilterAdapter;
import com.movie.heaven.ui.index_type.adapter.IndexTypeHeaderListFilterAdapter;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import lib.movie.app.mvp.indextype.IndexTypeContract;
import lib.movie.app.mvp.indextype.IndexTypePresenter;
import app.util.AdSwitch;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexTypeFragment extends BasePageingPresenterFragment<IndexTypePresenter, MultiItemEntity> implements IndexTypeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TAG = "IndexTypeFragment";
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    public IndexTypeAdapter adapter;
    /**
     * Sort code sent as the "sort" parameter; "U" matches tab 0, the default tab.
     */
    public String sort = "U";
    public final int portraitSpanCount = 3;
    /**
     * When false, headers are never added, the config tab filter is never applied, and empty
     * results go straight to setData.
     */
    public boolean showFilter = true;
    public final int landscapeSpanCount = 6;
    /**
     * Read by the span lookup on every call, so it must follow orientation; initView and
     * onConfigurationChanged keep it current.
     */
    public int spanCount = portraitSpanCount;
    /**
     * Active filter titles, joined with commas into the "q" parameter.
     */
    public ArrayList<String> tags;
    public IndexTypeHeaderListFilterAdapter headerListFilterAdapter;
    public View headerView;
    public View tabHeaderView;
    public RecyclerView headerRecycler;
    public SegmentTabLayout tabLayout;
    public MyGridLayoutManager gridLayoutManager;
    /**
     * Consecutive 400 errors retried so far; reset by initStateViews and by every successful load.
     */
    public int errorRetryCount = 0;
    /**
     * Config values cached in onCreate: when tabFilterSelect is true the text stays in tags,
     * otherwise buildParams adds it only for the duration of each request.
     */
    public boolean tabFilterSelect;
    public String tabFilterText;


    @Override
    public int getStartPage() {
        // Pages count from 0, so the first request asks for start 0.
        return 0;
    }

    /**
     * Rebuilds tags from the "tags" argument, copying it so later edits don't change the list
     * stored in the arguments; a missing list becomes empty.
     */
    private void initStateViews() {
        tags = new ArrayList<>();
        errorRetryCount = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            tags = bundle.getStringArrayList("tags");
            if (tags == null) {
                tags = new ArrayList<>();
            } else {
                tags = new ArrayList<>(tags);
            }
            showFilter = bundle.getBoolean("isShowFilter", true);
        }
        //添加配置的筛选词
        if (tabFilterSelect && !StringUtils.isEmpty(tabFilterText) && showFilter) {
            // Preselected config text becomes a permanent tag; buildParams skips its temporary add
            // in this case, so the text is not sent twice.
            tags.add(tabFilterText);
        }
    }

    /**
     * Must run after initRecycler3, which creates headerListFilterAdapter.
     */
    private void bindListeners() {

        headerListFilterAdapter.setListener(new IndexTypeHeaderListFilterAdapter.FilterClickListener() {
            @Override
            public void onFilterChildClicked(IndexTypeHeaderFilterAdapter adapter, int position, int childPosition, List<List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean>> listFiltersBean) {
                // The clicked child must be a real filter entry; any other item type returns
                // without changing tags.
                MultiItemEntity object = adapter.getItem(childPosition);
                if (!(object instanceof DoubanTypeTagsDataBeen.TagsBean.FiltersBean)) {
                    return;
                }
                LogUtils.log(TAG, "listFiltersBean: " + listFiltersBean);
                //筛选数据
                tags.clear();
                // Rebuilds tags from scratch: every highlighted entry of every group except the
                // first entry of each group, which never becomes a tag.
                for (int j = 0; j < listFiltersBean.size(); j++) {
                    List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> beenList = listFiltersBean.get(j);
                    for (int i = 0; i < beenList.size(); i++) {
                        DoubanTypeTagsDataBeen.TagsBean.FiltersBean been1 = beenList.get(i);
                        if (been1.isHighlight() && i != 0) {
                            LogUtils.log(TAG, "tags.add(been.getTitle());" + been1.getTitle());
                            tags.add(been1.getTitle());
                        }
                    }
                }
                // Drops tags belonging to the clicked group so the new click replaces that group's
                // choice. Example: groups [all, action(hl), comedy] and [all, USA(hl)], clicking
                // comedy: rebuild gives [action, USA], this removal gives [USA], the add below
                // gives [USA, comedy].
                List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> beenList = listFiltersBean.get(position);

                for (DoubanTypeTagsDataBeen.TagsBean.FiltersBean been1 : beenList
                ) {
                    for (String tag : tags
                    ) {
                        if (tag.equalsIgnoreCase(been1.getTitle())) {
                            LogUtils.log(TAG, "移除：" + tag);
                            tags.remove(tag);
                            // Leaving the for-each right after remove keeps it from continuing
                            // over a list it just modified, which can throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }


                DoubanTypeTagsDataBeen.TagsBean.FiltersBean been = (DoubanTypeTagsDataBeen.TagsBean.FiltersBean) object;
                LogUtils.log(TAG, "onHeaderTagItemClick: " + childPosition);
                // Child 0 adds nothing, so picking it clears that group's filter.
                if (childPosition != 0) {
                    LogUtils.log(TAG, "添加：" + been.getTitle());
                    tags.add(been.getTitle());
                }
                LogUtils.log(TAG, "tags: " + tags.toString());
                // Requests data with the new tags, then redraws the child list so its highlights
                // match.
                onRefresh();
                adapter.notifyDataSetChanged();
                if (tags.size() != 0) {
                    ToastUtils.show("正在筛选：" + tags.toString());
                } else {
                    ToastUtils.show("全部");
                }
            }

            // Opens an input dialog for a custom tag in the group at position.
            @Override
            public void onFilterItemClicked(IndexTypeHeaderFilterAdapter adapter, RecyclerView recyclerView, List<DoubanTypeTagsDataBeen.TagsBean> datas, int position) {

                new XPopup.Builder(getContext())
                        .asInputConfirm("输入想找的影视标签", "标签可任意词组 例如：黑帮、热血、漫威、科幻、探险、邓超等", "漫威", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                KeyboardUtils.hideKeyboard(getContext(), recyclerView);
                                // Empty input leaves tags and the group unchanged.
                                if (StringUtils.isEmpty(text)) {
                                    ToastUtils.show("请输入关键词");
                                    return;
                                }
                                boolean isExited = false;
                                //循环所有筛选
                                for (int i = 0; i < datas.size(); i++) {
                                    //循环一个筛选
                                    List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> filtersBeen = datas.get(i).getFiltersBean();
                                    // For the clicked group only, removes each of its titles from
                                    // tags by exact match; across all groups it notes whether the
                                    // text already exists, ignoring case.
                                    for (DoubanTypeTagsDataBeen.TagsBean.FiltersBean been : filtersBeen
                                            ) {
                                        if (position == i) {
                                            tags.remove(been.getTitle());
                                        }
                                        if (been.getTitle().equalsIgnoreCase(text)) {
                                            isExited = true;
                                        }
                                    }
                                }

                                DoubanTypeTagsDataBeen.TagsBean datasBeen1 = datas.get(position);
                                List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> beenAllList = datasBeen1.getFiltersBean();
                                // The text is always added to tags; only a title found nowhere is
                                // appended, highlighted, to the group's entries and to its data
                                // list.
                                tags.add(text);
                                if (!isExited) {
                                    beenAllList.add(beenAllList.size(), new DoubanTypeTagsDataBeen.TagsBean.FiltersBean(text, true));
                                    List<String> data = datasBeen1.getData();
                                    data.add(data.size(), text);
                                }
                                onRefresh();
                                // The child adapter gets a copy of the group's entries plus a
                                // trailing add entry when the group is editable; scrolling to the
                                // last index brings that end into view.
                                List filtersBeen = new ArrayList<>(datasBeen1.getFiltersBean());
                                if (datasBeen1.isEditable()) {
                                    filtersBeen.add(new DoubanTypeTagsDataBeen.FiltersAddBean());
                                }
                                adapter.setNewData(filtersBeen);
                                adapter.notifyDataSetChanged();
                                recyclerView.scrollToPosition(filtersBeen.size() - 1);
                                // The outer list is redrawn too, since the group's entries
                                // changed.
                                headerListFilterAdapter.notifyDataSetChanged();
                                if (tags.size() != 0) {
                                    ToastUtils.show("正在筛选：" + tags.toString());
                                } else {
                                    ToastUtils.show("全部");
                                }

                            }
                        })
                        .show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only content items open the detail screen, passing title, type, id and the
                // normal-size picture; other item types are ignored.
                if (adapter instanceof IndexTypeAdapter) {
                    MultiItemEntity object = ((IndexTypeAdapter) adapter).getItem(position);
                    if (object.getItemType() == IndexTypeAdapter.TYPE_CONTENT) {
                        DoubanTypeTagsDataBeen.DataBean dataBean = (DoubanTypeTagsDataBeen.DataBean) object;
                        DetailSearchDyldActivity.invoke(getActivity(), dataBean.getTitle(), dataBean.getType(), dataBean.getId(), dataBean.getPic().getNormal());

                    }
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof IndexTypeAdapter) {
                    MultiItemEntity object = ((IndexTypeAdapter) adapter).getItem(position);
                    if (object.getItemType() == IndexTypeAdapter.TYPE_CONTENT) {
                        DoubanTypeTagsDataBeen.DataBean dataBean = (DoubanTypeTagsDataBeen.DataBean) object;
                        // With BT search enabled the user picks in a dialog: index 0 opens online
                        // search, index 1 BT search; otherwise online search opens directly.
                        if (AdSwitch.isBtSearchEnabled()) {
                            String[] strings = new String[]{"在线搜索：" + dataBean.getTitle(), "BT磁力搜索：" + dataBean.getTitle()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setItems(strings, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            SearchListActivity.invoke(getContext(), dataBean.getTitle(), null, false);
                                            break;
                                        case 1:
                                            BTSearchActivity.invoke(getActivity(), dataBean.getTitle());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            builder.show();
                        } else {
                            SearchListActivity.invoke(getContext(), dataBean.getTitle(), null, false);
                        }
                    }
                }
                // Returning true consumes the long press at every position.
                return true;
            }
        });

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Content items take one column; any other entry fills the whole row, 3 columns in
                // portrait or 6 in landscape.
                if (adapter.getData().get(i).getItemType() == IndexTypeAdapter.TYPE_CONTENT) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created lazily once with no data; later calls return the same instance.
        if (adapter == null) {
            adapter = new IndexTypeAdapter(null);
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
        return R.layout.fragment_index_type;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initStateViews();
        // spanCount must be set before the grid manager is built and the span lookup is bound.
        spanCount = ScreenUtils.isPortrait(getActivity()) ? portraitSpanCount : landscapeSpanCount;
        gridLayoutManager = new MyGridLayoutManager(getActivity(), spanCount);
        // initRecycler3 creates the header adapter that bindListeners needs.
        initRecycler3(gridLayoutManager);
        bindListeners();
        loadData();
    }

    @Override
    public void loadData() {
        // Uses currentPage as is; loadNextPage advances it first.
        presenter.requestData(buildParams(currentPage));
    }

    @Override
    public void loadNextPage() {
        // Example: currentPage 1 becomes 2, so the request asks for start 42.
        currentPage++;
        presenter.requestData(buildParams(currentPage));
    }

    @Override
    public void onStartLoad() {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断方向
        if (ScreenUtils.isPortrait(getActivity())) {
            // Updates both the field read by the span lookup and the manager; setting the manager
            // and adapter again makes the grid lay out anew with the new column count.
            spanCount = portraitSpanCount;
            gridLayoutManager.setSpanCount(portraitSpanCount);
            mRecycler.setLayoutManager(gridLayoutManager);
        } else {
            spanCount = landscapeSpanCount;
            gridLayoutManager.setSpanCount(landscapeSpanCount);
            mRecycler.setLayoutManager(gridLayoutManager);
        }
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which the fragment lifecycle runs before the view is created, so
        // initStateViews sees these values.
        tabFilterText = AdUtils.getAdShowConfig().getTab_filter_text();
        tabFilterSelect = AdUtils.getAdShowConfig().isTab_filter_select();
    }

    @Override
    public void onError(int code, String msg) {
        // Retries while the count is 0 through 5, so a 400 is retried up to six times before the
        // error is shown.
        if (code == 400 && errorRetryCount <= 5) {
            loadData();
            errorRetryCount++;
            LogUtils.log(TAG, "onError: 997 error" + errorRetryCount);
            return;
        }
        // Headers exist only after a non-empty filtered load; onLoadError gets true only when none
        // were added, otherwise a retry toast is shown.
        int headerLayoutCount = adapter.getHeaderLayoutCount();
        onLoadError(headerLayoutCount == 0);
        if (headerLayoutCount != 0) {
            ToastUtils.show("请重试");
        }
    }

    @Override
    public void onDataLoaded(DoubanTypeTagsDataBeen dyldBean) {
        List<DoubanTypeTagsDataBeen.DataBean> data = dyldBean.getData();
        errorRetryCount = 0;
        // In filter mode an empty page ends loading here: an empty grid gets empty data, a
        // non-empty one is marked load-more end, and the refresh spinner is stopped.
        if (showFilter) {
            int headerLayoutCount = adapter.getHeaderLayoutCount();
            if (data.size() == 0) {
                if (adapter.getData().size() == 0) {
                    adapter.setNewData(null);
                    setData(null);
                } else {
                    adapter.loadMoreEnd();
                }
                if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
                    getSwipeRefreshLayout().setRefreshing(false);
                }
                ToastUtils.show("暂无结果");

                return;
            }
            List<DoubanTypeTagsDataBeen.TagsBean> datasBeanList = dyldBean.getTags();
            for (DoubanTypeTagsDataBeen.TagsBean bean : datasBeanList
            ) {
                // Each group receives the current tags so it can mark matching entries.
                bean.setCheckedTags(tags);
            }
            // The first non-empty result adds the filter list and then the sort bar as headers;
            // later results only replace the list's data, so headers are never added twice.
            if (headerLayoutCount == 0) {
                headerListFilterAdapter.setNewData(datasBeanList);
                adapter.addHeaderView(headerView);
                adapter.addHeaderView(tabHeaderView);
                mRecycler.scrollToPosition(0);
            } else {
                headerListFilterAdapter.setNewData(datasBeanList);
                headerListFilterAdapter.notifyDataSetChanged();
            }

        }
        // The base class receives a copy of the page.
        setData(new ArrayList<>(data));
    }

    @Override
    public void onStopLoad() {
        super.onStopLoad();
        // Stops the refresh spinner after the base class handles the stop.
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Only filter mode with a non-preselected config text checks for config changes.
        if (!showFilter) {
            return;
        }
        if (tabFilterSelect) {
            return;
        }
        //如果数据和服务器数据不一致，发送了变化，自动刷新
        if (tabFilterSelect != AdUtils.getAdShowConfig().isTab_filter_select() || !tabFilterText.equals(AdUtils.getAdShowConfig().getTab_filter_text())) {
            LogUtils.log(TAG, "数据和服务器数据不一致，发送了变化，自动刷新");
            // Adopts the new config values; if the text is now preselected it joins tags just as
            // in initStateViews.
            tabFilterSelect = AdUtils.getAdShowConfig().isTab_filter_select();
            tabFilterText = AdUtils.getAdShowConfig().getTab_filter_text();

            // Kept in tags only when preselected, as in initStateViews; otherwise buildParams adds it
            if (tabFilterSelect && !StringUtils.isEmpty(tabFilterText)) tags.add(tabFilterText);
            onRefresh();
        }
    }

    /**
     * initStateViews reads the arguments back under these same keys.
     */
    public static IndexTypeFragment newInstance(ArrayList<String> tags, boolean isShowFilter) {

        Bundle args = new Bundle();
        args.putStringArrayList("tags", tags);
        args.putBoolean("isShowFilter", isShowFilter);
        IndexTypeFragment fragment = new IndexTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initRecycler3(RecyclerView.LayoutManager mLayoutManager1) {
        // Header views are inflated without a parent and attached only later, in onDataLoaded.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_index_type, null, false);
        headerRecycler = headerView.findViewById(R.id.recycler);
        headerRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.VERTICAL, false));
        // AdSwitch.isNewLayout picks the row layout used for each filter group.
        int layoutId = AdSwitch.isNewLayout() ? R.layout.item_xiaoxiao_type_header_filter_recycler : R.layout.item_type_header_filter_recycler;
        headerListFilterAdapter = new IndexTypeHeaderListFilterAdapter(layoutId, null);
        headerRecycler.setAdapter(headerListFilterAdapter);

        tabHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.index_type_filter_sort_header, null, false);
        tabLayout = tabHeaderView.findViewById(R.id.tablayout);
        tabLayout.setTabData(new String[]{"默认", "热度", "评分", "时间"});

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0 to 3 map to codes U, T, S and R; reselecting a tab sets the same code and
                // still refreshes, so it also works as a reload.
                switch (position) {
                    case 0:
                        sort = "U";
                        break;
                    case 1:
                        sort = "T";
                        break;
                    case 2:
                        sort = "S";
                        break;
                    case 3:
                        sort = "R";
                        break;
                    default:
                        break;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        sort = "U";
                        break;
                    case 1:
                        sort = "T";
                        break;
                    case 2:
                        sort = "S";
                        break;
                    case 3:
                        sort = "R";
                        break;
                    default:
                        break;
                }
                onRefresh();
            }
        });
        // Base recycler setup runs after both headers exist.
        super.initRecycler3(mLayoutManager1);
    }


    private Map<String, String> buildParams(int page) {

        // When the config text isn't preselected, it is added only for this request and removed at
        // the end, so tags never keeps it.
        if (!tabFilterSelect && !StringUtils.isEmpty(tabFilterText) && showFilter) {
            tags.add(tabFilterText);
        }
        String tag = "";
        for (String s : tags
        ) {
            tag = tag + s + ",";
        }
        // Strips the trailing comma: [action, USA] gives "action,USA"; with no tags, q is empty.
        if (tag.lastIndexOf(",") != -1) {
            tag = tag.substring(0, tag.length() - 1);
        }
        Map<String, String> maps = new ArrayMap<>();
        // Page size is 21: page 0 asks for start 0, page 2 for start 42.
        maps.put("start", String.valueOf(page * 21));
        maps.put("count", "21");
        maps.put("sort", sort);
        maps.put("q", tag);
        maps.put("score_range", "0,10");

        LogUtils.log(TAG, "createMap: " + maps.toString());

        if (!tabFilterSelect && !StringUtils.isEmpty(tabFilterText) && showFilter) {
            tags.remove(tabFilterText);
        }
        return maps;
    }

}
