/*
 * Wraps the views of the item_detail_nav_ico layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which finds each of the eleven children by ID in a fixed order and builds the
 * instance only once all are present. Callers that already own an inflated tree can call bind
 * directly. A binding holds no state beyond these references, so it stays valid for as long as the
 * tree it was built from.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ItemDetailNavIcoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills it by casting the passed view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnDlan;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnThirdPlayer;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleButton;

  /**
   * Stores the given references as they are. bind checks every child for null before calling this,
   * but direct callers get no such check.
   */
  public ItemDetailNavIcoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull LinearLayout btnCollect, @NonNull LinearLayout btnDlan,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnThirdPlayer, @NonNull ImageView imgCollect,
      @NonNull TextView tvCollect, @NonNull TextView tvJianjie, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleButton) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.btnCollect = btnCollect;
    this.btnDlan = btnDlan;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.btnThirdPlayer = btnThirdPlayer;
    this.imgCollect = imgCollect;
    this.tvCollect = tvCollect;
    this.tvJianjie = tvJianjie;
    this.tvTitle = tvTitle;
    this.tvTitleButton = tvTitleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and passed in, so the typed return needs no
    // further cast.
    return rootView;
  }

  @NonNull
  public static ItemDetailNavIcoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container at inflation
    // time and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNavIcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent still
    // supplies layout parameters, but the returned view is the root itself rather than the parent,
    // and that root is what gets bound.
    View root = inflater.inflate(R.layout.item_detail_nav_ico, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNavIcoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each step sets missingId before its lookup, and a null result breaks out of this block to
    // the throw below. The message therefore names the first absent view in this order. For
    // example, if the layout lacks tv_collect, the first seven lookups succeed and the exception
    // reads "Missing required view with ID: tvCollect".
    missingId: {
      missingId = "adBanner";
      FrameLayout adBanner = rootView.findViewById(R.id.ad_banner);
      if (adBanner == null) {
        break missingId;
      }

      missingId = "btnCollect";
      LinearLayout btnCollect = rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      missingId = "btnDlan";
      LinearLayout btnDlan = rootView.findViewById(R.id.btn_dlan);
      if (btnDlan == null) {
        break missingId;
      }

      missingId = "btnDownload";
      LinearLayout btnDownload = rootView.findViewById(R.id.btn_download);
      if (btnDownload == null) {
        break missingId;
      }

      missingId = "btnShare";
      LinearLayout btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "btnThirdPlayer";
      LinearLayout btnThirdPlayer = rootView.findViewById(R.id.btn_third_player);
      if (btnThirdPlayer == null) {
        break missingId;
      }

      missingId = "imgCollect";
      ImageView imgCollect = rootView.findViewById(R.id.img_collect);
      if (imgCollect == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvJianjie";
      TextView tvJianjie = rootView.findViewById(R.id.tv_jianjie);
      if (tvJianjie == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleButton";
      TextView tvTitleButton = rootView.findViewById(R.id.tv_title_button);
      if (tvTitleButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ItemDetailNavIcoBinding((LinearLayout) rootView, adBanner, btnCollect, btnDlan,
          btnDownload, btnShare, btnThirdPlayer, imgCollect, tvCollect, tvJianjie, tvTitle,
          tvTitleButton);
    }
    // This line can only be reached through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
