/*
 * Holds the RelativeLayout root of item_search_list_content_type and three text children: one
 * MarqueTextView and two TextViews. Either inflate overload creates the tree and passes it to
 * bind, which resolves tvContentTitle, tvTime and tvType in that order, fails on the first absent
 * one, and otherwise constructs the holder with final fields.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.MarqueTextView;

public final class ItemSearchListContentTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as the app's MarqueTextView, so the lookup in bind casts to that type.
   */
  @NonNull
  public final MarqueTextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  public ItemSearchListContentTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueTextView tvContentTitle, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListContentTypeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // With all three views present the constructor runs; with tv_time absent, the throw names
    // tvTime and tv_type is never looked up.
    missingId: {
      missingId = "tvContentTitle";
      MarqueTextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSearchListContentTypeBinding((RelativeLayout) rootView, tvContentTitle,
          tvTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
