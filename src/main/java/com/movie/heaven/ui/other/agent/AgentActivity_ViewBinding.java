/*
 * Binds the agent screen's nine view fields into AgentActivity and routes clicks on tv_agent,
 * rl_code and rl_url to its onViewClicked. rl_code and rl_url have no field in the activity. The
 * binder keeps those two views, and tv_agent's, in its own fields only so that unbind can detach
 * their listeners. Every lookup is required, so any view missing from the inflated layout, or of
 * another type, throws during construction.
 */
package com.movie.heaven.ui.other.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class AgentActivity_ViewBinding implements Unbinder {
  public AgentActivity target;

  public View viewTvAgent;

  public View viewRlCode;

  public View viewRlUrl;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    // This uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.mineUserName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mineUserName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    View view;
    // tv_agent is both a field and a click target, so it is found once as a View, cast for the
    // field and kept here for the listener.
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onViewClicked'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    viewTvAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAgent = Utils.findRequiredViewAsType(source, R.id.rl_agent, "field 'rlAgent'", LinearLayout.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
    target.tvRuel = Utils.findRequiredViewAsType(source, R.id.tv_ruel, "field 'tvRuel'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Only a listener is attached here; the description string mentions just the method because
    // nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_code, "method 'onViewClicked'");
    viewRlCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_url, "method 'onViewClicked'");
    viewRlUrl = view;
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
    AgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the views makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.toolbar = null;
    target.ivVip = null;
    target.mineUserName = null;
    target.tvLevel = null;
    target.tvAgent = null;
    target.rlAgent = null;
    target.url = null;
    target.tvRuel = null;
    target.tvCode = null;

    viewTvAgent.setOnClickListener(null);
    viewTvAgent = null;
    viewRlCode.setOnClickListener(null);
    viewRlCode = null;
    viewRlUrl.setOnClickListener(null);
    viewRlUrl = null;
  }
}
