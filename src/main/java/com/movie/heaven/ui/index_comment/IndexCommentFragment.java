/*
 * Loads pages of film reviews over HTTP as text, parses them into beans and hands each page's list
 * to the paging base class through setData. loadData fetches the current page, and loadNextPage
 * advances the counter first. The adapter field is created lazily in getAdapter and must exist
 * before initItemListeners runs. A header button toggles the grid between one and two columns by
 * changing the span count of the shared layout manager.
 */
package com.movie.heaven.ui.index_comment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.index_comment.IndexCommentBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.api.client.ApiRepository;
import app.config2.AppSettings;
import app.api.client.CommonSubscriber;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 影评 tab: film reviews, PAGE_SIZE per page from page 1, from the same Xunlei movie-recommend
 * API as the playlist tab (its answer has the same code/result/data envelope). A tap opens the
 * review page in the browser, a long press searches the film it is about. The header holds the
 * search box and a switch between one and two columns.
 */
public class IndexCommentFragment extends BasePageingFragment<IndexCommentBeen.DataBean.ArrayBean> implements IOnSearchClickListener, View.OnClickListener {

    public static final String TAG = "IndexCommentFragment";
    public static final int PAGE_SIZE = 10;
    /**
     * The page size is fixed into the path, and requestPage only appends the page number, so
     * changing PAGE_SIZE changes both the request and the constant the base class may compare
     * against.
     */
    public static final String COMMENT_LIST_PATH = "/xlppc.movie.recommend.api/get_cinecism_list?page_size=" + PAGE_SIZE + "&page_index=";

    public RecyclerView mRecycler;
    public SwipeRefreshLayout mSwipe;
    public ImageView ivSearch;
    public ImageView ivSwitch;
    public IndexCommentAdapter adapter;
    public MyGridLayoutManager layoutManager;
    /**
     * A single dialog is built with the fragment and reused on every tap of the search icon.
     */
    public SearchFragmentDialog searchDialog = SearchFragmentDialog.newInstance();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_comment;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    /**
     * Until this runs the adapter field is null, and initItemListeners dereferences that field
     * directly.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null)
            adapter = new IndexCommentAdapter(null);
        return adapter;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getView is only non-null once the fragment's view exists, which initView relies on for
        // every findViewById below.
        View root = getView();
        mRecycler = root.findViewById(R.id.recycler);
        mSwipe = root.findViewById(R.id.swipe);
        ivSearch = root.findViewById(R.id.iv_search);
        ivSwitch = root.findViewById(R.id.iv_switch);
        TextView title = root.findViewById(R.id.no_1);
        title.setText("影评");
        ivSearch.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        searchDialog.setOnSearchClickListener(this);

        // The list starts with one column, and the switch button later flips this same manager's
        // span count.
        layoutManager = new MyGridLayoutManager(getContext(), 1);
        initRecycler2(layoutManager);
        initItemListeners();
        // Recycler setup comes first, then the listeners, then the first load, so the first page
        // arrives with taps already handled.
        onRefresh();
    }

    private void initItemListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                IndexCommentBeen.DataBean.ArrayBean item = adapter.getItem(position);
                // A review with no detail URL shows a toast instead of opening an empty browser
                // page.
                if (item.getCinecism() == null || StringUtils.isEmpty(item.getCinecism().getBody_url())) {
                    ToastUtils.show("暂无影评详情");
                    return;
                }
                BrowserActivity.invoke(getContext(), item.getCinecism().getBody_url());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                IndexCommentBeen.DataBean.ArrayBean item = adapter.getItem(position);
                // Returning true consumes the long press even when there is no film name to
                // search.
                if (item.getMedia_info() != null && !StringUtils.isEmpty(item.getMedia_info().getName())) {
                    SearchListActivity.invoke(getContext(), item.getMedia_info().getName(), null, true);
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search) {
            searchDialog.show(getFragmentManager(), SearchFragmentDialog.TYPE_KEYWORD);
        } else if (id == R.id.iv_switch) {
            // Toggles 1↔2 on the existing manager. Rows are then rebound so they lay out for the
            // new width.
            layoutManager.setSpanCount(layoutManager.getSpanCount() == 1 ? 2 : 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnSearchClick(String keyword) {
        SearchListActivity.invoke(getContext(), keyword, null, true);
    }

    /**
     * Message 7 hides the search entry, as on the other tabs.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        // The null check covers an event delivered before initView has found the icon.
        if (message.getMsgList().get(7) != null && ivSearch != null) {
            ivSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        requestPage(currentPage);
    }

    @Override
    public void loadNextPage() {
        // The counter moves before the request, so the page fetched is the one after the last
        // loaded, and loadData later reloads whatever page the counter holds.
        currentPage++;
        requestPage(currentPage);
    }

    private void requestPage(int page) {
        // The host comes from settings with a built-in fallback. For page 2, the URL ends in
        // "page_size=10&page_index=2".
        ApiRepository.getInstance().fetchText(AppSettings.get("host.xunlei.shoulei", "https://api-shoulei-ssl.xunlei.com") + COMMENT_LIST_PATH + page).subscribe(new CommonSubscriber<String>(null) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // If parsing fails or the data envelope is missing, array stays null and is passed
                // to setData unchanged.
                IndexCommentBeen bean = JsonUtils.fromJson(s, IndexCommentBeen.class);
                List<IndexCommentBeen.DataBean.ArrayBean> array = null;
                if (bean != null && bean.getData() != null) {
                    array = bean.getData().getArray();
                }
                setData(array);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Network and parse errors from the stream are reported to the paging base class
                // as a load error.
                onLoadError(true);
            }
        });
    }
}
