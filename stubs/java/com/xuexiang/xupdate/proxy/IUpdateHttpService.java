// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService (library not served), as the
 * app's fork has it: the version request and the APK download, the download also given the
 * UpdateEntity.
 */
public interface IUpdateHttpService {

    void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName,
                  @NonNull UpdateEntity updateEntity, @NonNull DownloadCallback callback);

    void cancelDownload(@NonNull String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /** progress 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
