/*
 * Binds the snakerbar_add_layout layout: a RelativeLayout root with a single cancel button.
 * inflate builds the tree and passes it to bind, which finds the button by ID, casts the root and
 * returns the binding. It throws NullPointerException when the button is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class SnakerbarAddLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  public SnakerbarAddLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnakerbarAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnakerbarAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource ID ties this binding to one layout; bind expects that layout's structure, a
    // RelativeLayout root containing cancel_btn.
    View root = inflater.inflate(R.layout.snakerbar_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnakerbarAddLayoutBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout fails this cast with ClassCastException.
      return new SnakerbarAddLayoutBinding((RelativeLayout) rootView, cancelBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
