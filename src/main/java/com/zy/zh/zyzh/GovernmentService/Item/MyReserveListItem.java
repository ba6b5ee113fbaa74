/*
 * Holds one appointment from the user's booking list: case number, service, department, the booked
 * person's name, the date and time slot, and a status. All are stored as strings with plain
 * getters and setters.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的预约
 */
public class MyReserveListItem extends BaseItem {
    private String bsNum;
    private String serviceName;
    private String deptName;
    private String name;
    /**
     * bookingDate and timeBucket are separate strings; nothing here combines them into one time or
     * checks that the slot belongs to the date.
     */
    private String bookingDate;
    private String timeBucket;
    /**
     * A raw string code whose values are not interpreted in this class.
     */
    private String status;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getTimeBucket() {
        return timeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        this.timeBucket = timeBucket;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
