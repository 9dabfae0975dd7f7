/*
 * Binds the item_history_web_content layout: a RelativeLayout root with four TextViews exposed as
 * final fields. The inflate overloads create the tree and forward it to bind. bind resolves the
 * four text views in order and throws on the first missing one.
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

public final class ItemHistoryWebContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvVipApi;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Takes the references as given, without null checks. bind performs those checks before calling
   * it.
   */
  public ItemHistoryWebContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvUrl, @NonNull TextView tvVipApi,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvVipApi = tvVipApi;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters even when attachToParent is false. The root is what
    // gets bound, whether or not it ends up attached.
    View root = inflater.inflate(R.layout.item_history_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWebContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Lookups run tvTitle, tvUrl, tvVipApi, tvVipTitle. A layout lacking tvUrl reports "Missing
    // required view with ID: tvUrl", and tvVipApi and tvVipTitle are never searched.
    missingId: {
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUrl";
      TextView tvUrl = rootView.findViewById(R.id.tvUrl);
      if (tvUrl == null) {
        break missingId;
      }

      missingId = "tvVipApi";
      TextView tvVipApi = rootView.findViewById(R.id.tvVipApi);
      if (tvVipApi == null) {
        break missingId;
      }

      missingId = "tvVipTitle";
      TextView tvVipTitle = rootView.findViewById(R.id.tvVipTitle);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element and throws ClassCastException
      // otherwise.
      return new ItemHistoryWebContentBinding((RelativeLayout) rootView, tvTitle, tvUrl, tvVipApi,
          tvVipTitle);
    }
    // concat appends the recorded field name, not the resource name, to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
