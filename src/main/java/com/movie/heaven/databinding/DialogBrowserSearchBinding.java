/*
 * Gives typed access to the dialog_browser_search layout: a LinearLayout root holding a keyword
 * EditText, two ImageViews and an outside View. Both inflate overloads end in bind, which looks up
 * the four children in a fixed order. It builds the instance only when all are present, so every
 * field of a returned binding is non-null.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class DialogBrowserSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchSearch;

  @NonNull
  public final View viewSearchOutside;

  public DialogBrowserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchSearch, @NonNull View viewSearchOutside) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchSearch = ivSearchSearch;
    this.viewSearchOutside = viewSearchOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrowserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload yields a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrowserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attaching happens below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_browser_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrowserSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Each step records the field name before its findViewById, so breaking out of the block
    // carries that name to the throw. With iv_search_search missing, the search stops after
    // ivSearchBack succeeds and the exception names "ivSearchSearch"; viewSearchOutside is never
    // looked up.
    missingId: {
      id = R.id.et_search_keyword;
      missingId = "etSearchKeyword";
      EditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      missingId = "ivSearchBack";
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_search;
      missingId = "ivSearchSearch";
      ImageView ivSearchSearch = rootView.findViewById(id);
      if (ivSearchSearch == null) {
        break missingId;
      }

      id = R.id.view_search_outside;
      missingId = "viewSearchOutside";
      View viewSearchOutside = rootView.findViewById(id);
      if (viewSearchOutside == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogBrowserSearchBinding((LinearLayout) rootView, etSearchKeyword, ivSearchBack,
          ivSearchSearch, viewSearchOutside);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
