/*
 * Runs the reorderable pager on a list of fragments that are both the pages and their own identity
 * data, so a page is matched with equals and located with indexOf. Each mutator edits the list and
 * then calls notifyDataSetChanged. There the base adapter asks getItemPosition about each page
 * record and then moves or drops that record, before any page is created again.
 */
package com.movie.heaven.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyOpenPagerAdapter extends BaseOpenPagerAdapter<Fragment> {
    public List<Fragment> fragments;


    public MyOpenPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is copied into a new one, so later changes to the caller's list do not
        // reach the pager. A null list starts the pager empty.
        this.fragments = new ArrayList<>();
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItemData(int position) {
        return fragments.get(position);
    }

    @Override
    public boolean isSameItem(Fragment dataA, Fragment dataB) {
        return dataA.equals(dataB);
    }

    @Override
    public int findItemIndex(Fragment data) {
        return fragments.indexOf(data);
    }

    public void setFragments(List<Fragment> newFragments) {
        this.fragments.clear();
        this.fragments.addAll(newFragments);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fr) {
        fragments.add(fr);
        notifyDataSetChanged();
    }

    public void insertFragment(int pos, Fragment fr) {
        fragments.add(pos, fr);

        notifyDataSetChanged();
    }

    public void swapFragments(int positionFrom, int positionTo) {
        // Equal positions return at once, which skips a refresh that would change nothing.
        if (positionFrom == positionTo) return;
        Collections.swap(fragments, positionFrom, positionTo);
        notifyDataSetChanged();
    }

    public Fragment getPageFragment(int position) {
        return getFragmentAt(position);
    }


    public void removeAt(int position) {
        fragments.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Example: pages [A, B, C] with position 2 become [C, A, B], and each shifted fragment is
     * given its new index during the refresh.
     */
    public void moveToFront(int position) {
        // Extract the removed item
        Fragment fragment = fragments.remove(position);
        // Insert it at the front
        fragments.add(0, fragment);
        // Refresh fragment list and their bound content
        notifyDataSetChanged();
    }

    public Fragment getPrimaryFragment() {
        return getCurrentFragment();
    }


}
