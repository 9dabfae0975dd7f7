/*
 * Gives typed access to the views of one index_comment_adapter_item row: four RoundImageViews, the
 * LinearLayout llImage and four TextViews, all under a LinearLayout root. Callers use inflate,
 * which builds the row, optionally attaches it, and hands the root to bind. bind resolves the nine
 * children by ID in a fixed order. It either returns a binding holding every one of them or throws
 * a NullPointerException naming the first that is absent.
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

public final class IndexCommentAdapterItemBinding implements ViewBinding {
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
   * Stores the given views without checking them; bind is the path that ensures each one is
   * non-null before calling this.
   */
  public IndexCommentAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull RoundImageView iv4,
      @NonNull LinearLayout llImage, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvUser) {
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
  public static IndexCommentAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The four images are looked up first, in order iv1 to iv4. For example, a row that has iv1
      // and iv2 but lacks iv3 fails with the message naming iv3, and the later views are never
      // searched.
      id = R.id.iv_1;
      missingId = "iv1";
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      missingId = "iv2";
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      missingId = "iv3";
      RoundImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      missingId = "iv4";
      RoundImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll_image;
      missingId = "llImage";
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      // The text views use resource IDs named the same as their fields, unlike the snake_case IDs
      // above. missingId still holds the field name in each case.
      id = R.id.tvDate;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUser;
      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new IndexCommentAdapterItemBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4,
          llImage, tvDate, tvTitle, tvTitle2, tvUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IndexCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the row is added to parent right after inflation, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.index_comment_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
