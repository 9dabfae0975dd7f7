/*
 * Wraps the index_type_filter_sort_header layout, a RelativeLayout root that holds a
 * SegmentTabLayout, and exposes the tab layout as a field. Both inflate overloads end in bind.
 * bind makes the single ID lookup and throws a NullPointerException with the name tablayout when
 * that view is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.movie.heaven.R;

public final class IndexTypeFilterSortHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tablayout;

  public IndexTypeFilterSortHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Any already inflated view can be passed here. It must contain a view with the tablayout ID and
   * must itself be a RelativeLayout.
   */
  @NonNull
  public static IndexTypeFilterSortHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tablayout;
      missingId = "tablayout";
      SegmentTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      return new IndexTypeFilterSortHeaderBinding((RelativeLayout) rootView, tablayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IndexTypeFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexTypeFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. The root joins the parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.index_type_filter_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
