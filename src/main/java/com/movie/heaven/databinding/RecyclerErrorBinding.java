/*
 * Binds the recycler_error layout: a RelativeLayout root holding a button, an image view and a
 * text view, each stored in a final field. inflate creates the tree from the layout and delegates
 * to bind. bind resolves the three children by ID in the order btn, ivError, tvEmpty, and either
 * returns a complete binding or throws NullPointerException naming the first view it could not
 * find.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class RecyclerErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvEmpty;

  public RecyclerErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivError, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivError = ivError;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerErrorBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    // Each lookup sets missingId before searching, so a break carries the name of the view just
    // looked up. With btn and iv_error present but tv_empty absent, the message ends in tvEmpty.
    missingId: {
      missingId = "btn";
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "ivError";
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      return new RecyclerErrorBinding((RelativeLayout) rootView, btn, ivError, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
