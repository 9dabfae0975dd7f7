/*
 * Binds the setting_content_switch_item layout, exposing a Switch and two text views under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which looks up mSwitch,
 * summary and title in that order. It constructs the binding only after all three are found, so
 * the binding never holds a null child view.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class SettingContentSwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public SettingContentSwitchItemBinding(@NonNull LinearLayout rootView, @NonNull Switch mSwitch,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.mSwitch = mSwitch;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_content_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingContentSwitchItemBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first missing view.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below with missingId
    // already set. For example, if the switch and summary exist but title does not, the third
    // assignment makes the message end in title.
    missingId: {
      missingId = "mSwitch";
      Switch mSwitch = rootView.findViewById(R.id.mSwitch);
      if (mSwitch == null) {
        break missingId;
      }

      missingId = "summary";
      TextView summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; otherwise it throws ClassCastException.
      return new SettingContentSwitchItemBinding((LinearLayout) rootView, mSwitch, summary, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
