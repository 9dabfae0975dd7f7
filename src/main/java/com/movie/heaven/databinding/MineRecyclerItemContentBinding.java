/*
 * Maps the mine_recycler_item_content layout, a LinearLayout root with an image, two text views
 * and a right-hand image, onto final typed fields. inflate creates the tree and passes it to bind,
 * which resolves the four child IDs in declaration order and throws naming the first absent one;
 * only when all four are found is the holder built.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class MineRecyclerItemContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mineItemImage;

  @NonNull
  public final TextView mineItemText;

  @NonNull
  public final TextView mineItemTextChild;

  @NonNull
  public final ImageView parentRight;

  /**
   * The constructor stores the four views without checking them; bind is where their presence is
   * verified.
   */
  public MineRecyclerItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineItemImage, @NonNull TextView mineItemText,
      @NonNull TextView mineItemTextChild, @NonNull ImageView parentRight) {
    this.rootView = rootView;
    this.mineItemImage = mineItemImage;
    this.mineItemText = mineItemText;
    this.mineItemTextChild = mineItemTextChild;
    this.parentRight = parentRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the separate step below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.mine_recycler_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.mine_item_image;
      missingId = "mineItemImage";
      ImageView mineItemImage = rootView.findViewById(id);
      if (mineItemImage == null) {
        break missingId;
      }

      id = R.id.mine_item_text;
      missingId = "mineItemText";
      TextView mineItemText = rootView.findViewById(id);
      if (mineItemText == null) {
        break missingId;
      }

      // Lookups run in order, so if both mine_item_text_child and parent_right were absent the
      // message would name mineItemTextChild.
      id = R.id.mine_item_text_child;
      missingId = "mineItemTextChild";
      TextView mineItemTextChild = rootView.findViewById(id);
      if (mineItemTextChild == null) {
        break missingId;
      }

      id = R.id.parent_right;
      missingId = "parentRight";
      ImageView parentRight = rootView.findViewById(id);
      if (parentRight == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MineRecyclerItemContentBinding((LinearLayout) rootView, mineItemImage,
          mineItemText, mineItemTextChild, parentRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
