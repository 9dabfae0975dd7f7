/*
 * Assigns the fragment's recycler and swipe-refresh fields from the given root view, failing at
 * once if either id is missing or has another type. unbind nulls both fields.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class IndexDailyPlayListFragment_ViewBinding implements Unbinder {
    public IndexDailyPlayListFragment target;

    @UiThread
    public IndexDailyPlayListFragment_ViewBinding(IndexDailyPlayListFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", GlideRecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexDailyPlayListFragment target = this.target;
        // unbind works only once, because the first call clears target and a second call finds it
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mSwipe = null;
    }
}
