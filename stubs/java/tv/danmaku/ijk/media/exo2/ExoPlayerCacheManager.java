// Stand-in for GSYVideoPlayer's exo2 bridge class tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager (GSYVideoPlayer is served by no registry).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * Stand-in for GSYVideoPlayer's exo2 bridge tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
 * (library not served): the ExoPlayer cache strategy MyApp selects; the stand-in player does not
 * cache.
 */
public class ExoPlayerCacheManager implements ICacheManager {
}
