/*
 * Fills a grid of menu entries from a list of MyMenuItem.DataBean; each cell shows a name and a
 * remote icon loaded with Picasso. Only the entry whose android action equals "通知消息" can show a
 * count badge, and only while messageNum is above zero. When the stored flag "isConfig" is true,
 * the badge background takes a stored colour. Both setters replace state without notifying the
 * grid, so callers must call notifyDataSetChanged afterwards.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.MyMenuItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.List;

public class MyPageGridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private String[] name;
	private String[] url;
	private int[] icon;
	private int messageNum;
	private List<MyMenuItem.DataBean> data;

	public MyPageGridAdapter(Context context, List<MyMenuItem.DataBean> data, int messageNum) {
		this.context = context;
		this.messageNum = messageNum;
		this.data = data;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Swaps the backing list; the grid redraws only after notifyDataSetChanged.
	 */
	public void setData(List<MyMenuItem.DataBean> data) {
		this.data = data;
	}

	public void setMessageNum(int messageNum) {
		this.messageNum = messageNum;
	}

	@Override
	public int getCount() {
		return data.size();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_page_grid_item, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
			holder.relative_message = (RelativeLayout) convertView.findViewById(R.id.relative_message);
			holder.messageRoundView = (RoundRelativeLayout) convertView.findViewById(R.id.rrl_item_my_page_message_red);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(data.get(position).getName());
		// When the flag is set, the stored colour string must be something Color.parseColor
		// accepts, such as "#FF0000", or parseColor throws.
		boolean config = SpUtil.getInstance().getBoolean("isConfig");
		if (config) {
			holder.messageRoundView.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
		}
		// An empty icon URL skips the load and leaves the image view as it is, so a recycled cell
		// keeps whatever icon it already showed.
		if (!TextUtils.isEmpty(data.get(position).getIconUrl())) {
			Picasso.with(context).load(data.get(position).getIconUrl()).into(holder.image);
		}
		// getAndroidAction must be non-null for every entry. Example: with messageNum 3 the notice
		// entry shows "3"; with 0 its badge is hidden.
		if (data.get(position).getAndroidAction().equals("通知消息")) {
			if (messageNum > 0) {
				holder.relative_message.setVisibility(View.VISIBLE);
				holder.tv_count.setText(messageNum + "");
			} else {
				holder.relative_message.setVisibility(View.GONE);
			}
		} else {
			// Every other entry hides the badge, which also clears it from a cell recycled from
			// the notice entry.
			holder.relative_message.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView image;
		private TextView name;
		private TextView tv_count;
		private RelativeLayout relative_message;
		private RoundRelativeLayout messageRoundView;
	}

}
