/*
 * Lists saved favourites from local storage in a single non-paged load, refreshed on every resume.
 * A tap opens the player page by the item's link. A long press asks for confirmation, then deletes
 * the record by link and removes its row. The adapter field is created lazily in getAdapter and is
 * then used directly by initListeners.
 */
package com.movie.heaven.ui.other.collect;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.adapter.CollectAdapter;
import com.movie.heaven.base.page.activity.BasePageingActivity;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.greendao.CollectionDBBeen;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;

import app.shared.core.util.db.CollectRepository;
import app.state.ToggleState;
import app.util.ToastUtils;

/**
 * The user's favourites. A tap opens the video's page; a long press offers to remove it.
 */
public class CollectActivity extends BasePageingActivity<CollectionDBBeen> {

    public Toolbar toolbar;
    public RecyclerView mRecycler;
    public SwipeRefreshLayout mSwipe;
    public CollectAdapter adapter;

    public static void invoke(Context context) {
        // No extras are needed; the list is read from storage each time.
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        mRecycler = findViewById(R.id.recycler);
        mSwipe = findViewById(R.id.swipe);
        // Titled before it becomes the action bar, which otherwise shows the app's label.
        toolbar.setTitle("我的收藏");
        setSupportActionBar(toolbar);
        // After setSupportActionBar the action bar exists, so the up arrow can be enabled without
        // a null check, and the navigation listener finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycler2(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // emptyView comes from the paging base class and is shown when the loaded list is empty.
        emptyView.getTvEmpty().setText("暂无收藏");
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a video collected or removed on its page shows here.
        onRefresh();
    }

    /**
     * This uses the adapter field directly, so it must run after initRecycler2 has caused
     * getAdapter to create it.
     */
    private void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionDBBeen item = (CollectionDBBeen) adapter.getItem(position);
                DetailPlayerActivity.invoke(CollectActivity.this, item.getLink(), item.getTitle());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                final CollectionDBBeen item = adapter.getItem(position);
                new AlertDialog.Builder(CollectActivity.this)
                        .setTitle("提示")
                        .setMessage("取消收藏《" + item.getTitle() + "》？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The stored record is deleted by link before the row is removed,
                                // so a refresh after confirming no longer brings it back.
                                CollectRepository.delete(item.getLink());
                                adapter.remove(position);
                                // After the last favourite is removed, the empty view is set
                                // explicitly, because removing a row does not reload the data.
                                if (adapter.getData().size() == 0) {
                                    adapter.setEmptyView(emptyView);
                                }
                                ToastUtils.show("已取消收藏");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        // Every favourite is loaded at once from local storage, with no page argument.
        setData(CollectRepository.getAll());
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState config = super.getPagingConfig();
        // All favourites come from one query.
        config.setEnabled(false);
        return config;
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
        if (adapter == null)
            adapter = new CollectAdapter(null);
        return adapter;
    }
}
