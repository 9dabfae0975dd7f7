/*
 * Connects the fragment's bound fields and click method to views in its inflated layout. The
 * constructor looks up each required view, which fails with the given description when the view is
 * missing, stores it on the fragment, and sends taps on the search box and share button to
 * onViewClicked through debouncing listeners. unbind undoes this, and it can run only once.
 */
package com.movie.heaven.ui.index_banner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class IndexBannerFragment_ViewBinding implements Unbinder {
    public IndexBannerFragment target;
    public View searchKeywordView;
    public View shareView;

    @UiThread
    public IndexBannerFragment_ViewBinding(final IndexBannerFragment target, View source) {
        this.target = target;

        View view;
        // The quoted strings only name the field or method in the failure message when a view is
        // not found.
        target.ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_search_keyword, "method 'onViewClicked'");
        // Kept so unbind can remove the listener from this view later.
        searchKeywordView = view;
        // The debouncing listener turns a fast double tap into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.topbar_share, "method 'onViewClicked'");
        shareView = view;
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
        IndexBannerFragment target = this.target;
        // target is cleared at the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSearch = null;
        target.mSwipe = null;
        target.mRecycler = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listeners that capture target.
        searchKeywordView.setOnClickListener(null);
        searchKeywordView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
