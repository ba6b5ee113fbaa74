/*
 * Holds one home page recommendation category: a string id, name and remark, each null until set,
 * with plain getters and setters and no other logic.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * 首页推荐分类
 */
public class MainPageRecommendClass {
    private String id;
    private String name;
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
