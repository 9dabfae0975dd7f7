/*
 * Holds two pages of IndexFindVideoFragment in a ViewPager with sliding tabs: the first page is
 * created with true as its middle argument and the second with false. A tap on the search icon
 * opens searchDialog. The dialog then calls back OnSearchClick with the entered text, which opens
 * SearchListActivity. Event-bus delivery is switched on so that a sticky event can hide the search
 * icon.
 */
package com.movie.heaven.ui.index_find_video_tags;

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
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link IndexFindVideoTabFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IndexFindVideoTabFragment extends BaseFragment implements IOnSearchClickListener {


    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_search)
    public View ivSearch;

    public SearchFragmentDialog searchDialog = new SearchFragmentDialog();
    public List<Fragment> fragments = new ArrayList<>();

    public IndexFindVideoTabFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty, so the instance carries no configuration of its own.
     */
    public static IndexFindVideoTabFragment newInstance() {
        Bundle args = new Bundle();
        IndexFindVideoTabFragment fragment = new IndexFindVideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnSearchClick(String nameValue) {
        SearchListActivity.invoke(getContext(), nameValue,null, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The two titles line up by position with the two fragments added below, and both go to
        // the adapter together.
        final String[] mTitles = new String[]{"电影", "电视"};
        fragments.add(IndexFindVideoFragment.newInstance(null, true,true));
        fragments.add(IndexFindVideoFragment.newInstance(null, false,true));
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        // This must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tablayout.setViewPager(viewpager);
        // Registers this fragment so that OnSearchClick receives the text the user submits in the
        // dialog.
        searchDialog.setOnSearchClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_find_video_tab;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(EventMessage msg) {
        // message key 7 hides the search entry
        if (msg.getMsgList().get(7) != null) {
            // INVISIBLE keeps the icon's space in the layout, whereas IndexGreenTabLayout uses
            // GONE to remove it.
            ivSearch.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                searchDialog.show(getFragmentManager(), 1);
                break;
        }
    }
}
