/*
 * A shared map from int keys to messages, reached through getInstance, which creates the one
 * instance by double-checked locking on the class. Callers put a message under a key and remove it
 * once handled; putting the same key again replaces the earlier value.
 */
package com.movie.heaven.been.base;

import app.core.common.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

public class EventMessage<T> {
    public static volatile EventMessage singleton = null;
    public Map<Integer, T> msgList = new HashMap<>();

    public static EventMessage getInstance() {
        if (singleton == null) {
            synchronized (EventMessage.class) {
                if (singleton == null) {
                    singleton = new EventMessage();
                }
            }
        }
        return singleton;
    }

    public Map<Integer, T> getMsgList() {
        return msgList;
    }

    /**
     * 直接put消息进去
     *
     * @param key
     * @param t
     */
    public void putMessage(int key, T t) {
        msgList.put(key, t);
    }

    /**
     * 将该消息入列表，缺少数据的值
     *
     * @param key
     */
    public void putMessage(int key) {
        // Stores a new empty String through an unchecked cast, so whoever reads this key gets a
        // String, whatever T is.
        msgList.put(key, (T) new String());
    }

    /**
     * 移除消息，当你处理完该消息 记得移除改消息
     *
     * @param key
     */
    public void removeMessage(int key) {
        if (CollectionUtil.isEmpty(msgList)) return;
        msgList.remove(key);
    }

    //移除所有消息
    public void removeAllMessage() {
        msgList.clear();
    }
}
