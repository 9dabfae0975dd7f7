/*
 * Binds the item_detail_copy_right layout, a RelativeLayout root holding one TextView, so callers
 * can reach that text view through the tvShengming field. inflate builds the layout and routes it
 * through bind. bind finds the text view by ID and throws a NullPointerException naming
 * tvShengming if it is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemDetailCopyRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvShengming;

  public ItemDetailCopyRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShengming) {
    this.rootView = rootView;
    this.tvShengming = tvShengming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts a root inflated elsewhere as long as it is a RelativeLayout containing the
   * tv_shengming ID.
   */
  @NonNull
  public static ItemDetailCopyRightBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_shengming;
      missingId = "tvShengming";
      TextView tvShengming = rootView.findViewById(id);
      if (tvShengming == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemDetailCopyRightBinding((RelativeLayout) rootView, tvShengming);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDetailCopyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCopyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added to parent next, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_copy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
