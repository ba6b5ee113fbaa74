/*
 * Feeds a list widget with PharmacyInfoItem rows, each showing a drugstore name, its address and a
 * tick image. The caller passes the list at construction and may call setPharmacyId to mark one
 * row. getView compares that id with each row's id and picks the selected or unselected image.
 * Each row is inflated once and then reused, with its views kept in a ViewHolder stored as the
 * row's tag.
 */
package com.zy.zh.zyzh.mask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.mask.item.PharmacyInfoItem;

import java.util.List;

/**
 * 选择药房：药房名称、地址，当前已选的药房打勾
 */
public class PharmacyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PharmacyInfoItem> list;
    /**
     * While this is null, no row gets the selected image.
     */
    private String pharmacyId;//已选药房的id

    public PharmacyAdapter(Context context, List<PharmacyInfoItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only getView reads this value, so already visible rows change only after the list is
     * redrawn, for example through notifyDataSetChanged.
     */
    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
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
        // The position doubles as the id, so an id follows the place in the list rather than the
        // pharmacy.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pharmacy_item, null);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.image);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PharmacyInfoItem item = list.get(position);
        holder.tv_name.setText(item.getDrugstoreName());
        holder.tv_address.setText(item.getDrugstoreAddress());
        // Both branches set an image, so a reused row never keeps the tick from the row it showed
        // before.
        if (pharmacyId != null && pharmacyId.equals(item.getId())) {
            holder.image.setImageResource(R.mipmap.payment_select_true);
        } else {
            holder.image.setImageResource(R.mipmap.payment_select_false);
        }
        return convertView;
    }

    private static class ViewHolder {
        private ImageView image;
        private TextView tv_name;
        private TextView tv_address;
    }
}
