/*
 * Wraps the item_type_header_add_filter layout, whose root is itself a TextView, and exposes it as
 * both the root and tvAdd. inflate builds the view and passes it to bind, which requires the
 * tv_add ID to resolve.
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

public final class ItemTypeHeaderAddFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  public ItemTypeHeaderAddFilterBinding(@NonNull TextView rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeHeaderAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeHeaderAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; adding is left
    // to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_header_add_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeHeaderAddFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_add;
      missingId = "tvAdd";
      // A TextView has no children, so this lookup only succeeds when the root itself carries the
      // tv_add ID, and tvAdd is then the same object as rootView.
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemTypeHeaderAddFilterBinding((TextView) rootView, tvAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
