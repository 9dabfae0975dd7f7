/*
 * Configures the embedded AndServer to serve the app's external cache directory, where
 * TemplateFileWriter puts filled templates, and limits multipart uploads.
 */
package app.web.server;

import android.content.Context;

import app.util.StorageUtils;

import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

import com.movie.heaven.app.MyApp;

import java.io.File;

public class UploadCacheConfig implements WebConfig {

    @Override
    public void onConfig(Context context, WebConfig.Delegate configBuilder) {
        //设置本地缓存

        configBuilder.addWebsite(
                new StorageWebsite(StorageUtils.getExternalCachePath(MyApp.getContext())));

        File cacheDir = new File(context.getCacheDir(), "_server_upload_cache_");
        // Allows at most 20,971,520 bytes of files per request and 5,242,880 per file; parts above
        // 10,240 bytes go to _server_upload_cache_ in the internal cache.
        Multipart diskCache = Multipart.newBuilder()
                .allFileMaxSize(20 * 1024 * 1024L)       // 单位 字节
                .fileMaxSize(5 * 1024 * 1024L)
                .maxInMemorySize(10 * 1024)
                .uploadTempDir(cacheDir)
                .build();
        configBuilder.setMultipart(diskCache);
    }
}
