package app.movie.base.presenter.login;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RequestUtil;

import com.movie.heaven.been.UserBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;

/**
 * The request is bound to the view's lifecycle and ends on DESTROY. loginEnd runs before the
 * result is handed on, so the loading dialog is gone when the screen finishes or shows the error.
 */
public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(HashMap<String, String> params) {
        view.loginStart();
        addDisposable(ApiRepository.getInstance()
                .login(RequestUtil.buildBody(params))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<UserBeen>(view) {
                    @Override
                    public void onNext(UserBeen userBeen) {
                        super.onNext(userBeen);
                        view.loginEnd();
                        view.getUserData(userBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.loginEnd();
                        super.onError(e);
                    }
                }));
    }
}
