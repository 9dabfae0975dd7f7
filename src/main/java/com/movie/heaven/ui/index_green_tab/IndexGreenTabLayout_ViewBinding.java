/*
 * Binds the search icon, tab layout and pager of IndexGreenTabLayout and sends clicks on the icon
 * to onViewClicked. The icon view is kept in ivSearchView so that unbind() can remove the
 * listener. A second unbind() throws IllegalStateException.
 */
package com.movie.heaven.ui.index_green_tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.movie.heaven.R;

public class IndexGreenTabLayout_ViewBinding implements Unbinder {
  public IndexGreenTabLayout target;

  public View ivSearchView;

  @UiThread
  public IndexGreenTabLayout_ViewBinding(final IndexGreenTabLayout target, View source) {
    this.target = target;

    View view;
    // The icon is looked up here for the field, and looked up again below for the click handler.
    // Both lookups return the same view.
    target.ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    // Clicks that repeat together are filtered out before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGreenTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tablayout = null;
    target.viewpager = null;

    // This clears the listener so that the view no longer holds the fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
