/*
 * Binds the dialog_layout_bottom_download layout: a LinearLayout root with an ImageView, two
 * LinearLayout rows and a TextView. Both inflate overloads go through bind, which checks the four
 * children in order. It constructs the binding only when all are present, so a returned binding
 * has no null fields.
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

public final class DialogLayoutBottomDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final LinearLayout rlOther;

  @NonNull
  public final LinearLayout rlQqbrowser;

  @NonNull
  public final TextView tvText;

  public DialogLayoutBottomDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIco, @NonNull LinearLayout rlOther, @NonNull LinearLayout rlQqbrowser,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.rlOther = rlOther;
    this.rlQqbrowser = rlQqbrowser;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBottomDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBottomDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and an explicit addView attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_bottom_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBottomDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Lookups run ivIco, rlOther, rlQqbrowser, then tvText, and the first null breaks out with
    // missingId already set. If rl_other is missing, the exception reads "Missing required view
    // with ID: rlOther" and the last two views are never searched.
    missingId: {
      id = R.id.iv_ico;
      missingId = "ivIco";
      ImageView ivIco = rootView.findViewById(id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.rl_other;
      missingId = "rlOther";
      LinearLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_qqbrowser;
      missingId = "rlQqbrowser";
      LinearLayout rlQqbrowser = rootView.findViewById(id);
      if (rlQqbrowser == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLayoutBottomDownloadBinding((LinearLayout) rootView, ivIco, rlOther,
          rlQqbrowser, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
