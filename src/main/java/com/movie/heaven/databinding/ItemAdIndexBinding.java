/*
 * Binds the item_ad_index layout, a FrameLayout root holding the FrameLayout adBanner, to typed
 * fields. inflate builds the layout and calls bind. bind looks up adBanner directly and throws at
 * once if it is missing, without the labeled block the other bindings use.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemAdIndexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  public ItemAdIndexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdIndexBinding bind(@NonNull View rootView) {
    int id = R.id.ad_banner;
    FrameLayout adBanner = rootView.findViewById(id);
    if (adBanner == null) {
      // The message is fixed to adBanner, since it is the only required view.
      throw new NullPointerException("Missing required view with ID: ".concat("adBanner"));
    }

    return new ItemAdIndexBinding((FrameLayout) rootView, adBanner);
  }

  @NonNull
  public static ItemAdIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does so only when asked.
    View root = inflater.inflate(R.layout.item_ad_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
