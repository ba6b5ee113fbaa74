/*
 * Holds a single access token string for the video service, read and written through one accessor
 * pair.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 萤石视频的accessToken
 */
public class TokenItem extends BaseItem {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
