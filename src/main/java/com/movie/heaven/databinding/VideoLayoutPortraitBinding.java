/*
 * Gives typed access to the views of the video_layout_portrait layout. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up fourteen child views by ID in a
 * fixed order and stores them, with the root, in final fields. If any lookup fails, bind throws a
 * NullPointerException naming the first missing view, so a binding object only comes out of
 * inflate or bind when every view was found.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.MarqueTextView;

public final class VideoLayoutPortraitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Typed as the project's MarqueTextView, so the layout's title element must be declared with
   * that class or the cast in bind fails.
   */
  @NonNull
  public final MarqueTextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one is
   * non-null.
   */
  public VideoLayoutPortraitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout loading, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull MarqueTextView title, @NonNull TextView total, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // leaving attachment to the explicit addView below; a caller that passes attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.video_layout_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutPortraitBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with missingId set to that view's name; for example, if back and current are found but
    // fullscreen is not, the message ends in fullscreen and the later views are never searched.
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "current";
      TextView current = (TextView) rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingId = "fullscreen";
      ImageView fullscreen = (ImageView) rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingId = "ivMore";
      // The reported name is the camelCase field name, not the layout ID, so a missing iv_more is
      // reported as ivMore.
      ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "loading";
      LinearLayout loading = (LinearLayout) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "progress";
      SeekBar progress = (SeekBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "start";
      ImageView start = (ImageView) rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingId = "thumb";
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      missingId = "title";
      MarqueTextView title = (MarqueTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = (TextView) rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      TextView tvSpeed = (TextView) rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast needs the layout's root element
      // to be a RelativeLayout, otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new VideoLayoutPortraitBinding((RelativeLayout) rootView, back, current, fullscreen,
          ivMore, layoutBottom, layoutTop, loading, progress, start, surfaceContainer, thumb,
          title, total, tvSpeed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
