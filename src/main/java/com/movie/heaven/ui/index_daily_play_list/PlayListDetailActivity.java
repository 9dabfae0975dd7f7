/*
 * Shows one play list's films as a paged vertical list under a header holding the list's name and
 * description. invoke starts the screen with the list id as an extra, and initView reads it, sets
 * up the list and listeners, then calls onRefresh. Each page posts a JSON body with the id, an
 * offset and a limit of 20 to a configurable host. The reply is parsed, the header is added once,
 * and the films go to setData. The back icon closes the screen, and tapping a film opens a search
 * for its name.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.page.activity.BasePageingActivity;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.index_daily_play_list.IndexPlayListDetailBeen;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import app.api.client.ApiRepository;
import app.config2.AppSettings;
import app.api.client.CommonSubscriber;
import app.api.client.RequestUtil;
import app.util.JsonUtils;

import java.util.List;

public class PlayListDetailActivity extends BasePageingActivity {

    /**
     * The same key is written by invoke and read by readIntent.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.recycler)
    public GlideRecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Is null when the extra is absent, and the request body then carries "null" as the id string.
     */
    public String playListId;

    public PlayListDetailAdapter adapter;


    private void readIntent() {
        playListId = getIntent().getStringExtra(EXTRA_ID);
    }

    public static void invoke(Context context, String id) {
        Intent intent = new Intent(context, PlayListDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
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
    public void loadNextPage() {
        // The current page counts pages of 20 items and the request takes their offset, so a
        // failed load-more that steps the page back by one retries the same offset
        currentPage++;
        requestPage(currentPage * 20);
    }

    @Override
    public void loadData() {
        // Repeats the request at the current page's offset rather than resetting to the start.
        requestPage(currentPage * 20);
    }

    @Override
    public int getStartPage() {
        // Pages start at 0, so the offsets requested go 0, 20, 40 and so on.
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The id must be read before onRefresh triggers the first request that embeds it.
        readIntent();
        initRecycler2(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        initListeners();
        // Starts the first load through the base class's refresh path instead of calling loadData
        // directly.
        onRefresh();
    }

    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reads the field that getAdapter assigns, so getAdapter must have run before this.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                IndexPlayListDetailBeen.DataBean.ListBean item = (IndexPlayListDetailBeen.DataBean.ListBean) adapters.getItem(position);
                // Searches by the film's name with the flag false. The tab screen uses true for
                // its keyword searches.
                SearchListActivity.invoke(PlayListDetailActivity.this, item.getName(), null, false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list_detail;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once and reused. initListeners reads this field, which relies on this lazy
        // creation having run.
        if (adapter == null) {
            adapter = new PlayListDetailAdapter(null);
        }
        return adapter;
    }

    private void requestPage(int i) {
        // The body is built by string concatenation. For page 2 the offset is 40 and the limit is
        // 20, so the request covers items 40 to 59.
        String _params = "{\n" +
                "\t\"id\": \"" + playListId + "\",\n" +
                "\t\"offset\": " + i + ",\n" +
                "\t\"limit\": 20,\n" +
                "\t\"type\": 0,\n" +
                "\t\"passwd\": \"\"\n" +
                "}";


        // The host comes from AppSettings, with a built-in default, and the body is sent as a raw
        // POST.
        String url = AppSettings.get("host.xunlei.xl9", "http://api-xl9-ssl.xunlei.com:80") + "/sl/xlppc.playlist.api/v2/playlist/list";
        ApiRepository.getInstance().postString(url, RequestUtil.buildRawBody(_params)).subscribe(new CommonSubscriber<String>(null) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                try {

                    IndexPlayListDetailBeen bean = JsonUtils.fromJson(s, IndexPlayListDetailBeen.class);
                    IndexPlayListDetailBeen.DataBean.InfoBean info = bean.getData().getInfo();
                    // A header is inflated on every reply, but it is only attached when the
                    // adapter has none.
                    View headerView = LayoutInflater.from(PlayListDetailActivity.this).inflate(R.layout.header_play_detail, null, false);
                    TextView tv_title = headerView.findViewById(R.id.tv_title);
                    tv_title.setText(info.getName());
                    ExpandableTextView tv_intro = headerView.findViewById(R.id.tv_intro);
                    tv_intro.setContent(info.getDescription());
                    if (adapter != null) {
                        // Only the first successful reply adds the header, so later pages do not
                        // stack extra headers and its title and description are not refreshed.
                        if (adapter.getHeaderLayoutCount() == 0) {
                            adapter.addHeaderView(headerView);
                        }

                    }

                    // A missing info object throws before this point, so that page's items are
                    // lost and the error state is shown.
                    List<IndexPlayListDetailBeen.DataBean.ListBean> list = bean.getData().getList();
                    // The base class receives only this page's items. The header lives outside the
                    // data list.
                    PlayListDetailActivity.this.setData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    PlayListDetailActivity.this.onLoadError(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Transport errors show the error state here. Bad response data shows it from
                // the catch above.
                PlayListDetailActivity.this.onLoadError(true);
            }
        });
    }
}
