/*
 * Connects RewardActivity's views to its fields and its click handler by id. The one-argument
 * constructor uses the activity's window decor view as the search root. tv_money, btn and
 * tv_fankui each get a DebouncingOnClickListener that forwards to onViewClicked. tv_fankui has no
 * field and is kept only as feedbackView. These three clickable views are held here so unbind can
 * detach their listeners after nulling the activity's fields, and a second unbind throws
 * IllegalStateException.
 */
package com.movie.heaven.ui.other.reward;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class RewardActivity_ViewBinding implements Unbinder {
    public RewardActivity target;

    /**
     * Each view is held only so unbind can remove its listener, and is nulled afterwards.
     */
    public View moneyView;
    public View btnView;
    public View feedbackView;

    @UiThread
    public RewardActivity_ViewBinding(RewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardActivity_ViewBinding(final RewardActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        View view;
        // findRequiredView throws when the id is absent, and castView then checks the type. The
        // description string names both the field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
        target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        moneyView = view;
        // DebouncingOnClickListener ignores further clicks on any view bound this way until the
        // main thread has handled the first one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_no_1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tv_no_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fankui, "method 'onViewClicked'");
        feedbackView = view;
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
        RewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvText = null;
        target.mRecycler = null;
        target.tvMoney = null;
        target.btn = null;
        target.tv_no_1 = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the released activity.
        moneyView.setOnClickListener(null);
        moneyView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
