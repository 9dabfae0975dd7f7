/*
 * Holds typed references to the RelativeLayout root of the item_live_index_title layout and four
 * of its child views. Both inflate overloads build the tree and pass its root to bind, which looks
 * each child up once and constructs the immutable holder. bind can also be called directly on a
 * view of this layout that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemLiveIndexTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleIco;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleTitle;

  public ItemLiveIndexTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleIco,
      @NonNull View line, @NonNull TextView tvTitleMore, @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.ivTitleIco = ivTitleIco;
    this.line = line;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the explicit addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_index_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveIndexTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Children are checked in field order, and the first null lookup breaks out of this block; for
    // example, with iv_title_ico found but line absent, the message ends in "line" and the last
    // two lookups never run.
    missingId: {
      missingId = "ivTitleIco";
      ImageView ivTitleIco = rootView.findViewById(R.id.iv_title_ico);
      if (ivTitleIco == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvTitleMore";
      TextView tvTitleMore = rootView.findViewById(R.id.tv_title_more);
      if (tvTitleMore == null) {
        break missingId;
      }

      missingId = "tvTitleTitle";
      TextView tvTitleTitle = rootView.findViewById(R.id.tv_title_title);
      if (tvTitleTitle == null) {
        break missingId;
      }

      return new ItemLiveIndexTitleBinding((RelativeLayout) rootView, ivTitleIco, line, tvTitleMore,
          tvTitleTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
