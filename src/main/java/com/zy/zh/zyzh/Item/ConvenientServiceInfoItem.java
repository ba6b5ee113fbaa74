/*
 * Describes a service listing or article and doubles as an ORMLite row for table
 * convenientserviceinfoitem. Annotated fields are saved as columns, while the two list fields
 * carry no annotation and live only in memory, so objects loaded from the table come back with
 * them unset. The saved flag is a column, so a stored row keeps that state between sessions.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 便民服务/资讯文章，列表缓存在本地表里
 */
@DatabaseTable(tableName = "convenientserviceinfoitem")
public class ConvenientServiceInfoItem extends BaseItem {
    /**
     * Database-generated row id, separate from articleId; it stays 0 until the row is inserted.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * The column has no unique constraint, so the table itself does not stop two rows for the same
     * article.
     */
    @DatabaseField
    private String articleId;
    @DatabaseField
    private String title;
    @DatabaseField
    private String abstracts;//简介
    @DatabaseField
    private String articleContent;
    @DatabaseField
    private String companyName;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String address;
    /**
     * Coordinates are strings and must be parsed before map or distance use; the class does not
     * check that they are numeric.
     */
    @DatabaseField
    private String latitude;
    @DatabaseField
    private String longitude;
    @DatabaseField
    private String thumbnail;//缩略图
    /**
     * A primitive boolean, so it is false until set and never null in the table.
     */
    @DatabaseField
    private boolean saved;//是否已收藏
    private List<String> serverScope;//服务范围
    private List<String> images;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<String> getServerScope() {
        return serverScope;
    }

    public void setServerScope(List<String> serverScope) {
        this.serverScope = serverScope;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
