/*
 * Connects NavDetailListActivity to its layout by assigning the toolbar, grid and refresh fields.
 * unbind sets those fields back to null so that the activity no longer holds the views. A binding
 * can be unbound only once, and a second call throws.
 */
package com.movie.heaven.ui.index_nav.nav_top_detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class NavDetailListActivity_ViewBinding implements Unbinder {
  public NavDetailListActivity target;

  /**
   * The activity form uses the window's decor view as the root, so the views are looked up in the
   * whole inflated content.
   */
  @UiThread
  public NavDetailListActivity_ViewBinding(NavDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavDetailListActivity_ViewBinding(NavDetailListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", GlideRecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDetailListActivity target = this.target;
    // Reaching this line a second time throws because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycler = null;
    target.mSwipe = null;
  }
}
