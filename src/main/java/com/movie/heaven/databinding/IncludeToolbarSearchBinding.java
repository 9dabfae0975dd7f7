/*
 * Exposes the search toolbar of include_toolbar_search as typed fields: a keyword TextView, a
 * LinearLayout and two ImageViews, all under an AppBarLayout root. inflate creates the layout,
 * attaches it only on request, and passes the root to bind. bind resolves the four children one
 * after another by ID and stops at the first one that is absent, throwing a NullPointerException
 * with that field's name. A binding is built only when all four are found.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.movie.heaven.R;

public final class IncludeToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final TextView etSearchKeyword;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView topbarShare;

  public IncludeToolbarSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView etSearchKeyword, @NonNull LinearLayout ivSearch,
      @NonNull ImageView ivSearchBack, @NonNull ImageView topbarShare) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.topbarShare = topbarShare;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the whole tree under rootView. The four IDs are tried in declaration
   * order, etSearchKeyword first and topbarShare last.
   */
  @NonNull
  public static IncludeToolbarSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_search_keyword;
      missingId = "etSearchKeyword";
      TextView etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      LinearLayout ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      missingId = "ivSearchBack";
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      // Reached only when the three earlier views were found. If just this one is absent, the
      // exception message ends in topbarShare.
      id = R.id.topbar_share;
      missingId = "topbarShare";
      ImageView topbarShare = rootView.findViewById(id);
      if (topbarShare == null) {
        break missingId;
      }

      return new IncludeToolbarSearchBinding((AppBarLayout) rootView, etSearchKeyword, ivSearch,
          ivSearchBack, topbarShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params but is not attached here. Adding
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
