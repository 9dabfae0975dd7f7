package app.core;

import g.a.f1.b_2;

public interface BaseView {


    void onStartLoad();

    void onStopLoad();

    /**
     * Carries a numeric code and a message string.
     */
    void onError(int code,String o);

    <T> b_2<T> getLifeCycleSubject();



}
