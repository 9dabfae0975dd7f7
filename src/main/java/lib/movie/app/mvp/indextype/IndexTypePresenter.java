package lib.movie.app.mvp.indextype;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;

import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

/**
 * The request is bound to the view's lifecycle and ends on DESTROY. Failures take
 * CommonSubscriber's handling, which reports them to the view's onError (the screen retries on
 * 400).
 */
public class IndexTypePresenter extends IndexTypeContract.Presenter {

    @Override
    public void requestData(Map<String, String> params) {
        addDisposable(ApiRepository.getInstance()
                .fetchDoubanTypes(params)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<DoubanTypeTagsDataBeen>(view) {
                    @Override
                    public void onNext(DoubanTypeTagsDataBeen data) {
                        super.onNext(data);
                        view.onDataLoaded(data);
                    }
                }));
    }
}
