package com.movie.heaven.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.movie.heaven.R;
import com.movie.heaven.been.detail_cms.player.PlayerGroupBeen;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

/**
 * The player of the detail screen: video_layout_portrait in the page, video_layout_land5 in
 * fullscreen. Besides the standard controls it has a "more" button, previous/next-episode buttons
 * (fullscreen), a playback-speed button and a second lock button, and it reports to
 * IClickListener: the more button, the end of a video, previous/next, and the start button
 * while no episode is set up yet (so the screen picks the episode to play).
 */
public class MyVideoStandard extends StandardGSYVideoPlayer implements View.OnClickListener {

    public static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.5f, 0.75f};

    public IClickListener clickListener;
    public String playerTitle;
    public List<PlayerGroupBeen> playerGroups;

    public View ivMore;
    public View nextLeft;
    public View nextRight;
    public View lockScreenLeft;
    public TextView tvSpeed;
    public TextView switchSpeed;

    public MyVideoStandard(Context context) {
        super(context);
    }

    public MyVideoStandard(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.video_layout_land5 : R.layout.video_layout_portrait;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        ivMore = findViewById(R.id.iv_more);
        nextLeft = findViewById(R.id.next_left);
        nextRight = findViewById(R.id.next_right);
        lockScreenLeft = findViewById(R.id.lock_screen_left);
        tvSpeed = findViewById(R.id.tv_speed);
        switchSpeed = findViewById(R.id.switchSpeed);
        for (View view : new View[]{ivMore, nextLeft, nextRight, lockScreenLeft, tvSpeed, switchSpeed}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // Episode list, picture scale and rotation have no handler in this player.
        for (int id : new int[]{R.id.switchVideo, R.id.moreScale, R.id.change_rotate}) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        updateSpeedText();
    }

    public void setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the film's title and episode groups; the previous/next buttons show only when there
     * is more than one episode.
     */
    public void setPlayerBeen(String title, List<PlayerGroupBeen> groups) {
        this.playerTitle = title;
        this.playerGroups = groups;
        updateNextButtons();
    }

    /**
     * The address of the video set up last (as given, before any cache proxy).
     */
    public String getUrl() {
        return mOriginUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    private void updateNextButtons() {
        int count = 0;
        if (playerGroups != null) {
            for (PlayerGroupBeen group : playerGroups) {
                if (group.getList() != null) {
                    count += group.getList().size();
                }
            }
        }
        int visibility = count > 1 ? VISIBLE : GONE;
        if (nextLeft != null) {
            nextLeft.setVisibility(visibility);
        }
        if (nextRight != null) {
            nextRight.setVisibility(visibility);
        }
    }

    private void updateSpeedText() {
        String text = mSpeed == 1.0f ? "倍速" : (mSpeed + "X");
        if (tvSpeed != null) {
            tvSpeed.setText(text);
        }
        if (switchSpeed != null) {
            switchSpeed.setText(text);
        }
    }

    /**
     * Steps through SPEEDS: 1 → 1.25 → 1.5 → 2 → 0.5 → 0.75 → 1.
     */
    private void nextSpeed() {
        int index = 0;
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == mSpeed) {
                index = i;
                break;
            }
        }
        setSpeed(SPEEDS[(index + 1) % SPEEDS.length]);
        updateSpeedText();
    }

    @Override
    public void onClick(View v) {
        if (v == ivMore) {
            if (clickListener != null) {
                clickListener.onTopBarMoreClickListener(v);
            }
        } else if (v == nextLeft) {
            if (clickListener != null) {
                clickListener.onNextSetLeftButtonClickListener(v);
            }
        } else if (v == nextRight) {
            if (clickListener != null) {
                clickListener.onNextSetRightButtonClickListener(v);
            }
        } else if (v == tvSpeed || v == switchSpeed) {
            nextSpeed();
        } else if (v == lockScreenLeft) {
            lockTouchLogic();
            lockScreenLeft.setSelected(mLockCurScreen);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * With no episode set up yet the screen chooses one (the last watched, else the first).
     */
    @Override
    protected void clickStartIcon() {
        if (mOriginUrl == null || mOriginUrl.length() == 0) {
            if (clickListener != null) {
                clickListener.onStartButtonClickListener(mStartButton);
            }
            return;
        }
        super.clickStartIcon();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (clickListener != null) {
            clickListener.onCompletionListener();
        }
    }

    /**
     * The fullscreen player is another instance: it gets the listener, episodes and speed too.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof MyVideoStandard && to instanceof MyVideoStandard) {
            MyVideoStandard source = (MyVideoStandard) from;
            MyVideoStandard target = (MyVideoStandard) to;
            target.clickListener = source.clickListener;
            target.setPlayerBeen(source.playerTitle, source.playerGroups);
            target.updateSpeedText();
        }
    }

    public interface IClickListener {
        void onTopBarMoreClickListener(View view);

        void onCompletionListener();

        void onNextSetLeftButtonClickListener(View view);

        void onNextSetRightButtonClickListener(View view);

        void onStartButtonClickListener(View view);
    }
}
