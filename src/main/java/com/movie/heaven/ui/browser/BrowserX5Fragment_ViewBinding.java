/*
 * Binds the browser fragment's layout to its fields and sends clicks from eleven views to the
 * single target.onViewClicked handler. The handler receives the clicked view, so it can tell the
 * views apart by id. The constructor must run on the UI thread against the inflated root view. It
 * writes seven view references into the fragment and keeps its own reference to each clickable
 * view so that unbind() can detach the listeners. unbind() nulls everything and works once per
 * binding: it clears target first and throws on any later call.
 */
package com.movie.heaven.ui.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.movie.heaven.R;

public class BrowserX5Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats a null value here as the sign that the
   * bindings are already cleared.
   */
  public BrowserX5Fragment target;

  /**
   * Each of the View fields below holds a clickable view only so unbind() can remove its listener.
   * Three of them (title, VIP button, UA fab) also point to views stored in the fragment's own
   * typed fields.
   */
  public View headTitleView;

  public View bottomVipButtonView;

  public View fabUaView;

  public View bottomGoBackButtonView;

  public View headRefreshView;

  public View bottomHomeButtonView;

  public View topSnifferView;

  public View fabWebHistoryView;

  public View fabHideView;

  public View fabGotoSystemView;

  public View fabGotoCopyView;

  @UiThread
  public BrowserX5Fragment_ViewBinding(final BrowserX5Fragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, and the quoted string names
    // the field in that error message.
    target.headHintArea = Utils.findRequiredView(source, R.id.headArea, "field 'headHintArea'");
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", ImageView.class);
    View view;
    // The title is looked up once as a plain View, and castView then checks that it is a TextView.
    // The untyped reference is kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.headTitle, "field 'headTitle' and method 'onViewClicked'");
    target.headTitle = Utils.castView(view, R.id.headTitle, "field 'headTitle'", TextView.class);
    headTitleView = view;
    // Every listener forwards the clicked view v rather than a fixed id, so onViewClicked must
    // branch on v.getId() to know which of the eleven views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageBottomArea = Utils.findRequiredView(source, R.id.bottomArea, "field 'pageBottomArea'");
    view = Utils.findRequiredView(source, R.id.bottomVIPButton, "field 'bottomVIPButton' and method 'onViewClicked'");
    // bottomVIPButton is stored without a cast, so the fragment only sees it as a View.
    target.bottomVIPButton = view;
    bottomVipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menuFab'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.fab_switch_ua, "field 'fabUA' and method 'onViewClicked'");
    target.fabUA = Utils.castView(view, R.id.fab_switch_ua, "field 'fabUA'", FloatingActionButton.class);
    fabUaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound only for their click listener and the fragment has no field
    // for them. These binding fields are therefore the only references unbind() can use to detach
    // them.
    view = Utils.findRequiredView(source, R.id.bottomGoBackButton, "method 'onViewClicked'");
    bottomGoBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headRefresh, "method 'onViewClicked'");
    headRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomHomeButton, "method 'onViewClicked'");
    bottomHomeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_sniffer, "method 'onViewClicked'");
    topSnifferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_web_history, "method 'onViewClicked'");
    fabWebHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_hide, "method 'onViewClicked'");
    fabHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_goto_system, "method 'onViewClicked'");
    fabGotoSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_goto_copy, "method 'onViewClicked'");
    fabGotoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second unbind() throws
    // instead of touching the fragment again.
    BrowserX5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields the constructor wrote are cleared; views bound only for clicks never
    // reached the fragment.
    target.headHintArea = null;
    target.headIcon = null;
    target.headTitle = null;
    target.pageBottomArea = null;
    target.bottomVIPButton = null;
    target.menuFab = null;
    target.fabUA = null;

    // Each anonymous listener captures the fragment as target, so removing it stops a later click
    // from reaching an unbound fragment.
    headTitleView.setOnClickListener(null);
    headTitleView = null;
    bottomVipButtonView.setOnClickListener(null);
    bottomVipButtonView = null;
    fabUaView.setOnClickListener(null);
    fabUaView = null;
    bottomGoBackButtonView.setOnClickListener(null);
    bottomGoBackButtonView = null;
    headRefreshView.setOnClickListener(null);
    headRefreshView = null;
    bottomHomeButtonView.setOnClickListener(null);
    bottomHomeButtonView = null;
    topSnifferView.setOnClickListener(null);
    topSnifferView = null;
    fabWebHistoryView.setOnClickListener(null);
    fabWebHistoryView = null;
    fabHideView.setOnClickListener(null);
    fabHideView = null;
    fabGotoSystemView.setOnClickListener(null);
    fabGotoSystemView = null;
    fabGotoCopyView.setOnClickListener(null);
    fabGotoCopyView = null;
  }
}
