/*
 * Holds one home page news category as a string id and a display name, with plain getters and
 * setters.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * 首页资讯分类
 */
public class MainPageNewsRecommendBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
