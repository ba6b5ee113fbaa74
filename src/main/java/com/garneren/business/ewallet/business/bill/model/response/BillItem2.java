package com.garneren.business.ewallet.business.bill.model.response;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of bill_list / billListForSaltCity: an order with its trade type (billType), channel
 * (billSource), shown type name, icon, amount in fen, direction (ipFlag 0 income, 1 expense) and
 * trade time in milliseconds. nextCursor is the paging cursor the next page starts after.
 * <p>
 * The flags are set on the client: groupHeader on the first row of each month (TransactionPresenter),
 * showMonthHeader / showMonthFooter cleared where one month runs on across two pages.
 */
public class BillItem2 {

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("billType")
    public String billType;

    @SerializedName("billSource")
    public String billSource;

    @SerializedName("type")
    public String type;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("amount")
    public long amount;

    @SerializedName("ipFlag")
    public String ipFlag;

    @SerializedName("tradeTime")
    public long tradeTime;

    @SerializedName("nextCursor")
    public String nextCursor;

    public transient boolean groupHeader;
    public transient boolean showMonthHeader = true;
    public transient boolean showMonthFooter = true;
    public transient boolean isLastInGroup;

    /**
     * The trade's month, "yyyy-MM".
     */
    public String getDate() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(tradeTime));
    }

    public String getTime() {
        return Util.getMonth_Day_Hour_Min(tradeTime);
    }

    /**
     * Signed yuan text: "+12.50" for income, "-12.50" for an expense.
     */
    public String getAmount() {
        String text = Util.doublePoint(amount, 2);
        if ("0".equals(ipFlag)) {
            return "+" + text;
        } else if ("1".equals(ipFlag)) {
            return "-" + text;
        }
        return text;
    }

    /**
     * Icon side in pixels (36 dp).
     */
    public int getIconSize() {
        return (int) (36 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rows of one month form a group.
     */
    public String getGroupKey() {
        return getDate();
    }
}
