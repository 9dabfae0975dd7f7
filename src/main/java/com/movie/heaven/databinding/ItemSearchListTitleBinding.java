/*
 * Gives typed access to the views of the item_search_list_title layout: a RelativeLayout root
 * holding an icon image and a title text. The inflate overloads create the view tree and hand its
 * root to bind, which looks up each child by ID in order and builds the holder, or throws if one
 * is absent.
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

public final class ItemSearchListTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvIco;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchListTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvIco,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIco = tvIco;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_search_list_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_ico;
      missingId = "tvIco";
      ImageView tvIco = rootView.findViewById(id);
      if (tvIco == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchListTitleBinding((RelativeLayout) rootView, tvIco, tvTitle);
    }
    // For example, a root that has tv_ico but no tv_title ends with the message naming tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
