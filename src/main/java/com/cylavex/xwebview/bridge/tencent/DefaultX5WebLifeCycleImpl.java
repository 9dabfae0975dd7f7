/*
 * Keeps an X5 WebView in step with its host's lifecycle: resume and pause switch both the view and
 * its JavaScript timers, and destroy tears the view down completely. pauseTimers and resumeTimers
 * are global to the WebView engine rather than to this one view, so onPause and onResume need to
 * be called as a pair. onDestroy hands the work to clearWebView, which only acts on the main
 * thread.
 */
package com.cylavex.xwebview.bridge.tencent;

import android.os.Looper;
import android.view.ViewGroup;

import com.cylavex.xwebview.bridge.WebLifeCycle;
import com.tencent.smtt.sdk.WebView;

/**
 * 跟生命周期保持一致, 只用简单的清除
 *
 */
public class DefaultX5WebLifeCycleImpl implements WebLifeCycle {
    public WebView mWebView;

    public DefaultX5WebLifeCycleImpl(WebView webView) {
        this.mWebView = webView;
    }

    @Override
    public void onResume() {
        if (mWebView != null) {
            // Timers are resumed before the view, reversing the order used in onPause.
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.pauseTimers();
            mWebView.onPause();
        }
    }

    /**
     * 清理并销毁WebView
     */
    private void clearWebView(WebView webView) {
        // A null view, or a call from any other thread, returns silently and leaves the view
        // undestroyed; onDestroy must therefore run on the main thread.
        if (webView == null) return;

        // 必须在主线程中执行
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // 终止 内部浏览器内核任务
        webView.stopLoading();

        // Drops runnables still queued on the view's handler, so none runs against a destroyed
        // view.
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        // 移除所有 子视图
        webView.removeAllViews();
        //将WebView 从父视图中移除
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }

        // 防止内存泄漏
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        // destroy runs last, after detaching and clearing the clients, but mWebView still refers
        // to the destroyed view afterwards.
        webView.destroy();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // 清理并销毁WebView
            clearWebView(mWebView);
        }
    }
}
