/*
 * Binds the activity_reward layout, whose root is a RelativeLayout, to typed fields for a button,
 * a content LinearLayout, a GlideRecyclerView, five TextViews and a nested toolbar binding.
 * inflate creates the view tree and passes it to bind; bind checks each child in turn and either
 * returns a complete binding or throws NullPointerException naming the first absent field. The bar
 * field differs from the rest: it is not a view but an IncludeToolbarEmptyBinding built from the
 * included layout's root, so its own children are reached through that object.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarEmptyBinding bar;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView no3;

  @NonNull
  public final GlideRecyclerView recycler;

  @NonNull
  public final TextView tvFankui;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvText;

  public ActivityRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarEmptyBinding bar, @NonNull Button btn,
      @NonNull LinearLayout llContent, @NonNull TextView no3,
      @NonNull GlideRecyclerView recycler, @NonNull TextView tvFankui,
      @NonNull TextView tvMoney, @NonNull TextView tvNo1, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bar = bar;
    this.btn = btn;
    this.llContent = llContent;
    this.no3 = no3;
    this.recycler = recycler;
    this.tvFankui = tvFankui;
    this.tvMoney = tvMoney;
    this.tvNo1 = tvNo1;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the addView below does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "bar";
      // The included layout's root is found under its include ID and typed only as View, because
      // the nested binding's bind takes a plain View.
      View bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is created right away, before btn is looked up, so anything it throws
      // surfaces ahead of the later checks here.
      IncludeToolbarEmptyBinding binding_bar = IncludeToolbarEmptyBinding.bind(bar);

      missingId = "btn";
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "no3";
      TextView no3 = rootView.findViewById(R.id.no_3);
      if (no3 == null) {
        break missingId;
      }

      missingId = "recycler";
      GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvFankui";
      TextView tvFankui = rootView.findViewById(R.id.tv_fankui);
      if (tvFankui == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNo1";
      TextView tvNo1 = rootView.findViewById(R.id.tv_no_1);
      if (tvNo1 == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // binding_bar, not the bar view, goes into the constructor, and the root is cast to
      // RelativeLayout, so a root of another type fails with ClassCastException.
      return new ActivityRewardBinding((RelativeLayout) rootView, binding_bar, btn, llContent,
          no3, recycler, tvFankui, tvMoney, tvNo1, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
