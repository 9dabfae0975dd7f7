/*
 * Binds VipJiexiEditUrlActivity's toolbar, swipe layout and RecyclerView fields to views found by
 * id, and clears them again on unbind.
 */
package com.movie.heaven.ui.browser.vip_activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class VipJiexiEditUrlActivity_ViewBinding implements Unbinder {
  public VipJiexiEditUrlActivity target;

  @UiThread
  public VipJiexiEditUrlActivity_ViewBinding(VipJiexiEditUrlActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipJiexiEditUrlActivity_ViewBinding(VipJiexiEditUrlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has a
    // different type, and the quoted field name is used in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipJiexiEditUrlActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call reaches the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.mSwipe = null;
    target.mRecycler = null;
  }
}
