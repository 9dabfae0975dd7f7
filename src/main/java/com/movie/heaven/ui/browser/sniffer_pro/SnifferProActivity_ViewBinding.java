/*
 * Connects SnifferProActivity's views to its code. It looks up the recycler into mRecycler and
 * gives each of the four toolbar views a debouncing click listener, and all four listeners call
 * onViewClicked, which tells them apart by view id. The clickable views are kept in fields so
 * unbind can remove their listeners and drop every reference.
 */
package com.movie.heaven.ui.browser.sniffer_pro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class SnifferProActivity_ViewBinding implements Unbinder {
  public SnifferProActivity target;

  public View tvLeft;

  public View tvCenter;

  public View tvRight;

  public View tvHelp;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this is called.
   */
  @UiThread
  public SnifferProActivity_ViewBinding(SnifferProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnifferProActivity_ViewBinding(final SnifferProActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the recycler id is absent or the view there is not a
    // RecyclerView, so layout mismatches show up at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeft = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is reset,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center, "method 'onViewClicked'");
    tvCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of acting on views that
   * are already released; then it nulls mRecycler and removes each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SnifferProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    tvLeft.setOnClickListener(null);
    tvLeft = null;
    tvCenter.setOnClickListener(null);
    tvCenter = null;
    tvRight.setOnClickListener(null);
    tvRight = null;
    tvHelp.setOnClickListener(null);
    tvHelp = null;
  }
}
