/*
 * Binds the item_hanjv_type_header_tag_filter layout, whose root is a RadioButton, and exposes a
 * RadioButton found under R.id.rb_tag. The inflate overloads create the view and pass it to bind,
 * which throws if the ID is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemHanjvTypeHeaderTagFilterBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton rbTag;

  public ItemHanjvTypeHeaderTagFilterBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbTag) {
    this.rootView = rootView;
    this.rbTag = rbTag;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHanjvTypeHeaderTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHanjvTypeHeaderTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when it is not attached. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hanjv_type_header_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHanjvTypeHeaderTagFilterBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "rbTag";
      // Because findViewById also matches the view it is called on, a root carrying rb_tag yields
      // the root itself, making rbTag and rootView the same object.
      RadioButton rbTag = rootView.findViewById(R.id.rb_tag);
      if (rbTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RadioButton, and any other type throws
      // ClassCastException.
      return new ItemHanjvTypeHeaderTagFilterBinding((RadioButton) rootView, rbTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
