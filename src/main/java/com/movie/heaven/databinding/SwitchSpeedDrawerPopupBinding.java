/*
 * Holds typed references to a layout rooted in a NestedScrollView and to seven TextViews inside
 * it, one for each speed-named id. Both inflate overloads build the view tree from
 * switch_speed_drawer_popup and pass its root to bind. bind looks up each child by id in a fixed
 * order and calls the constructor only after every lookup succeeds. A missing id stops the lookups
 * and throws a NullPointerException instead. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class SwitchSpeedDrawerPopupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvSpeed05;

  @NonNull
  public final TextView tvSpeed075;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed175;

  @NonNull
  public final TextView tvSpeed2;

  public SwitchSpeedDrawerPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed075, @NonNull TextView tvSpeed1,
      @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed15, @NonNull TextView tvSpeed175,
      @NonNull TextView tvSpeed2) {
    this.rootView = rootView;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed075 = tvSpeed075;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed175 = tvSpeed175;
    this.tvSpeed2 = tvSpeed2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSpeedDrawerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSpeedDrawerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root rather than
    // the parent. The parent, when given, still supplies the layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.switch_speed_drawer_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSpeedDrawerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingField;
    missingId: {
      missingField = "tvSpeed05";
      TextView tvSpeed05 = rootView.findViewById(R.id.tv_speed_0_5);
      if (tvSpeed05 == null) {
        break missingId;
      }

      missingField = "tvSpeed075";
      TextView tvSpeed075 = rootView.findViewById(R.id.tv_speed_0_7_5);
      if (tvSpeed075 == null) {
        break missingId;
      }

      missingField = "tvSpeed1";
      TextView tvSpeed1 = rootView.findViewById(R.id.tv_speed_1);
      if (tvSpeed1 == null) {
        break missingId;
      }

      missingField = "tvSpeed125";
      TextView tvSpeed125 = rootView.findViewById(R.id.tv_speed_1_2_5);
      if (tvSpeed125 == null) {
        break missingId;
      }

      missingField = "tvSpeed15";
      TextView tvSpeed15 = rootView.findViewById(R.id.tv_speed_1_5);
      if (tvSpeed15 == null) {
        break missingId;
      }

      missingField = "tvSpeed175";
      TextView tvSpeed175 = rootView.findViewById(R.id.tv_speed_1_7_5);
      if (tvSpeed175 == null) {
        break missingId;
      }

      missingField = "tvSpeed2";
      TextView tvSpeed2 = rootView.findViewById(R.id.tv_speed_2);
      if (tvSpeed2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView. Any other root
      // throws ClassCastException here, but only after all seven lookups have succeeded.
      return new SwitchSpeedDrawerPopupBinding((NestedScrollView) rootView, tvSpeed05, tvSpeed075,
          tvSpeed1, tvSpeed125, tvSpeed15, tvSpeed175, tvSpeed2);
    }
    // This line is reached only through a break, so missingField holds the first lookup that
    // failed. For example, a tree that has tv_speed_0_5 and tv_speed_0_7_5 but lacks tv_speed_1
    // produces a message ending in "tvSpeed1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
