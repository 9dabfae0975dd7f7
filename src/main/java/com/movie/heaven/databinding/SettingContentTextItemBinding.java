/*
 * Binds the setting_content_text_item layout: a LinearLayout root with summary and title text
 * views. Both inflate overloads route through bind, which resolves summary before title and throws
 * NullPointerException for the first one it cannot find, so a returned binding always has both
 * views.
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

public final class SettingContentTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public SettingContentTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingContentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingContentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_content_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingContentTextItemBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    missingId: {
      missingId = "summary";
      TextView summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        // Breaking out skips the constructor; missingId still holds title, set just before this
        // lookup.
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SettingContentTextItemBinding((LinearLayout) rootView, summary, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
