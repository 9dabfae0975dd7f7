/*
 * Drives a paged RecyclerView list: initRecycler2 wires the layout manager, the subclass's
 * adapter, an optional swipe-to-refresh layout and, when the paging config is enabled, the
 * adapter's load-more callback. A pull or a retry button runs onRefresh, which resets currentPage
 * to getStartPage() and calls the subclass's loadData; reaching the end of the list runs
 * loadNextPage. Subclasses report results through onDataLoaded or setData and failures through
 * onLoadError, which either replace the list, append a page or end load-more, or swap in the
 * loading, empty or error view. The adapter's isLoading() flag is the shared state that tells a
 * load-more result apart from a refresh result.
 */
package com.movie.heaven.base.page.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.base.page.widget.empty.RecyclerEmptyView;
import com.movie.heaven.base.page.widget.empty.RecyclerErrorView;
import com.movie.heaven.base.page.widget.empty.RecyclerLoadingView;

import app.state.ToggleState;
import app.util.ToastUtils;

import java.util.List;

/**
 * <p> 咳咳！！！默认显示的 View 是 RecyclerLoadingView
 * 还有建议，使用加载更多，那么在数据适配器的时候用 disableLoadMoreIfNotFullPage()
 * <p>
 * 这里是分页请求的基类，默认有错误界面和空数据界面，如果你的界面需要定制，请自己定制
 */
public abstract class BasePageingFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page number of the current request; set to getStartPage() by initRecycler2 and onRefresh,
     * compared with allPagingCount in onDataLoaded and lowered by one after a failed load-more. It
     * is public, so subclasses read and change it directly.
     */
    public int currentPage;
    /**
     * 错误界面
     */
    public RecyclerErrorView errorView;
    /**
     * 空界面
     */
    public RecyclerEmptyView emptyView;
    /**
     * 加载界面
     */
    public RecyclerLoadingView loadingView;

    /**
     * Builds the three state views; the loading and error views both get a retry button that shows
     * a toast and reruns onRefresh, so a tap restarts from the first page.
     */
    private void initStateViews() {
        emptyView = new RecyclerEmptyView(getContext());
        loadingView = new RecyclerLoadingView(getContext());
        loadingView.setmOnBtnClickListener(new RecyclerLoadingView.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) {
                ToastUtils.show("正在重新加载...");
                onRefresh();
            }
        });
        errorView = new RecyclerErrorView(getContext());
        errorView.setmOnBtnClickListener(new RecyclerErrorView.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) {
                ToastUtils.show("正在重新加载...");
                onRefresh();
            }
        });
    }

    /**
     * 直接在这里 setLayoutManager，setAdapter，setEmptyView 就不用子类初始化适配器了
     *
     * @param layout
     */
    public void initRecycler2(RecyclerView.LayoutManager layout) {
        // Must run before any result callback, because it creates the state views that
        // onDataLoaded and onLoadError swap into the adapter.
        currentPage = getStartPage();
        initStateViews();
        getRecyclerView().setLayoutManager(layout);
        getRecyclerView().setAdapter(getAdapter());
        // Until the first result arrives, the empty list shows the loading view.
        getAdapter().setEmptyView(loadingView);
        // Load-more is wired only when the paging config is enabled; otherwise the adapter gets no
        // load-more listener from here.
        if (getPagingConfig().getEnabled()) {
            getAdapter().setOnLoadMoreListener(this, getRecyclerView());
        }
        // The swipe layout is optional; returning null leaves refresh to the retry buttons and
        // direct onRefresh calls.
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setColorSchemeResources(R.color.colorAccent);
            getSwipeRefreshLayout().setOnRefreshListener(this);
        }
    }

    /**
     * 可修改分页配置
     */
    public ToggleState getPagingConfig() {
        // Returns a fresh ToggleState on every call; override it to change whether initRecycler2
        // wires load-more.
        return new ToggleState();
    }

    /**
     * 返回数据，不限制总页数
     */
    public void setData(List<T> data) {
        // -1 turns off the total-page check in onDataLoaded, so load-more ends only when an empty
        // page comes back.
        onDataLoaded(data, -1);
    }

    /**
     * 加载下一页，不调用 SwipeRefreshLayout 的 setRefreshing(true)
     */
    @Override
    public void onLoadMoreRequested() {
        getAdapter().setEnableLoadMore(true);
        loadNextPage();
    }

    /**
     * 预留的刷新方法
     */
    public abstract void loadData();

    /**
     * 刷新监听..
     */
    @Override
    public void onRefresh() {
        // Reset comes before loadData so the subclass requests the start page.
        currentPage = getStartPage();
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(true);
        }
        // End a pending load-more so the first-page result replaces the list.
        if (getAdapter() != null && getAdapter().isLoading()) {
            getAdapter().loadMoreComplete();
        }
        loadData();
    }

    /**
     * 预留的加载下一页方法
     */
    public abstract void loadNextPage();

    /**
     * 请求获得数据，该回调处理刷新和加载更多的数据
     *
     * @param allPagingCount 不为 -1 时，当前页超过后，直接回调没有更多的数据loadMoreEnd()
     */
    public void onDataLoaded(List<T> list, int allPagingCount) {
        // Any finished request, refresh or load-more, stops the swipe spinner first.
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        //加载更多的情况...
        if (getAdapter() != null && getAdapter().isLoading()) {
            if (list != null && list.size() != 0) {
                // Example: with allPagingCount 5, currentPage 6 ends load-more and drops the list,
                // while currentPage 5 appends it.
                if (allPagingCount != -1 && currentPage > allPagingCount) {
                    //加载更多加完的情况..
                    getAdapter().loadMoreEnd();
                    return;
                }
                getAdapter().addData(list);
                getAdapter().loadMoreComplete();
            } else {
                //没有更多数据的情况...
                getAdapter().loadMoreEnd();
            }
            //刷新加载情况...
        } else {
            if (list != null && list.size() != 0) {
                // A refresh result replaces all rows rather than appending them.
                getAdapter().setNewData(list);
                try {
                    // Turns load-more off when the first page does not fill the screen; any
                    // exception is printed and swallowed, so the rows just set stay shown.
                    getAdapter().disableLoadMoreIfNotFullPage();
                } catch (Exception e) {
                    new Exception("initRecycler() 没初始化！！！");
                    e.printStackTrace();
                }
            } else {
                // An empty refresh clears the rows and shows the empty view in place of the
                // loading view.
                getAdapter().setNewData(null);
                getAdapter().setEmptyView(emptyView);
            }
        }
    }

    /**
     * 出现错误
     *
     * @param showErrorView 无数据时是否显示错误界面
     */
    public void onLoadError(boolean showErrorView) {
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (getAdapter() != null && getAdapter().isLoading()) {
            getAdapter().loadMoreFail();
            // Only a failed load-more steps the page back, e.g. 3 becomes 2; a failed refresh
            // leaves currentPage at the start page.
            currentPage--;
        }
        //无数据时显示错误界面，否则清空空布局
        if (showErrorView
                && getAdapter().getData().size() == 0
        ) {
            // The error view replaces the empty view only when showErrorView is true and no rows
            // are loaded; otherwise the adapter's empty-view container is cast to FrameLayout and
            // its children are removed.
            getAdapter().setEmptyView(errorView);
            getAdapter().setNewData(null);
        } else {
            ((FrameLayout) getAdapter().getEmptyView()).removeAllViews();
        }
    }

    /**
     * Supplied by subclasses; the swipe layout may be null, but initRecycler2 uses the recycler
     * and adapter without null checks.
     */
    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BaseQuickAdapter getAdapter();

    /**
     * Override to page from another number, such as 0; initRecycler2 and onRefresh both start from
     * it.
     */
    public int getStartPage() {
        return 1;
    }
}
