/*
 * Wraps the mine_recycler_item_divider layout in a holder with a plain View root and the
 * mineItemDivider view. The inflate overloads create the view and call bind, which requires the
 * mine_item_divider ID to resolve.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class MineRecyclerItemDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View mineItemDivider;

  public MineRecyclerItemDividerBinding(@NonNull View rootView, @NonNull View mineItemDivider) {
    this.rootView = rootView;
    this.mineItemDivider = mineItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that container's layout params;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_recycler_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerItemDividerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.mine_item_divider;
      missingId = "mineItemDivider";
      // findViewById also matches the view it is called on, so mineItemDivider can be the root
      // itself when the root carries this ID.
      View mineItemDivider = rootView.findViewById(id);
      if (mineItemDivider == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new MineRecyclerItemDividerBinding(rootView, mineItemDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
