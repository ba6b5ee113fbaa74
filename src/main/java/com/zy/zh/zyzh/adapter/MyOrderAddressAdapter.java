/*
 * Shows the user's saved delivery addresses and lets the user flip an address's default flag, open
 * it for editing, or delete it. getView binds each OrderAddressItem into a recycled row and stores
 * the item itself as the tag of the three clickable areas. Each click handler therefore reads its
 * item from the clicked view, not from a position captured when the row was bound. The toggle and
 * delete actions post to the server through OkhttpUtils. On success they send the
 * "action_my_address" broadcast and leave the list unchanged here, so the rows refresh only if
 * some receiver reloads the data. The context must be a MyOrderAddressActivity, because both
 * requests cast it to that type.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderAddressItem;
import com.zy.zh.zyzh.activity.mypage.order.AddMyAddressActivity;
import com.zy.zh.zyzh.activity.mypage.order.MyOrderAddressActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderAddressAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	/**
	 * The list is held by reference, and getCount and getView read it on every call, so changes
	 * made by the owner appear after notifyDataSetChanged.
	 */
	private List<OrderAddressItem> list;
	public MyOrderAddressAdapter(Context context,List<OrderAddressItem> list) {
		this.context=context;
		this.list=list;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are inflated and looked up only for a new row; a recycled row reuses the
		// ViewHolder kept in its tag.
		if(convertView==null) {
			convertView= LayoutInflater.from(context).inflate(R.layout.my_order_address_item, null);
			holder = new ViewHolder();
			holder.tv_lift=(TextView)convertView.findViewById(R.id.tv_lift);
			holder.tv_name=(TextView)convertView.findViewById(R.id.tv_name);
			holder.tv_phone = (TextView)convertView.findViewById(R.id.tv_phone);
			holder.tv_address=(TextView)convertView.findViewById(R.id.tv_address);
			holder.relative=(RelativeLayout)convertView.findViewById(R.id.relative);
			holder.image_lift=(ImageView)convertView.findViewById(R.id.image_lift);
			holder.linear_edit=(LinearLayout)convertView.findViewById(R.id.linear_edit);
			holder.linear_del=(LinearLayout)convertView.findViewById(R.id.linear_del);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_name.setText(list.get(position).getConsigneeName());
		holder.tv_phone.setText(list.get(position).getConsigneePhone());
		// The address line joins province, city, county and detail with no separator; the town
		// code is sent on update but not shown.
		holder.tv_address.setText(list.get(position).getProvinceName()+list.get(position).getCityName()+list.get(position).getCountyName()+list.get(position).getDetailAddress());
		// isDefault must be non-null here because equals is called on it; the string "1" marks the
		// default address.
		if(list.get(position).getIsDefault().equals("1")){
			holder.image_lift.setImageResource(R.mipmap.my_order_ok);
			holder.tv_lift.setTextColor(context.getResources().getColor(R.color.money_tip));
			holder.tv_lift.setText("默认地址");
		}else{
			holder.image_lift.setImageResource(R.mipmap.my_order_no);
			holder.tv_lift.setTextColor(context.getResources().getColor(R.color.text_black_light));
			holder.tv_lift.setText("设为默认地址");
		}
		// Tagging the view with the current item keeps the listener correct when the row is
		// recycled for another position; the listener is also replaced on every bind.
		holder.relative.setTag(list.get(position));
		holder.relative.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				OrderAddressItem item=(OrderAddressItem) v.getTag();
				getNetUitlUpdata(item);
			}
		});
		holder.linear_edit.setTag(list.get(position));
		holder.linear_edit.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				Intent i=new Intent(context, AddMyAddressActivity.class);
				// The whole item goes in the "item" extra, which compiles only because
				// OrderAddressItem is Serializable or Parcelable.
				i.putExtra("item",(OrderAddressItem)v.getTag());
				context.startActivity(i);
			}
		});
		holder.linear_del.setTag(list.get(position));
		holder.linear_del.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				OrderAddressItem item=(OrderAddressItem) v.getTag();
				getNetUtilDel(item.getId());
			}
		});
		return convertView;
	}
	class ViewHolder {
		TextView tv_lift;
		TextView tv_name;
		TextView tv_phone;
		TextView tv_address;
		RelativeLayout relative;
		ImageView image_lift;
		LinearLayout linear_edit;
		LinearLayout linear_del;
	}

	/**
	 * Deletes the address with the given id. A success status triggers the refresh broadcast, any
	 * other status shows the server message as a toast, and network failures reach No, which does
	 * nothing.
	 */
	private void getNetUtilDel(String id) {
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		OkhttpUtils.getInstance((MyOrderAddressActivity) context).doPost(UrlUtils.CONSIGNEE_ADDRESS_DELETE, map, new OkhttpListener() {
			@Override
			public void Ok(String s) {
				if (JSONUtil.isStatus(s) == true) {
					context.sendBroadcast(new Intent("action_my_address"));
				} else {
					DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(s));
				}
			}
			@Override
			public void No(Exception e) {
			}
		});
	}

	/**
	 * Resends every field of the tapped address with isDefault flipped: "1" becomes "0", and any
	 * other value, including null, becomes "1". For example, tapping a row whose flag is "0" sends
	 * isDefault=1 together with the unchanged name, phone, codes and id.
	 */
	private void getNetUitlUpdata(OrderAddressItem item) {
		Map<String, String> map = new HashMap<>();
		map.put("consigneeName",item.getConsigneeName());
		map.put("consigneePhone",item.getConsigneePhone());
		map.put("detailAddress",item.getDetailAddress());
		if("1".equals(item.getIsDefault())){
			map.put("isDefault","0");
		}else{
			map.put("isDefault","1");
		}
		map.put("provinceCode",item.getProvinceCode());
		map.put("cityCode",item.getCityCode());
		map.put("countyCode",item.getCountyCode());
		map.put("townCode",item.getTownCode());
		map.put("id",item.getId());
		OkhttpUtils.getInstance((MyOrderAddressActivity) context).doPost(UrlUtils.CONSIGNEE_ADDRESS_UPDATE, map, new OkhttpListener() {
			@Override
			public void Ok(String s) {
				// Only a success status shows the toast and sends the refresh broadcast; otherwise
				// the server message is toasted and nothing is reloaded.
				if (JSONUtil.isStatus(s) == true) {
					DialogUtil.getInstance().showToast(context,"删除地址成功");
					context.sendBroadcast(new Intent("action_my_address"));
				} else {
					DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(s));
				}
			}
			@Override
			public void No(Exception e) {
			}
		});
	}
}
