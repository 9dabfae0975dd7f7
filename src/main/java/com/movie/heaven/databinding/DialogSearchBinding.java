/*
 * Binds the dialog_search layout: a LinearLayout root with a keyword EditText, three ImageViews, a
 * GlideRecyclerView, a TextView and two plain Views. Callers inflate it fresh or bind an existing
 * tree, and both routes end in bind. bind resolves the eight children in declaration order and
 * calls the constructor only when every one is found. A returned binding therefore holds nine
 * non-null views from one tree, and the class keeps no other state.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchSearch;

  @NonNull
  public final GlideRecyclerView rvSearchHistory;

  @NonNull
  public final View searchUnderline;

  @NonNull
  public final TextView tvSearchCleanAll;

  @NonNull
  public final View viewSearchOutside;

  /**
   * Takes the views as given; bind is the path that ensures they are non-null and come from the
   * same tree.
   */
  public DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKeyword,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchClear,
      @NonNull ImageView ivSearchSearch, @NonNull GlideRecyclerView rvSearchHistory,
      @NonNull View searchUnderline, @NonNull TextView tvSearchCleanAll,
      @NonNull View viewSearchOutside) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchSearch = ivSearchSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.searchUnderline = searchUnderline;
    this.tvSearchCleanAll = tvSearchCleanAll;
    this.viewSearchOutside = viewSearchOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is a separate addView so it happens only on
    // request; in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Each step sets missingId before searching and breaks on null, so the throw names the first
    // absent view and later lookups are skipped. With rv_search_history missing, the first four
    // lookups succeed, the message ends in "rvSearchHistory", and searchUnderline onward is never
    // searched.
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

      id = R.id.iv_search_clear;
      missingId = "ivSearchClear";
      ImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search_search;
      missingId = "ivSearchSearch";
      ImageView ivSearchSearch = rootView.findViewById(id);
      if (ivSearchSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      missingId = "rvSearchHistory";
      // The assignment casts the lookup result, so the view with this ID must be a
      // GlideRecyclerView.
      GlideRecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.search_underline;
      missingId = "searchUnderline";
      View searchUnderline = rootView.findViewById(id);
      if (searchUnderline == null) {
        break missingId;
      }

      id = R.id.tv_search_clean_all;
      missingId = "tvSearchCleanAll";
      TextView tvSearchCleanAll = rootView.findViewById(id);
      if (tvSearchCleanAll == null) {
        break missingId;
      }

      id = R.id.view_search_outside;
      missingId = "viewSearchOutside";
      View viewSearchOutside = rootView.findViewById(id);
      if (viewSearchOutside == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DialogSearchBinding((LinearLayout) rootView, etSearchKeyword, ivSearchBack,
          ivSearchClear, ivSearchSearch, rvSearchHistory, searchUnderline, tvSearchCleanAll,
          viewSearchOutside);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
