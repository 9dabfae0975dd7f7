/*
 * Typed view holder for the activity_detail_player layout, with a RelativeLayout root and seven
 * required children. These include a MyVideoStandard player view and an X5WebView from the
 * com.cylavex.xwebview package, alongside FrameLayout, ImageView, NestedScrollView and
 * RelativeLayout containers. inflate produces the tree and defers to bind. bind resolves the
 * children in declaration order and builds the binding, or throws, naming the first absent child.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.video.MyVideoStandard;
import com.cylavex.xwebview.base.x5webview.X5WebView;

public final class ActivityDetailPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final MyVideoStandard playerview;

  @NonNull
  public final FrameLayout rlAd;

  @NonNull
  public final NestedScrollView webTopLayout;

  @NonNull
  public final RelativeLayout webTopLayoutVideo;

  @NonNull
  public final X5WebView webview;

  /**
   * Holds the references as given. Callers that bypass bind must ensure the seven children are
   * non-null themselves.
   */
  public ActivityDetailPlayerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivAdClose, @NonNull MyVideoStandard playerview, @NonNull FrameLayout rlAd,
      @NonNull NestedScrollView webTopLayout, @NonNull RelativeLayout webTopLayoutVideo,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivAdClose = ivAdClose;
    this.playerview = playerview;
    this.rlAd = rlAd;
    this.webTopLayout = webTopLayout;
    this.webTopLayoutVideo = webTopLayoutVideo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attachment is left to the explicit addView. That call runs only
    // when attachToParent is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPlayerBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // id tracks the field currently being resolved. Breaking out of the labeled block skips the
    // constructor and reaches the throw with that name. Example: if R.id.playerview resolves but
    // R.id.rl_ad does not, the message ends in "rlAd", and webTopLayout onward are never looked
    // up.
    missingId: {
      id = "frame";
      FrameLayout frame = (FrameLayout) rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = "ivAdClose";
      ImageView ivAdClose = (ImageView) rootView.findViewById(R.id.iv_ad_close);
      if (ivAdClose == null) {
        break missingId;
      }

      id = "playerview";
      // The found view must be a MyVideoStandard, and the webview found below must be an
      // X5WebView. A plain view with either id fails the cast instead of being reported as a
      // missing view.
      MyVideoStandard playerview = (MyVideoStandard) rootView.findViewById(R.id.playerview);
      if (playerview == null) {
        break missingId;
      }

      id = "rlAd";
      FrameLayout rlAd = (FrameLayout) rootView.findViewById(R.id.rl_ad);
      if (rlAd == null) {
        break missingId;
      }

      id = "webTopLayout";
      NestedScrollView webTopLayout = (NestedScrollView) rootView.findViewById(R.id.web_top_layout);
      if (webTopLayout == null) {
        break missingId;
      }

      id = "webTopLayoutVideo";
      RelativeLayout webTopLayoutVideo = (RelativeLayout) rootView.findViewById(R.id.web_top_layout_video);
      if (webTopLayoutVideo == null) {
        break missingId;
      }

      id = "webview";
      X5WebView webview = (X5WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActivityDetailPlayerBinding((RelativeLayout) rootView, frame, ivAdClose, playerview,
          rlAd, webTopLayout, webTopLayoutVideo, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
