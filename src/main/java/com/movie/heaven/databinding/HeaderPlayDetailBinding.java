/*
 * Holds typed references to the title TextView and the expandable intro text of the
 * header_play_detail layout, whose root is a LinearLayout. inflate creates the layout and passes
 * its root to bind. bind looks up both children by ID in a fixed order and either builds the
 * binding or throws, naming the first absent view.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public final class HeaderPlayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  public HeaderPlayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlayDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_intro;
      missingId = "tvIntro";
      ExpandableTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // Checked after tvIntro, so if both are absent the message names tvIntro. If only this one
      // is absent, it reads "Missing required view with ID: tvTitle".
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderPlayDetailBinding((LinearLayout) rootView, tvIntro, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. When
    // attachToParent is true the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.header_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
