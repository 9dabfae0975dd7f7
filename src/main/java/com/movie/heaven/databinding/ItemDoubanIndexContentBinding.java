/*
 * Binds the item_douban_index_content layout, exposing an image, a StarBar and three text views
 * under a LinearLayout root. Either inflate overload produces the root and forwards it to bind.
 * bind looks up the five children in declaration order and constructs the binding only when all
 * are found. Otherwise it throws NullPointerException naming the first missing field. The binding
 * keeps references only and holds no other state.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.starbar.StarBar;

public final class ItemDoubanIndexContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  /**
   * findViewById is generic, so assigning its result here inserts a cast. A view of another type
   * under R.id.startBar throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final StarBar startBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvMovieNew;

  @NonNull
  public final TextView tvSocre;

  public ItemDoubanIndexContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContent, @NonNull StarBar startBar,
      @NonNull TextView tvContentTitle, @NonNull TextView tvMovieNew,
      @NonNull TextView tvSocre) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.startBar = startBar;
    this.tvContentTitle = tvContentTitle;
    this.tvMovieNew = tvMovieNew;
    this.tvSocre = tvSocre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubanIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubanIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, is returned and bound. The addView
    // below attaches it only on request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_douban_index_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubanIndexContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Trace: if tv_movie_new is absent, imgContent, startBar and tvContentTitle resolve first.
    // missingId is then set to "tvMovieNew", the lookup returns null, and the throw reports
    // "Missing required view with ID: tvMovieNew". tvSocre is never looked up.
    missingId: {
      missingId = "imgContent";
      ImageView imgContent = rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      missingId = "startBar";
      StarBar startBar = rootView.findViewById(R.id.startBar);
      if (startBar == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      TextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      missingId = "tvMovieNew";
      TextView tvMovieNew = rootView.findViewById(R.id.tv_movie_new);
      if (tvMovieNew == null) {
        break missingId;
      }

      missingId = "tvSocre";
      TextView tvSocre = rootView.findViewById(R.id.tv_socre);
      if (tvSocre == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemDoubanIndexContentBinding((LinearLayout) rootView, imgContent, startBar,
          tvContentTitle, tvMovieNew, tvSocre);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
