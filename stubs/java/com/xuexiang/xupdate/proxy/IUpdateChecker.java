// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateChecker (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateChecker (library not served): asks for
 * the version and judges the answer.
 */
public interface IUpdateChecker {

    void onBeforeCheck();

    void checkVersion(boolean isGet, @NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateProxy updateProxy);

    void onAfterCheck();

    void processCheckResult(@NonNull String result, @NonNull IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);
}
