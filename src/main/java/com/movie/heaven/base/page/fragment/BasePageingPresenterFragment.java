/*
 * Runs the same paged-list flow as BasePageingFragment: initRecycler3 wiring, onRefresh and
 * loadNextPage requests, onDataLoaded and onLoadError results, and loading, empty and error views
 * swapped through the adapter. On top of that it manages a presenter of type P. onCreateView gets
 * the presenter from GenericUtils using generic index 0 and attaches this fragment as its view
 * before the base view is built; onDestroyView detaches it after the base teardown. The adapter's
 * isLoading() flag decides whether a result is handled as a load-more page or a refresh.
 */
package com.movie.heaven.base.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.base.page.widget.empty.RecyclerEmptyView;
import com.movie.heaven.base.page.widget.empty.RecyclerErrorView;
import com.movie.heaven.base.page.widget.empty.RecyclerLoadingView;

import app.core.BasePresenter;
import app.movie.core.base.mvp.util.GenericUtils;
import app.state.ToggleState;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * <p> 咳咳！！！默认显示的 View 是 RecyclerLoadingView
 * 还有建议，使用加载更多，那么在数据适配器的时候用 disableLoadMoreIfNotFullPage()
 * 这里及包含了分页请求的默认回调，和 P 层的关联
 */
public abstract class BasePageingPresenterFragment<P extends BasePresenter, T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Current page number, public so subclasses can read and change it; set to getStartPage() by
     * initRecycler3 and onRefresh, and lowered by one after a failed load-more.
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
     * Call this before any result arrives, since it creates the state views that onDataLoaded and
     * onLoadError put into the adapter.
     */
    public void initRecycler3(RecyclerView.LayoutManager layout) {
        currentPage = getStartPage();
        initStateViews();
        getRecyclerView().setLayoutManager(layout);
        getRecyclerView().setAdapter(getAdapter());
        // The loading view stays as the empty view until the first result replaces it.
        getAdapter().setEmptyView(loadingView);
        // Load-more is attached only when the ToggleState from getPagingConfig is enabled.
        if (getPagingConfig().getEnabled()) {
            getAdapter().setOnLoadMoreListener(this, getRecyclerView());
        }
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setColorSchemeResources(R.color.colorAccent);
            getSwipeRefreshLayout().setOnRefreshListener(this);
        }
    }

    /**
     * The loading and error views share one retry behaviour: a toast, then onRefresh from the
     * start page.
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
     * 可修改分页配置
     */
    public ToggleState getPagingConfig() {
        return new ToggleState();
    }

    /**
     * 返回数据，不限制总页数
     */
    public void setData(List<T> data) {
        // -1 means no total page count is known, so load-more ends only on an empty page.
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
        // Reset happens before loadData, so the subclass fetches the start page.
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
        // Every result first stops the refresh spinner, whichever path produced it.
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        //加载更多的情况...
        if (getAdapter() != null && getAdapter().isLoading()) {
            if (list != null && list.size() != 0) {
                // Example: allPagingCount 4 with currentPage 5 ends load-more without adding the
                // rows; with currentPage 4 they are added.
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
                // A refresh replaces the whole list instead of appending to it.
                getAdapter().setNewData(list);
                LogUtils.log("TAG", "onReturnData: 加载了数据！");
                //不满一页时禁用加载更多
                try {
                    // Any exception is printed and swallowed, so the rows already set stay on
                    // screen.
                    getAdapter().disableLoadMoreIfNotFullPage();
                } catch (Exception e) {
                    new Exception("initRecycler() 没初始化！！！");
                    e.printStackTrace();
                }
            } else {

                // No rows on refresh: clear the list and show the empty view.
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
            // Only a failed load-more lowers the page, e.g. 4 becomes 3; a failed refresh leaves
            // currentPage unchanged.
            currentPage--;
        }
        //无数据时显示错误界面，否则清空空布局
        if (showErrorView
                && getAdapter().getData().size() == 0
        ) {
            // The error view is used only when showErrorView is true and the list holds no rows;
            // otherwise the empty-view container, cast to FrameLayout, is cleared of its children.
            getAdapter().setEmptyView(errorView);
            getAdapter().setNewData(null);
        } else {
            ((FrameLayout) getAdapter().getEmptyView()).removeAllViews();
        }
    }

    /**
     * The swipe layout may be null; the recycler and adapter are used in initRecycler3 without
     * null checks.
     */
    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BaseQuickAdapter getAdapter();

    /**
     * Override for a different first page; initRecycler3 and onRefresh both reset to it.
     */
    public int getStartPage() {
        return 1;
    }

    /**
     * Null when no presenter could be obtained in onCreateView; both lifecycle methods here check
     * for that.
     */
    public P presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //找到 Presenter 泛型的类
        presenter = (P) GenericUtils.getInstance(this, 0);
        if (presenter != null) {
            // Attached before super.onCreateView, so the presenter is bound before the base
            // fragment builds its view.
            presenter.attachView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Detached after the base fragment's teardown has run.
            presenter.detachView();
        }
    }

}
