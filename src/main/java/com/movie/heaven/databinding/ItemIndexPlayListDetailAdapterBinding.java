/*
 * Binds the item_index_play_list_detail_adapter layout, a RelativeLayout root holding a CardView,
 * one image, five numbered text views and a time text view. Both inflate overloads end in bind,
 * which resolves the eight children by id one after another. It returns a new instance only if all
 * are present; otherwise it throws a NullPointerException naming the first missing field. The
 * fields are public and final, so callers read the views directly and cannot reassign them.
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

public final class ItemIndexPlayListDetailAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvTime;

  public ItemIndexPlayListDetailAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView iv1, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexPlayListDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPlayListDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Whether the root is actually added
    // depends on attachToParent below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_index_play_list_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPlayListDetailAdapterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    // Set only on a failing branch right before its break, so the throw always has a field name.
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

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      // The ids here are tv_text_2 to tv_text_5, with an underscore before the digit, while the
      // matching fields drop it. This differs from the tv_text2 id that the find-video item
      // binding looks up.
      id = R.id.tv_text_2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        missingId = "tvText2";
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = (TextView) rootView.findViewById(id);
      if (tvText3 == null) {
        missingId = "tvText3";
        break missingId;
      }

      id = R.id.tv_text_4;
      TextView tvText4 = (TextView) rootView.findViewById(id);
      if (tvText4 == null) {
        missingId = "tvText4";
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView tvText5 = (TextView) rootView.findViewById(id);
      if (tvText5 == null) {
        missingId = "tvText5";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root is cast, so passing a view that is not
      // a RelativeLayout ends in ClassCastException.
      return new ItemIndexPlayListDetailAdapterBinding((RelativeLayout) rootView, cardView, iv1,
          tvText, tvText2, tvText3, tvText4, tvText5, tvTime);
    }
    // Example: with tv_time absent, the first seven lookups pass and the message reads "Missing
    // required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
