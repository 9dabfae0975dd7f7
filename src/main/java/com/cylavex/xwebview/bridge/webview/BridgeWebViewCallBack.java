/*
 * Listener for page events of an android.webkit WebView; it mirrors BridgeX5WebViewCallBack with
 * platform types in place of X5 ones.
 */
package com.cylavex.xwebview.bridge.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * DWebView 的页面回调，由 registerdWebViewCallBack 注册
 */
public interface BridgeWebViewCallBack {
    /**
     * @return true 表示已处理，WebView不再加载该url
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * 页面请求的每个http资源，在WebView的后台线程回调
     */
    void onResourcesUrl(String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    /**
     * The error arrives as a String rather than as a code.
     */
    void onReceivedError(WebView view, String error);

    void onProgressChanged(WebView view, int newProgress);

    void onReceivedIcon(WebView view, Bitmap icon);

    void onReceivedTitle(WebView view, String title);

    /**
     * Keep the callback; calling onCustomViewHidden on it tells the WebView the custom view was
     * closed.
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
