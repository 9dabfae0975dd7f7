/*
 * Holds the LinearLayout root of item_new_item along with a TextView and an ExpandableTextView
 * found inside it. Both inflate overloads delegate to bind, which looks up the two children,
 * reports the first one missing, and builds the holder only when both exist.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public final class ItemNewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as the app's ExpandableTextView, so the assignment from findViewById in bind fails with
   * ClassCastException if tv_url belongs to a view of another type.
   */
  @NonNull
  public final ExpandableTextView tvUrl;

  public ItemNewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull ExpandableTextView tvUrl) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params, while attachToRoot false
    // leaves attaching to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvUrl";
      ExpandableTextView tvUrl = rootView.findViewById(R.id.tv_url);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemNewItemBinding((LinearLayout) rootView, tvNum, tvUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
