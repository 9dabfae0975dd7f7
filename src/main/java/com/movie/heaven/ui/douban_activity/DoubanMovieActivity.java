/*
 * Opens a movie screen with one DoubanIndexBindFragment tab for each comma-separated tag in the
 * ad-show config, each with type "movie". It starts on the tab index passed to invoke. In initView
 * the position is read first, then loadTabs fills tabTitles and fragments, and only then does
 * setupViewPager build the pager adapter from them and select the start tab.
 */
package com.movie.heaven.ui.douban_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.movie.heaven.R;
import com.movie.heaven.adapter.BaseViewPagerAdapter;
import com.movie.heaven.base.mvp.base.BaseActivity;

import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class DoubanMovieActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tablayout)
    public TabLayout tablayout;

    @BindView(R.id.view_pager)
    public ViewPager viewpager;
    /**
     * Filled by loadTabs in the same order as tabTitles, so tab i shows fragment i.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public String[] tabTitles;
    public static final String EXTRA_TAG = "EXTRA_TAG";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Tab index to open first; it is read from the intent before the pager exists.
     */
    public int initPosition;
    public static final String EXTRA_POSITION = "EXTRA_POSITION";


    @Override
    public int getLayoutId() {
        return R.layout.base_toolbar_tablayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        readPosition();
        setupToolbar();
        loadTabs();
        setupViewPager();
    }


    /**
     * 读取当前Tab.position
     */
    private void readPosition() {
        // Without the extra, the first tab opens.
        initPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    /**
     * 设置viewpager
     */
    private void setupViewPager() {
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        //自适应宽度
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipe-back is on only while the first page is selected; every other page turns
                // it off.
                mSwipeBackHelper.setSwipeBackEnable((position == 0));
            }
        });
        // Called after the adapter is set, so the pages already exist; the index is not checked
        // against the tab count here.
        viewpager.setCurrentItem(initPosition);

    }

    /**
     * 设置Toolbar
     */
    private void setupToolbar() {
        String string = "豆瓣电影";
        toolbar.setTitle(string);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 加载Tab标签
     */
    private void loadTabs() {
        String tab_rec_tag = AdUtils.getAdShowConfig().getTab_rec_tag();
        // Comma-separated tags each become a tab title and a fragment tag, e.g. "A,B" gives two
        // tabs. An empty string, or none configured, gives one empty tab.
        if (tab_rec_tag == null) tab_rec_tag = "";
        tabTitles = tab_rec_tag.split(",");
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_TAG, tabTitles[i]);
            // Every tab here asks for the movie type; DoubanTVActivity builds the same fragments
            // with "tv".
            bundle.putString(EXTRA_TYPE, "movie");
            Fragment fragment = new DoubanIndexBindFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    /**
     * position is the tab index to open, counted in the order of the configured tags.
     */
    public static void invoke(Context context, int position) {

        Intent intent = new Intent(context, DoubanMovieActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

}
