/*
 * Wraps the recycler_sniffer_empty layout, a RelativeLayout root with a single text view. inflate
 * builds the tree and hands it to bind, which finds the text view by ID and stores both references
 * in final fields.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class RecyclerSnifferEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvText;

  public RecyclerSnifferEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSnifferEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSnifferEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so inflate returns the layout root itself
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.recycler_sniffer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSnifferEmptyBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RecyclerSnifferEmptyBinding((RelativeLayout) rootView, tvText);
    }
    // A missing tv_text makes the message end in tvText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
