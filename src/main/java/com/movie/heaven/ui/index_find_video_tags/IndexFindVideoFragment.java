/*
 * Runs a tag-based movie or TV search screen: a paged list of results with a header of tag filter
 * groups and a sort tab strip. The shared tags list holds the active tags: arguments and config
 * seed it, the chip and dialog listeners rewrite it, and loadPage reads it to build each request.
 * On each successful response the filter groups are rebuilt from a built-in JSON table and marked
 * against tags, and the headers are attached on the first pass only. Sort tabs and filter clicks
 * change state and then call onRefresh, which reloads from the start page. initView must run
 * initStateViews before loadData and initRecycler2 before initListeners, since each step uses
 * state the earlier one creates.
 */
package com.movie.heaven.ui.index_find_video_tags;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;
import com.movie.heaven.ui.detail_douban.DetailDoubanActivity;
import com.movie.heaven.ui.index_type.adapter.IndexTypeHeaderFilterAdapter;
import com.movie.heaven.ui.index_type.adapter.IndexTypeHeaderListFilterAdapter;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.util.ToastUtils;
import app.util.ad.AdUtils;
import app.util.AdSwitch;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.KeyboardUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexFindVideoFragment
        extends BasePageingFragment {
    public static final String TAG = "IndexFindVideoTagsFragment";
    @BindView(R.id.recycler)
    public GlideRecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Created lazily by getAdapter, and its header count tells loadPage whether the filter headers
     * are already attached.
     */
    public IndexFindVideoAdapter adapter;
    /**
     * Active request tags; replaced from the arguments in initStateViews, so it must be set before
     * the first loadPage, which iterates it.
     */
    public ArrayList<String> tags;
    /**
     * Taken from the server show-config in onCreate; when true, filterText stays in tags as a
     * normal selected tag.
     */
    public boolean filterSelected;
    public String filterText;
    /**
     * Selects the "movie" or "tv" path of the tag search call.
     */
    public boolean isMovie = true;
    /**
     * When false, the filter headers are never built and filterText is never added to a request.
     */
    public boolean showFilter = true;


    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public void onStartLoad() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStateViews();
        // Builds the header views and the filter adapter; initListeners needs tagFilterAdapter, so
        // this call must come first.
        initRecycler2(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initListeners();
        loadData();
    }

    /**
     * 上拉加载更多 -- 收到请求后，会继续请求服务器
     */
    @Override
    public void loadNextPage() {
        // Pages start at 0 (getStartPage), so the first next-page request asks for page 1.
        currentPage += 1;
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        // A configured filter text that is not preselected is added only for this request and
        // removed again right after the map is built, so the user's own tag list never keeps it.
        if (!filterSelected && !StringUtils.isEmpty(filterText) && showFilter) {
            tags.add(filterText);
        }
        // Joins the tags with commas and trims the trailing one, e.g. ["a", "b"] becomes "a,b,"
        // and then "a,b"; with no tags the result stays "".
        String stags = "";
        for (String s : tags) {
            stags += s + ",";
        }
        if (stags.lastIndexOf(",") != -1)
            stags = stags.substring(0, stags.length() - 1);
        Map<String, String> movie_hot_gaia = new ArrayMap<>();
        // The offset is the page times the fixed page size of 8, e.g. page 2 asks for results 16
        // to 23.
        movie_hot_gaia.put("start", String.valueOf(page * 8));
        movie_hot_gaia.put("count", "8");
        movie_hot_gaia.put("sort", sortOrder);
        movie_hot_gaia.put("tags", stags);
        movie_hot_gaia.put("score_range", "0,10");
        LogUtils.log(TAG, "createMap: " + movie_hot_gaia.toString());
        // Same condition as above, so exactly the entry added for this request is removed again.
        if (!filterSelected && !StringUtils.isEmpty(filterText) && showFilter) {
            tags.remove(filterText);
        }
        ApiRepository.getInstance().fetchDoubanTags(isMovie ? "movie" : "tv", movie_hot_gaia)
                .subscribe(new CommonSubscriber<DoubanFindVideoTagsData>(this) {
                    @Override
                    public void onNext(DoubanFindVideoTagsData doubanSubjects) {
                        super.onNext(doubanSubjects);
                        List<DoubanFindVideoTagsData.ItemsBean> tagsItems = doubanSubjects
                                .getItems();
                        // The filter header is rebuilt only on screens that show it; otherwise the
                        // result items go straight to setData.
                        if (showFilter) {
                            int headerLayoutCount = adapter.getHeaderLayoutCount();
                            // An empty response clears the list when nothing is shown yet, or ends
                            // paging when earlier pages exist, then stops the refresh spinner and
                            // returns without touching the header.
                            if (tagsItems.size() == 0) {
                                if (adapter.getData().size() == 0) {
                                    adapter.setNewData(null);
                                    IndexFindVideoFragment.this.setData(null);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                                if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing())
                                    getSwipeRefreshLayout().setRefreshing(false);
                                ToastUtils.show("暂无结果");
                                return;
                            }
                            // Built-in filter table of four groups (region, genre, decade,
                            // feature), parsed anew on each response so the chip lists start
                            // fresh; only the last group is editable.
                            DoubanTypeTagsDataBeen doubanTypeTagsDataBeen = JsonUtils.fromJson("{\n\t\"tags\": [{\n\t\t\"editable\": false,\n\t\t\"data\": [\"全部地区\", \"华语\", \"欧美\", \"韩国\", \"日本\", \"中国大陆\", \"美国\", \"中国香港\", \"中国台湾\", \"英国\", \"法国\", \"德国\", \"意大利\", \"西班牙\", \"印度\", \"泰国\", \"俄罗斯\", \"加拿大\", \"澳大利亚\", \"爱尔兰\", \"瑞典\", \"巴西\", \"丹麦\"],\n\t\t\"type\": \"地区\"\n\t}, {\n\t\t\"editable\": false,\n\t\t\"data\": [\"全部类型\", \"喜剧\", \"爱情\", \"动作\", \"科幻\", \"动画\", \"悬疑\", \"犯罪\", \"惊悚\", \"冒险\", \"音乐\", \"历史\", \"奇幻\", \"恐怖\", \"战争\", \"传记\", \"歌舞\", \"武侠\", \"灾难\", \"西部\", \"纪录片\", \"短片\"],\n\t\t\"type\": \"类型\"\n\t}, {\n\t\t\"editable\": false,\n\t\t\"data\": [\"全部年代\", \"2020\", \"2019\", \"2010年代\", \"2000年代\", \"90年代\", \"80年代\", \"70年代\", \"60年代\", \"更早\"],\n\t\t\"type\": \"年代\"\n\t}, {\n\t\t\"editable\": true,\n\t\t\"data\": [\"全部特色\", \"科普\", \"建筑\", \"非洲\", \"二战\"],\n\t\t\"type\": \"特色\"\n\t}]\n}",
                                    DoubanTypeTagsDataBeen.class);
                            // The comma-joined tags actually sent in this request, including a
                            // temporary filterText; an empty string splits to one empty entry,
                            // which the isEmpty check below skips.
                            String[] ss = movie_hot_gaia.get("tags").split(",");
                            // Stays true only if no request tag matches any built-in entry in any
                            // group; one match is enough to stop all request tags from being
                            // appended.
                            boolean needAppendTag = true;
                            List<DoubanTypeTagsDataBeen.TagsBean> tags = doubanTypeTagsDataBeen.getTags();
                            for (int i = 0; i < tags.size(); i++) {
                                DoubanTypeTagsDataBeen.TagsBean tagsBean = tags.get(i);
                                List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> filtersBean = new ArrayList<>();
                                List<String> listData = tagsBean.getData();
                                for (int j = 0; j < listData.size(); j++) {
                                    String data = listData.get(j);
                                    // The first entry of each group is shown as a plain "all"
                                    // chip; onFilterChildClicked treats index 0 as clearing the
                                    // group.
                                    if (j == 0)
                                        data = "全部";
                                    // Entries containing any of these words get no chip and are
                                    // not compared with the request tags.
                                    if ((data.contains("色情") || data.contains("情色") || data.contains("伦理") || data.contains("同性")))
                                        continue;
                                    for (String str : ss) {
                                        // Case-insensitive match, the same comparison the click
                                        // handlers use.
                                        if (str.equalsIgnoreCase(data)) {
                                            needAppendTag = false;
                                            break;
                                        }
                                    }
                                    filtersBean.add(new DoubanTypeTagsDataBeen.TagsBean.FiltersBean(data, false));
                                }
                                // Tags that match none of the built-in filters go into the last (editable) group
                                if (i == tags.size() - 1 && needAppendTag) {
                                    for (String str : ss) {
                                        if (!StringUtils.isEmpty(str)) {
                                            // Appended to both the raw data and the chips, so the
                                            // editable group lists the custom tags.
                                            listData.add(str);
                                            filtersBean.add(new DoubanTypeTagsDataBeen.TagsBean.FiltersBean(str,
                                                    false));
                                        }
                                    }
                                }
                                tagsBean.setFiltersBean(filtersBean);
                            }
                            doubanTypeTagsDataBeen.setTags(tags);
                            List<DoubanTypeTagsDataBeen.TagsBean> jiaItems = doubanTypeTagsDataBeen.getTags();
                            for (DoubanTypeTagsDataBeen.TagsBean item : jiaItems) {
                                // Every group receives the fragment's full tag list, not only the
                                // tags of its own group.
                                item.setCheckedTags(IndexFindVideoFragment.this.tags);
                            }
                            // The first successful load attaches the filter header and then the
                            // sort header; later loads only swap the group data.
                            if (headerLayoutCount == 0) {
                                tagFilterAdapter.setNewData(jiaItems);
                                adapter.addHeaderView(headerView);
                                adapter.addHeaderView(tabHeaderView);
                                mRecycler.scrollToPosition(0);
                            } else {
                                tagFilterAdapter.setNewData(jiaItems);
                                tagFilterAdapter.notifyDataSetChanged();
                            }
                        }
                        // Only items whose type is "movie" or "tv" reach the list; other result
                        // types are dropped.
                        List<DoubanFindVideoTagsData.ItemsBean> newItems = new ArrayList<>();
                        for (DoubanFindVideoTagsData.ItemsBean item : tagsItems) {
                            if (item.getType().equals("movie") || item.getType().equals("tv")) {
                                newItems.add(item);
                            }
                        }
                        IndexFindVideoFragment.this.setData(newItems);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With no headers yet, the failure is reported as a first-load error; once
                        // headers exist, only a retry toast is shown.
                        int headerLayoutCount = adapter.getHeaderLayoutCount();
                        IndexFindVideoFragment.this.onLoadError(headerLayoutCount == 0);
                        if (headerLayoutCount != 0)
                            ToastUtils.show("请重试");
                    }
                });
    }

    @Override
    public void loadData() {
        loadPage(currentPage);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creating the adapter here lets initListeners and loadPage use it after the base class
        // has asked for it.
        if (adapter == null) {
            adapter = new IndexFindVideoAdapter(null);
        }
        return adapter;
    }

    @Override
    public int getStartPage() {
        // Page 0 also makes the first request start at offset 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_find_video_tags;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are cached here so onVisible can compare them against the current config and
        // reload when they change.
        filterText = AdUtils.getAdShowConfig().getTab_filter_text();
        filterSelected = AdUtils.getAdShowConfig().isTab_filter_select();
    }

    @Override
    public void onStopLoad() {
        super.onStopLoad();
        // Stops a running refresh spinner whenever loading stops, even if no response arrived.
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads from the first page only when the filter is not preselected and the stored flag
        // or text differ from the current config.
        if (!showFilter) return;
        if (filterSelected) return;
        if (!(filterSelected == AdUtils.getAdShowConfig().isTab_filter_select())
                || !filterText.equals(AdUtils.getAdShowConfig().getTab_filter_text())) {
            LogUtils.log(TAG, "数据和服务器数据不一致，发送了变化，自动刷新");
            filterSelected = AdUtils.getAdShowConfig().isTab_filter_select();
            filterText = AdUtils.getAdShowConfig().getTab_filter_text();
            // Kept in tags only when preselected, as in initStateViews; otherwise loadPage adds it
            if (filterSelected && !StringUtils.isEmpty(filterText)) tags.add(filterText);
            onRefresh();
        }
    }

    /**
     * Keys must match the ones read in initStateViews; the tags list given here becomes the
     * fragment's mutable tag list.
     */
    public static IndexFindVideoFragment newInstance(ArrayList<String> tags, boolean isMovie, boolean isShowFilter) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("tags", tags);
        bundle.putBoolean("isMovie", isMovie);
        bundle.putBoolean("isShowFilter", isShowFilter);
        IndexFindVideoFragment indexFindVideoFragment = new IndexFindVideoFragment();
        indexFindVideoFragment.setArguments(bundle);
        return indexFindVideoFragment;
    }

    /**
     * "U" is also the code of tab 0, so the default sort matches the tab the strip starts on.
     */
    public String sortOrder = "U";
    public IndexTypeHeaderListFilterAdapter tagFilterAdapter;
    public View headerView;
    public RecyclerView headerRecycler;

    @Override
    public void initRecycler2(RecyclerView.LayoutManager layoutManager) {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_index_type, null, false);
        headerRecycler = headerView.findViewById(R.id.recycler);
        headerRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int layout = R.layout.item_type_header_filter_recycler;
        // The alternate chip layout is chosen once here, before the filter adapter is created.
        if (AdSwitch.useAlternateLayout()) {
            layout = R.layout.item_xiaoxiao_type_header_filter_recycler;
        }
        tagFilterAdapter = new IndexTypeHeaderListFilterAdapter(layout, null);
        headerRecycler.setAdapter(tagFilterAdapter);
        tabHeaderView = LayoutInflater.from(getActivity()).inflate(com.movie.heaven.R.layout.index_find_video_type_filter_sort_header, null, false);
        sortTabLayout = tabHeaderView.findViewById(com.movie.heaven.R.id.tablayout);
        String[] titles = new String[]{"综合排序", "近期热度", "首映时间", "高分优先"};
        sortTabLayout.setTabData(titles);
        sortTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab positions 0 to 3 to the sort codes "U", "T", "R" and "S" sent as the
                // sort parameter.
                switch (position) {
                    case 0:
                        sortOrder = "U";
                        break;
                    case 1:
                        sortOrder = "T";
                        break;
                    case 2:

                        sortOrder = "R";
                        break;
                    case 3:

                        sortOrder = "S";
                        break;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the current tab again sets the same code and reloads as well.
                switch (position) {
                    case 0:
                        sortOrder = "U";
                        break;
                    case 1:
                        sortOrder = "T";
                        break;
                    case 2:

                        sortOrder = "R";
                        break;
                    case 3:

                        sortOrder = "S";
                        break;
                }
                onRefresh();
            }
        });
        // The headers are inflated here but only added to the list after the first successful
        // response in loadPage.
        super.initRecycler2(layoutManager);
    }

    public View tabHeaderView;
    public SegmentTabLayout sortTabLayout;

    // Reads the arguments; the configured filter tag is preselected when the server enables it
    private void initStateViews() {
        tags = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "tags" argument is replaced by an empty list, so loadPage can always
            // iterate it.
            tags = arguments.getStringArrayList("tags");
            if (tags == null) {
                tags = new ArrayList<>();
            }
            isMovie = arguments.getBoolean("isMovie", true);
            showFilter = arguments.getBoolean("isShowFilter", true);
        }
        // Runs after the arguments are read, because showFilter comes from them.
        if (filterSelected && !StringUtils.isEmpty(filterText) && showFilter) {
            tags.add(filterText);
        }
    }

    private void initListeners() {
        // Both callbacks edit tags, redraw the chips and reload the list from the start page.
        tagFilterAdapter.setListener(new IndexTypeHeaderListFilterAdapter.FilterClickListener() {
            @Override
            public void onFilterItemClicked(IndexTypeHeaderFilterAdapter adapter, RecyclerView recyclerView,
                                            List<DoubanTypeTagsDataBeen.TagsBean> beans, int position) {
                // The parameter named adapter here is the chip adapter of the clicked group, not
                // the result list adapter.
                new XPopup.Builder(getContext())
                        .asInputConfirm("输入想找的影视标签", "标签可任意词组 例如：黑帮、热血、漫威、科幻、探险、邓超等",
                                "漫威", new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String edittextStr) {
                                        KeyboardUtils.hideKeyboard(getContext(), recyclerView);
                                        if (StringUtils.isEmpty(edittextStr)) {
                                            ToastUtils.show("请输入关键词");
                                            return;
                                        }
                                        boolean needAdd = true;
                                        // Drops every chip title of the clicked group from tags,
                                        // so a custom tag replaces that group's selection, and
                                        // checks all groups for a chip already titled with the
                                        // input.
                                        for (int i = 0; i < beans.size(); i++) {
                                            DoubanTypeTagsDataBeen.TagsBean tagsBean = beans.get(i);
                                            List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> filtersBean = tagsBean.getFiltersBean();
                                            for (DoubanTypeTagsDataBeen.TagsBean.FiltersBean item : filtersBean) {
                                                if (position == i)
                                                    tags.remove(item.getTitle());
                                                if (item.getTitle().equalsIgnoreCase(edittextStr))
                                                    needAdd = false;
                                            }
                                        }
                                        DoubanTypeTagsDataBeen.TagsBean tagsBean = beans.get(position);
                                        List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> filtersBean = tagsBean.getFiltersBean();
                                        // The input is always added to tags; a new highlighted
                                        // chip is created only when no group already had that
                                        // title.
                                        tags.add(edittextStr);
                                        if (needAdd) {
                                            filtersBean.add(filtersBean.size(), new DoubanTypeTagsDataBeen.TagsBean.FiltersBean(edittextStr, true));
                                            List<String> data = tagsBean.getData();
                                            data.add(data.size(), edittextStr);
                                        }
                                        onRefresh();
                                        // Editable groups end with an add chip after the tag
                                        // chips, which is how this dialog is opened again.
                                        List newList = new ArrayList<>(tagsBean.getFiltersBean());
                                        if (tagsBean.isEditable()) {
                                            newList.add(new DoubanTypeTagsDataBeen.FiltersAddBean());
                                        }
                                        adapter.setNewData(newList);
                                        adapter.notifyDataSetChanged();
                                        // Scrolls the group's chip row to its last entry, the add
                                        // chip when the group is editable.
                                        recyclerView.scrollToPosition(newList.size() - 1);
                                        tagFilterAdapter.notifyDataSetChanged();
                                        if (tags.size() != 0)
                                            ToastUtils.show("正在筛选：" + tags.toString());
                                        else
                                            ToastUtils.show("全部");
                                    }
                                }).show();
            }

            @Override
            public void onFilterChildClicked(IndexTypeHeaderFilterAdapter adapter,
                                             int mFiltersSubPosition, int position,
                                             List<List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean>> listFiltersBean) {
                // Clicks on anything but a tag chip, such as the add chip, are ignored.
                MultiItemEntity o = adapter.getItem(position);
                if (!(o instanceof DoubanTypeTagsDataBeen.TagsBean.FiltersBean)) return;
                LogUtils.log(TAG, "listFiltersBean: " + listFiltersBean);
                // Rebuilds tags from highlighted chips in every group, skipping each group's "all"
                // chip at index 0.
                tags.clear();
                for (int i = 0; i < listFiltersBean.size(); i++) {
                    List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean> filtersBeans = listFiltersBean.get(i);
                    for (int j = 0; j < filtersBeans.size(); j++) {
                        DoubanTypeTagsDataBeen.TagsBean.FiltersBean been = filtersBeans.get(j);
                        if (been.isHighlight() && j != 0) {
                            LogUtils.log(TAG, "tags.add(been.getTitle());" + been.getTitle());
                            tags.add(been.getTitle());
                        }
                    }
                }
                // Removes the titles of the clicked group from tags; each removal breaks out of
                // the inner loop before the list is iterated again, so a group can hold only one
                // selected tag.
                for (DoubanTypeTagsDataBeen.TagsBean.FiltersBean item : listFiltersBean.get(mFiltersSubPosition)) {
                    for (String tag : tags) {
                        if (tag.equalsIgnoreCase(item.getTitle())) {
                            LogUtils.log(TAG, "移除：" + tag);
                            tags.remove(tag);
                            break;
                        }
                    }
                }
                DoubanTypeTagsDataBeen.TagsBean.FiltersBean clickedBeen = (DoubanTypeTagsDataBeen.TagsBean.FiltersBean) o;
                LogUtils.log(TAG, "onHeaderTagItemClick: " + position);
                // Clicking the "all" chip at index 0 leaves the group with no tag, e.g. genre
                // "comedy" selected then "all" clicked sends no genre tag.
                if (position != 0) {
                    LogUtils.log(TAG, "添加：" + clickedBeen.getTitle());
                    tags.add(clickedBeen.getTitle());
                }
                LogUtils.log(TAG, "tags: " + tags.toString());
                onRefresh();
                adapter.notifyDataSetChanged();
                if (tags.size() != 0)
                    ToastUtils.show("正在筛选：" + tags.toString());
                else
                    ToastUtils.show("全部");
            }
        });
        // Opens the detail screen with the title, type, id and normal-size poster of the tapped
        // result.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoubanFindVideoTagsData.ItemsBean object = (DoubanFindVideoTagsData.ItemsBean) adapter.getItem(position);
                DetailDoubanActivity.invoke(getContext(),
                        object.getTitle(),
                        object.getType(),
                        object.getId(),
                        object.getPic().getNormal());
            }
        });
    }
}
