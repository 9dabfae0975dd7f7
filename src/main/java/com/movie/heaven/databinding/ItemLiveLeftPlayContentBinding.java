/*
 * Holds the LinearLayout root of the item_live_left_play_content layout and its one MarqueTextView
 * child. The inflate overloads create the tree and delegate to bind, which finds the child, fails
 * fast if it is absent, and builds the holder.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.MarqueTextView;

public final class ItemLiveLeftPlayContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarqueTextView tvContentTitle;

  public ItemLiveLeftPlayContentBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueTextView tvContentTitle) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLeftPlayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLeftPlayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_left_play_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLeftPlayContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvContentTitle";
      MarqueTextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of producing a binding.
      return new ItemLiveLeftPlayContentBinding((LinearLayout) rootView, tvContentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
