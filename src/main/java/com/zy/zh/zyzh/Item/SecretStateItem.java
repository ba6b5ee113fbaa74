/*
 * Stores four text values behind plain get/set pairs, with no parsing and no checks. Each field is
 * null until its setter is called.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class SecretStateItem extends BaseItem {

    private  String cntrno;
    private  String cntrst;
    private  String sgamat;
    /**
     * times is a String, so any count or time it holds must be parsed by the caller.
     */
    private  String times;

    public String getCntrno() {
        return cntrno;
    }

    public void setCntrno(String cntrno) {
        this.cntrno = cntrno;
    }

    public String getCntrst() {
        return cntrst;
    }

    public void setCntrst(String cntrst) {
        this.cntrst = cntrst;
    }

    public String getSgamat() {
        return sgamat;
    }

    public void setSgamat(String sgamat) {
        this.sgamat = sgamat;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
