/*
 * Shows a tabbed pager whose tabs are not created in initView. They are created the first time a
 * sticky event carries key 6. The tab names come from a comma-separated string in the ad show
 * config, and each name becomes an IndexTypeFragment page that receives that name as a one-element
 * tag list. A sticky event with key 7 removes the search icon. Searches typed in the dialog open
 * SearchListActivity through OnSearchClick.
 */
package com.movie.heaven.ui.index_green_tab;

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
import com.movie.heaven.ui.index_type.IndexTypeFragment;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link IndexGreenTabLayout#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IndexGreenTabLayout extends BaseFragment implements IOnSearchClickListener {


    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_search)
    public View ivSearch;

    public SearchFragmentDialog searchDialog;
    public List<Fragment> fragments = new ArrayList<>();
    public static final String TAG = "IndexGreenTabLayout";
    /**
     * This stays null until initTabs runs, and the null check on it is what limits tab building to
     * one time.
     */
    public String[] tabTitles = null;

    public IndexGreenTabLayout() {
        // Each fragment instance creates its own dialog at construction, before any view exists.
        searchDialog=SearchFragmentDialog.newInstance();
    }

    public static IndexGreenTabLayout newInstance() {
        Bundle args = new Bundle();
        IndexGreenTabLayout fragment = new IndexGreenTabLayout();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnSearchClick(String nameValue) {
        SearchListActivity.invoke(getContext(), nameValue,null, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_green_tablayout;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(EventMessage msg) {
         // message key 6 builds the tabs once, key 7 hides the search entry
         if (msg.getMsgList().get(6)!=null && tabTitles==null){
             initTabs();
         }
         if (msg.getMsgList().get(7) != null) {
             ivSearch.setVisibility(View.GONE);
         }

    }

    private void initTabs(){
        // For example, "drama,comedy" gives two tabs. Java's split also drops trailing empty
        // pieces, so "drama,comedy," still gives two tabs.
        tabTitles = AdUtils.getAdShowConfig().getTab_rec_tag().split(",");
        for (int i = 0; i < tabTitles.length; i++) {
            String tab = tabTitles[i];
            // Every page gets a fresh list holding only its own tab name.
            ArrayList<String> tags = new ArrayList<>();
            tags.add(tab);
            fragments.add(IndexTypeFragment.newInstance(tags,false));
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setViewPager(viewpager);
        // The search callback is attached only here, so it is in place only after the tabs have
        // been built.
        searchDialog.setOnSearchClickListener(this);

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
