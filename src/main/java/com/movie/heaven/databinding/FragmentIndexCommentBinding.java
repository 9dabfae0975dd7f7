/*
 * Binds three required views, ivSearch, ivSwitch and no1, from the fragment_index_comment layout
 * under a LinearLayout root. bind throws NullPointerException naming the first of them that is not
 * found.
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

import com.movie.heaven.R;

public final class FragmentIndexCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * no1 here is a TextView, while FragmentBrowserX5Binding's no1, bound from the same no_1 ID, is
   * a RelativeLayout; the field type follows each layout, not the ID.
   */
  @NonNull
  public final TextView no1;

  public FragmentIndexCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSwitch, @NonNull TextView no1) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivSwitch = ivSwitch;
    this.no1 = no1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching below means the view is added at most once,
    // and only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_index_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCommentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "ivSwitch";
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      // The no_1 resource ID is reported by its field name, so a miss reads "Missing required view
      // with ID: no1".
      missingId = "no1";
      TextView no1 = rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      // Built only after all three lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentIndexCommentBinding((LinearLayout) rootView, ivSearch, ivSwitch, no1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
