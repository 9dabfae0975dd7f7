// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (library not
 * served): turns the activity between portrait and landscape, by the fullscreen click or by the
 * device orientation sensor while enabled (with the system auto-rotate switch when
 * rotateWithSystem is set).
 */
public class OrientationUtils {
    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;
    private static final int LAND_TYPE_REVERSE = 2;

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private int mIsLand = LAND_TYPE_NULL;
    private boolean mClick, mClickLand, mClickPort;
    private boolean mRotateWithSystem = true;
    private boolean mIsPause = false;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        init();
    }

    private void init() {
        mOrientationEventListener = new OrientationEventListener(mActivity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                boolean autoRotateOn = Settings.System.getInt(mActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                if ((!autoRotateOn && mRotateWithSystem) || mIsPause || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (mVideoPlayer != null && mVideoPlayer.isLockLand() && mIsLand != LAND_TYPE_NULL) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    // portrait
                    if (mClick) {
                        if (mIsLand > LAND_TYPE_NULL && !mClickLand) {
                            return;
                        }
                        mClickPort = true;
                        mClick = false;
                        mIsLand = LAND_TYPE_NULL;
                    } else if (mIsLand > LAND_TYPE_NULL) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mIsLand = LAND_TYPE_NULL;
                        mClick = false;
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    // landscape
                    if (mClick) {
                        if (mIsLand != LAND_TYPE_NORMAL && !mClickPort) {
                            return;
                        }
                        mClickLand = true;
                        mClick = false;
                        mIsLand = LAND_TYPE_NORMAL;
                    } else if (mIsLand != LAND_TYPE_NORMAL) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mIsLand = LAND_TYPE_NORMAL;
                        mClick = false;
                    }
                } else if (rotation > 30 && rotation < 95) {
                    // reverse landscape
                    if (mClick) {
                        if (mIsLand != LAND_TYPE_REVERSE && !mClickPort) {
                            return;
                        }
                        mClickLand = true;
                        mClick = false;
                        mIsLand = LAND_TYPE_REVERSE;
                    } else if (mIsLand != LAND_TYPE_REVERSE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        mIsLand = LAND_TYPE_REVERSE;
                        mClick = false;
                    }
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setRequestedOrientation(int orientation) {
        try {
            mActivity.setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            Debuger.printfError("OrientationUtils: " + e);
        }
    }

    /** The fullscreen click: portrait goes landscape, landscape goes back to portrait. */
    public void resolveByClick() {
        if (mIsLand == LAND_TYPE_NULL && mVideoPlayer != null && mVideoPlayer.isLockLand()) {
            return;
        }
        mClick = true;
        if (mIsLand == LAND_TYPE_NULL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = LAND_TYPE_NORMAL;
            mClickLand = false;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
        }
    }

    /** Back to portrait when landscape; returns the delay (ms) the caller should wait, or 0. */
    public int backToProtVideo() {
        if (mIsLand > LAND_TYPE_NULL) {
            mClick = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        if (mOrientationEventListener == null) {
            return;
        }
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }
}
