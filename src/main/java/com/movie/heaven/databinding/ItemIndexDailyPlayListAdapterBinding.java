/*
 * Binds the item_index_daily_play_list_adapter layout, whose RelativeLayout root holds a CardView,
 * a plain ImageView, a RoundImageView background and one text view. inflate creates the tree and
 * forwards it to bind. bind fetches the four children by id in that order and builds the instance
 * only when none is missing.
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
import com.movie.heaven.widget.RoundImageView;

public final class ItemIndexDailyPlayListAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvText;

  public ItemIndexDailyPlayListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView iv1, @NonNull RoundImageView ivBg,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDailyPlayListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDailyPlayListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root picks up layout params for that
    // parent. Whether it is actually added is left to the flag check below.
    View root = inflater.inflate(R.layout.item_index_daily_play_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDailyPlayListAdapterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.iv_1;
      // iv1 is cast only to ImageView, so any ImageView subclass with this id is accepted. The
      // next lookup, ivBg, needs a RoundImageView.
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = (RoundImageView) rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the item's RelativeLayout root; any
      // view that is not a RelativeLayout makes the cast throw ClassCastException.
      return new ItemIndexDailyPlayListAdapterBinding((RelativeLayout) rootView, cardView, iv1,
          ivBg, tvText);
    }
    // Example: if only tv_text is absent, the first three lookups pass and the message ends in
    // "tvText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
