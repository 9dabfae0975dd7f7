// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;

import tv.danmaku.ijk.media.exo2.ExoSourceManager;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (library not served).
 * No video is decoded or drawn here. "Prepare" opens the stream through ExoPlayer's HTTP data
 * source (ExoSourceManager; a file url must exist) and, for a finished HLS playlist, sums its
 * segment lengths as the duration; it then reports prepared or the error to the owning view.
 * The play position is a clock that runs while playing, at the set speed. Play-while-caching is
 * not done.
 */
public class GSYVideoManager {
    /** Error "what" for a stream that could not be opened. */
    public static final int MEDIA_ERROR_OPEN = -10000;
    private static final int MAX_PLAYLIST_BYTES = 2 * 1024 * 1024;

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;

    private int generation;
    private String url;
    private boolean prepared;
    private boolean playing;
    private float speed = 1f;
    private long duration;
    private long positionBase;
    private long startedAt;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Drops the current stream and opens url on a worker thread; the owner hears the result. */
    public void prepare(final String url, float speed) {
        releaseMediaPlayer();
        final int gen = generation;
        this.url = url;
        this.speed = speed > 0 ? speed : 1f;
        new Thread(new Runnable() {
            @Override
            public void run() {
                long found = -1;
                String error = null;
                try {
                    found = probe(url);
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final long result = found;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) {
                            return;
                        }
                        if (message != null) {
                            Debuger.printfError("GSYVideoManager prepare failed: " + message);
                            if (listener != null) {
                                listener.onError(MEDIA_ERROR_OPEN, 0);
                            }
                            return;
                        }
                        prepared = true;
                        duration = Math.max(result, 0);
                        if (listener != null) {
                            listener.onPrepared();
                        }
                    }
                });
            }
        }, "gsy-prepare").start();
    }

    /** Opens the stream; returns the duration in ms when it can be read from it, else 0. */
    private static long probe(String url) throws Exception {
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException("empty url");
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(scheme == null ? url : uri.getPath());
            if (!file.isFile()) {
                throw new java.io.FileNotFoundException(file.getPath());
            }
            return 0;
        }
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return 0;
        }
        HttpDataSource dataSource = ExoSourceManager.getHttpDataSourceFactory().createDataSource();
        try {
            dataSource.open(new DataSpec(uri));
            String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
            if (!path.endsWith(".m3u8")) {
                return 0;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while (out.size() < MAX_PLAYLIST_BYTES && (read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
            String playlist = out.toString("UTF-8");
            String variant = firstVariant(playlist);
            if (variant != null) {
                dataSource.close();
                return probe(java.net.URI.create(url).resolve(variant).toString());
            }
            return playlistDuration(playlist);
        } finally {
            dataSource.close();
        }
    }

    /** The first variant URI of a master playlist, or null for a media playlist. */
    private static String firstVariant(String playlist) {
        String[] lines = playlist.split("\\r?\\n");
        for (int i = 0; i < lines.length - 1; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                String next = lines[i + 1].trim();
                return next.length() == 0 || next.startsWith("#") ? null : next;
            }
        }
        return null;
    }

    /** Sum of the #EXTINF lengths of a finished (ENDLIST) playlist in ms; live playlists give 0. */
    private static long playlistDuration(String playlist) {
        if (!playlist.contains("#EXT-X-ENDLIST")) {
            return 0;
        }
        double seconds = 0;
        for (String line : playlist.split("\\r?\\n")) {
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return (long) (seconds * 1000);
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        positionBase = getCurrentPosition();
        playing = false;
    }

    public void seekTo(long time) {
        positionBase = duration > 0 ? Math.min(Math.max(time, 0), duration) : Math.max(time, 0);
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (!prepared) {
            return 0;
        }
        long position = positionBase;
        if (playing) {
            position += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        positionBase = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    /**
     * Called by the playing view while it ticks: whether the stream reached the end of its known
     * duration (it then stops).
     */
    public boolean checkCompletion() {
        if (!playing || duration <= 0 || getCurrentPosition() < duration) {
            return false;
        }
        playing = false;
        positionBase = duration;
        return true;
    }

    public void releaseMediaPlayer() {
        generation++;
        prepared = false;
        playing = false;
        duration = 0;
        positionBase = 0;
        url = null;
    }

    /** Tells the owning view it is done, then drops the stream. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener();
        if (current != null) {
            current.onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }

    /** Leaves the fullscreen player of the activity if one is showing; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }

}
