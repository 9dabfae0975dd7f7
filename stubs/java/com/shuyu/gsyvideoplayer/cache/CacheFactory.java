// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.CacheFactory (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer.cache;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.CacheFactory (library not served):
 * holds the cache manager class chosen for the players.
 */
public class CacheFactory {
    private static Class<? extends ICacheManager> sICacheClass;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sICacheClass = cacheManager;
    }
}
