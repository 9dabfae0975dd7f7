/*
 * Emulates the page's window.history.go with native navigation: after each page load,
 * onPageFinished injects a script that turns history.go(n) into navigation to a marker URL ending
 * in "/CONSTANTS_GO_BACK#n". shouldOverrideUrlLoading recognises that URL, reads n and calls
 * goBackOrForward, or runs the fallback runnable when that step is not possible. Both methods must
 * be called from the view's client, either by the caller or by the client the three-argument
 * constructor installs. JavaScript is enabled at construction because the injection depends on it.
 */
package com.cylavex.xwebview.base.x5webview;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewGoBackSupport {
    public static final String CONSTANTS_GO_BACK = "/CONSTANTS_GO_BACK#";

    @NonNull
    public X5WebView webview;

    @Nullable
    public Runnable whenCannotGoBackRunnable;

    /**
     * @param whenCannotGoBackRunnable 当没有上一个页面，而js调用了history.go时回调方法
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebViewGoBackSupport(@NonNull X5WebView webview, @Nullable Runnable whenCannotGoBackRunnable) {
        this.webview = webview;
        this.whenCannotGoBackRunnable = whenCannotGoBackRunnable;

        // The injected script in onPageFinished runs only with JavaScript enabled.
        webview.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * 页面加载完成后注入脚本，将window.history.go改为跳转到带CONSTANTS_GO_BACK标记的地址
     */
    public void onPageFinished(String url) {
        // The override lives only in the current page's window, so it must be injected again after
        // every page load.
        webview.loadUrl("javascript:(function(){" +
                "window.history.go = " +
                "function(index){" +
                "window.location.href='" + CONSTANTS_GO_BACK + "'+index;" +
                "}" +
                "})()");
    }

    /**
     * 进行history.go页面跳转
     */
    public boolean shouldOverrideUrlLoading(String url) {
        if (TextUtils.isEmpty(url) || !url.contains(CONSTANTS_GO_BACK))
            return false;

        int index = -1;
        try {
            // Example: ".../CONSTANTS_GO_BACK#-2" gives "-2", so the view goes back two steps;
            // history.go() sends "#undefined", parsing fails and index stays -1, one step back.
            index = Integer.parseInt(url.split("#")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webview.canGoBackOrForward(index)) {
            webview.goBackOrForward(index);
        } else {
            if (whenCannotGoBackRunnable != null) {
                whenCannotGoBackRunnable.run();
            }
        }

        // Returns true for every marker URL, so the marker address itself is never loaded.
        return true;
    }

    /**
     * @param setWebViewClient 如果为true,那么将自动注册webviewClient,从而进行history.go处理 {@link X5WebView#setWebViewClient(WebViewClient)},
     *                         如果为false,将需要手动调用{@link #onPageFinished(String)}+{@link #shouldOverrideUrlLoading(String)}
     */
    public X5WebViewGoBackSupport(@NonNull X5WebView webview, @Nullable Runnable whenCannotGoBackRunnable, boolean setWebViewClient) {
        this(webview, whenCannotGoBackRunnable);

        if (setWebViewClient) {
            // setWebViewClient replaces the client the view held before, and a later applySetting
            // on the view replaces this one in turn.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    X5WebViewGoBackSupport.this.onPageFinished(url);
                    super.onPageFinished(webView, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    if (X5WebViewGoBackSupport.this.shouldOverrideUrlLoading(s)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            });
        }
    }
}
