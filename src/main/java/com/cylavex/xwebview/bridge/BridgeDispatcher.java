package com.cylavex.xwebview.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cylavex.xwebview.util.SnifferLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * js与原生互调的分发器，BridgeWebView 与 BridgeX5WebView 共用。
 * The page calls {@code window._dsbridge.call("namespace.method", argJson)}, where argJson is
 * {@code {"data": args, "_dscbstub": "callbackName"}} ("method" alone is the default namespace "").
 * The call reaches {@code method(Object data, CompletionHandler handler)} of the object added under
 * that namespace, which must carry @JavascriptInterface. What the handler completes is passed to
 * {@code window[callbackName]} on the main thread.
 */
public class BridgeDispatcher {
    public static final String TAG = "BridgeDispatcher";
    /**
     * 注入页面的原生对象名
     */
    public static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Runs a script in the web view that owns this dispatcher. Called on the main thread.
     */
    public interface ScriptRunner {
        void evaluate(String script);
    }

    public final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    public final ScriptRunner scriptRunner;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeDispatcher(ScriptRunner scriptRunner) {
        this.scriptRunner = scriptRunner;
    }

    /**
     * A later object under the same namespace replaces the earlier one. A null namespace is the
     * default namespace "".
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * @param methodName "namespace.method"，无命名空间时为 "method"
     * @param argStr     {"data":参数,"_dscbstub":js回调函数名}
     * @return {"code":0} once the method was called, {"code":-1} when there is no such object or
     * annotated method, or the call failed
     */
    @JavascriptInterface
    public String call(String methodName, String argStr) {
        String namespace = "";
        String name = methodName == null ? "" : methodName.trim();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            namespace = name.substring(0, dot);
            name = name.substring(dot + 1);
        }
        Object target = javascriptObjects.get(namespace);
        if (target == null) {
            SnifferLogUtil.e(TAG, "call: no javascript object for namespace '" + namespace + "'");
            return result(-1);
        }
        Object data = null;
        String callback = null;
        if (!TextUtils.isEmpty(argStr)) {
            try {
                JSONObject args = new JSONObject(argStr);
                data = args.opt("data");
                callback = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                SnifferLogUtil.e(TAG, "call: bad arguments " + argStr);
                return result(-1);
            }
        }
        Method method;
        try {
            method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
        } catch (NoSuchMethodException e) {
            SnifferLogUtil.e(TAG, "call: no method " + methodName);
            return result(-1);
        }
        // Only methods the object explicitly exposes to pages may be called.
        if (!method.isAnnotationPresent(JavascriptInterface.class)) {
            SnifferLogUtil.e(TAG, "call: " + methodName + " lacks @JavascriptInterface");
            return result(-1);
        }
        try {
            method.setAccessible(true);
            method.invoke(target, data, new JsCompletionHandler(callback));
        } catch (Exception e) {
            SnifferLogUtil.e(TAG, "call: " + methodName + " failed: " + e);
            return result(-1);
        }
        return result(0);
    }

    private static String result(int code) {
        return "{\"code\":" + code + "}";
    }

    /**
     * Sends one call's results to its js callback; once complete, the callback is deleted.
     */
    public class JsCompletionHandler implements CompletionHandler<Object> {
        public final String callback;

        public JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean finished) {
            if (TextUtils.isEmpty(callback)) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String key = "window[" + JSONObject.quote(callback) + "]";
            final String script = key + "&&" + key + "(" + ret + ".data);"
                    + (finished ? "delete " + key + ";" : "");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    scriptRunner.evaluate(script);
                }
            });
        }
    }
}
