/*
 * Binds the activity's toolbar, tab layout and view pager from a root view into its fields. It
 * uses the window's decor view when no root is given, and unbind clears the fields again.
 */
package com.movie.heaven.ui.douban_activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.movie.heaven.R;

public class DoubanMovieActivity_ViewBinding implements Unbinder {
  public DoubanMovieActivity target;

  @UiThread
  public DoubanMovieActivity_ViewBinding(DoubanMovieActivity target) {
    // The whole window's decor view is searched, so the three views may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubanMovieActivity_ViewBinding(DoubanMovieActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so binding either sets all
    // three fields or fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubanMovieActivity target = this.target;
    // unbind may run only once; after the first call target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
