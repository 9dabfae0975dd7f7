package com.movie.heaven.base.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.movie.heaven.been.base.EventMessage;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.core.BasePresenter;
import app.core.BaseView;
import app.core.EventBusUtil;
import app.movie.core.base.mvp.util.GenericUtils;
import app.util.ToastUtils;

import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId and binds the ButterKnife fields;
 * initView runs once per view, at once or, for a lazy fragment, when it first becomes visible.
 * onVisible runs each time an initialised fragment is shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Built from the type argument of a class that extends BaseFragment&lt;P&gt; directly, and
     * attached before the view is built. The paging bases name their own presenter, so it stays
     * null there and in raw subclasses.
     */
    public P presenter;

    public Unbinder unbinder;

    public boolean isViewCreated;

    public boolean isInitialized;

    public Bundle savedState;

    /**
     * Emits the FragmentEvent of each lifecycle step; presenters end their requests on DESTROY.
     */
    public final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getClass().getSuperclass() == BaseFragment.class) {
            presenter = (P) GenericUtils.getInstance(this, 0);
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        savedState = savedInstanceState;
        if (!isLazyLoad() || getUserVisibleHint()) {
            initOnce();
        }
        // After the views are bound and, unless the fragment waits to be shown, after initView:
        // a sticky message is delivered during register and may use them.
        if (enableEventBus()) {
            EventBusUtil.register(this);
        }
    }

    private void initOnce() {
        if (!isInitialized) {
            isInitialized = true;
            initView(savedState);
        }
    }

    /**
     * A lazy fragment builds its content only when it is first shown in its pager.
     */
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Runs each time the initialised fragment is shown: on resume while visible, on becoming the
     * pager's current page, and on being unhidden.
     */
    public void onVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            initOnce();
            if (isResumed()) {
                onVisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInitialized) {
            onVisible();
        }
    }

    /**
     * Subscribes the fragment to the sticky EventMessage when true.
     */
    public boolean enableEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventMessage(EventMessage message) {
        onReceiveStickyEvent(message);
    }

    /**
     * Gets every post of the shared EventMessage; keys a fragment handles are removed by it.
     */
    public void onReceiveStickyEvent(EventMessage message) {
    }

    public void intent2Activity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onStopLoad() {
    }

    /**
     * Shows the message; fragments that handle errors themselves override this.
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
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        if (isViewCreated && getUserVisibleHint() && !isHidden()) {
            initOnce();
            onVisible();
        }
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    /**
     * Unbinding sets the ButterKnife fields to null, so code that runs later checks them.
     */
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (enableEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        isViewCreated = false;
        isInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
