/*
 * Gives typed access to the widget_ad_banner layout: a FrameLayout root and a FrameLayout child
 * named bannerContainer. The inflate overloads load the layout and pass its root to bind, which
 * looks up bannerContainer and throws a NullPointerException naming it if the lookup returns null.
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

public final class WidgetAdBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  public WidgetAdBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdBannerBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Even with one lookup, a null result breaks out of this block past the return to the throw,
    // with missingId set to bannerContainer.
    missingId: {
      missingId = "bannerContainer";
      FrameLayout bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new WidgetAdBannerBinding((FrameLayout) rootView, bannerContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
