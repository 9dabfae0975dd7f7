package app.common.core.ui.nav.contract;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RequestUtil;
import app.api.client.RxUtils;
import app.session.UserPrefs;

import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.nav.NavDetailBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both requests are bound to the view's lifecycle and end on DESTROY.
 */
public class NavPresenter extends NavContract.Presenter {

    /**
     * Failures take CommonSubscriber's handling, which reports them to the view's onError.
     */
    @Override
    public void loadNavDetail(String type) {
        addDisposable(ApiRepository.getInstance()
                .fetchNavDetails(type)
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<List<NavDetailBeen>>(view) {
                    @Override
                    public void onNext(List<NavDetailBeen> list) {
                        super.onNext(list);
                        view.returnNavDetail(list);
                    }
                }));
    }

    /**
     * Posts the user's token and the proposed title. Only code 200 counts as shared; any other
     * answer or a failure reaches returnAddNavError, not onError, so the list stays as it is.
     */
    @Override
    public void addNav(String title) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefs.getToken());
        params.put("title", title);
        addDisposable(ApiRepository.getInstance()
                .broadcast(RequestUtil.buildBody(params))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<BaseCodeBeen>(view) {
                    @Override
                    public void onNext(BaseCodeBeen baseCodeBeen) {
                        super.onNext(baseCodeBeen);
                        if (baseCodeBeen.getCode() == 200) {
                            view.returnAddNavSuccess();
                        } else {
                            view.returnAddNavError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.returnAddNavError();
                    }
                }));
    }
}
