/*
 * Binds the activity_setting layout, a LinearLayout root holding a FrameLayout named fragment and
 * a LinearLayout named linearSettingMain. inflate creates the tree and passes its root to bind,
 * which finds both children and builds the binding, or throws NullPointerException naming the
 * first one missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout linearSettingMain;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull LinearLayout linearSettingMain) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.linearSettingMain = linearSettingMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters; the view is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "linearSettingMain";
      LinearLayout linearSettingMain = rootView.findViewById(R.id.linear_setting_main);
      if (linearSettingMain == null) {
        break missingId;
      }

      // Both lookups passed, so both fields are non-null; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivitySettingBinding((LinearLayout) rootView, fragment, linearSettingMain);
    }
    // If fragment is missing, linear_setting_main is never looked up and the message names
    // fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
