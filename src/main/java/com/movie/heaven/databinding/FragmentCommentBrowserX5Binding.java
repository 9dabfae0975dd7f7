/*
 * Binds the eleven required child views of the fragment_comment_browser_x5 layout, whose
 * RelativeLayout root holds views such as topbar, rlError, progress, videoContainer and webView.
 * inflate builds the tree and calls bind. bind checks each view in field order and throws
 * NullPointerException naming the first one missing; otherwise it passes all of them to the
 * constructor.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.movie.heaven.R;
import com.cylavex.xwebview.base.x5webview.X5WebView;

public final class FragmentCommentBrowserX5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike FragmentBrowserX5Binding, this fab is the Material components FloatingActionButton, so
   * code shared between the two must not assume one button type.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout progress;

  /**
   * rlError is held as a LinearLayout, while progress and topbar are RelativeLayouts; if a view in
   * the layout has a different type, bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final X5WebView webView;

  /**
   * Assigns the views without checking them, so building an instance directly bypasses bind's
   * presence checks.
   */
  public FragmentCommentBrowserX5Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivBack, @NonNull ImageView ivError,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout progress, @NonNull LinearLayout rlError,
      @NonNull RelativeLayout topbar, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull FrameLayout videoContainer, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivSearch = ivSearch;
    this.progress = progress;
    this.rlError = rlError;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBrowserX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBrowserX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams; attaching is done separately below, so it
    // happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_browser_x5, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBrowserX5Binding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so the throw below reports the view that was
    // not found.
    String missingId;
    missingId: {
      missingId = "fab";
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "ivBack";
      // Field names differ from resource IDs: a missing iv_back view is reported as "Missing
      // required view with ID: ivBack".
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivError";
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "progress";
      RelativeLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "rlError";
      LinearLayout rlError = rootView.findViewById(R.id.rl_error);
      if (rlError == null) {
        break missingId;
      }

      missingId = "topbar";
      RelativeLayout topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      missingId = "webView";
      X5WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new FragmentCommentBrowserX5Binding((RelativeLayout) rootView, fab, ivBack, ivError,
          ivSearch, progress, rlError, topbar, tvTitle, tvTitle2, videoContainer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
