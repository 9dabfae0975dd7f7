/*
 * Gives typed access to a RelativeLayout-rooted layout with a GlideRecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and forwards its root to bind, which looks up
 * recyclerView then swipe and builds the binding only if both are found.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentLiveSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentLiveSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater. The addView
    // below does that, and throws if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.fragment_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out with missingId already set. For instance, a missing recyclerView
    // gives "Missing required view with ID: recyclerView" and skips the swipe lookup.
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      GlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      missingId = "swipe";
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentLiveSearchBinding((RelativeLayout) rootView, recyclerView, swipe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
