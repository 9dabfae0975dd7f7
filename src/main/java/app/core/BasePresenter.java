/*
 * Holds the attached view and collects request subscriptions. detachView disposes them all and
 * sets view to null, so code that runs after detach sees no view.
 */
package app.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView> implements PresenterLifecycle<V> {

    public V view;


    public CompositeDisposable disposables;

    private void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily, so adding after a detach starts a fresh container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        disposeAll();
        view = null;
    }
}
