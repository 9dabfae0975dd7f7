/*
 * Binds the item_history_live_content layout, a CardView root holding an image, a horizontal
 * ProgressBar and two text views. The inflate overloads build the tree and call bind. bind looks
 * up the four children in a fixed order and either returns a binding holding all of them or throws
 * NullPointerException naming the first one missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemHistoryLiveContentBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself, and bind requires the layout root to be
   * a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView mImgVideoPic;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  public ItemHistoryLiveContentBinding(@NonNull CardView rootView,
      @NonNull ImageView mImgVideoPic, @NonNull ProgressBar progressBarHorizontal,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mImgVideoPic = mImgVideoPic;
    this.progressBarHorizontal = progressBarHorizontal;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the card itself is returned and bound. The addView below
    // attaches it only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLiveContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // The order is mImgVideoPic, progressBarHorizontal, tvInfo, tvName. For example, a layout
    // missing only tvName passes the first three checks and reports "Missing required view with
    // ID: tvName".
    missingId: {
      missingId = "mImgVideoPic";
      ImageView mImgVideoPic = rootView.findViewById(R.id.mImgVideoPic);
      if (mImgVideoPic == null) {
        break missingId;
      }

      missingId = "progressBarHorizontal";
      // The assignment casts findViewById's result to ProgressBar, so a view of another type under
      // this ID throws ClassCastException rather than reaching the null check.
      ProgressBar progressBarHorizontal = rootView.findViewById(R.id.progressBarHorizontal);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four children are found.
      return new ItemHistoryLiveContentBinding((CardView) rootView, mImgVideoPic,
          progressBarHorizontal, tvInfo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
