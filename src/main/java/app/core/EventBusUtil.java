package app.core;

import com.movie.heaven.been.base.EventMessage;

import n.d.a.c_2;

public class EventBusUtil {


    /**
     * e runs only when b returns false for this subscriber.
     */
    public static void register(Object subscriber) {
        c_2 bus = c_2.f();
        if (!bus.b(subscriber))
            bus.e(subscriber);
    }


    /**
     * g runs only when b returns true, mirroring the check in register.
     */
    public static void unregister(Object object) {
        c_2 bus = c_2.f();
        if (bus.b(object)) {
            bus.g(object);
        }
    }


    //发布事件

    public static void postEvent(EventMessage message) {
        c_2.f()
                .c(message);
    }

    /**
     * 发送事件
     */
    public static void postStickyEvent(EventMessage message) {
        c_2.f()
                .d(message);
    }
}
