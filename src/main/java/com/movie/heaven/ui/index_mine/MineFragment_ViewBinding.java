/*
 * Connects MineFragment's views and click handlers to an inflated layout for ButterKnife. The
 * constructor finds each required view by id, assigns the fragment's fields, and routes four
 * clickable views to onViewClicked through debouncing listeners. It keeps those clickable views in
 * its own fields so unbind can detach their listeners; unbind then clears the fragment's fields
 * and its own, and a second call throws.
 */
package com.movie.heaven.ui.index_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  public MineFragment target;

  public View viewMineGoAd;

  public View viewRlUserInfo;

  public View viewEtSearchKeyword;

  public View viewTopbarShare;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message.
    target.ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.mineRecycler = Utils.findRequiredViewAsType(source, R.id.mine_recycler, "field 'mineRecycler'", RecyclerView.class);
    target.mineUserName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mineUserName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // mine_go_ad is both a bound field and a click target, so the same view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.mine_go_ad, "field 'mineGoAd' and method 'onViewClicked'");
    target.mineGoAd = Utils.castView(view, R.id.mine_go_ad, "field 'mineGoAd'", TextView.class);
    viewMineGoAd = view;
    // The debouncing listener filters quick repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_keyword, "method 'onViewClicked'");
    viewEtSearchKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_share, "method 'onViewClicked'");
    viewTopbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.mineRecycler = null;
    target.mineUserName = null;
    target.tvLevel = null;
    target.ivVip = null;
    target.tvTip = null;
    target.mineGoAd = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the fragment.
    viewMineGoAd.setOnClickListener(null);
    viewMineGoAd = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewEtSearchKeyword.setOnClickListener(null);
    viewEtSearchKeyword = null;
    viewTopbarShare.setOnClickListener(null);
    viewTopbarShare = null;
  }
}
