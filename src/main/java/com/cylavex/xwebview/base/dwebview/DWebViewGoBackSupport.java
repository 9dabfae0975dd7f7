/*
 * Replaces the page's window.history.go with a navigation that the native side catches, so the
 * WebView's own history does the moving. After each page load, onPageFinished injects the script.
 * Then shouldOverrideUrlLoading spots the sentinel URL, reads the step count and moves the view's
 * history or runs the fallback runnable. The owning client must route both callbacks here, either
 * itself or through the three-argument constructor.
 */
package com.cylavex.xwebview.base.dwebview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 拦截js的history.go调用，改由webview自行回退或前进
 */
public class DWebViewGoBackSupport {
    /**
     * The step count follows the '#', and shouldOverrideUrlLoading splits on '#' to read it.
     */
    public static final String CONSTANTS_GO_BACK = "/CONSTANTS_GO_BACK#";
    @NonNull
    public DWebView webview;
    @Nullable
    public Runnable whenCannotGoBackRunnable;

    @SuppressLint("SetJavaScriptEnabled")
    public DWebViewGoBackSupport(@NonNull DWebView webview, @Nullable Runnable r) {
        this.webview = webview;
        this.whenCannotGoBackRunnable = r;
        this.webview.getSettings().setJavaScriptEnabled(true);
    }

    public DWebViewGoBackSupport(@NonNull DWebView webview, @Nullable Runnable r, boolean setWebviewClient) {
        this(webview, r);
        if (setWebviewClient) {
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    DWebViewGoBackSupport.this.onPageFinished(url);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (DWebViewGoBackSupport.this.shouldOverrideUrlLoading(url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
    }

    public void onPageFinished(String url) {
        // The script must run after each page finishes, because a new page brings a fresh
        // window.history. For example, history.go(-2) then navigates to "/CONSTANTS_GO_BACK#-2".
        webview.loadUrl("javascript:(function(){" +
                "window.history.go = function(index){" +
                "window.location.href='" + CONSTANTS_GO_BACK + "'+index;" +
                "}" +
                "})()");
    }

    public boolean shouldOverrideUrlLoading(String url) {
        // Any URL containing the sentinel is consumed and true is returned even if no move
        // happens; other URLs return false so normal handling goes on.
        if (TextUtils.isEmpty(url) || !url.contains(CONSTANTS_GO_BACK)) {
            return false;
        }


        int indexOfBackOrForward = -1;
        try {
            // If the index cannot be parsed, the default of -1 (one step back) is used;
            // history.go() with no argument yields "#undefined" and so goes back one page.
            String indexStr = url.split("#")[1];
            indexOfBackOrForward = Integer.parseInt(indexStr);
        } catch (Exception e) {
            e.printStackTrace();//取出错回退到上一个位置，也就是-1
        }

        boolean canGoBackOrForward = webview.canGoBackOrForward(indexOfBackOrForward);
        if (canGoBackOrForward) {
            webview.goBackOrForward(indexOfBackOrForward);
        } else {//如果不能回退，那么执行另一个方法，可根据自己需求设置
            if (whenCannotGoBackRunnable != null) {
                whenCannotGoBackRunnable.run();
            }
        }
        return true;
    }
}
