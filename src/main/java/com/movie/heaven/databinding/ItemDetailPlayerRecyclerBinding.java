/*
 * Binds the item_detail_player_recycler layout: a LinearLayout root holding a container, a
 * GlideRecyclerView and a title TextView, each exposed as a final field. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the three children in order and throws
 * if any of them is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class ItemDetailPlayerRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  public ItemDetailPlayerRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull GlideRecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPlayerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPlayerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it. Attaching is done
    // by the addView below, and only when requested, so a null parent works unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_detail_player_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPlayerRecyclerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Lookups run llRoot, then recycler, then tvTitle, and the first null ends the block. If
    // recycler is missing, the message becomes "Missing required view with ID: recycler" even when
    // tvTitle is missing too.
    missingId: {
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type raises ClassCastException
      // here.
      return new ItemDetailPlayerRecyclerBinding((LinearLayout) rootView, llRoot, recycler,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
