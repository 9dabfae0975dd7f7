/*
 * Binds the detail screen's back icon, list and swipe-refresh fields to views found under a root
 * view, failing if any id is missing or has another type. unbind nulls the fields and may be
 * called only once.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class PlayListDetailActivity_ViewBinding implements Unbinder {
  public PlayListDetailActivity target;

  @UiThread
  public PlayListDetailActivity_ViewBinding(PlayListDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListDetailActivity_ViewBinding(PlayListDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", GlideRecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRecycler = null;
    target.mSwipe = null;
  }
}
