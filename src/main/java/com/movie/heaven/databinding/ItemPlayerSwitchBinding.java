/*
 * Binds the item_player_switch layout: a LinearLayout root and one MarqueTextView. inflate creates
 * the tree and hands its root to bind, which finds the text view, throws NullPointerException
 * naming tvContentTitle if it is absent, and otherwise returns the holder.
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
import com.movie.heaven.widget.MarqueTextView;

public final class ItemPlayerSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarqueTextView tvContentTitle;

  public ItemPlayerSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueTextView tvContentTitle) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSwitchBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets a single throw serve every failed lookup; a break is the only way to
    // leave the block without returning.
    missingId: {
      missingId = "tvContentTitle";
      MarqueTextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new ItemPlayerSwitchBinding((LinearLayout) rootView, tvContentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
