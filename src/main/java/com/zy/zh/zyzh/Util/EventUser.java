package com.zy.zh.zyzh.Util;

import com.zy.zh.zyzh.Item.FaceIdentityItem;

/**
 * EventBus event about the user: code names what happened ("222" location permission granted,
 * "WX" WeChat login, "logout_face" ...), content the text it came with (a phone number, a
 * response body), faceIdentityItem the real-name record when there is one.
 */
public class EventUser {
    private final String content;
    private final String code;
    private final FaceIdentityItem faceIdentityItem;

    public EventUser(String content, String code) {
        this(content, code, null);
    }

    public EventUser(String content, String code, FaceIdentityItem faceIdentityItem) {
        this.content = content;
        this.code = code;
        this.faceIdentityItem = faceIdentityItem;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public FaceIdentityItem getFaceIdentityItem() {
        return faceIdentityItem;
    }
}
