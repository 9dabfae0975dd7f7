/*
 * Typed view holder for the activity_about layout: inflate builds the view tree, bind looks up the
 * one required child tvHelp and wraps it with the root LinearLayout, and getRoot hands that root
 * back for use as the screen's content.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHelp;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only as the source of layout parameters. The
    // view is added by hand below, so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "tvHelp";
      TextView tvHelp = (TextView) rootView.findViewById(R.id.tvHelp);
      if (tvHelp == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, tvHelp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
