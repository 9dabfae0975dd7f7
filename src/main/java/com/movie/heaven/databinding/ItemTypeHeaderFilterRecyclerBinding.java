/*
 * Binds the item_type_header_filter_recycler layout, a RelativeLayout wrapping one
 * GlideRecyclerView, into a holder with final references to both. Callers inflate it, optionally
 * adding it to a parent, or bind an existing root; binding fails with the missing view's name when
 * recycler is absent.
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

public final class ItemTypeHeaderFilterRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  public ItemTypeHeaderFilterRecyclerBinding(@NonNull RelativeLayout rootView,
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
  public static ItemTypeHeaderFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeHeaderFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container;
    // a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_header_filter_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeHeaderFilterRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      // The generic findViewById casts to GlideRecyclerView, so a view with this ID of another
      // type throws ClassCastException rather than breaking to the error.
      GlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ItemTypeHeaderFilterRecyclerBinding((RelativeLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
