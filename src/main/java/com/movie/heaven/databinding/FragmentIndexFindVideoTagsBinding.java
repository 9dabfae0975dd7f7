/*
 * Wraps a layout whose only bound view is its LinearLayout root. inflate creates the tree and
 * passes the root to bind, which does no child lookups and only checks and casts the root.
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

public final class FragmentIndexFindVideoTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentIndexFindVideoTagsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFindVideoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFindVideoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_find_video_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFindVideoTagsBinding bind(@NonNull View rootView) {
    // This binder checks only the root, throwing a NullPointerException whose message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentIndexFindVideoTagsBinding((LinearLayout) rootView);
  }
}
