/*
 * Holds one home page news article as four strings with plain getters and setters: id, title,
 * publish time and thumbnail URL. The publish time stays the text it was set to, so any sorting or
 * formatting is up to the caller.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * 首页资讯
 */
public class MainPageNewsListBean {
    private String id;
    private String title;
    private String publishTime;
    private String thumbnailUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
