package app.core;

import com.movie.heaven.been.base.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {


    /**
     * register runs only when isRegistered returns false for this subscriber.
     */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber))
            bus.register(subscriber);
    }


    /**
     * unregister runs only when isRegistered returns true, mirroring the check in register.
     */
    public static void unregister(Object object) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(object)) {
            bus.unregister(object);
        }
    }


    //发布事件

    public static void postEvent(EventMessage message) {
        EventBus.getDefault()
                .post(message);
    }

    /**
     * 发送事件
     */
    public static void postStickyEvent(EventMessage message) {
        EventBus.getDefault()
                .postSticky(message);
    }
}
