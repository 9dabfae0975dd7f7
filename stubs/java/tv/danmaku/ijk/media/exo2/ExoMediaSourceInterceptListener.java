// Stand-in for GSYVideoPlayer's exo2 bridge class tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener (GSYVideoPlayer is served by no registry).
package tv.danmaku.ijk.media.exo2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's exo2 bridge tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
 * (library not served): lets the app supply its own MediaSource or HTTP data source factory.
 * Returning null keeps the default.
 */
public interface ExoMediaSourceInterceptListener {

    MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir);

    HttpDataSource.BaseFactory getHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener,
                                                        int connectTimeoutMillis, int readTimeoutMillis,
                                                        boolean allowCrossProtocolRedirects);
}
