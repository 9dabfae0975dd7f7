package app.web.server;

import android.content.Context;

import app.util.StorageUtils;

import com.movie.heaven.app.MyApp;

import java.io.File;

/**
 * Points the server at the external cache path and builds a disk cache inside the app's internal
 * cache directory.
 */
public class UploadCacheConfig implements f.s.a.k.h.c_2 {

    @Override
    public void a(Context context, f.s.a.k.h.c_2.a_2 configBuilder) {
        //设置本地缓存

        configBuilder.a(
                new f.s.a.k.l.d_2(StorageUtils.getExternalCachePath(MyApp.getContext())));

        File cacheDir = new File(context.getCacheDir(), "_server_upload_cache_");
        // Sizes are in bytes: 20 MiB (20,971,520), 5 MiB (5,242,880) and 10 KiB (10,240).
        f.s.a.k.h.b_2 diskCache = f.s.a.k.h.b_2.e()
                .a(20 * 1024 * 1024L)       // 单位 字节
                .b(5 * 1024 * 1024L)
                .a(10 * 1024)
                .a(cacheDir)
                .a();
        configBuilder.a(diskCache);
    }
}
