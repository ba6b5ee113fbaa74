package com.zy.zh.zyzh.Util;

/**
 * EventBus event named by its action (e.g. "action_not_agree_permission"), with a message.
 */
public class EventMessageBean {
    private final String action;
    private final String message;

    public EventMessageBean(String action, String message) {
        this.action = action;
        this.message = message;
    }

    public String getAction() {
        return action;
    }
}
