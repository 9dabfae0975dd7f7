/*
 * Holds the item_xiaoxiao_find_video_type_header_add_filter layout, whose root is a TextView that
 * doubles as tvAdd. The inflate overloads produce the view and pass it to bind, which confirms the
 * tv_add ID before building the holder.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  public ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root params from that container; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_xiaoxiao_find_video_type_header_add_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_add;
      missingId = "tvAdd";
      // Since a TextView is not a ViewGroup, only the root itself can match, so a root without the
      // tv_add ID throws below.
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemXiaoxiaoFindVideoTypeHeaderAddFilterBinding((TextView) rootView, tvAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
