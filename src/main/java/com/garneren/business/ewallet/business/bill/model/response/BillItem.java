/*
 * One bill entry read from JSON, with server fields and two local UI flags. Helpers prefix the
 * amount with a sign taken from ipFlag and turn tranTimeLong into a year-month through Util.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

import java.io.Serializable;

public class BillItem implements Serializable {

    /**
     * Local selection state, starting unchecked.
     */
    public boolean isChecked = false;

    /*是否展开显示更多的信息*/
    public boolean isExpanded = false;

    @SerializedName("ipFlag")
    public String ipFlag; //0:为收入1：为支出
    @SerializedName("remark")
    public String remark; //账单说明
    @SerializedName("tranAmt")
    public String tranAmt;//交易金额
    /**
     * Has no SerializedName, so Gson maps it by its field name, transactionNo.
     */
    public String transactionNo;//交易流水号
    @SerializedName("tranSysNo")
    public String tranSysNo;//交易系统号
    @SerializedName("tranTime")
    public String tranTime;//交易时间
    @SerializedName("tranTimeLong")
    public String tranTimeLong;

    /**
     * Prefixes tranAmt with "+" when ipFlag is "0" and "-" when it is "1", and leaves it unchanged
     * for any other flag. Returns "" when tranAmt is null or empty. For example, tranAmt "12.50"
     * with ipFlag "1" gives "-12.50".
     */
    public String getSignedAmount() {
        String amount = tranAmt;
        if(!TextUtils.isEmpty(amount)){
            if("0".equals(ipFlag)){
                amount = "+" + amount;
            }else if("1".equals(ipFlag)){
                amount = "-"+amount;
            }
        }else{
            amount = "";
        }
        return amount;
    }

    public String getYearMonth(){
    return Util.stampToYearAndMonth(tranTimeLong);
    }

}
