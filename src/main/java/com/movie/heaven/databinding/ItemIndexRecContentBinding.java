/*
 * Binds the item_index_rec_content layout: a LinearLayout root with a content image, a StarBar,
 * and the tvContentTitle and tvSocre text views. inflate creates the tree from that layout and
 * calls bind. bind resolves the four children by id in order, throws at the first absent one, and
 * otherwise wraps them all in a new instance.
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

public final class ItemIndexRecContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final StarBar startBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvSocre;

  public ItemIndexRecContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContent,
      @NonNull StarBar startBar, @NonNull TextView tvContentTitle, @NonNull TextView tvSocre) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.startBar = startBar;
    this.tvContentTitle = tvContentTitle;
    this.tvSocre = tvSocre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit the
    // parent. If attachToParent is true, the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_index_rec_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecContentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    // Assigned only immediately before a break, so it is always set when the throw below runs.
    String missingId;
    missingId: {
      id = R.id.img_content;
      // A view with this id that is not an ImageView fails the cast with ClassCastException
      // instead of reaching the null check.
      ImageView imgContent = (ImageView) rootView.findViewById(id);
      if (imgContent == null) {
        missingId = "imgContent";
        break missingId;
      }

      id = R.id.startBar;
      StarBar startBar = (StarBar) rootView.findViewById(id);
      if (startBar == null) {
        missingId = "startBar";
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) rootView.findViewById(id);
      if (tvContentTitle == null) {
        missingId = "tvContentTitle";
        break missingId;
      }

      id = R.id.tv_socre;
      TextView tvSocre = (TextView) rootView.findViewById(id);
      if (tvSocre == null) {
        missingId = "tvSocre";
        break missingId;
      }

      // All four children were found. The cast requires the passed view to be the LinearLayout
      // root itself.
      return new ItemIndexRecContentBinding((LinearLayout) rootView, imgContent, startBar,
          tvContentTitle, tvSocre);
    }
    // Example: a tree with img_content but no startBar stops at the second lookup and throws
    // "Missing required view with ID: startBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
