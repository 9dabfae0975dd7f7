/*
 * Fetches the user's info from the API repository with the caller's parameters and passes each
 * parsed UserBeen to the view's onUserUpdated. The subscription is registered through
 * addDisposable, and its response goes through RxUtils's code check before it reaches the
 * subscriber.
 */
package movie.heaven.common.mvp.mine;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RxUtils;

import com.movie.heaven.been.UserBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;

/**
 * The request is bound to the view's lifecycle and ends on DESTROY. Failures take
 * CommonSubscriber's handling, which reports them to the view's onError.
 */
public class MinePresenter extends MineContract.Presenter {

    @Override
    public void submitInfo(HashMap<String, String> params) {
        // Both bindUntilEvent steps read the same lifecycle subject, so the stream ends on
        // whichever DESTROY event, activity or fragment, that subject emits first.
        addDisposable(ApiRepository.getInstance()
                .fetchUserInfo(params)
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<UserBeen>(view) {
                    @Override
                    public void onNext(UserBeen been) {
                        // CommonSubscriber's own onNext runs before the view is told, so whatever
                        // it does with the result comes first.
                        super.onNext(been);
                        view.onUserUpdated(been);
                    }
                }));
    }
}
