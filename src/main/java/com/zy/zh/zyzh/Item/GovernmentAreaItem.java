/*
 * A plain bean of eight String properties for one area record, each with a getter and setter and
 * no logic. Values are stored and returned as given, so any formatting or checking happens in
 * callers.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class GovernmentAreaItem extends BaseItem {

    /**
     * Phone numbers are Strings, so leading zeros, spaces and separators are kept exactly as
     * received.
     */
    private String advisoryPhone;
    private String areaAddress;
    /**
     * Both ids are Strings; nothing here links this record to a business record with the same
     * businessId.
     */
    private String areaId;
    private String businessId;
    /**
     * Time values are kept as text, so comparing or sorting them needs parsing by the caller.
     */
    private String createDateTime;
    private String handleTime;
    private String supervisionPhone;
    /**
     * Free text with no length or format limit enforced here.
     */
    private String trafficInfo;

    public String getAdvisoryPhone() {
        return advisoryPhone;
    }

    public void setAdvisoryPhone(String advisoryPhone) {
        this.advisoryPhone = advisoryPhone;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getSupervisionPhone() {
        return supervisionPhone;
    }

    public void setSupervisionPhone(String supervisionPhone) {
        this.supervisionPhone = supervisionPhone;
    }

    public String getTrafficInfo() {
        return trafficInfo;
    }

    public void setTrafficInfo(String trafficInfo) {
        this.trafficInfo = trafficInfo;
    }
}
