/*
 * Gives typed access to the activity_login layout: a LinearLayout root holding a Button, two
 * EditText fields, an ImageView and two TextViews. inflate builds the tree, optionally attaches it
 * to parent, and calls bind. bind finds the six child views by ID in order and builds an instance
 * only if every one is present; otherwise it throws a NullPointerException naming the first absent
 * field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only stores the root and the six child views; it sets no listeners, text or other state.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull ImageView ivLogo,
      @NonNull TextView tvAppName, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each lookup first records its field name, so a break reports the exact view that failed. If
    // et_name is absent, the message is "Missing required view with ID: etName" and the later
    // lookups never run.
    missingId: {
      missingId = "btnLogin";
      Button btnLogin = (Button) rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = (TextView) rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvRegister";
      TextView tvRegister = (TextView) rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      // The argument order must match the constructor. etName and etPassword share the EditText
      // type, and tvAppName and tvRegister share TextView, so swapping either pair here would
      // still compile.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etName, etPassword, ivLogo,
          tvAppName, tvRegister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
