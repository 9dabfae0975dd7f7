/*
 * Binds the views of the fragment_browser_x5 layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twenty required child views in a fixed order and passes them, with the
 * root, to the constructor. A missing view stops binding with a NullPointerException naming the
 * first absent field, so an instance returned by bind has every field filled.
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
import com.movie.heaven.R;
import com.cylavex.xwebview.base.x5webview.X5WebView;

/**
 * Holds one reference per bound view; the fields are final, so a re-inflated layout needs a new
 * instance from bind rather than reassignment.
 */
public final class FragmentBrowserX5Binding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final RelativeLayout bottomGoBackButton;

  @NonNull
  public final ImageView bottomGoBackButtonImageView;

  @NonNull
  public final RelativeLayout bottomHomeButton;

  @NonNull
  public final RelativeLayout bottomVIPButton;

  /**
   * These buttons are the clans fab library's FloatingActionButton, not the Material one in
   * FragmentCommentBrowserX5Binding, so code shared between the two must not assume one button
   * type.
   */
  @NonNull
  public final FloatingActionButton fabGotoCopy;

  @NonNull
  public final FloatingActionButton fabGotoSystem;

  @NonNull
  public final FloatingActionButton fabHide;

  @NonNull
  public final FloatingActionButton fabSwitchUa;

  @NonNull
  public final FloatingActionButton fabWebHistory;

  @NonNull
  public final RelativeLayout headArea;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView headRefresh;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FloatingActionMenu menuFab;

  @NonNull
  public final RelativeLayout no1;

  @NonNull
  public final TextView topSniffer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final X5WebView webView;

  public FragmentBrowserX5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull RelativeLayout bottomGoBackButton,
      @NonNull ImageView bottomGoBackButtonImageView, @NonNull RelativeLayout bottomHomeButton,
      @NonNull RelativeLayout bottomVIPButton, @NonNull FloatingActionButton fabGotoCopy,
      @NonNull FloatingActionButton fabGotoSystem, @NonNull FloatingActionButton fabHide,
      @NonNull FloatingActionButton fabSwitchUa, @NonNull FloatingActionButton fabWebHistory,
      @NonNull RelativeLayout headArea, @NonNull ImageView headIcon,
      @NonNull ImageView headRefresh, @NonNull TextView headTitle, @NonNull ImageView imageView5,
      @NonNull FloatingActionMenu menuFab, @NonNull RelativeLayout no1,
      @NonNull TextView topSniffer, @NonNull FrameLayout videoContainer,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.bottomGoBackButton = bottomGoBackButton;
    this.bottomGoBackButtonImageView = bottomGoBackButtonImageView;
    this.bottomHomeButton = bottomHomeButton;
    this.bottomVIPButton = bottomVIPButton;
    this.fabGotoCopy = fabGotoCopy;
    this.fabGotoSystem = fabGotoSystem;
    this.fabHide = fabHide;
    this.fabSwitchUa = fabSwitchUa;
    this.fabWebHistory = fabWebHistory;
    this.headArea = headArea;
    this.headIcon = headIcon;
    this.headRefresh = headRefresh;
    this.headTitle = headTitle;
    this.imageView5 = imageView5;
    this.menuFab = menuFab;
    this.no1 = no1;
    this.topSniffer = topSniffer;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserX5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; code that adds
    // it somewhere later must supply params or accept the defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams from
    // the parent without adding the view, so the attach below happens once and only when asked.
    View root = inflater.inflate(R.layout.fragment_browser_x5, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserX5Binding bind(@NonNull View rootView) {
    // Set to the field name just before each lookup, so after a break it names the view that
    // failed.
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw; only the path
    // where every view is found reaches the return inside.
    missingId: {
      missingId = "bottomArea";
      RelativeLayout bottomArea = rootView.findViewById(R.id.bottomArea);
      if (bottomArea == null) {
        break missingId;
      }

      missingId = "bottomGoBackButton";
      RelativeLayout bottomGoBackButton = rootView.findViewById(R.id.bottomGoBackButton);
      if (bottomGoBackButton == null) {
        break missingId;
      }

      missingId = "bottomGoBackButtonImageView";
      ImageView bottomGoBackButtonImageView = rootView.findViewById(R.id.bottomGoBackButtonImageView);
      if (bottomGoBackButtonImageView == null) {
        break missingId;
      }

      missingId = "bottomHomeButton";
      RelativeLayout bottomHomeButton = rootView.findViewById(R.id.bottomHomeButton);
      if (bottomHomeButton == null) {
        break missingId;
      }

      missingId = "bottomVIPButton";
      RelativeLayout bottomVIPButton = rootView.findViewById(R.id.bottomVIPButton);
      if (bottomVIPButton == null) {
        break missingId;
      }

      missingId = "fabGotoCopy";
      // The message uses the field name, not the resource ID: a missing fab_goto_copy yields
      // "Missing required view with ID: fabGotoCopy".
      FloatingActionButton fabGotoCopy = rootView.findViewById(R.id.fab_goto_copy);
      if (fabGotoCopy == null) {
        break missingId;
      }

      missingId = "fabGotoSystem";
      FloatingActionButton fabGotoSystem = rootView.findViewById(R.id.fab_goto_system);
      if (fabGotoSystem == null) {
        break missingId;
      }

      missingId = "fabHide";
      FloatingActionButton fabHide = rootView.findViewById(R.id.fab_hide);
      if (fabHide == null) {
        break missingId;
      }

      missingId = "fabSwitchUa";
      FloatingActionButton fabSwitchUa = rootView.findViewById(R.id.fab_switch_ua);
      if (fabSwitchUa == null) {
        break missingId;
      }

      missingId = "fabWebHistory";
      FloatingActionButton fabWebHistory = rootView.findViewById(R.id.fab_web_history);
      if (fabWebHistory == null) {
        break missingId;
      }

      missingId = "headArea";
      RelativeLayout headArea = rootView.findViewById(R.id.headArea);
      if (headArea == null) {
        break missingId;
      }

      missingId = "headIcon";
      ImageView headIcon = rootView.findViewById(R.id.headIcon);
      if (headIcon == null) {
        break missingId;
      }

      missingId = "headRefresh";
      ImageView headRefresh = rootView.findViewById(R.id.headRefresh);
      if (headRefresh == null) {
        break missingId;
      }

      missingId = "headTitle";
      TextView headTitle = rootView.findViewById(R.id.headTitle);
      if (headTitle == null) {
        break missingId;
      }

      missingId = "imageView5";
      ImageView imageView5 = rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      missingId = "menuFab";
      FloatingActionMenu menuFab = rootView.findViewById(R.id.menu_fab);
      if (menuFab == null) {
        break missingId;
      }

      missingId = "no1";
      RelativeLayout no1 = rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      missingId = "topSniffer";
      TextView topSniffer = rootView.findViewById(R.id.top_sniffer);
      if (topSniffer == null) {
        break missingId;
      }

      missingId = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      missingId = "webView";
      X5WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the layout's top view is not a RelativeLayout, this
      // throws ClassCastException even after every lookup succeeded.
      return new FragmentBrowserX5Binding((RelativeLayout) rootView, bottomArea, bottomGoBackButton,
          bottomGoBackButtonImageView, bottomHomeButton, bottomVIPButton, fabGotoCopy,
          fabGotoSystem, fabHide, fabSwitchUa, fabWebHistory, headArea, headIcon, headRefresh,
          headTitle, imageView5, menuFab, no1, topSniffer, videoContainer, webView);
    }
    // Lookups run in field order, so if headIcon and webView are both absent, the message names
    // only headIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
