/*
 * Wraps the dialog_and_service layout so callers get its root RelativeLayout and seven child views
 * as typed final fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves every child by resource ID and only then calls the constructor. A binding built this
 * way therefore holds non-null views from one inflated tree. Callers either inflate a fresh tree
 * or call bind on a view they already inflated from the same layout.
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

public final class DialogAndServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout no1;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView url;

  /**
   * Stores the views as given; bind is the path that supplies them after checking each for null.
   */
  public DialogAndServiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout no1, @NonNull RelativeLayout rlUrl, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvText, @NonNull TextView url) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.no1 = no1;
    this.rlUrl = rlUrl;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAndServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree is detached and takes no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAndServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching is left to the next step. When attachToParent is true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_and_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAndServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The labeled block gives every failed lookup one exit. Each step sets missingId before
    // searching, so a break lands on the throw carrying the name of the view that was not found.
    // For example, if tv_right is absent, the first four lookups succeed, missingId is "tvRight",
    // and the message reads "Missing required view with ID: tvRight".
    missingId: {
      id = R.id.ll_btn;
      missingId = "llBtn";
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.no_1;
      missingId = "no1";
      LinearLayout no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }

      id = R.id.rl_url;
      missingId = "rlUrl";
      RelativeLayout rlUrl = rootView.findViewById(id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.url;
      missingId = "url";
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root itself to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new DialogAndServiceBinding((RelativeLayout) rootView, llBtn, no1, rlUrl, tvLeft,
          tvRight, tvText, url);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
