/*
 * Binds the type-filter layout, whose FrameLayout root must contain a child with ID frame. Inflate
 * builds the view tree and hands it to bind, which checks that child and casts the root.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ActivityTypeFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  public ActivityTypeFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeFilterBinding bind(@NonNull View rootView) {
    // The lookup searches rootView and its descendants. If none has R.id.frame, the binding is not
    // built and a NullPointerException names "frame".
    FrameLayout frame = (FrameLayout) rootView.findViewById(R.id.frame);
    if (frame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("frame"));
    }

    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new ActivityTypeFilterBinding((FrameLayout) rootView, frame);
  }
}
