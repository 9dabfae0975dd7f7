/*
 * Gives typed access to a LinearLayout-rooted layout containing a search ImageView, a
 * SlidingTabLayout and a ViewPager. Either inflate overload creates the tree and delegates to
 * bind, which looks the three children up by ID and builds the binding only when every lookup
 * succeeds.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.movie.heaven.R;

public final class FragmentIndexFindVideoTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  public FragmentIndexFindVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFindVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFindVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root gets layout params from parent and
    // is attached by hand below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_index_find_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFindVideoTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run ivSearch, tablayout, viewpager. The first null breaks to the throw, with
    // missingId still set to that name.
    missingId: {
      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      missingId = "tablayout";
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // findViewById searches the root as well as its descendants. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentIndexFindVideoTabBinding((LinearLayout) rootView, ivSearch, tablayout,
          viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
