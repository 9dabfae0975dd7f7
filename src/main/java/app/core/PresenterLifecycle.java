/*
 * Contract for presenters to attach a view and later release it.
 */
package app.core;

public interface PresenterLifecycle<V extends BaseView> {

    /**
     * 关联视图
     */
    void attachView(V mView);

    /**
     * 解除视图
     */
    void detachView();


}
