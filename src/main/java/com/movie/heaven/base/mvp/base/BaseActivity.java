package com.movie.heaven.base.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.movie.heaven.been.base.EventMessage;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.core.ActivityStack;
import app.core.BasePresenter;
import app.core.BaseView;
import app.core.EventBusUtil;
import app.movie.core.base.mvp.util.GenericUtils;
import app.util.ToastUtils;

import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate sets the layout, binds the ButterKnife fields, applies the
 * status bar and then calls initView, so every bound view and mPresenter exist by then. The
 * activity stays in ActivityStack from onCreate to onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, BGASwipeBackHelper.Delegate {

    /**
     * Built from the type argument of a class that extends BaseActivity&lt;P&gt; directly, and
     * attached before initView. The paging bases name their own presenter, so it stays null there
     * and in raw subclasses.
     */
    public P mPresenter;

    public Context mContext;

    public BGASwipeBackHelper mSwipeBackHelper;

    public Dialog loadingDialog;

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
        mContext = this;
        ActivityStack.getInstance().push(this);
        if (getClass().getSuperclass() == BaseActivity.class) {
            mPresenter = (P) GenericUtils.getInstance(this, 0);
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Before initView, so a screen that colours the bar in initView keeps its own colour.
        setStatusBar();
        initView(savedInstanceState);
        // Last, because a sticky message is delivered during register and may touch the views.
        if (isRegisteredEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * Default bar: primary dark colour, content kept below the bar.
     */
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimaryDark)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * A left-edge swipe closes the screen unless a subclass turns it off.
     */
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

    /**
     * Subscribes the screen to the sticky EventMessage when true.
     */
    public boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventMessage(EventMessage message) {
        onReceiveStickyEvent(message);
    }

    /**
     * Gets every post of the shared EventMessage; keys a screen handles are removed by it.
     */
    public void onReceiveStickyEvent(EventMessage message) {
    }

    public void intent2Activity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.loading_alert);
            ((TextView) loadingDialog.findViewById(R.id.textView)).setText("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onStopLoad() {
    }

    /**
     * Shows the message; screens that handle errors themselves override this.
     */
    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public <T> BehaviorSubject<T> getLifeCycleSubject() {
        return (BehaviorSubject<T>) (BehaviorSubject) lifecycleSubject;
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
     * The ButterKnife fields stay bound, because some screens still read views after
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (isRegisteredEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissLoadingDialog();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
