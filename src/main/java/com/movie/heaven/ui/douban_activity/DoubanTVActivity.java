/*
 * Opens a TV screen with one DoubanIndexBindFragment per tab, each asking for type "tv" with its
 * tab's tag. The tab titles come from a string array resource. If any configured ad-show tag
 * contains 老电影 or 年代, a single 纪录片 tab replaces them. As in DoubanMovieActivity, loadTabs must
 * fill tabTitles and fragments before setupViewPager builds the adapter. No start tab is passed,
 * so the pager opens on its first tab.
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

public class DoubanTVActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tablayout)
    public TabLayout tablayout;

    @BindView(R.id.view_pager)
    public ViewPager viewpager;
    /**
     * Filled by loadTabs in the order of tabTitles, which the pager adapter pairs with it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public String[] tabTitles;


    @Override
    public int getLayoutId() {
        return R.layout.base_toolbar_tablayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar();

        loadTabs();
        setupViewPager();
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
                // Swipe-back is on only on the first page and off on every other page.
                mSwipeBackHelper.setSwipeBackEnable((position == 0));
            }
        });

    }

    /**
     * 设置Toolbar
     */
    private void setupToolbar() {
        String string = "豆瓣电视";
        toolbar.setTitle(string);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 加载Tab标签
     */
    private void loadTabs() {
        String[] DouBanTVTabLayout = getResources().getStringArray(R.array.DouBanTVTabLayout);
        tabTitles = DouBanTVTabLayout;
    String tab_rec_tag = AdUtils.getAdShowConfig().getTab_rec_tag();
        // No configured tags keeps the TV tabs.
        String[] strings = tab_rec_tag == null ? new String[0] : tab_rec_tag.split(",");
        for (String string : strings) {
            // The first tag that matches ends the scan; for example, tags "热门,老电影" give the single
            // tab 纪录片 instead of the resource array.
            if (string.contains("老电影") || string.contains("年代")) {
                tabTitles = new String[]{"纪录片"};
                break;
            }
        }
    for (int i = 0; i < tabTitles.length; i++) {
        Bundle bundle = new Bundle();
        // These literal keys are the same text as DoubanMovieActivity.EXTRA_TAG and EXTRA_TYPE,
        // which the fragment reads.
        bundle.putString("EXTRA_TAG", tabTitles[i]);
        bundle.putString("EXTRA_TYPE", "tv");
        Fragment fragment = new DoubanIndexBindFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    }

    /**
     * No position extra is sent, so the screen opens on its first tab.
     */
    public static void invoke(Context context) {
        context.startActivity(new Intent(context, DoubanTVActivity.class));
    }

}
