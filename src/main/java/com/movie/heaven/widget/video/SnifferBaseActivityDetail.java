package com.movie.heaven.widget.video;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.core.ActivityStack;
import app.core.BaseView;
import app.util.ToastUtils;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the player screen: GSY's detail activity (player, orientation, full screen) with the
 * duties of BaseActivity that the player screen uses. onCreate sets the layout, binds the
 * ButterKnife fields, applies the status bar and calls initView; the activity stays in
 * ActivityStack until onDestroy.
 */
public abstract class SnifferBaseActivityDetail<T extends StandardGSYVideoPlayer> extends GSYBaseActivityDetail<T> implements BaseView, BGASwipeBackHelper.Delegate {

    /**
     * Set once the player has started preparing a video; only then are configuration changes
     * passed on to it.
     */
    public boolean isStartPrepared;

    public BGASwipeBackHelper mSwipeBackHelper;

    /**
     * Emits the ActivityEvent of each lifecycle step; presenters end their requests on DESTROY.
     */
    public final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The swipe-back layer must be set up before the content view exists.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityStack.getInstance().push(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar();
        initView(savedInstanceState);
    }

    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimaryDark)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Plays url in the screen's player under the given title, from the start.
     */
    public void playVideo(String title, String url) {
        getGSYVideoPlayer().setUp(url, false, title);
        getGSYVideoPlayer().startPlayLogic();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        isStartPrepared = true;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        finish();
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onStopLoad() {
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public <E> BehaviorSubject<E> getLifeCycleSubject() {
        return (BehaviorSubject<E>) (BehaviorSubject) lifecycleSubject;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    /**
     * The ButterKnife fields stay bound: the player screen still reads its ad views after
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
