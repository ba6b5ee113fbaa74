package com.garneren.business.ewallet.common.event;

import com.garneren.business.ewallet.base.EwalletBaseActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process event bus of the e-wallet screens. post() delivers at once, on the caller's thread,
 * to every subscriber registered at that moment (EwalletBaseActivity registers the one its
 * registerEventBus returns while it is alive).
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EwalletBaseActivity.EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(EwalletBaseActivity.EventSubscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(EwalletBaseActivity.EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(EventMessage event) {
        if (event == null) {
            return;
        }
        for (EwalletBaseActivity.EventSubscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
