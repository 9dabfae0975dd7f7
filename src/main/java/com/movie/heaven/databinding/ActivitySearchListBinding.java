/*
 * Binds the activity_search_list layout, rooted in a RelativeLayout, to typed fields for an
 * AppBarLayout, back and search icons, a keyword TextView, two FrameLayouts, a FloatingActionMenu
 * and a FloatingActionButton. inflate builds the tree and delegates to bind, which is also the
 * entry point for an already inflated view. bind looks up all eight children first and constructs
 * the binding only if none is null; otherwise it throws NullPointerException naming the first
 * missing field in declaration order.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.movie.heaven.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView etSearchKeyword;

  @NonNull
  public final FloatingActionButton fabSwitch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchSearch;

  @NonNull
  public final FloatingActionMenu menuFab;

  public ActivitySearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull AppBarLayout appBar,
      @NonNull TextView etSearchKeyword, @NonNull FloatingActionButton fabSwitch,
      @NonNull FrameLayout frame, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchSearch, @NonNull FloatingActionMenu menuFab) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBar = appBar;
    this.etSearchKeyword = etSearchKeyword;
    this.fabSwitch = fabSwitch;
    this.frame = frame;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchSearch = ivSearchSearch;
    this.menuFab = menuFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching is left to the addView below,
    // taken only when attachToParent is true, where a null parent would throw.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "adBanner";
      FrameLayout adBanner = rootView.findViewById(R.id.ad_banner);
      if (adBanner == null) {
        break missingId;
      }

      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "etSearchKeyword";
      TextView etSearchKeyword = rootView.findViewById(R.id.et_search_keyword);
      if (etSearchKeyword == null) {
        break missingId;
      }

      missingId = "fabSwitch";
      // Like every lookup here, this searches the whole subtree of rootView, so fabSwitch is found
      // even if it is nested inside menuFab or another container.
      FloatingActionButton fabSwitch = rootView.findViewById(R.id.fab_switch);
      if (fabSwitch == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "ivSearchBack";
      ImageView ivSearchBack = rootView.findViewById(R.id.iv_search_back);
      if (ivSearchBack == null) {
        break missingId;
      }

      missingId = "ivSearchSearch";
      ImageView ivSearchSearch = rootView.findViewById(R.id.iv_search_search);
      if (ivSearchSearch == null) {
        break missingId;
      }

      missingId = "menuFab";
      FloatingActionMenu menuFab = rootView.findViewById(R.id.menu_fab);
      if (menuFab == null) {
        break missingId;
      }

      // All eight views were found, so the binding is built with the root cast to RelativeLayout;
      // a root of any other type throws ClassCastException here.
      return new ActivitySearchListBinding((RelativeLayout) rootView, adBanner, appBar,
          etSearchKeyword, fabSwitch, frame, ivSearchBack, ivSearchSearch, menuFab);
    }
    // For example, if ad_banner is absent the message is "Missing required view with ID:
    // adBanner", even when later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
