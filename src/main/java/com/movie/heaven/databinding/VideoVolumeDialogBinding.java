/*
 * Gives typed access to the root, a LinearLayout and a ProgressBar of the video_volume_dialog
 * layout. The inflate overloads load the layout and pass its root to bind. bind finds content and
 * then volumeProgressbar and throws a NullPointerException naming the first view it cannot find.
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

public final class VideoVolumeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar volumeProgressbar;

  public VideoVolumeDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeDialogBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view; if content is missing,
    // volume_progressbar is never searched.
    missingId: {
      missingId = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "volumeProgressbar";
      ProgressBar volumeProgressbar = (ProgressBar) rootView.findViewById(R.id.volume_progressbar);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new VideoVolumeDialogBinding((RelativeLayout) rootView, content, volumeProgressbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
