/*
 * Binds the setting_category_item layout: a LinearLayout root and one title text view, both held
 * in final fields. Either inflate overload creates the tree and passes its root to bind, which
 * looks up the title by ID and refuses to build a binding if it is absent.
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

public final class SettingCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public SettingCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout root here, not the parent, because attachment is false. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.setting_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCategoryItemBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new SettingCategoryItemBinding((LinearLayout) rootView, title);
    }
    // For a root without a view of ID title, the message reads "Missing required view with ID:
    // title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
