/*
 * Builds a pager of play-list grids with one tab per tag. initView fetches a remote config entry
 * whose JSON value holds a "|"-separated tab string. If the request fails, parsing fails or no
 * entry carries the flag, a fixed list of titles is used instead. setupTabs creates one
 * IndexDailyPlayListFragment per title, binds them to the pager and the tab strip, and registers
 * this fragment with the search dialog. A search icon opens the dialog, and a sticky event can
 * hide that icon.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.movie.heaven.R;
import com.movie.heaven.adapter.BaseViewPagerAdapter;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.myconfig.IndexDailyPlaylistTabFragmentBeen;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.util.JsonUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexDailyPlayListTabFragment extends BaseFragment implements IOnSearchClickListener {

    @BindView(R.id.iv_search)
    public View ivSearch;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Created with the fragment, but its listener is only registered in setupTabs.
     */
    public SearchFragmentDialog searchDialog = new SearchFragmentDialog();


    /**
     * setupTabs appends to this list and does not clear it first, so each call adds another set of
     * pages.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public static final String TAG = "IndexDailyPlayListTabFragment";

    public static IndexDailyPlayListTabFragment newInstance() {
        Bundle args = new Bundle();
        IndexDailyPlayListTabFragment fragment = new IndexDailyPlayListTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_daily_play_list_tab;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    /**
     * Reached only through the search dialog, after setupTabs has registered this fragment. The
     * keyword goes straight to the search screen.
     */
    @Override
    public void OnSearchClick(String keyword) {
        SearchListActivity.invoke(getContext(), keyword, null, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Asks for the single config key that onNext then looks for by flag.
        ApiRepository.getInstance().fetchConfigs(new String[]{"index_daily_play_list_fragment"}).subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Fallback tabs when the remote config cannot be loaded
                String[] tabTitles = {"全部", "喜剧", "爱情", "纪录片", "动画", "犯罪", "动作",
                        "恐怖", "惊悚", "短片", "悬疑", "科幻", "历史", "战争", "传记", "冒险", "奇幻","家庭","古装","音乐"};

                // Each of these 20 titles becomes one pager page through setupTabs.
                setTabs(IndexDailyPlayListTabFragment.this, tabTitles);
            }

            @Override
            public void onNext(List<BaseConfigBeen> keyConfigBeans) {
                super.onNext(keyConfigBeans);
                try {
                    // Records whether any entry matched. Every matching entry calls setTabs, not
                    // just the first one.
                    boolean found = false;
                    for (BaseConfigBeen item : keyConfigBeans) {
                        if (item.getFlag().equals("index_daily_play_list_fragment")) {
                            found = true;
                            LogUtils.log(IndexDailyPlayListTabFragment.TAG, "onNext: " + item.getValue());
                            IndexDailyPlaylistTabFragmentBeen indexDailyPlaylistTabFragmentBeen = JsonUtils.fromJson(item.getValue(), IndexDailyPlaylistTabFragmentBeen.class);
                            // Splits on a literal pipe. For example, "A|B|C" gives three tabs.
                            // String.split drops trailing empty pieces, so "A|B|" gives two tabs,
                            // but "A||B" keeps an empty middle title.
                            String[] split = indexDailyPlaylistTabFragmentBeen.getTab().split("\\|");
                            setTabs(IndexDailyPlayListTabFragment.this, split);
                        }
                    }
                    if (!found) {
                        onError(new IllegalStateException("index_daily_play_list_fragment config missing"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure falls back to the fixed tab list, as does a response with no
                    // entry carrying this flag.
                    onError(e);
                }
            }

        });
    }

    /**
     * Only forwards to the instance's setupTabs.
     */
    private static void setTabs(IndexDailyPlayListTabFragment homeFragment, String[] tabTitles) {
        homeFragment.setupTabs(tabTitles);
    }


    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        // Any non-null entry at index 7 of the sticky message list hides the search icon. List.get
        // throws if the list has fewer than eight entries.
        if (eventMessage.getMsgList().get(7) != null) {
            ivSearch.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // Shows the dialog in this fragment's fragment manager with the argument 1.
            searchDialog.show(getFragmentManager(), 1);
        }
    }

    private void setupTabs(String[] tabTitles) {

        for (String tabTitle : tabTitles) {
            fragments.add(IndexDailyPlayListFragment.newInstance(tabTitle));
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so their grids can start loading
        // before they are shown.
        viewpager.setOffscreenPageLimit(2);
        // The pager adapter is set first because the tab strip takes its tab titles from the
        // pager.
        tablayout.setViewPager(viewpager);
        searchDialog.setOnSearchClickListener(this);
    }
}
