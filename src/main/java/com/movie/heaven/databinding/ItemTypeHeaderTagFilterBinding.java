/*
 * Exposes the item_type_header_tag_filter layout, a single RadioButton, through a holder with
 * final root and rbTag fields. inflate creates the button and delegates to bind, which checks that
 * the rb_tag ID resolves before building the holder.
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

public final class ItemTypeHeaderTagFilterBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton rbTag;

  public ItemTypeHeaderTagFilterBinding(@NonNull RadioButton rootView,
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
  public static ItemTypeHeaderTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeHeaderTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the view is attached by the following check, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_header_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeHeaderTagFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.rb_tag;
      missingId = "rbTag";
      // A RadioButton cannot hold children, so this finds a view only when the root's own ID is
      // rb_tag, making rbTag and rootView the same button.
      RadioButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      return new ItemTypeHeaderTagFilterBinding((RadioButton) rootView, rbTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
