/*
 * Binds the dialog_debug_center_confirm layout, whose root is a NestedScrollView wrapping one
 * TextView. inflate builds the tree and hands it to bind, which finds tvContent. bind then either
 * returns a binding holding both views or throws a NullPointerException naming "tvContent".
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class DialogDebugCenterConfirmBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvContent;

  public DialogDebugCenterConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugCenterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugCenterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the tree when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_debug_center_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugCenterConfirmBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new DialogDebugCenterConfirmBinding((NestedScrollView) rootView, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
