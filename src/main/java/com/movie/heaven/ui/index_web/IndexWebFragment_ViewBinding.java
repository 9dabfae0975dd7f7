/*
 * Looks up rl_error and progress in the fragment's root view and assigns them to its fields,
 * failing at bind time if either is missing or has the wrong type. unbind clears both fields and
 * may be called only once.
 */
package com.movie.heaven.ui.index_web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class IndexWebFragment_ViewBinding implements Unbinder {
  public IndexWebFragment target;

  @UiThread
  public IndexWebFragment_ViewBinding(IndexWebFragment target, View source) {
    this.target = target;

    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    IndexWebFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlError = null;
    target.progress = null;
  }
}
