/*
 * Typed view holder for the activity_comment_brwoser layout, binding a FrameLayout root and its
 * single required FrameLayout child, webViewFragment. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind checks that the child exists before it constructs the
 * instance.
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

public final class ActivityCommentBrwoserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout webViewFragment;

  public ActivityCommentBrwoserBinding(@NonNull FrameLayout rootView,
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
  public static ActivityCommentBrwoserBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBrwoserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_brwoser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBrwoserBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // There is only one lookup, so a failure always reports "webViewFragment".
    missingId: {
      id = "webViewFragment";
      FrameLayout webViewFragment = (FrameLayout) rootView.findViewById(R.id.web_view_fragment);
      if (webViewFragment == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityCommentBrwoserBinding((FrameLayout) rootView, webViewFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
