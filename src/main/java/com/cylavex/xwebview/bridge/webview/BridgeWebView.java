package com.cylavex.xwebview.bridge.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.cylavex.xwebview.bridge.BridgeDispatcher;

/**
 * android.webkit.WebView，页面js可调用通过 addJavascriptObject 添加的对象。
 * See BridgeDispatcher for the call protocol.
 */
public class BridgeWebView extends WebView {

    public BridgeDispatcher bridgeDispatcher;

    public BridgeWebView(Context context) {
        super(context);
        initBridge();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initBridge() {
        getSettings().setJavaScriptEnabled(true);
        bridgeDispatcher = new BridgeDispatcher(new BridgeDispatcher.ScriptRunner() {
            @Override
            public void evaluate(String script) {
                evaluateJavascript(script, null);
            }
        });
        addJavascriptInterface(bridgeDispatcher, BridgeDispatcher.BRIDGE_NAME);
    }

    /**
     * 添加供js调用的对象
     *
     * @param object    its @JavascriptInterface methods {@code m(Object, CompletionHandler)} are callable
     * @param namespace js calls "namespace.m"; null or "" is the default namespace
     */
    public void addJavascriptObject(Object object, String namespace) {
        bridgeDispatcher.addJavascriptObject(object, namespace);
    }
}
