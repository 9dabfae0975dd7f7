/*
 * Binds six views of the detail player layout to DetailPlayerActivity fields when constructed and
 * clears them again in unbind. The binding holds the activity in target until unbind runs, and a
 * second call to unbind throws instead of clearing again.
 */
package com.movie.heaven.ui.detail_player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.widget.video.MyVideoStandard;
import com.cylavex.xwebview.base.x5webview.X5WebView;

public class DetailPlayerActivity_ViewBinding implements Unbinder {
  public DetailPlayerActivity target;

  @UiThread
  public DetailPlayerActivity_ViewBinding(DetailPlayerActivity target) {
    // With no explicit root given, lookups run against the window's decor view, which holds the
    // whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPlayerActivity_ViewBinding(DetailPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view is not of the given
    // class, so the layout and these fields must stay in step.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.playerview, "field 'detailPlayer'", MyVideoStandard.class);
    target.webTopLayout = Utils.findRequiredViewAsType(source, R.id.web_top_layout, "field 'webTopLayout'", NestedScrollView.class);
    target.webTopLayoutVideo = Utils.findRequiredViewAsType(source, R.id.web_top_layout_video, "field 'webTopLayoutVideo'", RelativeLayout.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", FrameLayout.class);
    target.iv_ad_close = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'iv_ad_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.detailPlayer = null;
    target.webTopLayout = null;
    target.webTopLayoutVideo = null;
    target.rlAd = null;
    target.iv_ad_close = null;
  }
}
