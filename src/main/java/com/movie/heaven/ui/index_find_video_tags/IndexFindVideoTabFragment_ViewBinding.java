/*
 * Binds the search icon, tab layout and pager of IndexFindVideoTabFragment and routes clicks on
 * the icon to onViewClicked. The icon view is also kept in ivSearchView so that unbind() can
 * detach its listener. unbind() throws if the bindings were already cleared.
 */
package com.movie.heaven.ui.index_find_video_tags;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.movie.heaven.R;

public class IndexFindVideoTabFragment_ViewBinding implements Unbinder {
  public IndexFindVideoTabFragment target;

  public View ivSearchView;

  @UiThread
  public IndexFindVideoTabFragment_ViewBinding(final IndexFindVideoTabFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the ivSearch field and the click handler, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = view;
    ivSearchView = view;
    // The debouncing listener drops repeated clicks that arrive together and forwards the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFindVideoTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tablayout = null;
    target.viewpager = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
