// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.ICacheManager (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer.cache;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.ICacheManager (library not served):
 * the type of the play-while-caching strategy chosen through CacheFactory. The stand-in player
 * does not cache, so no member is needed.
 */
public interface ICacheManager {
}
