/*
 * Connects NavFragment to its inflated layout by assigning the two grid fields and routing clicks
 * on the header area and header title to onViewClicked. unbind undoes this by clearing those
 * fields and click listeners so that the views no longer reach the fragment. A binding can be
 * unbound only once.
 */
package com.movie.heaven.ui.index_nav;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class NavFragment_ViewBinding implements Unbinder {
  public NavFragment target;

  public View headAreaView;

  public View headTitleView;

  /**
   * Utils.findRequiredView throws when the id is missing from the source view, so both grids and
   * both header views must exist in the layout.
   */
  @UiThread
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recyclerTop, "field 'recyclerTop'", GlideRecyclerView.class);
    target.recyclerSite = Utils.findRequiredViewAsType(source, R.id.recyclerSite, "field 'recyclerSite'", GlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.headArea, "method 'onViewClicked'");
    headAreaView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, which stops a
    // double tap from opening the search dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headTitle, "method 'onViewClicked'");
    headTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavFragment target = this.target;
    // A second unbind call fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTop = null;
    target.recyclerSite = null;

    // The listeners hold the fragment, so they are removed before the view references are
    // released.
    headAreaView.setOnClickListener(null);
    headAreaView = null;
    headTitleView.setOnClickListener(null);
    headTitleView = null;
  }
}
