/*
 * Binds IndexSettingFragment's search button: the constructor stores the view in the fragment's
 * field and forwards its debounced clicks to onViewClicked. unbind then reverses both steps, and a
 * second call throws.
 */
package com.movie.heaven.ui.index_setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class IndexSettingFragment_ViewBinding implements Unbinder {
  public IndexSettingFragment target;

  public View viewSearch;

  @UiThread
  public IndexSettingFragment_ViewBinding(final IndexSettingFragment target, View source) {
    this.target = target;

    View view;
    // The same view is looked up twice: once for the field, once for the click handler. Each
    // lookup has its own error text.
    target.ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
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
    IndexSettingFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
