package com.cylavex.xwebview.view;

import android.view.View;

/**
 * 把网页加载进度交给进度条：未满100时显示并更新，满100时隐藏
 */
public class IndicatorHandler {
    public WebProgressBar progressBar;

    /**
     * Returns a new handler on every call, so each web view drives only its own bar.
     */
    public static IndicatorHandler getInstance() {
        return new IndicatorHandler();
    }

    public IndicatorHandler inJectProgressView(WebProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    /**
     * @param newProgress 0-100
     */
    public void progress(int newProgress) {
        if (progressBar == null) {
            return;
        }
        if (newProgress < 100) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        } else {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
        }
    }
}
