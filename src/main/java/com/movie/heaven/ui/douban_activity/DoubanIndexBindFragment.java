/*
 * Shows one tag's subjects as a three-column paged grid with pull-to-refresh and load-more. Each
 * page is asked of DoubanBindPresenter, and the results come back through showSubjects into the
 * inherited setData. The tag and type come from the fragment arguments, and the sort comes from a
 * radio group in the header; buildParams turns page and sort into the request map. In initView the
 * arguments are read before any load. initListeners and initHeader use the adapter field directly,
 * so the adapter must already exist through getAdapter, and onRefresh starts the first load last.
 * A tap searches by the item's title, and a long press opens its url in the browser screen.
 */
package com.movie.heaven.ui.douban_activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingPresenterFragment;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;

import app.mvp.douban.DoubanBindContract;
import app.mvp.douban.DoubanBindPresenter;

import java.util.List;
import java.util.Map;

public class DoubanIndexBindFragment
        extends BasePageingPresenterFragment<DoubanBindPresenter, DoubanSubjectsBeen.SubjectsBean>
        implements DoubanBindContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TAG = "DoubanIndexBindPresente";
    public DoubanBindAdapter adapter;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Read from the arguments; both stay null if no arguments were given.
     */
    public String tag;
    public String type;
    public String sortHot = "recommend";
    public String sortTime = "time";
    public String sortRank = "rank";
    /**
     * Holds one of the three sort values above and is sent as the "sort" parameter. It starts as
     * the recommend order, which matches the hot button that initHeader checks first.
     */
    public String sort = sortHot;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_douban_index_bind;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initStateViews();
        initRecycler3(new MyGridLayoutManager(getContext(), 3));
        initListeners();
        initHeader();
        onRefresh();

    }


    @Override
    public void onStartLoad() {

    }

    @Override
    public void onStopLoad() {

    }

    @Override
    public void loadNextPage() {
        // currentPage is raised before the request is built, so from the start page 0 the next
        // load asks for page 1, which is page_start 21.
        presenter.loadSubjects(buildParams(++currentPage, sort));
    }

    @Override
    public void loadData() {
        // Reloads currentPage with the current sort; the sort listener resets currentPage before
        // it calls this.
        presenter.loadSubjects(buildParams(currentPage, sort));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Made on first call with no data, so later calls and the listener setup all share one
        // instance.
        if (adapter == null) {
            return adapter = new DoubanBindAdapter(null);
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
    public void onError(int code, String message) {
        // The code and message are not used; every failure is reported to the base class in the
        // same way.
        onLoadError(true);
    }

    @Override
    public int getStartPage() {
        // Pages count from 0, so the first request asks with page_start 0.
        return 0;
    }

    @Override
    public void showSubjects(List<DoubanSubjectsBeen.SubjectsBean> data) {
        setData(data);

    }

    /**
     * 构建参数
     */
    private Map<String, String> buildParams(int page, String sort) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("tag", tag);
        // A page is 21 items, which fills seven rows of the three-column grid. page_start is an
        // item offset: page 2 gives page_start 42 with page_limit 21.
        int itemCount = 21;
        map.put("page_limit", String.valueOf(itemCount));
        map.put("page_start", String.valueOf(page * itemCount));
        map.put("sort", sort);
        return map;
    }

    private void initStateViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("EXTRA_TAG");
            // The tag key is the same text as DoubanMovieActivity.EXTRA_TAG, so bundles built by
            // either activity are read by the same keys.
            type = bundle.getString(DoubanMovieActivity.EXTRA_TYPE);
        }
    }

    private void initHeader() {
        // Inflated with no parent, so the header joins the list only through addHeaderView below.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.header_index_douban, null, false);
        RadioGroup radioGroup = inflate.findViewById(R.id.radioGroup);
        radioGroup.check(R.id.radioHeadHot);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The spinner is shown at once because loadData only starts the request.
                mSwipe.setRefreshing(true);
                // A new sort starts again from its first page.
                currentPage = getStartPage();
                switch (checkedId) {
                    case R.id.radioHeadTime:
                        sort = sortTime;
                        loadData();
                        break;
                    case R.id.radioHeadHot:
                        sort = sortHot;
                        loadData();
                        break;
                    case R.id.radioHeadGold:
                        sort = sortRank;
                        loadData();
                        break;
                }
            }
        });
        // The header is added only once; if the adapter already has one, this freshly inflated
        // view is dropped, along with its listener.
        if (adapter != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(inflate);
        }
    }

    private void initListeners() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter hides the field; the instanceof check guards the cast to
                // reach the typed item.
                if (adapter instanceof DoubanBindAdapter) {
                    DoubanSubjectsBeen.SubjectsBean item1 = ((DoubanBindAdapter) adapter).getItem(position);
                    // Searches by the item's title; the null and false arguments are passed to
                    // invoke as they are.
                    SearchListActivity.invoke(getContext(), item1.getTitle(), null, false);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DoubanBindAdapter) {
                    DoubanSubjectsBeen.SubjectsBean item1 = ((DoubanBindAdapter) adapter).getItem(position);
                    // Opens the item's url in the in-app browser.
                    BrowserActivity.invoke(getActivity(), item1.getUrl());

                }
                // Returns true, so the long press is consumed and the click does not also fire.
                return true;
            }
        });

    }
}
