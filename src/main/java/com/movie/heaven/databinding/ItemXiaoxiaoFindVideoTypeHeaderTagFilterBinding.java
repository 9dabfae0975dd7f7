/*
 * Wraps the item_xiaoxiao_find_video_type_header_tag_filter layout, a lone RadioButton, in a
 * holder whose rootView and rbTag fields refer to it. inflate creates the button and hands it to
 * bind, which insists on the rb_tag ID.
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

public final class ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton rbTag;

  public ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding(@NonNull RadioButton rootView,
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
  public static ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the explicit addView below is the
    // sole attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xiaoxiao_find_video_type_header_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.rb_tag;
      missingId = "rbTag";
      // With no children to search, this lookup returns the root only if its own ID is rb_tag.
      RadioButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      // The root is cast back to RadioButton, which fails with ClassCastException if the layout's
      // top view is of another type.
      return new ItemXiaoxiaoFindVideoTypeHeaderTagFilterBinding((RadioButton) rootView, rbTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
