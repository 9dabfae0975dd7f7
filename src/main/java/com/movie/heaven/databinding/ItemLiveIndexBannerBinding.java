/*
 * Binds the item_live_index_banner layout, whose root is itself an AdAPIBannerLayout and which has
 * no child views referenced. inflate creates that root and passes it to bind. bind only checks for
 * null and casts, so the binding just exposes the root through getRoot and rootView.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.ad.AdAPIBannerLayout;

public final class ItemLiveIndexBannerBinding implements ViewBinding {
  @NonNull
  public final AdAPIBannerLayout rootView;

  public ItemLiveIndexBannerBinding(@NonNull AdAPIBannerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdAPIBannerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_index_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveIndexBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, not the
    // NullPointerException above.
    return new ItemLiveIndexBannerBinding((AdAPIBannerLayout) rootView);
  }
}
