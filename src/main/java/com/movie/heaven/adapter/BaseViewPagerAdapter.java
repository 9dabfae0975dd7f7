/*
 * Serves a FragmentStatePagerAdapter from a fragment list and an optional title array, both kept
 * as the same objects the caller passed in. The page count comes from the list alone, so a title
 * array, when given, needs at least that many entries for getPageTitle to index.
 */
package com.movie.heaven.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager使用的通用适配器
 */
public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
    //fragment集合
    public List<Fragment> fragments;
    //每一个页卡的标题
    public CharSequence[] titles;

    public BaseViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    public BaseViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, CharSequence[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        }
        return null;
    }

    //重写这个方法，将设置每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles[position];
        }
        return null;
    }
}
