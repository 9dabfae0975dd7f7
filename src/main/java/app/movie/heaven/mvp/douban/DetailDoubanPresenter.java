/*
 * Loads a Douban subject's detail and its rating as two independent requests, each handing its
 * result to its own view callback. A screen may issue either or both, in any order.
 */
package app.movie.heaven.mvp.douban;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;

import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.been.douban.DoubanDetailRatingDataBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Both requests are bound to the view's lifecycle and end on DESTROY. Failures take
 * CommonSubscriber's handling, which reports them to the view's onError (the screens retry on 400).
 */
public class DetailDoubanPresenter extends DetailDoubanContract.Presenter {

    @Override
    public void getDetail(String type, String id) {
        // Binding to both ActivityEvent.DESTROY and FragmentEvent.DESTROY lets one presenter serve
        // an activity or a fragment view.
        addDisposable(ApiRepository.getInstance()
                .fetchDoubanDetail(type, id)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<DoubanDetailDataBeen>(view) {
                    @Override
                    public void onNext(DoubanDetailDataBeen been) {
                        super.onNext(been);
                        // The whole bean goes to the view; a failed request never reaches here, so
                        // the view gets either this or onError.
                        view.returnDetailBeen(been);
                    }
                }));
    }

    @Override
    public void getDetailRating(String type, String id) {
        addDisposable(ApiRepository.getInstance()
                .fetchDoubanRating(type, id)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<DoubanDetailRatingDataBeen>(view) {
                    @Override
                    public void onNext(DoubanDetailRatingDataBeen rating) {
                        // The cast requires the view to implement DetailDoubanContract.View; a
                        // screen that is only a DetailView would get a ClassCastException here.
                        super.onNext(rating);
                        ((DetailDoubanContract.View) view).returnDetailRatingData(rating);
                    }
                }));
    }
}
