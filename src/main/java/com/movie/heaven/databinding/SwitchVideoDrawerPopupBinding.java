/*
 * Gives typed access to a LinearLayout-rooted popup that contains a GlideRecyclerView under the
 * recycler id and a LinearLayout under rl_root. The inflate overloads build the
 * switch_video_drawer_popup tree and hand its root to bind. bind finds the two children in that
 * order and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException that names the missing field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class SwitchVideoDrawerPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final LinearLayout rlRoot;

  public SwitchVideoDrawerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull GlideRecyclerView recycler, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDrawerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDrawerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent. If
    // attachToParent is true with a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.switch_video_drawer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDrawerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingField;
    missingId: {
      missingField = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingField = "rlRoot";
      LinearLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Lookups stop at the first failure, so a
      // tree missing both children is reported as missing recycler only.
      return new SwitchVideoDrawerPopupBinding((LinearLayout) rootView, recycler, rlRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
