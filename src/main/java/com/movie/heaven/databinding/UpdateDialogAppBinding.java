/*
 * Binds the update_dialog_app layout, which has a LinearLayout root and twelve child views. The
 * children are two Buttons, two ImageViews, one plain View, two LinearLayouts, a NumberProgressBar
 * from the xupdate library and four TextViews. Either inflate overload builds the tree and
 * delegates to bind, which resolves the children one by one in field order. bind constructs the
 * binding only when every lookup returns a view, so no field of a constructed binding is null. On
 * the first missing id it throws a NullPointerException naming that field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public final class UpdateDialogAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBackgroundUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * Because this field is typed as plain View, any view class under the line id is accepted, but
   * callers get no subclass methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * If the view under npb_progress is of a different class, the typed assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Arguments are passed by position. Swapping two parameters of the same type, such as the four
   * TextViews or the two Buttons, would still compile but would bind each field to the wrong view.
   */
  public UpdateDialogAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackgroundUpdate, @NonNull Button btnUpdate, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull View line, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llTop, @NonNull NumberProgressBar npbProgress,
      @NonNull TextView tvBrowser, @NonNull TextView tvIgnore, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnBackgroundUpdate = btnBackgroundUpdate;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.line = line;
    this.llClose = llClose;
    this.llTop = llTop;
    this.npbProgress = npbProgress;
    this.tvBrowser = tvBrowser;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the dialog's own root comes back. The parent, when
    // present, only lends layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.update_dialog_app, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogAppBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingField;
    missingId: {
      missingField = "btnBackgroundUpdate";
      Button btnBackgroundUpdate = rootView.findViewById(R.id.btn_background_update);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      missingField = "btnUpdate";
      Button btnUpdate = rootView.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      missingField = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingField = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingField = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingField = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingField = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingField = "npbProgress";
      NumberProgressBar npbProgress = rootView.findViewById(R.id.npb_progress);
      if (npbProgress == null) {
        break missingId;
      }

      missingField = "tvBrowser";
      TextView tvBrowser = rootView.findViewById(R.id.tv_browser);
      if (tvBrowser == null) {
        break missingId;
      }

      missingField = "tvIgnore";
      TextView tvIgnore = rootView.findViewById(R.id.tv_ignore);
      if (tvIgnore == null) {
        break missingId;
      }

      missingField = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingField = "tvUpdateInfo";
      TextView tvUpdateInfo = rootView.findViewById(R.id.tv_update_info);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. It runs only after all twelve lookups
      // have succeeded.
      return new UpdateDialogAppBinding((LinearLayout) rootView, btnBackgroundUpdate, btnUpdate,
          ivClose, ivTop, line, llClose, llTop, npbProgress, tvBrowser, tvIgnore, tvTitle,
          tvUpdateInfo);
    }
    // The message carries the first failed field. For example, a tree with every view except
    // tv_ignore passes nine lookups and then throws naming tvIgnore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
