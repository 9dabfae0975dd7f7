/*
 * Binds the views of the activity_register layout: four EditText fields, a checkbox, a button, two
 * LinearLayout groups, a tip TextView and an ExpandableTextView named tvYhxy. inflate builds the
 * view tree with LayoutInflater and hands its root to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up all ten children before constructing the object, so
 * every public field of a returned binding refers to a view in the same tree and none can be null.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox ckYhxy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserNickName;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final TextView tvTipAddCode;

  @NonNull
  public final ExpandableTextView tvYhxy;

  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox ckYhxy, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etUserNickName, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llYhxy, @NonNull TextView tvTipAddCode,
      @NonNull ExpandableTextView tvYhxy) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ckYhxy = ckYhxy;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUserNickName = etUserNickName;
    this.llCode = llCode;
    this.llYhxy = llYhxy;
    this.tvTipAddCode = tvTipAddCode;
    this.tvYhxy = tvYhxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, if given, only shapes layout parameters, and
    // the explicit addView below adds the root when attachToParent is true, so a null parent with
    // true would fail there.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The lookups run in field declaration order, so when several views are missing only the first
    // in that order is named: with both etCode and llCode absent, the message names etCode.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "ckYhxy";
      CheckBox ckYhxy = rootView.findViewById(R.id.ck_yhxy);
      if (ckYhxy == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etUserNickName";
      EditText etUserNickName = rootView.findViewById(R.id.et_user_nick_name);
      if (etUserNickName == null) {
        break missingId;
      }

      missingId = "llCode";
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      missingId = "llYhxy";
      LinearLayout llYhxy = rootView.findViewById(R.id.ll_yhxy);
      if (llYhxy == null) {
        break missingId;
      }

      missingId = "tvTipAddCode";
      TextView tvTipAddCode = rootView.findViewById(R.id.tv_tip_add_code);
      if (tvTipAddCode == null) {
        break missingId;
      }

      missingId = "tvYhxy";
      // The result is assigned to an ExpandableTextView, so the view with this ID must be that
      // class or a subclass, otherwise the cast implied by the generic findViewById throws
      // ClassCastException.
      ExpandableTextView tvYhxy = rootView.findViewById(R.id.tv_yhxy);
      if (tvYhxy == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to LinearLayout, which the
      // layout's top-level element has to be.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnNext, ckYhxy, etCode,
          etPassword, etPhone, etUserNickName, llCode, llYhxy, tvTipAddCode, tvYhxy);
    }
    // The message reads, for example, "Missing required view with ID: tvYhxy", using the Java
    // field name rather than the resource name tv_yhxy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
