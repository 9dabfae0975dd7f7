package com.movie.heaven.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * {@link BaseOpenPagerAdapter} is a {@link PagerAdapter} that uses a {@link Fragment} to manage each page and support reorganizing the dataset.
 *
 * <p>Subclass of this implementation must implement the abstract method {@link #getItem(int)} to provide the
 * {@link Fragment} associated with a particular data item, or value instance of a page.
 * A concrete subclass must also implement the abstract methods {@link #getItemData(int)}, {@link #isSameItem(Object, Object)}
 * and {@link #findItemIndex(Object)} to provide the ability to reorganize the dataset.</p>
 *
 * <p>Items are matched to their new positions after {@link #notifyDataSetChanged()}, so pages can be moved
 * to any position.</p>
 *
 * @see androidx.viewpager.widget.ViewPager
 */
public abstract class BaseOpenPagerAdapter<D> extends PagerAdapter {
    public static final String TAG = "FragmentStatePagerAdapt";
    public static final boolean DEBUG = false;

    /**
     * @see PageRecord
     */
    public ArrayList<PageRecord<D>> items;
    /**
     * Indexed by page position, with null slots allowed. destroyItem fills it, instantiateItem
     * reads it, and saveState writes it out under the key "states".
     */
    public ArrayList<Fragment.SavedState> savedStates;
    public final FragmentManager fragmentManager;
    /**
     * One transaction collects every add and remove until finishUpdate commits it. A null value
     * means no transaction is open.
     */
    public FragmentTransaction curTransaction = null;
    /**
     * This fragment is the one whose menu and user-visible hint are switched on; setPrimaryItem
     * keeps it current.
     */
    public Fragment currentPrimaryItem = null;

    /**
     * used to determine if the data set is expired
     */
    public boolean needsRefresh = false;

    /**
     * Return the {@link Fragment} associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Return the data that identifies the page at the specified index
     *
     * @param position the index of page
     * @return the data to identify the page
     */
    public abstract D getItemData(int position);

    /**
     * Check if the two data objects identify the same page
     * <p>It needs to be compatible with {@link #findItemIndex(Object)}.</p>
     *
     * @param dataA the first D object
     * @param dataB the second D object
     * @return true if they are the same item,otherwise false
     */
    public abstract boolean isSameItem(D dataA, D dataB);

    /**
     * Find the position of certain D object relative to page adapter
     *
     * @param data the object to match
     * @return the position of the matched data, negative if there is none
     */
    public abstract int findItemIndex(D data);

    public BaseOpenPagerAdapter(FragmentManager fm) {
        items = new ArrayList<>();
        savedStates = new ArrayList<>();
        fragmentManager = fm;
    }

    public Fragment getCurrentFragment() {
        return currentPrimaryItem;
    }

    /**
     * Returns null for an index out of range or for a slot whose page has been destroyed.
     */
    public Fragment getFragmentAt(int i) {
        if (i < 0 || i >= items.size()) {
            return null;
        } else {
            PageRecord<D> pageRecord = items.get(i);
            return pageRecord == null ? null : pageRecord.fragment;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public Fragment getFragment(int position) {
        // The position must not be negative, since only the upper bound is checked. A destroyed
        // slot yields null.
        if (items.size() > position) {
            PageRecord<D> pageRecord = items.get(position);
            return pageRecord == null ? null : pageRecord.fragment;
        }
        return null;
    }

    /**
     * Removes the page's fragment and keeps its saved state for the position
     *
     * @param container view container
     * @param position  index of view
     * @param object    the page record
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PageRecord<D> pageViews = (PageRecord<D>) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // Saves the fragment's state at its position, used for restoring
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // A fragment that is not attached has no state to save, so its slot is cleared. A later
        // instantiateItem at this position then starts the page fresh.
        savedStates.set(position, pageViews.fragment.isAdded()
                ? fragmentManager.saveFragmentInstanceState(pageViews.fragment) : null);
        // the page record is no longer held
        items.set(position, null);

        curTransaction.remove(pageViews.fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Runs the pending adds and removes at once rather than posting them. Allowing state loss
        // means a commit after the host saved its state does not throw.
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    /**
     * This method knows how we handle the existent fragment when data set is changed <br/>
     * call  {@link #findItemIndex(Object)} to find its relative position to the adapter, if return negative values,
     * the item means it's an old one and should be remove, I use value <code>POSITION_NONE</code> to represent it
     */
    @Override
    public int getItemPosition(Object object) {
        // Marks the list as stale so the next reorganizeItems call rebuilds it.
        needsRefresh = true;
        PageRecord<D> before = (PageRecord<D>) object;
        // indexOf falls back to identity here, because PageRecord does not override equals.
        int indexA = items.indexOf(before);
        // pages that are not tracked stay where they are
        if (indexA < 0)
            return POSITION_UNCHANGED;
        // means the same object
        if (isSameItem(before.data, getItemData(indexA))) return POSITION_UNCHANGED;
        // find the item relative position
        before = items.get(indexA);

        // A page whose data has left the dataset gets POSITION_NONE, so the pager destroys it.
        // Otherwise the record stores its new index for reorganizeItems; data moved from index 0
        // to 2 returns 2.
        int indexB = findItemIndex(before.data);
        if (indexB < 0) indexB = POSITION_NONE;
        if (null != before)
            before.position = indexB;
        return indexB;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do. This can happen when we are restoring the entire pager
        // from its saved state, where the fragment manager has already
        // taken care of restoring the fragments we previously had instantiated.
        if (items.size() > position) {
            // A stored position that differs from this one was changed by getItemPosition, so the
            // list is rebuilt first. A new fragment is then still created below for this position.
            PageRecord<D> view = items.get(position);
            if (null != view) {
                // the page is still at this position
                if (view.position == position) {
                    return view;
                } else {
                    reorganizeItems();
                }
            }
        }

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // State saved by destroyItem for this position is applied before the fragment is added,
        // which setInitialSavedState requires.
        Fragment fragment = getItem(position);
        if (savedStates.size() > position) {
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        while (items.size() <= position) {
            items.add(null);
        }
        // New pages start hidden; setPrimaryItem switches menu and hint on for the current page
        // only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        // The record keeps getItemData as it is now, so getItemPosition can later compare it with
        // the data at the same index.
        PageRecord<D> views = new PageRecord<>(fragment,
                getItemData(position), position);
        items.set(position, views);
        // Added to the pager's own container, whose id startUpdate requires.
        curTransaction.add(container.getId(), fragment);
        return views;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        PageRecord<D> pageRecord = (PageRecord<D>) object;
        // A page matches only when its fragment created this exact view. Before the fragment has a
        // view, getView is null.
        return pageRecord.fragment.getView() == view;
    }

    @Override
    public void notifyDataSetChanged() {
        // super runs first so the pager calls getItemPosition for each page and records new
        // positions. reorganizeItems then moves the records to those positions.
        super.notifyDataSetChanged();
        reorganizeItems();
    }

    /**
     * This method try to reorganize the page data set, move the fragments to their correct index
     */
    private void reorganizeItems() {
        // Rebuilds at most once per round of getItemPosition calls.
        if (!needsRefresh) return;
        needsRefresh = false;
        // we need more work to reorganize our items list
        ArrayList<PageRecord<D>> temp = new ArrayList<>(items.size());
        // The new list keeps the old size and grows if a record moved past the end. Records with a
        // negative position are dropped, and if two claim one index the later one stays. For
        // example, [A(pos 1), B(pos 0)] becomes [B, A].
        for (int i = 0; i < items.size(); i++) {
            temp.add(null);
        }
        // merge begins from here
        for (PageRecord<D> item : items) {
            if (item == null || item.position < 0) continue;
            while (temp.size() <= item.position) temp.add(null);
            temp.set(item.position, item);
        }
        items = temp;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A null state leaves the current lists untouched.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            items.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                // Keys "f<index>" come from saveState, so "f2" restores page 2. The only other
                // key, "states", does not start with "f".
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (items.size() <= index) {
                            items.add(null);
                        }
                        f.setMenuVisibility(false);
                        // Data is read from the current dataset at the saved index, so the dataset
                        // must already be filled when state is restored.
                        PageRecord<D> views = new PageRecord<>(f, getItemData(index),
                                index);
                        items.set(index, views);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there is neither saved state nor an added fragment.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < items.size(); i++) {
            PageRecord<D> pageRecord = items.get(i);
            Fragment f = pageRecord == null ? null : pageRecord.fragment;
            // putFragment can only store fragments that are still attached.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = ((PageRecord<D>) object).fragment;
        // Only a change of primary page flips menu visibility and the hint, turning the old page
        // off before the new one on.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added by container id, so a pager without an id cannot host pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @SuppressWarnings("unused")
    public static class PageRecord<D> {
        public Fragment fragment;
        public D data;
        public int position;

        public PageRecord(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }
}
