/*
 * Fetches one page of Douban subjects with the caller's query map and passes only the subject list
 * from the answer to the view.
 */
package app.mvp.douban;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;

import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

/**
 * The request is bound to the view's lifecycle and ends on DESTROY. Failures take
 * CommonSubscriber's handling, which reports them to the view's onError.
 */
public class DoubanBindPresenter extends DoubanBindContract.Presenter {

    @Override
    public void loadSubjects(Map<String, String> params) {
        // params goes to fetchDoubanSubjects as it is; the presenter adds nothing, so the caller
        // supplies the type and tag.
        addDisposable(ApiRepository.getInstance()
                .fetchDoubanSubjects(params)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<DoubanSubjectsBeen>(view) {
                    @Override
                    public void onNext(DoubanSubjectsBeen been) {
                        super.onNext(been);
                        // Only the subjects list is passed on; other fields of the answer are
                        // dropped, and a null list reaches showSubjects unchanged.
                        view.showSubjects(been.getSubjects());
                    }
                }));
    }
}
