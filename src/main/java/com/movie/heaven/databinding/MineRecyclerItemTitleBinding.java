/*
 * Holds typed references into a view tree inflated from the mine_recycler_item_title layout: its
 * LinearLayout root and one title TextView. Both inflate overloads create the tree and pass its
 * root to bind, which finds the child by ID and builds the binding. bind can also be called on a
 * root inflated elsewhere.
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

public final class MineRecyclerItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mineItemTitle;

  public MineRecyclerItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineItemTitle) {
    this.rootView = rootView;
    this.mineItemTitle = mineItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_recycler_item_title, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerItemTitleBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "mineItemTitle";
      TextView mineItemTitle = rootView.findViewById(R.id.mine_item_title);
      if (mineItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new MineRecyclerItemTitleBinding((LinearLayout) rootView, mineItemTitle);
    }
    // Reached only through the break above, so the message ends in mineItemTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
