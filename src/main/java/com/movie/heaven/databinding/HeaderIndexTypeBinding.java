/*
 * Binds the header_index_type layout, whose root is a GlideRecyclerView, to typed fields so
 * callers reach its views without repeated lookups. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind resolves the child
 * view by ID and fails fast with a NullPointerException naming it if it is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class HeaderIndexTypeBinding implements ViewBinding {
  @NonNull
  public final GlideRecyclerView rootView;

  @NonNull
  public final GlideRecyclerView recycler;

  public HeaderIndexTypeBinding(@NonNull GlideRecyclerView rootView,
      @NonNull GlideRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public GlideRecyclerView getRoot() {
    return rootView;
  }

  /**
   * The root must be a GlideRecyclerView or the cast below throws ClassCastException. Because
   * findViewById also checks the view itself, recycler may be the root when the root carries that
   * ID.
   */
  @NonNull
  public static HeaderIndexTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new HeaderIndexTypeBinding((GlideRecyclerView) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_index_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
