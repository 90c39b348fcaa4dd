/*
 * Singleton wrapper around the default EventBus that makes register and unregister idempotent and
 * forwards posts.
 */
package com.quabezo.common.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装
 */
public class EventBusUtils {

    private static final EventBusUtils INSTANCE = new EventBusUtils();

    public static EventBusUtils getIntance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The isRegistered check avoids the exception EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        // Unregistering an object that is not registered does nothing.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void eventSendMsg(Object event) {
        EventBus.getDefault().post(event);
    }
}
