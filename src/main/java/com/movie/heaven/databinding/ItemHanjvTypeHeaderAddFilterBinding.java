/*
 * Binds the item_hanjv_type_header_add_filter layout, whose root is a TextView, and exposes a
 * TextView found under R.id.tv_add. Inflation forwards to bind, which throws if that ID cannot be
 * found.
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

public final class ItemHanjvTypeHeaderAddFilterBinding implements ViewBinding {
  /**
   * Typed as TextView, so getRoot returns that type directly and bind casts the given view to it.
   */
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  public ItemHanjvTypeHeaderAddFilterBinding(@NonNull TextView rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHanjvTypeHeaderAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHanjvTypeHeaderAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is returned unattached unless
    // attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_hanjv_type_header_add_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHanjvTypeHeaderAddFilterBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "tvAdd";
      // View.findViewById also checks the view it is called on. If the root itself carries tv_add,
      // tvAdd and rootView reference the same object.
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemHanjvTypeHeaderAddFilterBinding((TextView) rootView, tvAdd);
    }
    // The message here can only name tvAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
