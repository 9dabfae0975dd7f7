/*
 * Listener for page events of an X5 WebView, using X5 SDK types; BridgeWebViewCallBack is the same
 * contract for android.webkit.
 */
package com.cylavex.xwebview.bridge.tencent;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * X5WebView 的页面回调，由 registerdWebViewCallBack 注册
 */
public interface BridgeX5WebViewCallBack {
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
     * The error arrives as text, not as an error code.
     */
    void onReceivedError(WebView view, String error);

    /**
     * newProgress follows the WebChromeClient range of 0 to 100.
     */
    void onProgressChanged(WebView view, int newProgress);

    void onReceivedIcon(WebView view, Bitmap icon);

    void onReceivedTitle(WebView view, String title);

    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

    /**
     * Pairs with onShowCustomView and ends the custom view it showed.
     */
    void onHideCustomView();
}
