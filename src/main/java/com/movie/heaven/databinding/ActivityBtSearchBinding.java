/*
 * Typed view holder for the activity_bt_search layout, with a RelativeLayout root and ten required
 * children. The children are a banner FrameLayout, an AppBarLayout, a keyword TextView, two
 * floating action buttons, a FloatingActionMenu, two ImageViews, a TabLayout and a ViewPager.
 * These come from androidx, Material components and the com.github.clans.fab library. Control runs
 * from inflate to bind to the constructor, and bind can also be called on its own for a tree
 * inflated elsewhere.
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
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.movie.heaven.R;

public final class ActivityBtSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView etSearchKeyword;

  @NonNull
  public final FloatingActionButton fabSniffer;

  @NonNull
  public final FloatingActionButton fabSwitch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchSearch;

  @NonNull
  public final FloatingActionMenu menuFab;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each reference unchecked; no view is looked up or validated here.
   */
  public ActivityBtSearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull AppBarLayout appBar, @NonNull TextView etSearchKeyword,
      @NonNull FloatingActionButton fabSniffer, @NonNull FloatingActionButton fabSwitch,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchSearch,
      @NonNull FloatingActionMenu menuFab, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBar = appBar;
    this.etSearchKeyword = etSearchKeyword;
    this.fabSniffer = fabSniffer;
    this.fabSwitch = fabSwitch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchSearch = ivSearchSearch;
    this.menuFab = menuFab;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built standalone and not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // parameters without attaching it. The addView below is then the only attachment, and it
    // happens once.
    View root = inflater.inflate(R.layout.activity_bt_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtSearchBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Lookups run in field order from adBanner to viewPager, and id is reassigned before each one,
    // so the thrown message names only the first absent view. For a layout lacking both
    // R.id.tablayout and R.id.view_pager, the break happens at tablayout and the message ends with
    // "tablayout".
    missingId: {
      id = "adBanner";
      FrameLayout adBanner = (FrameLayout) rootView.findViewById(R.id.ad_banner);
      if (adBanner == null) {
        break missingId;
      }

      id = "appBar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = "etSearchKeyword";
      TextView etSearchKeyword = (TextView) rootView.findViewById(R.id.et_search_keyword);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = "fabSniffer";
      // The found view must be an instance of com.github.clans.fab.FloatingActionButton, not the
      // Material button, or the cast throws ClassCastException.
      FloatingActionButton fabSniffer = (FloatingActionButton) rootView.findViewById(R.id.fab_sniffer);
      if (fabSniffer == null) {
        break missingId;
      }

      id = "fabSwitch";
      FloatingActionButton fabSwitch = (FloatingActionButton) rootView.findViewById(R.id.fab_switch);
      if (fabSwitch == null) {
        break missingId;
      }

      id = "ivSearchBack";
      ImageView ivSearchBack = (ImageView) rootView.findViewById(R.id.iv_search_back);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = "ivSearchSearch";
      ImageView ivSearchSearch = (ImageView) rootView.findViewById(R.id.iv_search_search);
      if (ivSearchSearch == null) {
        break missingId;
      }

      id = "menuFab";
      FloatingActionMenu menuFab = (FloatingActionMenu) rootView.findViewById(R.id.menu_fab);
      if (menuFab == null) {
        break missingId;
      }

      id = "tablayout";
      TabLayout tablayout = (TabLayout) rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityBtSearchBinding((RelativeLayout) rootView, adBanner, appBar,
          etSearchKeyword, fabSniffer, fabSwitch, ivSearchBack, ivSearchSearch, menuFab, tablayout,
          viewPager);
    }
    // Thrown as NullPointerException, with the field name rather than the resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
