/*
 * Lists saved web-history records of one kind in a swipe-refresh list and reopens them in
 * BrowserActivity. The "EXTRA_TYPE" argument is read into type before anything else and decides
 * two things: which record type HistoryRepository is queried for in loadData, and how a tap opens
 * an entry. A long press offers two choices: open the stored page plainly, or delete the record
 * from the repository and the adapter together. Paging is switched off, so the whole list comes
 * from one query and loadNextPage stays empty.
 */
package com.movie.heaven.ui.other.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.adapter.HistoryWebAdapter;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.state.ToggleState;
import app.util.ToastUtils;
import app.util.db.HistoryRepository;

import java.util.List;

public class HistoryWebFragment extends BasePageingFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Created lazily by getAdapter. initListeners reads this field directly, so it stays null
     * until getAdapter has run.
     */
    public HistoryWebAdapter adapter;
    /**
     * Stays 0 when there are no arguments or no "EXTRA_TYPE" entry; 1 and 2 select the two modes
     * handled in loadData and in the click listener.
     */
    public int type = 0;

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recyclerview_swipe;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null)
            adapter = new HistoryWebAdapter(null);
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    private void initStateViews() {
        Bundle arg = getArguments();
        if (arg != null) {
            // Bundle.getInt yields 0 when the key is missing, which falls into the default
            // branches below.
            type = arg.getInt("EXTRA_TYPE");
        }
    }

    private void initListeners() {
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof HistoryWebAdapter) {
                    final WebHistoryDBBeen item = ((HistoryWebAdapter) adapter).getItem(position);
                    int t = HistoryWebFragment.this.type;
                    // Type 1 opens the entry through the VIP-parsing path with filtering settings,
                    // and type 2 opens the stored URL with its stored user agent. Any other type,
                    // including 0, ignores the tap.
                    switch (t) {
                        default:
                            break;
                        case 1:
                            ToastUtils.show("正在解析，如失败请更换解析接口");
                            // Filters downloads, app schemes, images and JS alerts in the web view
                            // for this parsing session.
                            XWebSetting webSetting = new XWebSetting();
                            webSetting.setFilterDownLoad(true);
                            webSetting.setFilterAppScheme(true);
                            webSetting.setFilterImage(true);
                            webSetting.setFilterJsAlert(true);

                            MyWebSetting myWebSetting = new MyWebSetting();
                            // A fixed desktop browser user agent is used here in place of the one
                            // saved with the record.
                            myWebSetting.setUserAgent("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36");
                            myWebSetting.setHostOnly(false);
                            myWebSetting.setVipJiexi(true);
                            // The parse API and its title come from the history record, so the
                            // page is reopened with the same API it was saved with.
                            myWebSetting.setVipApi(item.getVipApi());
                            myWebSetting.setVipApiTitle(item.getVipApiTitle());
                            myWebSetting.setWebViewTitle(item.getTitle());
                            myWebSetting.setShowAd(true);
                            BrowserActivity.invoke(getContext(), item.getUrl(), webSetting, myWebSetting);
                            break;
                        case 2:
                            MyWebSetting myWebSetting1 = new MyWebSetting();
                            myWebSetting1.setWebViewTitle(item.getTitle());
                            myWebSetting1.setUserAgent(item.getUserAgent());
                            // No XWebSetting is passed, so the browser opens without the filters
                            // that type 1 sets.
                            BrowserActivity.invoke(getContext(), item.getUrl(), null, myWebSetting1);
                            break;
                    }
                }
            }
        });
        this.adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                if (adapter instanceof HistoryWebAdapter) {
                    final WebHistoryDBBeen item = ((HistoryWebAdapter) adapter).getItem(position);
                    // Option 0 opens the stored page the same way type 2 does, whatever type is;
                    // option 1 deletes the record.
                    final String[] items = new String[]{"跳转原网页", "删除此条目"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                default:
                                    break;
                                case 0:
                                    MyWebSetting myWebSetting1 = new MyWebSetting();
                                    myWebSetting1.setWebViewTitle(item.getTitle());
                                    myWebSetting1.setUserAgent(item.getUserAgent());
                                    BrowserActivity.invoke(getContext(), item.getUrl(), null, myWebSetting1);
                                    break;
                                case 1:
                                    // The record is removed from storage first, then from the
                                    // adapter at the position captured at the long press. For
                                    // example, deleting row 2 of 5 leaves 4 rows, with the later
                                    // ones shifted up.
                                    HistoryRepository.deleteById(item.getId());
                                    HistoryWebFragment.this.adapter.remove(position);
                                    HistoryWebFragment.this.adapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                    builder.show();
                }
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // type must be read first, because the load started below uses it to choose the query.
        initStateViews();
        this.initRecycler2(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The listeners are attached to adapter, which only getAdapter assigns, so this call
        // throws a NullPointerException if getAdapter has not run yet.
        initListeners();
        // Starts the first load directly, without waiting for a swipe gesture.
        onRefresh();
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public void loadData() {

        // Type 1 and the default both query record type 4, and type 2 queries type 3. Each result
        // replaces the list in a single setData call.
        switch (type) {
            case 1:
                List<WebHistoryDBBeen> webHistoryDBBeens = HistoryRepository.queryByType(4);
                setData(webHistoryDBBeens);
                break;
            case 2:
                List<WebHistoryDBBeen> beens = HistoryRepository.queryByType(3);
                setData(beens);
                break;
            default:
                List<WebHistoryDBBeen> list = HistoryRepository.queryByType(4);
                setData(list);
                break;

        }
    }

    @Override
    public void initRecycler2(RecyclerView.LayoutManager layoutManager) {
        super.initRecycler2(layoutManager);

        // Sets the empty-state text, "no records", shown when the query returns nothing.
        emptyView.getTvEmpty().setText("暂无记录");
    }

    @Override
    public ToggleState getPagingConfig() {
        // Paging is disabled to match the empty loadNextPage, since every record arrives in one
        // query.
        ToggleState config = super.getPagingConfig();
        config.setEnabled(false);
        return config;
    }
}
