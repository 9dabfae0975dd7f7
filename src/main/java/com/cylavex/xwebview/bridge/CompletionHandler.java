package com.cylavex.xwebview.bridge;

/**
 * 回传给js的结果。
 * An asynchronous @JavascriptInterface method {@code m(Object args, CompletionHandler<T> handler)}
 * gets one of these for each call from the page; whatever it completes goes back to the page's
 * callback for that call. It may be completed from any thread.
 */
public interface CompletionHandler<T> {
    /**
     * 回传结果，并结束本次调用（js回调随后被删除）
     */
    void complete(T retValue);

    /**
     * 结束本次调用，回传null
     */
    void complete();

    /**
     * 回传中间结果，本次调用仍未结束，可以多次调用
     */
    void setProgressData(T value);
}
