/*
 * Holds the file-service credentials used to upload identity card photos: token, upload address,
 * project, uuid and expiry, all strings with no checks.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 上传身份证照片用的文件服务令牌
 */
public class AccountTokenItem extends BaseItem {
    private String project;
    private String uuid;
    /**
     * Nothing here compares this with the clock, so code reusing a stored token must check expiry
     * itself.
     */
    private String expiredTime;
    private String weFileToken;
    /**
     * Unlike weFileToken, this field has a lower-case f; a mapper that matches keys to field names
     * reads the key spelled exactly this way.
     */
    private String wefileUrl;//上传地址

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getWeFileToken() {
        return weFileToken;
    }

    public void setWeFileToken(String weFileToken) {
        this.weFileToken = weFileToken;
    }

    public String getWefileUrl() {
        return wefileUrl;
    }

    public void setWefileUrl(String wefileUrl) {
        this.wefileUrl = wefileUrl;
    }
}
