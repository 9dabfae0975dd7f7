/*
 * Gives typed access to the activity_main layout: a CoordinatorLayout root holding a FrameLayout,
 * a BottomTabView and a ViewPager. inflate builds the tree, optionally adds it to parent, and
 * passes it to bind. bind finds the three children by ID in that order and either returns an
 * instance or throws a NullPointerException naming the first one missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.movie.heaven.R;
import com.movie.heaven.widget.BottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull BottomTabView bottomTabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bottomTabView = bottomTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so this call does not place the root in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // If ad_layout is found but bottom_tab_view is not, the search stops there and the message
    // reads "Missing required view with ID: bottomTabView"; view_pager is never looked up.
    missingId: {
      missingId = "adLayout";
      FrameLayout adLayout = (FrameLayout) rootView.findViewById(R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      missingId = "bottomTabView";
      BottomTabView bottomTabView = (BottomTabView) rootView.findViewById(R.id.bottom_tab_view);
      if (bottomTabView == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adLayout, bottomTabView,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
