/*
 * View callbacks for loading state, errors, and a lifecycle subject for binding requests.
 */
package app.core;

import io.reactivex.subjects.BehaviorSubject;

public interface BaseView {


    void onStartLoad();

    void onStopLoad();

    void onError(int code,String message);

    <T> BehaviorSubject<T> getLifeCycleSubject();



}
