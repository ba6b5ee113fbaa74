/*
 * Holds one row of the case list: case number, service and department names, applicant, creation
 * date, status code and review advice, all stored as unparsed strings with plain getters and
 * setters.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 办件
 */
public class DocumentItem extends BaseItem {
    private String bsNum;//办件编号
    private String serviceName;
    private String deptName;
    private String userName;
    /**
     * Kept as the server's text with no date parsing, so any comparison or formatting is up to the
     * caller.
     */
    private String createDate;
    private String status;//0已申报 ...
    /**
     * Returned unchanged, so a null value stays null for the caller to handle.
     */
    private String advice;//审核意见

    public String getBsNum() {
        return bsNum;
    }

    public void setBsNum(String bsNum) {
        this.bsNum = bsNum;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
