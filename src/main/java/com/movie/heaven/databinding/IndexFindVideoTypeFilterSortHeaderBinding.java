/*
 * Binds the index_find_video_type_filter_sort_header layout, a RelativeLayout root containing a
 * SegmentTabLayout, to typed fields. inflate creates the view tree, attaches it to a parent only
 * when asked, and passes the root to bind. bind finds the tab layout by ID or throws a
 * NullPointerException naming tablayout.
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

public final class IndexFindVideoTypeFilterSortHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tablayout;

  public IndexFindVideoTypeFilterSortHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFindVideoTypeFilterSortHeaderBinding bind(@NonNull View rootView) {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even though
      // the tab layout was found.
      return new IndexFindVideoTypeFilterSortHeaderBinding((RelativeLayout) rootView, tablayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IndexFindVideoTypeFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFindVideoTypeFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under this method's control. The no-parent
    // overload passes null and false, which skips addView.
    View root = inflater.inflate(R.layout.index_find_video_type_filter_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
