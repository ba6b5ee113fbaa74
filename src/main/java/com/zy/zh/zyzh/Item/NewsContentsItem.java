/*
 * Holds one news entry as five strings (id, title, date, body and source) with plain accessors and
 * no parsing of any value.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 金融资讯
 */
public class NewsContentsItem extends BaseItem {
    private String id;
    private String newsTitle;
    /**
     * The noted date pattern is not checked; setNewsTime accepts any string, including null.
     */
    private String newsTime;//yyyy-MM-dd
    /**
     * The markup is stored as one raw string; nothing here escapes or strips it.
     */
    private String content;//HTML
    private String mechanismName;//来源

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public void setMechanismName(String mechanismName) {
        this.mechanismName = mechanismName;
    }
}
