/*
 * Gives typed access to the widget_ad_api_banner layout, whose root is a Banner. The inflate
 * overloads load the layout and pass its root to bind, which looks up the adBanner view and throws
 * a NullPointerException if it is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.youth.banner.Banner;

public final class WidgetAdApiBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner adBanner;

  public WidgetAdApiBannerBinding(@NonNull Banner rootView, @NonNull Banner adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdApiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdApiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_ad_api_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdApiBannerBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so if the root carries this ID, adBanner and
    // rootView refer to the same Banner.
    Banner adBanner = (Banner) rootView.findViewById(R.id.adBanner);
    if (adBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("adBanner"));
    }

    // The root must itself be a Banner for this cast to succeed.
    return new WidgetAdApiBannerBinding((Banner) rootView, adBanner);
  }
}
