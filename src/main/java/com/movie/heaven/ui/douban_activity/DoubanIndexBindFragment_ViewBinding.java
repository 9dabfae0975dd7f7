/*
 * Looks up the fragment's recycler and swipe layout in a given root view and writes them into its
 * fields. unbind clears those fields again and may run only once.
 */
package com.movie.heaven.ui.douban_activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class DoubanIndexBindFragment_ViewBinding implements Unbinder {
  public DoubanIndexBindFragment target;

  @UiThread
  public DoubanIndexBindFragment_ViewBinding(DoubanIndexBindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the fields are
    // never left null after binding.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubanIndexBindFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSwipe = null;
  }
}
