/*
 * Wraps the recycler_empty layout's view tree, exposing its RelativeLayout root, an image view and
 * a text view. inflate builds the tree, then bind checks each required child in field order and
 * only then constructs the binding, so an instance never holds a null child view.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class RecyclerEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvEmpty;

  public RecyclerEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.img = img;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params for the root.
    // Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      // If img was found but tv_empty was not, missingId is now tvEmpty and the exception reads
      // "Missing required view with ID: tvEmpty".
      if (tvEmpty == null) {
        break missingId;
      }

      return new RecyclerEmptyBinding((RelativeLayout) rootView, img, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
