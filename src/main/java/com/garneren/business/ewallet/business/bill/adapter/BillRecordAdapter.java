/*
 * Binds each BillItem2 row of a bill list to the ewallet_pay_bill_record_item layout. Text fields
 * come straight from the item. The month header and the divider follow item flags, and the header
 * also follows an adapter-wide switch. The icon is loaded from a URL at the item's own size, and
 * clicks on the row root and the month-bill view are registered as child clicks.
 */
package com.garneren.business.ewallet.business.bill.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.lib.adapter.base.BaseQuickAdapter;
import com.garneren.lib.adapter.base.BaseViewHolder;
import com.garneren.lib.image.ImageLoader;

import java.util.List;

public class BillRecordAdapter extends BaseQuickAdapter<BillItem2, BaseViewHolder> {

    /**
     * Used only to hand to ImageLoader in convert; the row layout itself goes to the base class.
     */
    private Context context;
    public BillRecordAdapter(Context context,List<BillItem2> data) {
        super(R.layout.ewallet_pay_bill_record_item, data);
        this.context=context;
    }

    /**
     * 详细账单默认会展示月账单
     */
    private boolean showBillRoot =true;

    /**
     * 设置是否显示账单月的root
     * @param showBillRoot true 显示   false 隐藏
     */
    public void setShowBillRoot(boolean showBillRoot){
        // The flag is read in convert, so it only affects rows bound after this call; rows already
        // on screen keep their header until they are rebound.
        this.showBillRoot=showBillRoot;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItem2 item) {
        // The month header view depends on three conditions at once: the item starts a group, the
        // item asks for a month header, and the adapter switch is on. Turning off any one of them
        // is enough to hide it.
        helper.setGone(R.id.ewallet_pay_bill_ll,item.groupHeader&&item.showMonthHeader&&showBillRoot)
                .setText(R.id.ewallet_pay_date_tv_date, item.getDate())
                .setText(R.id.ewallet_pay_bill_record_tv_type, item.type)
                .setText(R.id.ewallet_pay_bill_record_tv_time, item.getTime())
                .setText(R.id.ewallet_pay_bill_record_tv_money, item.getAmount())
                .setVisible(R.id.ewallet_pay_bill_record_bill_divider, !item.isLastInGroup)
                .addOnClickListener(R.id.ewallet_pay_bill_record_ll_bill_root)
                .addOnClickListener(R.id.ewallet_pay_month_bill_tv);

        // Width and height are both iconSize, so the icon is always requested square.
        ImageView imageView = (ImageView) helper.getView(R.id.ewallet_pay_bill_record_iv_icon);
        int iconSize = item.getIconSize();
        ImageLoader.loadImage(context, imageView, item.iconUrl, iconSize, iconSize);
    }
}
