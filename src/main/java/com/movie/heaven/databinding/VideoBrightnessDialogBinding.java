/*
 * Binds the video_brightness_dialog layout: a RelativeLayout root, a ProgressBar under
 * brightness_progressbar and a LinearLayout under content. inflate builds the tree and calls bind.
 * bind looks up the two children in that order and constructs the binding only when both are
 * found; otherwise it throws a NullPointerException that names the missing field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class VideoBrightnessDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar brightnessProgressbar;

  @NonNull
  public final LinearLayout content;

  public VideoBrightnessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar brightnessProgressbar, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.brightnessProgressbar = brightnessProgressbar;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBrightnessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrightnessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root itself is returned. Attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_brightness_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBrightnessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingField;
    missingId: {
      missingField = "brightnessProgressbar";
      ProgressBar brightnessProgressbar = rootView.findViewById(R.id.brightness_progressbar);
      if (brightnessProgressbar == null) {
        break missingId;
      }

      missingField = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. If brightness_progressbar is absent,
      // the error names brightnessProgressbar even when content is missing as well.
      return new VideoBrightnessDialogBinding((RelativeLayout) rootView, brightnessProgressbar,
          content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
