/*
 * Wraps the include_toolbar_empty layout, an AppBarLayout root holding a single Toolbar, so
 * callers get the toolbar as a typed field. inflate builds the view tree and routes it through
 * bind. bind performs the one ID lookup and throws a NullPointerException naming toolbar if it is
 * absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.movie.heaven.R;

public final class IncludeToolbarEmptyBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public IncludeToolbarEmptyBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be an AppBarLayout, otherwise this cast throws
      // ClassCastException before the binding is built.
      return new IncludeToolbarEmptyBinding((AppBarLayout) rootView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent to derive layout params from and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
