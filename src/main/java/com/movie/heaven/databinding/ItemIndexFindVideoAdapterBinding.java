/*
 * Binds the item_index_find_video_adapter layout: a RelativeLayout root with a CardView, two
 * images, the rlStar RelativeLayout, a StarBar and four text views. inflate builds the tree from
 * that layout and passes it to bind. bind fetches the nine children by id in declaration order and
 * stops at the first one absent. An instance is built only after every lookup succeeds, so all ten
 * fields of any instance from bind are non-null.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.starbar.StarBar;

public final class ItemIndexFindVideoAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlStar;

  @NonNull
  public final StarBar startBar;

  @NonNull
  public final TextView tvSocre;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  public ItemIndexFindVideoAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull RelativeLayout rlStar, @NonNull StarBar startBar, @NonNull TextView tvSocre,
      @NonNull TextView tvText, @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlStar = rlStar;
    this.startBar = startBar;
    this.tvSocre = tvSocre;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFindVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFindVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_find_video_adapter, parent, false);
    // The root is added by hand after inflating with attach set to false, so the returned
    // binding's root is the new item view, not the parent. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFindVideoAdapterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    // Stays unassigned until a lookup fails. The labelled block either returns or breaks, so the
    // throw below always sees a value.
    String missingId;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        missingId = "iv2";
        break missingId;
      }

      id = R.id.rl_star;
      RelativeLayout rlStar = (RelativeLayout) rootView.findViewById(id);
      if (rlStar == null) {
        missingId = "rlStar";
        break missingId;
      }

      id = R.id.startBar;
      // findViewById searches the root and all its descendants, so startBar may sit inside rlStar
      // or any other container. A view with this id that is not a StarBar fails the cast with
      // ClassCastException.
      StarBar startBar = (StarBar) rootView.findViewById(id);
      if (startBar == null) {
        missingId = "startBar";
        break missingId;
      }

      // The error message names the field (tvSocre), not the resource id (tv_socre); every step
      // maps its id to its field name this way.
      id = R.id.tv_socre;
      TextView tvSocre = (TextView) rootView.findViewById(id);
      if (tvSocre == null) {
        missingId = "tvSocre";
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        missingId = "tvText2";
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = (TextView) rootView.findViewById(id);
      if (tvText3 == null) {
        missingId = "tvText3";
        break missingId;
      }

      return new ItemIndexFindVideoAdapterBinding((RelativeLayout) rootView, cardView, iv1, iv2,
          rlStar, startBar, tvSocre, tvText, tvText2, tvText3);
    }
    // Example: a tree missing only tv_text2 passes seven lookups and fails at the eighth, throwing
    // "Missing required view with ID: tvText2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
