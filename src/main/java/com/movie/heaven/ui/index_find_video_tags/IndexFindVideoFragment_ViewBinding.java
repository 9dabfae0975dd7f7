/*
 * Finds the recycler and swipe-refresh views inside the fragment's root view and stores them in
 * the fragment's fields. unbind() clears those fields again. Because unbind() first sets target to
 * null, a second call throws IllegalStateException instead of running twice.
 */
package com.movie.heaven.ui.index_find_video_tags;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class IndexFindVideoFragment_ViewBinding implements Unbinder {
  public IndexFindVideoFragment target;

  @UiThread
  public IndexFindVideoFragment_ViewBinding(IndexFindVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", GlideRecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFindVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSwipe = null;
  }
}
