package com.movie.heaven.ui.other.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.movie.heaven.R;
import com.movie.heaven.adapter.BaseViewPagerAdapter;
import com.movie.heaven.base.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * History with three tabs: 0 watched videos (the player's history), 1 pages opened through a
 * parse API, 2 web pages. invoke's tab picks the tab shown first.
 */
public class HistoryActivity extends BaseActivity {

    public static final String EXTRA_TAB = "EXTRA_TAB";

    public static final int TAB_LIVE = 0;
    public static final int TAB_VIP_JIEXI = 1;
    public static final int TAB_WEB = 2;

    public Toolbar toolbar;
    public TabLayout tablayout;
    public ViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();

    public static void invoke(Context context, int tab) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        // Titled before it becomes the action bar, which otherwise shows the app's label.
        toolbar.setTitle("历史记录");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles and fragments pair by index, in the order of the TAB_ constants.
        String[] titles = new String[]{"观看历史", "解析历史", "网页历史"};
        fragments.add(new HistoryLiveFragment());
        fragments.add(newWebFragment(1));
        fragments.add(newWebFragment(2));
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        tablayout.setupWithViewPager(viewPager);

        int tab = getIntent().getIntExtra(EXTRA_TAB, TAB_LIVE);
        if (tab < 0 || tab >= fragments.size()) {
            tab = TAB_LIVE;
        }
        viewPager.setCurrentItem(tab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipe-back only from the first tab, so swiping between tabs stays possible.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
            }
        });
        mSwipeBackHelper.setSwipeBackEnable(tab == 0);
    }

    /**
     * HistoryWebFragment reads its record type from EXTRA_TYPE: 1 parse-API pages, 2 web pages.
     */
    private Fragment newWebFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_TYPE", type);
        HistoryWebFragment fragment = new HistoryWebFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
