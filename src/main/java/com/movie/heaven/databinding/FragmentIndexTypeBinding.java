/*
 * Gives typed access to a layout whose root is itself a SwipeRefreshLayout, alongside a
 * GlideRecyclerView and a SwipeRefreshLayout reference named swipe. inflate creates the tree and
 * calls bind, which finds recycler then swipe and throws a NullPointerException naming the first
 * one missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentIndexTypeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  /**
   * findViewById also checks the root itself, so if the root carries the swipe ID, this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentIndexTypeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GlideRecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      missingId = "swipe";
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The cast requires the root to be a
      // SwipeRefreshLayout.
      return new FragmentIndexTypeBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
