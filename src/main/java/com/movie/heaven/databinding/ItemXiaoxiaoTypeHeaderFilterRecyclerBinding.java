/*
 * Provides typed access to the item_xiaoxiao_type_header_filter_recycler layout: a RelativeLayout
 * root and its GlideRecyclerView child. Callers inflate it, optionally attaching to a parent, or
 * bind an existing root; bind throws naming recycler if that child cannot be found.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class ItemXiaoxiaoTypeHeaderFilterRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  public ItemXiaoxiaoTypeHeaderFilterRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoxiaoTypeHeaderFilterRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoxiaoTypeHeaderFilterRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent here; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_xiaoxiao_type_header_filter_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoxiaoTypeHeaderFilterRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      // findViewById searches the root and its descendants; a match of another view type throws
      // ClassCastException at this assignment.
      GlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemXiaoxiaoTypeHeaderFilterRecyclerBinding((RelativeLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
