/*
 * Gives typed access to a dialog layout under a LinearLayout root: a title, an ExpandableTextView
 * for content, cancel and confirm text views, and two plain divider views. Inflate builds the tree
 * and passes it to bind, which finds all six children in a set order. It throws a
 * NullPointerException naming the first one absent, so no binding exists with a null field.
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

public final class DialogAgreementCenterConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dividers are held as plain View, so no cast is applied to them and any view type with the
   * matching ID is accepted.
   */
  @NonNull
  public final View xpopupDivider;

  @NonNull
  public final View xpopupDividerH;

  public DialogAgreementCenterConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvTitle,
      @NonNull View xpopupDivider, @NonNull View xpopupDividerH) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider = xpopupDivider;
    this.xpopupDividerH = xpopupDividerH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementCenterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementCenterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only derives layout params from parent. Attaching
    // happens below when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_agreement_center_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementCenterConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      // The cast to ExpandableTextView throws ClassCastException if the view with R.id.tv_content
      // is of another type.
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "xpopupDivider";
      View xpopupDivider = rootView.findViewById(R.id.xpopup_divider);
      if (xpopupDivider == null) {
        break missingId;
      }

      // Last lookup: if only xpopup_divider_h is absent, all five earlier lookups still run before
      // "xpopupDividerH" is reported.
      missingId = "xpopupDividerH";
      View xpopupDividerH = rootView.findViewById(R.id.xpopup_divider_h);
      if (xpopupDividerH == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogAgreementCenterConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle, xpopupDivider, xpopupDividerH);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
