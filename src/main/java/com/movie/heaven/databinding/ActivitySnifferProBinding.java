/*
 * Binds the activity_sniffer_pro layout, rooted in a RelativeLayout, to typed fields for a
 * LinearLayout named llBtn, a GlideRecyclerView, four TextViews and a FrameLayout named
 * webViewFragment. inflate builds the tree and hands the root to bind; bind finds all seven
 * children by ID and returns a binding only when every one exists, so callers can use each field
 * without null checks. Otherwise it throws NullPointerException naming the first missing field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class ActivitySnifferProBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final FrameLayout webViewFragment;

  public ActivitySnifferProBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull GlideRecyclerView recycler,
      @NonNull TextView tvCenter, @NonNull TextView tvHelp, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull FrameLayout webViewFragment) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.recycler = recycler;
    this.tvCenter = tvCenter;
    this.tvHelp = tvHelp;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.webViewFragment = webViewFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnifferProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnifferProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachment is done by the addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sniffer_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnifferProBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The checks follow declaration order, llBtn first and webViewFragment last, so if both tvLeft
    // and tvRight are missing the message names tvLeft.
    missingId: {
      missingId = "llBtn";
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvCenter";
      TextView tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      missingId = "tvHelp";
      TextView tvHelp = rootView.findViewById(R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "webViewFragment";
      FrameLayout webViewFragment = rootView.findViewById(R.id.web_view_fragment);
      if (webViewFragment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child check, so a wrong root
      // type shows up as ClassCastException rather than a missing-view message.
      return new ActivitySnifferProBinding((RelativeLayout) rootView, llBtn, recycler, tvCenter,
          tvHelp, tvLeft, tvRight, webViewFragment);
    }
    // The message joins the prefix and the field name, for example "Missing required view with ID:
    // webViewFragment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
