/*
 * Binds a layout whose LinearLayout root contains a GlideRecyclerView and a SwipeRefreshLayout,
 * both required. inflate builds the layout, and bind resolves the two children or throws, naming
 * the first one that is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentDoubanIndexBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as GlideRecyclerView, so a view under R.id.recycler of any other class fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentDoubanIndexBindBinding(@NonNull LinearLayout rootView,
      @NonNull GlideRecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubanIndexBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubanIndexBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the optional attach below is the only one; parent still provides
    // LayoutParams when it is given.
    View root = inflater.inflate(R.layout.fragment_douban_index_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubanIndexBindBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // recycler is checked before swipe, so when both are missing the message names recycler.
      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "swipe";
      SwipeRefreshLayout swipe = rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDoubanIndexBindBinding((LinearLayout) rootView, recycler, swipe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
