/*
 * Binds the fragment's recycler view field from the given root view and clears it in unbind.
 * target is nulled first, so a second unbind call throws instead of clearing again.
 */
package com.movie.heaven.ui.detail_player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public class DetailPlayerFragment_ViewBinding implements Unbinder {
  public DetailPlayerFragment target;

  @UiThread
  public DetailPlayerFragment_ViewBinding(DetailPlayerFragment target, View source) {
    this.target = target;

    // The lookup throws if the recycler id is absent or the view is not a GlideRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", GlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
