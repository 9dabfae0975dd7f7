/*
 * Binds the dialog_edit_url layout, a LinearLayout root with two EditText fields for a title and a
 * URL. inflate creates the tree and passes it to bind, which looks up etTitle and then etUrl. bind
 * builds the binding only when both exist, and otherwise throws a NullPointerException naming the
 * first one missing.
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

public final class DialogEditUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  public DialogEditUrlBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull EditText etUrl) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_edit_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUrlBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // missingId is set before each lookup, so a break reports exactly the view just searched. If
    // both views are missing, only "etTitle" is named.
    missingId: {
      id = R.id.et_title;
      missingId = "etTitle";
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_url;
      missingId = "etUrl";
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEditUrlBinding((LinearLayout) rootView, etTitle, etUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
