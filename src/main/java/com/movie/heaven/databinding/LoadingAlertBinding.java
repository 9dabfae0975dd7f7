/*
 * Binds the loading_alert layout, a RelativeLayout holding a progress bar and a text view, into a
 * holder of final references. inflate creates the tree and delegates to bind, which resolves
 * progressBar1 then textView and throws naming the first one not found.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class LoadingAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given; bind is the path that checks they exist.
   */
  public LoadingAlertBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent just shapes the root's layout params; a null parent
    // with attachToParent true throws at the addView below.
    View root = inflater.inflate(R.layout.loading_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.progressBar1;
      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a RelativeLayout root.
      return new LoadingAlertBinding((RelativeLayout) rootView, progressBar1, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
