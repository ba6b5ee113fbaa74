package com.garneren.business.ewallet.business;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.garneren.business.ewallet.business.bill.BillDetailActivity;

/**
 * Where the e-wallet screens lead to.
 */
public class RouterManager {

    /**
     * Action of the monthly bill page. The library has no page of its own for it; a host that
     * shows monthly bills answers this action (extras memberNo, year, month).
     */
    public static final String ACTION_BILL_MONTH = "com.garneren.business.ewallet.action.BILL_MONTH";

    /**
     * Opens a web page (help texts, agreements) in the device's browser. The title is for hosts
     * that show pages themselves; a browser shows the page's own.
     */
    public static void gotoWeb(Activity activity, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class BalanceBillRouter {

        /**
         * Opens the bill of one month (month 1-12) through ACTION_BILL_MONTH; nothing happens when
         * no page answers it.
         */
        public static void gotoBillMonth(Context context, String memberNo, int year, int month) {
            Intent intent = new Intent(ACTION_BILL_MONTH);
            intent.setPackage(context.getPackageName());
            intent.putExtra("memberNo", memberNo);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }

        /**
         * Opens the detail of one bill: BillDetailActivity queries the order by orderNo and trade
         * type (the channel is not part of that query).
         */
        public static void gotoBillDetail(Context context, String bizType, String orderNo, String bizChannel) {
            Intent intent = new Intent(context, BillDetailActivity.class);
            if (!TextUtils.isEmpty(bizType)) {
                intent.putExtra("tradeType", bizType);
            }
            intent.putExtra("orderNo", orderNo);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
