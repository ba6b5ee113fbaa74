/*
 * Binds each BillItem in a record list to the ewallet_pay_yue_record_item layout. It fills in the
 * remark, time, signed amount and transaction number, and registers the row root for child clicks.
 */
package com.garneren.business.ewallet.business.bill.adapter;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.bill.model.response.BillItem;
import com.garneren.lib.adapter.base.BaseQuickAdapter;
import com.garneren.lib.adapter.base.BaseViewHolder;

import java.util.List;

public class YueRecordAdapter extends BaseQuickAdapter<BillItem, BaseViewHolder> {

    public YueRecordAdapter(List<BillItem> data) {
        super(R.layout.ewallet_pay_yue_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItem item) {
            // The date view shows the transaction number here; isExpanded drives that view's
            // visibility, and the inverse of isChecked drives the divider's.
            helper.setText(R.id.ewallet_pay_yue_record_tv_type,item.remark)
                    .setText(R.id.ewallet_pay_yue_record_tv_time,item.tranTime)
                    .setText(R.id.ewallet_pay_yue_record_tv_money,item.getSignedAmount())
                    .setVisible(R.id.ewallet_pay_yue_record_bill_divider,!item.isChecked)
                    .setGone(R.id.ewallet_pay_date_tv_date,item.isExpanded)
                    .setText(R.id.ewallet_pay_date_tv_date,item.transactionNo)
                    .addOnClickListener(R.id.ewallet_pay_yue_record_ll_bill_root);
    }
}
