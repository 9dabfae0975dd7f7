/*
 * Wraps the recycler_sniffer_loading layout. Its binding holds only the RelativeLayout root,
 * because no child views are looked up; inflate creates the tree and bind checks and casts the
 * root.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class RecyclerSnifferLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RecyclerSnifferLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSnifferLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSnifferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_sniffer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSnifferLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is reported, naming
    // the rootView parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new RecyclerSnifferLoadingBinding((RelativeLayout) rootView);
  }
}
