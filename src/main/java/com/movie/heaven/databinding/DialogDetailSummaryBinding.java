/*
 * Binds the dialog_detail_summary layout: a LinearLayout root with a cancel TextView, a
 * RelativeLayout info block, a RoundImageView and three more TextViews. Callers inflate it or bind
 * an existing tree. Either way, bind resolves the six children in declaration order and constructs
 * the instance only after all are found, so every field is non-null.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.RoundImageView;

public final class DialogDetailSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout layoutVideoInfo;

  @NonNull
  public final RoundImageView mImgVideoPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvName;

  public DialogDetailSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout layoutVideoInfo, @NonNull RoundImageView mImgVideoPic,
      @NonNull TextView tvInfo, @NonNull TextView tvJianjie, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutVideoInfo = layoutVideoInfo;
    this.mImgVideoPic = mImgVideoPic;
    this.tvInfo = tvInfo;
    this.tvJianjie = tvJianjie;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no layout params come from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing false lets the root get parent-based layout params. The
    // optional addView then attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // A break from this block skips the return and reaches the throw with missingId naming the
    // failed lookup. For example, if tvJianjie is absent, cancel through tvInfo are found,
    // missingId becomes "tvJianjie", and tvName is never searched.
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layoutVideoInfo;
      missingId = "layoutVideoInfo";
      RelativeLayout layoutVideoInfo = rootView.findViewById(id);
      if (layoutVideoInfo == null) {
        break missingId;
      }

      id = R.id.mImgVideoPic;
      missingId = "mImgVideoPic";
      // The lookup result is cast to RoundImageView on assignment, so the view with this ID must
      // be that class or a subclass of it.
      RoundImageView mImgVideoPic = rootView.findViewById(id);
      if (mImgVideoPic == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJianjie;
      missingId = "tvJianjie";
      TextView tvJianjie = rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDetailSummaryBinding((LinearLayout) rootView, cancel, layoutVideoInfo,
          mImgVideoPic, tvInfo, tvJianjie, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
