/*
 * Binds the devices_items layout, a RelativeLayout root holding an image view and a text view, so
 * code using it reads ivIco and tvName directly. Inflate produces the tree, and bind checks both
 * children before constructing the binding.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class DevicesItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvName;

  public DevicesItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.devices_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // If iv_ico is missing, the message ends in "ivIco" and tv_name is not searched at all.
      missingId = "ivIco";
      ImageView ivIco = (ImageView) rootView.findViewById(R.id.iv_ico);
      if (ivIco == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null; a root that is not a RelativeLayout
      // fails the cast here.
      return new DevicesItemsBinding((RelativeLayout) rootView, ivIco, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
