/*
 * Holds the icon ImageView and the title TextView of the item_choice layout under a LinearLayout
 * root. inflate builds the layout, attaches it when requested, and passes the root to bind. bind
 * finds ivIco and then tvTitle by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvTitle;

  public ItemChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_ico;
      missingId = "ivIco";
      ImageView ivIco = rootView.findViewById(id);
      if (ivIco == null) {
        break missingId;
      }

      // Only searched after ivIco is found, so a layout missing both reports ivIco.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here. A root of any type other than LinearLayout fails this
      // cast with ClassCastException.
      return new ItemChoiceBinding((LinearLayout) rootView, ivIco, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the root is attached only below.
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
