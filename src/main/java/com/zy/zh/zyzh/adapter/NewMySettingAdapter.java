/*
 * RecyclerView version of the settings list. Rows come from a name array and an optional icon
 * array, and a tap reports the bound position to the registered listener. Divider views mark
 * groups of four rows, and an optional status array adds a coloured label. setType rebinds the
 * list by itself, while setName needs the caller to notify.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;

public class NewMySettingAdapter extends RecyclerView.Adapter<NewMySettingAdapter.ViewHolder> {
	private LayoutInflater inflater;
	private Context context;
	private String[] name;
	private int[] icon;
	private String[] type;
	private boolean isNext;
	/**
	 * Must be set before any row is tapped, because each click calls it without a null check.
	 */
	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener){
		this.onItemClickListener = listener;
	}

	/**
	 * Changes the row source without notifyDataSetChanged, so callers must notify afterwards.
	 */
	public void setName(String[] name) {
		this.name = name;
	}

	public NewMySettingAdapter(Context context, String[] name, int[] icon, boolean isNext) {
		this.context = context;
		this.name = name;
		this.icon = icon;
		this.isNext = isNext;
		inflater = LayoutInflater.from(context);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = inflater.inflate(R.layout.new_my_setting_item,null);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// The click reports the position captured at bind time, which stays correct only while the
		// list is rebound after each change.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(position,v);
			}
		});
		holder.name.setText(name[position]);
		if (icon == null) {
			holder.relative.setVisibility(View.GONE);
		} else {
			holder.relative.setVisibility(View.VISIBLE);
			holder.image.setImageResource(icon[position]);
		}

		// Positions 3, 7, 11 and so on show v_v2 instead of v_v1; for position 3, (3+1)%4 == 0.
		if ((position+1) % 4 ==0){
			holder.v_v1.setVisibility(View.GONE);
			holder.v_v2.setVisibility(View.VISIBLE);
		}else {
			holder.v_v1.setVisibility(View.VISIBLE);
			holder.v_v2.setVisibility(View.GONE);
		}
		// The last row shows neither divider, overriding the grouping rule above.
		if (position == name.length-1){
			holder.v_v1.setVisibility(View.GONE);
			holder.v_v2.setVisibility(View.GONE);
		}

		holder.image_next.setVisibility(View.VISIBLE);
		// A non-empty type array must be at least as long as name. "已认证" is shown in green, "待审核"
		// in orange, and any other text in money_tip.
		if (type !=null && type.length>0){
			if ("已认证".equals(type[position])){
				holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
			}else if ("待审核".equals(type[position])){
				holder.tv_type.setTextColor(context.getResources().getColor(R.color.orange));
			}else{
				holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
				holder.image_next.setVisibility(View.VISIBLE);
			}
			holder.tv_type.setVisibility(View.VISIBLE);
			holder.tv_type.setText(type[position]);
		}else{
			holder.tv_type.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// name must be non-null here, since its length is the item count.
		return name.length;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Unlike setName, this call notifies the adapter, so the status labels update at once.
	 */
	public void setType(String[] type) {
		this.type = type;
		notifyDataSetChanged();
	}

	public interface OnItemClickListener{
		void onItemClick(int position, View v);
	}



	class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView image;
		private TextView name;
		private TextView tv_type;
		private View v_v1;
		private View v_v2;
		private ImageView image_next;
		private RelativeLayout relative;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.image);
			name = (TextView) itemView.findViewById(R.id.text);
			tv_type = (TextView) itemView.findViewById(R.id.tv_type);
			v_v1 = itemView.findViewById(R.id.v_v1);
			v_v2 = itemView.findViewById(R.id.v_v2);
			image_next = (ImageView) itemView.findViewById(R.id.image_next);
			relative = (RelativeLayout) itemView.findViewById(R.id.relative);
		}
	}
}
