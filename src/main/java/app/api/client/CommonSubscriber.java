package app.api.client;

import app.core.BaseView;
import app.util.LogUtils;
import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * The subscriber of every API call. With a view it reports the load start and end
 * (onStartLoad / onStopLoad) and hands failures to view.onError(code, message): the server's code
 * for an ApiException, the HTTP status for an HTTP error, ERROR_NETWORK otherwise. Subclasses
 * override onNext (and onError) and call super. It is a Disposable, so presenters can keep it.
 */
public class CommonSubscriber<T> extends DisposableSubscriber<T> {

    // Private, so that the anonymous subclasses keep seeing their own class's names.
    private static final int ERROR_NETWORK = -1;

    private final BaseView baseView;

    public CommonSubscriber(BaseView view) {
        this.baseView = view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (baseView != null) {
            baseView.onStartLoad();
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("CommonSubscriber", "onError: " + e);
        if (baseView != null) {
            baseView.onStopLoad();
            baseView.onError(codeOf(e), e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (baseView != null) {
            baseView.onStopLoad();
        }
    }

    private static int codeOf(Throwable e) {
        if (e instanceof ApiException) {
            return ((ApiException) e).getCode();
        }
        if (e instanceof HttpException) {
            return ((HttpException) e).code();
        }
        return ERROR_NETWORK;
    }
}
