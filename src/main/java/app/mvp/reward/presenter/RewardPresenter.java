package app.mvp.reward.presenter;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RxUtils;
import app.session.UserPrefs;

import com.movie.heaven.been.RewardBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * The request sends the user's token and is bound to the view's lifecycle, ending on DESTROY.
 * Failures take CommonSubscriber's handling, which reports them to the view's onError.
 */
public class RewardPresenter extends RewardContract.Presenter {

    /**
     * Once the amounts are shown, the view loads the recharge note that goes with them.
     */
    @Override
    public void loadRewardList() {
        addDisposable(ApiRepository.getInstance()
                .fetchRewards(UserPrefs.getToken())
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<List<RewardBeen>>(view) {
                    @Override
                    public void onNext(List<RewardBeen> list) {
                        super.onNext(list);
                        view.returnRewardList(list);
                        view.loadRechargeText();
                    }
                }));
    }
}
