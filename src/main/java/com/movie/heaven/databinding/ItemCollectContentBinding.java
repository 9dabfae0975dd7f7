/*
 * Gives typed access to the views of an item_collect_content card: an image view plus three text
 * views, all inside a CardView root. inflate creates the card and passes its root to bind. bind
 * resolves the four children by ID in order and either builds the binding or throws a
 * NullPointerException naming the first absent view. Callers get the whole card from getRoot and
 * its parts from the public fields.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemCollectContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView mImgVideoPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSourece;

  public ItemCollectContentBinding(@NonNull CardView rootView, @NonNull ImageView mImgVideoPic,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvSourece) {
    this.rootView = rootView;
    this.mImgVideoPic = mImgVideoPic;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSourece = tvSourece;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order mImgVideoPic, tvInfo, tvName, tvSourece. For instance, a card lacking
   * tvName and tvSourece fails naming tvName.
   */
  @NonNull
  public static ItemCollectContentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.mImgVideoPic;
      missingId = "mImgVideoPic";
      ImageView mImgVideoPic = rootView.findViewById(id);
      if (mImgVideoPic == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSourece;
      missingId = "tvSourece";
      TextView tvSourece = rootView.findViewById(id);
      if (tvSourece == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed. Otherwise ClassCastException is
      // thrown even though all four lookups passed.
      return new ItemCollectContentBinding((CardView) rootView, mImgVideoPic, tvInfo, tvName,
          tvSourece);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCollectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_collect_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
