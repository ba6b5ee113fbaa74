/*
 * Holds one result made of a list of BilldataItem rows plus order numbers, a search status and a
 * finished time. Every value is stored and returned without checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class Content extends BaseItem{
    /**
     * Null until setBilldata runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<BilldataItem> billdata;
    private String esupordernumber;

    public List<BilldataItem> getBilldata() {
        return billdata;
    }

    public void setBilldata(List<BilldataItem> billdata) {
        this.billdata = billdata;
    }

    public String getEsupordernumber() {
        return esupordernumber;
    }

    public void setEsupordernumber(String esupordernumber) {
        this.esupordernumber = esupordernumber;
    }

    public String getSearchstatus() {
        return searchstatus;
    }

    public void setSearchstatus(String searchstatus) {
        this.searchstatus = searchstatus;
    }

    public String getStockordernumber() {
        return stockordernumber;
    }

    public void setStockordernumber(String stockordernumber) {
        this.stockordernumber = stockordernumber;
    }

    /**
     * Declared after their accessors. A Java field is in scope across the whole class, so this
     * placement changes nothing.
     */
    private String searchstatus;
    private String stockordernumber;

    public String getFinishedtime() {
        return finishedtime;
    }

    public void setFinishedtime(String finishedtime) {
        this.finishedtime = finishedtime;
    }

    private String finishedtime;
}
