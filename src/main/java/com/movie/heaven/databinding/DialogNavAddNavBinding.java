/*
 * Binds the dialog_nav_add_nav layout, a LinearLayout root with a single title EditText. inflate
 * builds the tree and passes it to bind. bind either returns a binding holding both views or
 * throws a NullPointerException naming "etTitle".
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class DialogNavAddNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  public DialogNavAddNavBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavAddNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavAddNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_nav_add_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavAddNavBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_title;
      missingId = "etTitle";
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws.
      return new DialogNavAddNavBinding((LinearLayout) rootView, etTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
