package com.cylavex.xwebview;

import com.cylavex.xwebview.base.x5webview.X5WebDefaultSettingManager;
import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.cylavex.xwebview.bridge.BridgeDispatcher;
import com.cylavex.xwebview.bridge.tencent.DefaultX5WebLifeCycleImpl;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 在（隐藏的）X5WebView中执行插件js，结果通过js桥回传。
 * initWebView adds the bridge object (whose returnData(Object, CompletionHandler) receives the
 * results) under the default namespace. loadHtml loads a page and, once it has finished, runs
 * every script of the map once: the script is evaluated with eval, and its value (a string, or
 * anything JSON.stringify can write, or what a returned Promise resolves to; null on error) goes
 * to returnData as {"eventTag": map key, "data": value as a string}.
 */
public class JSBrideX5Util_Ready {
    public static final String TAG = "JSBrideX5Util_Ready";

    /**
     * 等待页面加载完成后执行的js，按webView保存
     */
    public static final Map<X5WebView, Map<String, String>> pendingScripts =
            Collections.synchronizedMap(new WeakHashMap<X5WebView, Map<String, String>>());

    /**
     * 设置webView并添加js桥对象，可重复调用（新对象替换旧对象）
     */
    public static void initWebView(final X5WebView webView, Object jsBridge) {
        if (webView == null) {
            return;
        }
        X5WebDefaultSettingManager.settings(webView, webView.getXWebSetting());
        webView.addJavascriptObject(jsBridge, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SnifferLogUtil.e(TAG, "onPageFinished: " + url);
                runScripts(webView);
            }
        });
    }

    /**
     * 加载网页并在加载完成后执行js
     *
     * @param jsEx 事件tag → js
     * @param html html文本；为http(s)链接时按网址加载
     */
    public static void loadHtml(X5WebView webView, Map<String, String> jsEx, String html) {
        if (webView == null) {
            return;
        }
        pendingScripts.put(webView, jsEx == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(jsEx));
        if (ShouldOverrideUrlUtil.isHttp(html)) {
            webView.loadUrl(html.trim());
        } else {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * 停止并销毁webView，未执行的js不再执行
     */
    public static void stopWebView(X5WebView webView) {
        if (webView == null) {
            return;
        }
        pendingScripts.remove(webView);
        new DefaultX5WebLifeCycleImpl(webView).onDestroy();
    }

    /**
     * Runs the scripts loadHtml left for this view, once.
     */
    public static void runScripts(X5WebView webView) {
        Map<String, String> scripts = pendingScripts.remove(webView);
        if (scripts == null) {
            return;
        }
        for (Map.Entry<String, String> entry : scripts.entrySet()) {
            String js = buildScript(entry.getKey(), entry.getValue());
            SnifferLogUtil.e(TAG, "runScripts: " + entry.getKey());
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * The script that evaluates js and hands {eventTag, data} to returnData.
     */
    public static String buildScript(String eventTag, String js) {
        return "(function(){"
                + "function send(d){"
                + "if(d===undefined){d=null;}"
                + "if(d!==null&&typeof d!=='string'){d=JSON.stringify(d);}"
                + "window." + BridgeDispatcher.BRIDGE_NAME + ".call('returnData',JSON.stringify({data:{eventTag:"
                + JSONObject.quote(eventTag) + ",data:d}}));"
                + "}"
                + "var r=null;"
                + "try{r=eval(" + JSONObject.quote(js == null ? "" : js) + ");}catch(e){r=null;}"
                + "if(r&&typeof r.then==='function'){r.then(send,function(){send(null);});}else{send(r);}"
                + "})();";
    }
}
