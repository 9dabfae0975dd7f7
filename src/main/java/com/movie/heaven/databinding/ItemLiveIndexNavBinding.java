/*
 * Binds the item_live_index_nav layout: a LinearLayout root holding five LinearLayout children,
 * llBt, llMovie, llTv, llTvLive and llWangpan. inflate builds the tree and hands it to bind. bind
 * looks the five children up by id in that order and either returns a full binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemLiveIndexNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llMovie;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final LinearLayout llTvLive;

  @NonNull
  public final LinearLayout llWangpan;

  public ItemLiveIndexNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBt,
      @NonNull LinearLayout llMovie, @NonNull LinearLayout llTv, @NonNull LinearLayout llTvLive,
      @NonNull LinearLayout llWangpan) {
    this.rootView = rootView;
    this.llBt = llBt;
    this.llMovie = llMovie;
    this.llTv = llTv;
    this.llTvLive = llTvLive;
    this.llWangpan = llWangpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveIndexNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIndexNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_index_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveIndexNavBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    // Always assigned just before a break, so the throw never sees it unset.
    String missingId;
    missingId: {
      id = R.id.ll_bt;
      // Each child is cast to LinearLayout, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llBt = (LinearLayout) rootView.findViewById(id);
      if (llBt == null) {
        missingId = "llBt";
        break missingId;
      }

      id = R.id.ll_movie;
      LinearLayout llMovie = (LinearLayout) rootView.findViewById(id);
      if (llMovie == null) {
        missingId = "llMovie";
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = (LinearLayout) rootView.findViewById(id);
      if (llTv == null) {
        missingId = "llTv";
        break missingId;
      }

      id = R.id.ll_tv_live;
      LinearLayout llTvLive = (LinearLayout) rootView.findViewById(id);
      if (llTvLive == null) {
        missingId = "llTvLive";
        break missingId;
      }

      id = R.id.ll_wangpan;
      LinearLayout llWangpan = (LinearLayout) rootView.findViewById(id);
      if (llWangpan == null) {
        missingId = "llWangpan";
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast needs the LinearLayout root
      // itself, not one of its children.
      return new ItemLiveIndexNavBinding((LinearLayout) rootView, llBt, llMovie, llTv, llTvLive,
          llWangpan);
    }
    // Example: a tree with ll_bt, ll_movie and ll_tv but no ll_tv_live fails the fourth lookup and
    // throws "Missing required view with ID: llTvLive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
