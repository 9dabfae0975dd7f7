// Stand-in for GSYVideoPlayer's exo2 bridge class tv.danmaku.ijk.media.exo2.ExoSourceManager (GSYVideoPlayer is served by no registry).
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Stand-in for GSYVideoPlayer's exo2 bridge tv.danmaku.ijk.media.exo2.ExoSourceManager (library not
 * served): the global source settings, and the HTTP data source factory (ExoPlayer's, or the one
 * the intercept listener supplies) through which the player opens a stream.
 */
public class ExoSourceManager {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    private static ExoMediaSourceInterceptListener sExoMediaSourceInterceptListener;
    private static boolean sSkipSSLChain = false;

    /** Kept only: false, as MyApp sets, is ExoPlayer's own behaviour (certificates are checked). */
    public static void setSkipSSLChain(boolean skipSSLChain) {
        sSkipSSLChain = skipSSLChain;
    }

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        sExoMediaSourceInterceptListener = listener;
    }

    /** The listener's factory when it gives one, else ExoPlayer's DefaultHttpDataSource. */
    public static HttpDataSource.Factory getHttpDataSourceFactory() {
        HttpDataSource.Factory factory = null;
        if (sExoMediaSourceInterceptListener != null) {
            factory = sExoMediaSourceInterceptListener.getHttpDataSourceFactory(null, null,
                    DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS, true);
        }
        if (factory == null) {
            factory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(DEFAULT_CONNECT_TIMEOUT_MILLIS)
                    .setReadTimeoutMs(DEFAULT_READ_TIMEOUT_MILLIS)
                    .setAllowCrossProtocolRedirects(true);
        }
        return factory;
    }
}
