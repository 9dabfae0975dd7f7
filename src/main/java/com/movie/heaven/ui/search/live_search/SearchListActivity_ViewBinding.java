/*
 * Connects SearchListActivity's layout to its fields and click handler. The constructor looks up
 * the three annotated views by id and puts them into the activity's fields. It also attaches a
 * debouncing listener to the back, search and switch views, so each forwards its clicks to the
 * activity's onClick. unbind reverses this by clearing the fields and listeners, and it must be
 * called only once.
 */
package com.movie.heaven.ui.search.live_search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.movie.heaven.R;

public class SearchListActivity_ViewBinding implements Unbinder {
    public SearchListActivity target;
    /**
     * The click views are kept here so unbind can detach their listeners.
     */
    public View viewSearchBack;
    public View viewSearchSearch;
    public View viewFabSwitch;

    @UiThread
    public SearchListActivity_ViewBinding(SearchListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing or has the wrong type,
        // rather than later at first use.
        target.menuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menuFab'", FloatingActionMenu.class);

        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'et_keyword'", TextView.class);
        target.ad_banner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'ad_banner'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
        viewSearchBack = view;
        // The debouncing listener drops rapid repeat taps before calling the activity's shared
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_search, "method 'onClick'");
        viewSearchSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_switch, "method 'onClick'");
        viewFabSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchListActivity target = this.target;
        // A second call finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.menuFab = null;
        target.et_keyword = null;
        target.ad_banner = null;
        // Listeners are removed before the references are dropped so the views no longer hold the
        // activity.
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewSearchSearch.setOnClickListener(null);
        viewSearchSearch = null;
        viewFabSwitch.setOnClickListener(null);
        viewFabSwitch = null;
    }
}
