/*
 * Shows one tag's play lists as a paged, two-column grid. newInstance stores the tag in the
 * arguments, and initView reads it back, sets up the grid and the click handler, then loads the
 * current page. Each request builds a URL from a configurable host, the tag and the page index,
 * and fetches the reply as raw text. The text is parsed and the item list goes to the base class's
 * setData, while any failure puts the page in its error state. currentPage is shared with the base
 * class and starts at 1.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.index_daily_play_list.IndexDailyPlayListBeen;

import app.api.client.ApiRepository;
import app.config2.AppSettings;
import app.api.client.CommonSubscriber;
import app.util.JsonUtils;

import java.util.List;

public class IndexDailyPlayListFragment extends BasePageingFragment {

    @BindView(R.id.recycler)
    public GlideRecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Stays null when no arguments were set, and the URL then carries the text "null" as its tag.
     */
    public String tag;

    public static final String TAG = "IndexDailyPlayListFragment";
    public IndexDailyPlayListAdapter adapter;

    /**
     * Created once and reused, so every call returns the same instance. It must have been called
     * before initItemClickListener, which reads the field directly.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            adapter = new IndexDailyPlayListAdapter(null);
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

    /**
     * Pages are 1-based and go into the URL unchanged as page_index.
     */
    @Override
    public int getStartPage() {
        return 1;
    }

    private void initStateViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tag = arguments.getString("tag");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tag has to be read before loadData builds the URL, and the grid is set up before the
        // adapter gets its click listener.
        initStateViews();
        initRecycler2(new MyGridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        initItemClickListener();
        loadData();
    }

    @Override
    public void loadNextPage() {
        // The counter is raised before the request, so from page 1 the first load-more asks for
        // page 2.
        currentPage++;
        requestPage(currentPage);
    }

    @Override
    public void loadData() {
        // Re-requests whatever page currentPage holds. It does not reset it to the start page.
        requestPage(currentPage);
    }

    public static IndexDailyPlayListFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("tag", name);
        IndexDailyPlayListFragment fragment = new IndexDailyPlayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initItemClickListener() {
        // Opens the detail screen for the tapped list, passing the list id as it appears in the
        // parsed item.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                IndexDailyPlayListBeen.DataBean.ItemListBean item = (IndexDailyPlayListBeen.DataBean.ItemListBean) adapters.getItem(position);
                PlayListDetailActivity.invoke(getContext(), item.getMovie_list_id());
            }
        });
    }

    private void requestPage(int i) {
        // The host comes from AppSettings, with a built-in default. Each page asks for 24 entries
        // sorted by fav. For example, tag "喜剧" on page 2 ends the URL with tag=喜剧&page_index=2.
        String url = AppSettings.get("host.xunlei.shoulei", "https://api-shoulei-ssl.xunlei.com") + "/xlppc.movie.recommend.api/get_movie_list_by_tag?page_size=24&sort=fav&tag=" + tag + "&page_index=" + i;
        ApiRepository.getInstance().fetchText(url).subscribe(new CommonSubscriber<String>(null) {
            @Override
            public void onNext(String s) {
                // The base subscriber's handling runs before parsing.
                super.onNext(s);
                try {

                    // Parse failures or a missing data object are logged and switch the page to
                    // its error state, like onError.
                    IndexDailyPlayListBeen bean = JsonUtils.fromJson(s, IndexDailyPlayListBeen.class);
                    List<IndexDailyPlayListBeen.DataBean.ItemListBean> item_list = bean.getData().getItem_list();
                    IndexDailyPlayListFragment.this.setData(item_list);

                } catch (Exception e) {
                    e.printStackTrace();
                    IndexDailyPlayListFragment.this.onLoadError(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Transport failures reach the same error state as bad data in onNext.
                IndexDailyPlayListFragment.this.onLoadError(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_daily_play_list;
    }
}
