// Stand-in for XUpdate's com.xuexiang.xupdate.service.OnFileDownloadListener (XUpdate is served by no registry).
package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.service.OnFileDownloadListener (library not served):
 * the APK download as the prompt sees it; onCompleted returns whether to install now.
 */
public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
