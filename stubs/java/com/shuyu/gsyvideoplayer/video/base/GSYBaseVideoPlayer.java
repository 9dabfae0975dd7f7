// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (GSYVideoPlayer is served by no registry).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (library not
 * served): the fullscreen and small-window players. Each is a new instance of the same class
 * (constructor (Context, Boolean) or (Context)) laid over the activity content; it takes over the
 * state and playback and hands them back when it is closed.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();

    /**
     * Set, read back from the builder and copied to the fullscreen and small players, but never
     * acted on in this stub; the library's fullscreen player uses it to turn with the device
     * sensor on its own.
     */
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand = false;
    /**
     * Copied along like the other options but never read in this stub, so the fullscreen player
     * appears at once, unlike the library, which animates the change when this is true.
     */
    protected boolean mShowFullAnimation = true;
    protected boolean mActionBar = false;
    protected boolean mStatusBar = false;
    protected GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    private ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private GSYBaseVideoPlayer newPlayer(Context context, boolean full) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, full);
        } catch (Exception e) {
            try {
                GSYBaseVideoPlayer player = getClass().getConstructor(Context.class).newInstance(context);
                player.setIfCurrentIsFullscreen(full);
                return player;
            } catch (Exception e2) {
                throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) or (Context) constructor", e2);
            }
        }
    }

    /** Copies what the other window must show and do; subclasses add their own fields. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mThumbPlay = from.mThumbPlay;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mSeekRatio = from.mSeekRatio;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Moves ownership of playback from one window to the other and shows the same state. */
    private void handOver(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        cloneParams(from, to);
        if (from.isCurrentMediaListener()) {
            getGSYVideoManager().setListener(to);
        }
        to.setStateAndUi(from.mCurrentState);
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return this;
        }
        View old = vp.findViewById(getFullId());
        if (old != null) {
            vp.removeView(old);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        GSYBaseVideoPlayer full = newPlayer(context, true);
        full.setId(getFullId());
        full.setIfCurrentIsFullscreen(true);
        full.mOriginPlayer = this;
        full.mActionBar = actionBar;
        full.mStatusBar = statusBar;
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handOver(this, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Closes the fullscreen player and gives its state back to the player it came from. */
    public void clearFullscreenLayout() {
        ViewGroup vp = getViewGroup();
        GSYBaseVideoPlayer full = vp == null ? null : (GSYBaseVideoPlayer) vp.findViewById(getFullId());
        if (full == null) {
            return;
        }
        GSYBaseVideoPlayer origin = full.mOriginPlayer != null ? full.mOriginPlayer : this;
        vp.removeView(full);
        handOver(full, origin);
        origin.setIfCurrentIsFullscreen(false);
        CommonUtil.showSupportActionBar(getContext(), full.mActionBar, full.mStatusBar);
        if (origin.mVideoAllCallBack != null) {
            origin.mVideoAllCallBack.onQuitFullscreen(origin.mOriginUrl, origin.mTitle, origin);
        }
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    /** The player that is showing: the fullscreen one when open, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /** Opens a small window of the given size at the bottom right of the activity content. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer small = newPlayer(getContext(), false);
        small.setId(getSmallId());
        small.mOriginPlayer = this;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        vp.addView(small, lp);
        handOver(this, small);
        small.setControlsVisible(false);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        }
        return small;
    }

    /** Closes the small window and gives its state back. */
    public void hideSmallVideo() {
        ViewGroup vp = getViewGroup();
        GSYBaseVideoPlayer small = vp == null ? null : (GSYBaseVideoPlayer) vp.findViewById(getSmallId());
        if (small == null) {
            return;
        }
        GSYBaseVideoPlayer origin = small.mOriginPlayer != null ? small.mOriginPlayer : this;
        vp.removeView(small);
        handOver(small, origin);
        if (origin.mVideoAllCallBack != null) {
            origin.mVideoAllCallBack.onQuitSmallWidget(origin.mOriginUrl, origin.mTitle, origin);
        }
    }

    /** Landscape opens the fullscreen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (getFullWindowPlayer() != null) {
                clearFullscreenLayout();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    @Override
    public void onClick(View v) {
        if (v == mBackButton && mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
            return;
        }
        if (v == mSmallClose && mOriginPlayer != null) {
            mOriginPlayer.hideSmallVideo();
            return;
        }
        super.onClick(v);
    }
}
