/*
 * Binds the tab fragment's search icon, tab strip and pager from a root view. Clicks on the icon
 * are routed to onViewClicked through a debouncing listener. The icon view is kept so that unbind
 * can remove that listener. unbind also nulls the fragment's fields and may be called only once.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.movie.heaven.R;

public class IndexDailyPlayListTabFragment_ViewBinding implements Unbinder {
    public IndexDailyPlayListTabFragment target;

    /**
     * Kept only so unbind can detach the click listener after the fragment's fields are cleared.
     */
    public View searchClickView;

    @UiThread
    public IndexDailyPlayListTabFragment_ViewBinding(final IndexDailyPlayListTabFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = view;
        searchClickView = view;
        // Butter Knife's debouncing listener ignores a click that arrives while a previous click
        // is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexDailyPlayListTabFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.tablayout = null;
        target.viewpager = null;

        // Detaching the listener drops the view's reference to the fragment through the anonymous
        // click handler.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
