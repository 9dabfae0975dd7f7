/*
 * Exposes typed views of a LinearLayout-rooted layout holding a FrameLayout named fragment and a
 * search ImageView. inflate builds the tree and calls bind. bind finds the FrameLayout first and
 * the ImageView second, and throws a NullPointerException naming whichever is absent first.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class FragmentIndexSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivSearch;

  public FragmentIndexSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_index_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If the fragment lookup fails, the search ImageView is never looked up, and the message names
    // fragment even when both are absent.
    missingId: {
      id = R.id.fragment;
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root view is not a LinearLayout.
      return new FragmentIndexSettingBinding((LinearLayout) rootView, fragment, ivSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
