/*
 * Gives typed access to a LinearLayout-rooted layout holding a GlideRecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which finds the two children by ID and
 * throws a NullPointerException naming the first one that is absent.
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

public final class FragmentIndexDailyPlayListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentIndexDailyPlayListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIndexDailyPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexDailyPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params without attaching
    // it. Attachment happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_index_daily_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexDailyPlayListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block skips the constructor and lands on the throw, with missingId
    // naming the failed lookup. If recycler is found but swipe is not, the message ends in swipe.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentIndexDailyPlayListBinding((LinearLayout) rootView, recycler, swipe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
