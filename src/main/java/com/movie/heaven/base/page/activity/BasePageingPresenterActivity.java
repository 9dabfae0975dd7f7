package com.movie.heaven.base.page.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.base.page.widget.empty.RecyclerEmptyView;
import com.movie.heaven.base.page.widget.empty.RecyclerErrorView;
import com.movie.heaven.base.page.widget.empty.RecyclerLoadingView;

import app.core.BasePresenter;
import app.movie.core.base.mvp.util.GenericUtils;
import app.state.ToggleState;
import app.util.ToastUtils;

import java.util.List;

/**
 * Activity twin of BasePageingPresenterFragment, with the same member names: the paging base with
 * a presenter built from the first type argument. The loading view shows until the first result
 * or error.
 */
public abstract class BasePageingPresenterActivity<P extends BasePresenter, T> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The number of the page being delivered. Reset to getStartPage() on init and refresh,
     * stepped back when a load-more fails.
     */
    public int currentPage;

    public RecyclerErrorView errorView;

    public RecyclerEmptyView emptyView;

    public RecyclerLoadingView loadingView;

    /**
     * Built from the first type argument in onCreate, before initView runs. Stays null for a raw
     * subclass.
     */
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = (P) GenericUtils.getInstance(this, 0);
        // Attached before super.onCreate, which calls initView.
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Sets the layout manager, the adapter from getAdapter() and the loading view, and wires
     * load-more and pull-to-refresh.
     */
    public void initRecycler3(RecyclerView.LayoutManager layout) {
        currentPage = getStartPage();
        initStateViews();
        getRecyclerView().setLayoutManager(layout);
        getRecyclerView().setAdapter(getAdapter());
        getAdapter().setEmptyView(loadingView);
        if (getPagingConfig().getEnabled()) {
            getAdapter().setOnLoadMoreListener(this, getRecyclerView());
        }
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setColorSchemeResources(R.color.colorAccent);
            getSwipeRefreshLayout().setOnRefreshListener(this);
        }
    }

    /**
     * Both retry buttons go through onRefresh, so a retry starts again from the start page.
     */
    private void initStateViews() {
        emptyView = new RecyclerEmptyView(this);
        loadingView = new RecyclerLoadingView(this);
        loadingView.setmOnBtnClickListener(new RecyclerLoadingView.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) {
                ToastUtils.show("正在重新加载...");
                onRefresh();
            }
        });
        errorView = new RecyclerErrorView(this);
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
     * Delivers a page with no page limit: only an empty list ends load-more.
     */
    public void setData(List<T> data) {
        onDataLoaded(data, -1);
    }

    @Override
    public void onLoadMoreRequested() {
        getAdapter().setEnableLoadMore(true);
        loadNextPage();
    }

    /**
     * Reloads the first page on refresh. Does nothing by default: RewardActivity requests its list
     * itself.
     */
    public void loadData() {
    }

    @Override
    public void onRefresh() {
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

    public abstract void loadNextPage();

    /**
     * Appends the list during a load-more and replaces the rows otherwise.
     *
     * @param allPagingCount 不为 -1 时，当前页超过后，直接回调没有更多的数据loadMoreEnd()
     */
    public void onDataLoaded(List<T> list, int allPagingCount) {
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (getAdapter() != null && getAdapter().isLoading()) {
            if (list != null && list.size() != 0) {
                if (allPagingCount != -1 && currentPage > allPagingCount) {
                    getAdapter().loadMoreEnd();
                    return;
                }
                getAdapter().addData(list);
                getAdapter().loadMoreComplete();
            } else {
                getAdapter().loadMoreEnd();
            }
        } else {
            if (list != null && list.size() != 0) {
                getAdapter().setNewData(list);
                try {
                    getAdapter().disableLoadMoreIfNotFullPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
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
            currentPage--;
        }
        if (showErrorView && getAdapter().getData().size() == 0) {
            getAdapter().setEmptyView(errorView);
            getAdapter().setNewData(null);
        } else {
            ((FrameLayout) getAdapter().getEmptyView()).removeAllViews();
        }
    }

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BaseQuickAdapter getAdapter();

    /**
     * Override this for paging that does not start at 1.
     */
    public int getStartPage() {
        return 1;
    }
}
