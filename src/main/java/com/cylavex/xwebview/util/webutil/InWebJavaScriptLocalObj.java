/*
 * Object whose getSource method page script can call, as javaScripteSource does through
 * window.java_obj; it logs the received HTML.
 */
package com.cylavex.xwebview.util.webutil;

import android.webkit.JavascriptInterface;

import com.cylavex.xwebview.util.SnifferLogUtil;

/**
 * 功能描述:  用于与WebView互调的Object
 */
public class InWebJavaScriptLocalObj {
    public static final String TAG = "InWebJavaScriptLocalObj";

    @JavascriptInterface
    public void getSource(String html) {
        SnifferLogUtil.e(TAG, "html=" + html);
    }
}
