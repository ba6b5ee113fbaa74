/*
 * Binds mask order records to list rows and turns each page of server results into items appended
 * to the list. getView reuses row views through a holder cached in the view tag. It fills in
 * pharmacy, count and creation time, then maps the numeric status string to a label and colour.
 * addResult lets the base adapter handle the page first, then parses the JSON array that the base
 * class holds into typed items.
 */
package com.zy.zh.zyzh.mask.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.mask.item.MaskOrderListItem;

import java.util.List;

public class MaskOrderAdapter extends BaseBaseAdapter<MaskOrderListItem> {
	public MaskOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView) {
		MaskOrderListItem item = getItem(position);
		ViewHolder holder;
		// A null convertView means no row can be reused, so the layout is inflated and its four
		// text views are looked up once and stored in the tag; a reused view gets them back from
		// the tag without new lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mask_order_item, null);
			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_num = convertView.findViewById(R.id.tv_num);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_name.setText(item.getPharmacyName());
		// The count follows a fixed label prefix; a null count prints as null through string
		// concatenation.
		holder.tv_num.setText("数量："+item.getGauzeMaskNum());
		holder.tv_time.setText(item.getCreateTime());
		String status = item.getStatus();
		// Switching on a String throws NullPointerException when status is null. Codes 8 and 10
		// share the closed label. A code outside 0 to 13 matches no case, so the label keeps the
		// text and colour the reused row had.
		switch (status){
			case "0":
				holder.tv_status.setText("未支付");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
				break;
			case "1":
				holder.tv_status.setText("支付中");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
				break;
			case "2":
				holder.tv_status.setText("处理中");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
				break;
			case "3":
				holder.tv_status.setText("支付成功");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
				break;
			case "4":
				holder.tv_status.setText("失败");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
				break;
			case "5":
				holder.tv_status.setText("退款中");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
				break;
			case "6":
				holder.tv_status.setText("退款成功");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
				break;
			case "7":
				holder.tv_status.setText("退款失败");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
				break;
			case "8":
			case "10":
				holder.tv_status.setText("订单关闭");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
				break;
			case "9":
				holder.tv_status.setText("已完成");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
				break;
			case "11":
				holder.tv_status.setText("缴费失败");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
				break;
			case "12":
				holder.tv_status.setText("未领取");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
				break;
			case "13":
				holder.tv_status.setText("已领取");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
				break;
		}
		return convertView;
	}

	/**
	 * Parsed items are appended with addAll, so earlier pages stay in the list. page is only
	 * passed on to the base class.
	 */
	@Override
	public void addResult(int page, String result) {
		// The anonymous TypeToken subclass keeps the generic type List<MaskOrderListItem>, so Gson
		// builds MaskOrderListItem objects rather than untyped maps.
		super.addResult(page, result);
		// parse the list held by the base adapter after it processed the result
		addAll(new Gson().fromJson(array, new TypeToken<List<MaskOrderListItem>>() {
		}.getType()));

	}

	class ViewHolder {
		private TextView tv_name,tv_num,tv_time,tv_status;
	}
}
