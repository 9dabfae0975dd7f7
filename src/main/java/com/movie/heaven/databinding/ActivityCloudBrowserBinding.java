/*
 * Typed view holder for the activity_cloud_browser layout: a FrameLayout root and one required
 * FrameLayout child, webViewFragment, which bind finds and keeps as a final field. inflate builds
 * the tree and hands it to bind, which either returns the binding or throws, naming the missing
 * child.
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

public final class ActivityCloudBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout webViewFragment;

  public ActivityCloudBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webViewFragment) {
    this.rootView = rootView;
    this.webViewFragment = webViewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_cloud_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBrowserBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "webViewFragment";
      FrameLayout webViewFragment = (FrameLayout) rootView.findViewById(R.id.web_view_fragment);
      if (webViewFragment == null) {
        break missingId;
      }

      // Both the root and the child must be FrameLayouts, or the casts throw ClassCastException.
      return new ActivityCloudBrowserBinding((FrameLayout) rootView, webViewFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
