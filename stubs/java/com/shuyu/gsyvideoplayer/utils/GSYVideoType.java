// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType (library not served):
 * the global display type the players read.
 */
public class GSYVideoType {
    public final static int SCREEN_TYPE_DEFAULT = 0;
    public final static int SCREEN_TYPE_16_9 = 1;
    public final static int SCREEN_TYPE_4_3 = 2;
    public final static int SCREEN_TYPE_FULL = 4;
    public final static int SCREEN_MATCH_FULL = -4;

    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
