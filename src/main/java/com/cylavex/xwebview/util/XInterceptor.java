/*
 * Two OkHttp interceptors for caching: CommonNoNetCache makes requests read only the cache while
 * offline, and CommonNetCache rewrites each network response so the cache keeps it. Both have an
 * effect only when the OkHttp client has a Cache.
 */
package com.cylavex.xwebview.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cylavex.xwebview.sniffer.SnifferAidlUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp缓存拦截器
 */
public class XInterceptor {

    /**
     * 离线缓存：没有网络时只读缓存，接受过期不超过 maxStaleMinutes 分钟的缓存
     * (40320 minutes = 28 days). Added with addInterceptor.
     */
    public static class CommonNoNetCache implements Interceptor {
        public int maxStaleMinutes;

        public CommonNoNetCache(int maxStaleMinutes) {
            this.maxStaleMinutes = maxStaleMinutes;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Connectivity is checked on every request, so requests go to the network again as
            // soon as a connection returns.
            if (!isNetworkConnected(SnifferAidlUtil.getContext())) {
                // With onlyIfCached, a cache miss gets OkHttp's 504 response instead of a network
                // attempt.
                request = request.newBuilder()
                        .cacheControl(new CacheControl.Builder()
                                .onlyIfCached()
                                .maxStale(maxStaleMinutes, TimeUnit.MINUTES)
                                .build())
                        .build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * 在线缓存：网络响应改为可缓存 maxAgeSeconds 秒. Added with addNetworkInterceptor.
     */
    public static class CommonNetCache implements Interceptor {
        public int maxAgeSeconds;

        public CommonNetCache(int maxAgeSeconds) {
            this.maxAgeSeconds = maxAgeSeconds;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAgeSeconds)
                    .build();
        }
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, so the request then reads only the
        // cache.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
