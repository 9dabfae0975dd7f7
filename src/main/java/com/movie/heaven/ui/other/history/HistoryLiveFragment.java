/*
 * Lists play-history records from local storage in a single non-paged load. The list loads once in
 * initView, and again each time the tab becomes visible after the adapter exists. A tap reopens
 * the player page by link and title.
 */
package com.movie.heaven.ui.other.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.adapter.HistoryLiveAdapter;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;

import app.state.ToggleState;
import app.util.dao.HistoryDao;

/**
 * Watched videos, newest first, with the episode, source and progress of the last play. A tap
 * reopens the video's page, where playing resumes at that episode and position.
 */
public class HistoryLiveFragment extends BasePageingFragment<LiveHistoryDBBeen> {

    public RecyclerView mRecycler;
    public SwipeRefreshLayout mSwipe;
    public HistoryLiveAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recyclerview_swipe;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazily created so the base class and initView share one instance.
        if (adapter == null)
            adapter = new HistoryLiveAdapter(null);
        return adapter;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The layout is the shared recycler-plus-swipe layout, so these ids come from it.
        mRecycler = getView().findViewById(R.id.recycler);
        mSwipe = getView().findViewById(R.id.swipe);
        initRecycler2(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        emptyView.getTvEmpty().setText("暂无记录");
        // This uses the field set by getAdapter, so it depends on initRecycler2 having created the
        // adapter first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveHistoryDBBeen item = (LiveHistoryDBBeen) adapter.getItem(position);
                DetailPlayerActivity.invoke(getContext(), item.getLink(), item.getTitle());
            }
        });
        onRefresh();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Plays made since the tab was built show up on return.
        if (adapter != null) {
            onRefresh();
        }
    }

    /**
     * All records come from one query, so there is no next page.
     */
    @Override
    public void loadData() {
        setData(HistoryDao.getAll());
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState config = super.getPagingConfig();
        // Turns off load-more, so reaching the list's end never asks for another page.
        config.setEnabled(false);
        return config;
    }
}
