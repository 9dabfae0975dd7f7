/*
 * Finds the recycler and swipe views by id in the fragment's root view and stores them in the
 * fragment's fields; unbind sets them back to null. unbind clears target first, so a second call
 * throws IllegalStateException instead of touching a released fragment.
 */
package com.movie.heaven.ui.other.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class HistoryWebFragment_ViewBinding implements Unbinder {
    public HistoryWebFragment target;

    @UiThread
    public HistoryWebFragment_ViewBinding(HistoryWebFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mSwipe = null;
    }
}
