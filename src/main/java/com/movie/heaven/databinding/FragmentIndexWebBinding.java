/*
 * Gives typed access to a RelativeLayout-rooted layout combining an X5WebView, a FrameLayout for
 * video, a progress RelativeLayout, and an error area made of a LinearLayout and an ImageView.
 * inflate builds the tree and passes the root to bind. bind resolves five IDs in a fixed order and
 * throws a NullPointerException naming the first that finds nothing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.cylavex.xwebview.base.x5webview.X5WebView;

public final class FragmentIndexWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout progress;

  /**
   * Typed as LinearLayout, so the rl_error view must be a LinearLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final X5WebView webView;

  public FragmentIndexWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
      @NonNull RelativeLayout progress, @NonNull LinearLayout rlError,
      @NonNull FrameLayout videoContainer, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.progress = progress;
    this.rlError = rlError;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_index_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexWebBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order is ivError, progress, rlError, videoContainer, webView. If ivError and progress
    // exist but rl_error does not, the message ends in rlError and the last two are not searched.
    missingId: {
      id = R.id.iv_error;
      missingId = "ivError";
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      RelativeLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error;
      missingId = "rlError";
      LinearLayout rlError = rootView.findViewById(id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      missingId = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      missingId = "webView";
      // findViewById returns the generic type inferred here, so a webView ID bound to a different
      // view class fails with ClassCastException instead of the missing-view error.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentIndexWebBinding((RelativeLayout) rootView, ivError, progress, rlError,
          videoContainer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
