/*
 * Binds a platform WebView to its host's lifecycle: onResume and onPause switch the view together
 * with the process-wide JavaScript timers, and onDestroy detaches and destroys the view. Because
 * pauseTimers stops timers for every WebView in the process, a pause without a matching resume
 * leaves all of them frozen. Teardown runs through clearWebView, which does nothing when called
 * off the main thread.
 */
package com.cylavex.xwebview.bridge.webview;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cylavex.xwebview.bridge.WebLifeCycle;

/**
 * 跟生命周期保持一致, 只用简单的清除
 *
 */
public class DefaultWebLifeCycleImpl implements WebLifeCycle {
    public WebView mWebView;

    public DefaultWebLifeCycleImpl(WebView webView) {
        this.mWebView = webView;
    }

    @Override
    public void onResume() {
        if (mWebView != null) {
            //恢复所有webview的解析及定时器
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            //暂停所有webview的解析及定时器, 需要在onResume中恢复
            mWebView.pauseTimers();
            mWebView.onPause();
        }
    }

    /**
     * 清理并销毁WebView
     */
    private void clearWebView(WebView webView) {
        // Returns without destroying anything for a null view or a non-main thread, so calling
        // onDestroy from a worker thread leaves the view alive.
        if (webView == null) return;

        // 必须在主线程中执行
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // 终止 内部浏览器内核任务
        webView.stopLoading();

        // Pending callbacks posted to the view's handler are dropped so none runs after destroy.
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        // 移除所有 子视图
        webView.removeAllViews();
        //将WebView 从父视图中移除
        ViewGroup parent = (ViewGroup) webView.getParent();
        // Removing the view from its parent first means destroy is never called on a view that is
        // still attached.
        if (parent != null) {
            parent.removeView(webView);
        }

        // 防止内存泄漏
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        // destroy comes after every reference is cleared; the mWebView field still points at the
        // destroyed view, so further calls on it are not meaningful.
        webView.destroy();
    }

    /**
     * 在onDestroy()中清理并销毁WebView
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // 清理并销毁WebView
            clearWebView(mWebView);
        }
    }
}
