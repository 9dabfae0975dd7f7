// Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
// (BRVAH 2.x is served by no registry).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more row used when none is set, built in code: a spinner with "正在加载中...", a
 * "加载失败，请点我重试" text and a "没有更多数据" text.
 */
public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING_VIEW_ID = View.generateViewId();
    private static final int LOAD_FAIL_VIEW_ID = View.generateViewId();
    private static final int LOAD_END_VIEW_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 40)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(LOADING_VIEW_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(progressBar);
        TextView loadingText = text(context, "正在加载中...");
        loadingText.setPadding(dp(context, 4), 0, 0, 0);
        loading.addView(loadingText);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = text(context, "加载失败，请点我重试");
        fail.setId(LOAD_FAIL_VIEW_ID);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = text(context, "没有更多数据");
        end.setId(LOAD_END_VIEW_ID);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public int getLayoutId() {
        // Fixed at 0 in this stub, unlike BRVAH, which returns the id of its bundled load-more
        // layout. Here createView builds the row in code with ids from View.generateViewId, so
        // anything that inflates getLayoutId() directly gets no layout.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_VIEW_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return LOAD_FAIL_VIEW_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return LOAD_END_VIEW_ID;
    }
}
