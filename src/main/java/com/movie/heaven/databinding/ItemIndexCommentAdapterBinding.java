/*
 * Holds direct references to the views of the item_index_comment_adapter layout: a LinearLayout
 * root, four RoundImageView slots, the llImage row and four text views. Callers can call an
 * inflate overload, which creates the tree and hands its root to bind. They can also pass an
 * existing view straight to bind. bind looks each child up by id in a fixed order and stops at the
 * first absent one, so every instance it builds has all fields filled.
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
import com.movie.heaven.widget.RoundImageView;

public final class ItemIndexCommentAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the given views as they are, with no checks; only bind ensures they are non-null before
   * calling this.
   */
  public ItemIndexCommentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2, @NonNull RoundImageView iv3,
      @NonNull RoundImageView iv4, @NonNull LinearLayout llImage, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llImage = llImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built from a parent and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is not told to attach, so the root receives layout params
    // that suit that parent. Attaching is done by hand below, and that branch needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_comment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexCommentAdapterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its field name.
    int id;
    // Holds the field name of the failing lookup. It is assigned only just before a break, so it
    // always has a value when the throw runs.
    String missingId;
    missingId: {
      id = R.id.iv_1;
      // A view with this id that is not a RoundImageView makes this cast throw ClassCastException
      // before the null check is reached.
      RoundImageView iv1 = (RoundImageView) rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = (RoundImageView) rootView.findViewById(id);
      if (iv2 == null) {
        missingId = "iv2";
        break missingId;
      }

      id = R.id.iv_3;
      RoundImageView iv3 = (RoundImageView) rootView.findViewById(id);
      if (iv3 == null) {
        missingId = "iv3";
        break missingId;
      }

      id = R.id.iv_4;
      RoundImageView iv4 = (RoundImageView) rootView.findViewById(id);
      if (iv4 == null) {
        missingId = "iv4";
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = (LinearLayout) rootView.findViewById(id);
      if (llImage == null) {
        missingId = "llImage";
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        missingId = "tvTitle2";
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        missingId = "tvUser";
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast rather than looked up, so a
      // passed view that is not a LinearLayout throws ClassCastException.
      return new ItemIndexCommentAdapterBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4,
          llImage, tvDate, tvTitle, tvTitle2, tvUser);
    }
    // Example: a tree that has iv_1 to iv_4, ll_image, tvDate and tvTitle but lacks tvTitle2
    // breaks at the eighth step. The message is then "Missing required view with ID: tvTitle2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
