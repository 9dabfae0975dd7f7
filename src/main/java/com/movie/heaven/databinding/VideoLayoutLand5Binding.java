/*
 * Binds the video_layout_land5 layout, a RelativeLayout root that holds twenty-four views. These
 * are eight ImageViews, eight TextViews, three LinearLayouts, one plain View, a SeekBar, a
 * FrameLayout, a RelativeLayout and a MarqueTextView. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the twenty-four ids in field order and calls the
 * constructor only when none is missing; the first absent id aborts with a NullPointerException
 * naming its field. Every field is final and non-null, so code holding a binding can use any view
 * without null checks.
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

public final class VideoLayoutLand5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeRotate;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView lockScreenLeft;

  @NonNull
  public final TextView moreScale;

  @NonNull
  public final ImageView nextLeft;

  @NonNull
  public final ImageView nextRight;

  @NonNull
  public final TextView no1;

  /**
   * This field is typed as plain View, so whatever view class the layout places under no_2 is
   * accepted.
   */
  @NonNull
  public final View no2;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSpeed;

  @NonNull
  public final TextView switchVideo;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * The view under the title id must be a MarqueTextView; any other class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MarqueTextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSpeed;

  /**
   * All twenty-five arguments are positional, and sixteen of them share two types: eight TextViews
   * and eight ImageViews. Reordering them would compile but would wire fields to the wrong views.
   */
  public VideoLayoutLand5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView changeRotate, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout loading,
      @NonNull ImageView lockScreen, @NonNull ImageView lockScreenLeft,
      @NonNull TextView moreScale, @NonNull ImageView nextLeft, @NonNull ImageView nextRight,
      @NonNull TextView no1, @NonNull View no2, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView switchSpeed, @NonNull TextView switchVideo,
      @NonNull RelativeLayout thumb, @NonNull MarqueTextView title, @NonNull TextView total,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.changeRotate = changeRotate;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.lockScreenLeft = lockScreenLeft;
    this.moreScale = moreScale;
    this.nextLeft = nextLeft;
    this.nextRight = nextRight;
    this.no1 = no1;
    this.no2 = no2;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSpeed = switchSpeed;
    this.switchVideo = switchVideo;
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
  public static VideoLayoutLand5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the file are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutLand5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout's RelativeLayout root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.video_layout_land5, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so passing attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutLand5Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingField;
    missingId: {
      missingField = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingField = "changeRotate";
      TextView changeRotate = rootView.findViewById(R.id.change_rotate);
      if (changeRotate == null) {
        break missingId;
      }

      missingField = "current";
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingField = "fullscreen";
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingField = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingField = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingField = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingField = "loading";
      LinearLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingField = "lockScreen";
      ImageView lockScreen = rootView.findViewById(R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      missingField = "lockScreenLeft";
      ImageView lockScreenLeft = rootView.findViewById(R.id.lock_screen_left);
      if (lockScreenLeft == null) {
        break missingId;
      }

      missingField = "moreScale";
      // Unlike most ids here, this id is in camel case, so the layout must declare exactly
      // moreScale; switchSpeed and switchVideo below follow the same form.
      TextView moreScale = rootView.findViewById(R.id.moreScale);
      if (moreScale == null) {
        break missingId;
      }

      missingField = "nextLeft";
      ImageView nextLeft = rootView.findViewById(R.id.next_left);
      if (nextLeft == null) {
        break missingId;
      }

      missingField = "nextRight";
      ImageView nextRight = rootView.findViewById(R.id.next_right);
      if (nextRight == null) {
        break missingId;
      }

      missingField = "no1";
      TextView no1 = rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      missingField = "no2";
      // Any View subclass satisfies this lookup, so only a completely absent no_2 id stops the
      // binding.
      View no2 = rootView.findViewById(R.id.no_2);
      if (no2 == null) {
        break missingId;
      }

      missingField = "progress";
      // The view under progress must be a SeekBar, or the typed assignment throws
      // ClassCastException.
      SeekBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingField = "start";
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingField = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingField = "switchSpeed";
      TextView switchSpeed = rootView.findViewById(R.id.switchSpeed);
      if (switchSpeed == null) {
        break missingId;
      }

      missingField = "switchVideo";
      TextView switchVideo = rootView.findViewById(R.id.switchVideo);
      if (switchVideo == null) {
        break missingId;
      }

      missingField = "thumb";
      // thumb is a RelativeLayout child found by id, separate from the RelativeLayout root cast
      // below.
      RelativeLayout thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      missingField = "title";
      MarqueTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingField = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingField = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. It is reached only after all
      // twenty-four lookups have returned views.
      return new VideoLayoutLand5Binding((RelativeLayout) rootView, back, changeRotate, current,
          fullscreen, ivMore, layoutBottom, layoutTop, loading, lockScreen, lockScreenLeft,
          moreScale, nextLeft, nextRight, no1, no2, progress, start, surfaceContainer, switchSpeed,
          switchVideo, thumb, title, total, tvSpeed);
    }
    // missingField names the first failed lookup. For example, a tree lacking surface_container
    // passes the seventeen lookups before it and then throws with a message ending in
    // "surfaceContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
