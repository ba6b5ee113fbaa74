/*
 * Carries the fields read from an identity card as eight independent strings with matching
 * accessors. No field is checked or derived from another, so birthday and idNum can disagree, and
 * each getter returns what was set, or null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 身份证识别结果（CA认证）
 */
public class AuthenticationItem extends BaseItem {
    private String name;
    private String sex;
    private String folk;//民族
    /**
     * Stored as text; no date format is enforced.
     */
    private String birthday;
    private String address;
    private String idNum;
    private String issue;//签发机关
    /**
     * A single string, not split into start and end dates.
     */
    private String period;//有效期

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
