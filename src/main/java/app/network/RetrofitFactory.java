/*
 * Keeps one lazily made factory whose base client sets 20-second timeouts, fills in a default
 * User-Agent and, when the app has a logging interceptor, logs traffic. createDefaultService
 * points at the saved base URL on each call, while createService derives a fresh client per call,
 * optionally from a lazily built caching client, and prepends a header interceptor. Every service
 * goes through build, which adds the trailing slash Retrofit needs.
 */
package app.network;

import com.movie.heaven.app.MyApp;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.DoubanService;
import app.api.HeavenService;
import app.config2.AppConstants;
import app.session.SettingsPrefs;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (RxJava 2 call adapter, Gson converter) over one shared OkHttp
 * client. Requests carry the app's User-Agent unless the caller's headers name another.
 */
public class RetrofitFactory {

    public static final long TIMEOUT_SECONDS = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size cap of the HTTP cache directory.
     */
    public static final long CACHE_SIZE = 10 * 1024 * 1024;

    public static RetrofitFactory instance;

    /**
     * Synchronized so threads racing on the first call still share one instance.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public final OkHttpClient client;
    /**
     * Null until the first createService call that asks for caching; see getCacheClient.
     */
    public OkHttpClient cacheClient;

    public RetrofitFactory() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Only fills a missing header, so a User-Agent set on the request or by
                        // createService's header interceptor is kept.
                        if (request.header("User-Agent") == null) {
                            request = request.newBuilder().header("User-Agent", AppConstants.USER_AGENT).build();
                        }
                        return chain.proceed(request);
                    }
                });
        // Added after the User-Agent interceptor, so logged requests already carry that header.
        if (MyApp.loggingInterceptor != null) {
            builder.addInterceptor(MyApp.loggingInterceptor);
        }
        client = builder.build();
    }

    /**
     * The app's own API on the current base URL.
     */
    public HeavenService createDefaultService() {
        // The base URL is read on every call, so a changed setting only reaches services created
        // afterwards.
        return build(SettingsPrefs.getBaseUrl(), client).create(HeavenService.class);
    }

    /**
     * A service on the given base URL whose requests all carry the given headers (null: none).
     * With useCacheControl, responses go through the app's one HTTP cache (cacheDir/http_cache).
     */
    public DoubanService createService(String baseUrl, final Map<String, String> headers, boolean useCacheControl) {
        // newBuilder keeps the source client's timeouts and interceptors and shares its connection
        // pool, so building a client per call stays cheap.
        OkHttpClient.Builder builder = (useCacheControl ? getCacheClient() : client).newBuilder();
        if (headers != null && !headers.isEmpty()) {
            // Runs before the User-Agent default, so a User-Agent given here wins.
            builder.interceptors().add(0, new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        // header() replaces any value of the same name already on the request.
                        request.header(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(request.build());
                }
            });
        }
        return build(baseUrl, builder.build()).create(DoubanService.class);
    }

    /**
     * Synchronized so concurrent first callers open only one Cache on the directory.
     */
    private synchronized OkHttpClient getCacheClient() {
        if (cacheClient == null) {
            File dir = new File(MyApp.getContext().getCacheDir(), "http_cache");
            // Derived from client so it keeps its timeouts, User-Agent default and logging.
            cacheClient = client.newBuilder().cache(new Cache(dir, CACHE_SIZE)).build();
        }
        return cacheClient;
    }

    private Retrofit build(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
