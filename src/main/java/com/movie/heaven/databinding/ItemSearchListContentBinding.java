/*
 * Binds the item_search_list_content layout: a CardView root with two TextViews. Both inflate
 * overloads delegate to bind, which looks up tvName and then tvText by ID and builds the holder if
 * both resolve.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemSearchListContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  public ItemSearchListContentBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is done separately below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and any null result jumps past the constructor to the throw; for
    // example, a layout lacking only tvText yields "Missing required view with ID: tvText".
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSearchListContentBinding((CardView) rootView, tvName, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
