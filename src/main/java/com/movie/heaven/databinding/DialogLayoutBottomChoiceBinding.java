/*
 * Binds the dialog_layout_bottom_choice layout: a LinearLayout root holding one GlideRecyclerView
 * from this app's page widget package. inflate produces the tree and calls bind. bind either
 * returns a binding with both views or throws a NullPointerException naming "recycler".
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class DialogLayoutBottomChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  public DialogLayoutBottomChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull GlideRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBottomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBottomChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_bottom_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBottomChoiceBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      // The result is cast to GlideRecyclerView on assignment, so the view with this ID must be of
      // that class.
      GlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLayoutBottomChoiceBinding((LinearLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
