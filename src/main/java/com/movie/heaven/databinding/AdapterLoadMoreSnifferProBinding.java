/*
 * Wraps the adapter_load_more_sniffer_pro layout, a FrameLayout root with six child IDs, so each
 * child view can be reached without repeated lookups. Inflation always goes through bind. Bind
 * returns a binding only after all six children are found and the root is cast; the first failing
 * lookup aborts with a NullPointerException.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class AdapterLoadMoreSnifferProBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Stores the given references unchanged. No lookup or null check runs here, which is why bind
   * does those checks first.
   */
  public AdapterLoadMoreSnifferProBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadMoreSnifferProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadMoreSnifferProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so only layout params come from it; the addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.adapter_load_more_sniffer_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadMoreSnifferProBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The label marks a plain block, not a loop: break jumps to the throw, while the return inside
    // ends the method on success. For example, if every lookup up to loadingText succeeds but
    // tvPrompt is null, the message ends in "tvPrompt".
    missingId: {
      missingId = "loadMoreLoadEndView";
      FrameLayout loadMoreLoadEndView = (FrameLayout) rootView.findViewById(R.id.load_more_load_end_view);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView";
      FrameLayout loadMoreLoadFailView = (FrameLayout) rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      LinearLayout loadMoreLoadingView = (LinearLayout) rootView.findViewById(R.id.load_more_loading_view);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      missingId = "loadingProgress";
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      missingId = "loadingText";
      TextView loadingText = (TextView) rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = (TextView) rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      return new AdapterLoadMoreSnifferProBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText, tvPrompt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
