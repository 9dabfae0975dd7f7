/*
 * Collects the three child views of the item_vip_jiexi_bottom layout under its RelativeLayout
 * root: the ivUpdata image and the tv_jiexi and tv_url texts. Inflation runs through bind, which
 * resolves the IDs in a fixed order and throws naming the first one not found.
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

public final class ItemVipJiexiBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpdata;

  @NonNull
  public final TextView tvJiexi;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores the references as given; only bind verifies that they were found.
   */
  public ItemVipJiexiBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpdata,
      @NonNull TextView tvJiexi, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivUpdata = ivUpdata;
    this.tvJiexi = tvJiexi;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipJiexiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipJiexiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_jiexi_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipJiexiBottomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivUpdata;
      missingId = "ivUpdata";
      ImageView ivUpdata = rootView.findViewById(id);
      if (ivUpdata == null) {
        break missingId;
      }

      id = R.id.tv_jiexi;
      missingId = "tvJiexi";
      TextView tvJiexi = rootView.findViewById(id);
      if (tvJiexi == null) {
        break missingId;
      }

      // Checks run in declaration order, so if both tv_jiexi and tv_url were missing the exception
      // would name tvJiexi, not tvUrl.
      id = R.id.tv_url;
      missingId = "tvUrl";
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemVipJiexiBottomBinding((RelativeLayout) rootView, ivUpdata, tvJiexi, tvUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
