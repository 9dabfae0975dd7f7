/*
 * Holds the LinearLayout root of item_search_history with an ImageView and a TextView inside it.
 * The inflate overloads build the tree and call bind, which resolves the image first and the text
 * second and constructs the holder only once both are found; its fields are final after that.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSearchDelete;

  @NonNull
  public final TextView tvItemSearchHistory;

  public ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSearchDelete, @NonNull TextView tvItemSearchHistory) {
    this.rootView = rootView;
    this.ivItemSearchDelete = ivItemSearchDelete;
    this.tvItemSearchHistory = tvItemSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If iv_item_search_delete is missing, the message names ivItemSearchDelete and
    // tv_item_search_history is never searched for; if only the text view is missing, it names
    // tvItemSearchHistory.
    missingId: {
      missingId = "ivItemSearchDelete";
      ImageView ivItemSearchDelete = rootView.findViewById(R.id.iv_item_search_delete);
      if (ivItemSearchDelete == null) {
        break missingId;
      }

      missingId = "tvItemSearchHistory";
      TextView tvItemSearchHistory = rootView.findViewById(R.id.tv_item_search_history);
      if (tvItemSearchHistory == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, ivItemSearchDelete,
          tvItemSearchHistory);
    }
    // Reachable only through a break, so missingId holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
