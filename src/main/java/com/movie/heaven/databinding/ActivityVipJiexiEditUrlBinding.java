/*
 * Binds a layout with a LinearLayout root holding a GlideRecyclerView and a SwipeRefreshLayout,
 * exposing both as final fields. Inflating a new view and binding an existing one both go through
 * bind, which requires both children before any object exists.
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

public final class ActivityVipJiexiEditUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public ActivityVipJiexiEditUrlBinding(@NonNull LinearLayout rootView,
      @NonNull GlideRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipJiexiEditUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipJiexiEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true the parent must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_vip_jiexi_edit_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipJiexiEditUrlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Lookup order decides the message when several children are absent: if both are missing,
      // only "recyclerView" is reported, since the block exits before swipe is searched.
      missingId = "recyclerView";
      GlideRecyclerView recyclerView = (GlideRecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipe";
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityVipJiexiEditUrlBinding((LinearLayout) rootView, recyclerView, swipe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
