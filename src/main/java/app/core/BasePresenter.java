package app.core;

import g.a.u0.b_2;
import g.a.u0.c_2;

public class BasePresenter<V extends BaseView> implements PresenterLifecycle<V> {

    public V view;


    public b_2 disposables;

    /**
     * Clearing the field lets a later addDisposable start a new container after a detach.
     */
    private void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
            disposables.a();
            disposables = null;
        }
    }

    public void addDisposable(c_2 disposable) {
        if (disposables == null) {
            disposables = new b_2();
        }
        disposables.b(disposable);
    }


    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Disposal runs before the view is cleared, so pending callbacks stop first.
        disposeAll();
        view = null;
    }
}
