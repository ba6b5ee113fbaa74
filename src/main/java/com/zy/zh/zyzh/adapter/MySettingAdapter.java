/*
 * Lists setting rows built from a name array, an optional parallel icon array, and one flag that
 * controls the trailing arrow on all rows. The name array sets the row count, so a non-null icon
 * array must be at least as long.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

public class MySettingAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private String[] name;
	private int[] icon;
	private boolean isNext;
	
	public MySettingAdapter(Context context,String[] name,int[] icon,boolean isNext) {
		this.context=context;
		this.name=name;
		this.icon=icon;
		this.isNext=isNext;
		inflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null name array gives an empty list instead of an exception.
		if(name==null){
			return 0;
		}
		return name.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.my_setting_item, null);
			holder=new ViewHolder();
			holder.image=(ImageView) convertView.findViewById(R.id.image);
			holder.name=(TextView) convertView.findViewById(R.id.text);
			holder.image_next=(ImageView) convertView.findViewById(R.id.image_next);
			holder.relative=(RelativeLayout) convertView.findViewById(R.id.relative);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.name.setText(name[position]);
		// With no icon array, the icon container is hidden on every row.
		if(icon==null){
			holder.relative.setVisibility(View.GONE);
		}else{
			holder.relative.setVisibility(View.VISIBLE);
			holder.image.setImageResource(icon[position]);
		}
		// isNext is fixed when the adapter is built and applies to all rows alike.
		if(isNext){
			holder.image_next.setVisibility(View.VISIBLE);
		}else{
			holder.image_next.setVisibility(View.GONE);
		}
		return convertView;
	}
	class ViewHolder {
		private ImageView image;
		private ImageView image_next;
		private TextView name;
		private RelativeLayout relative;
	}

}
