/*
 * Fills a picker list with province names and marks one chosen province with a check image. The
 * selection is kept as an index into the same list. The caller sets it through
 * updateSelectedPosition and reads it back through getSelectedPosition. Each getView call compares
 * the row's province name with the selected entry's name to decide whether to mark that row.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Item.ProvinceCityItem;

import java.util.List;

/**
 * City select adapter
 */
public class ProvinceAdapter extends BaseAdapter {

    List<ProvinceCityItem.ProvinceListBean> mProList;
    Context context;
    /**
     * -1 means nothing is selected; any other value must be a valid index into mProList, since
     * getView reads that entry.
     */
    private int provinceIndex = -1;

    public ProvinceAdapter(Context context, List<ProvinceCityItem.ProvinceListBean> list) {
        this.context = context;
        this.mProList = list;
    }

    /**
     * Only stores the index; marks change on screen once the list redraws its rows, for example
     * after notifyDataSetChanged.
     */
    public void updateSelectedPosition(int index) {
        provinceIndex = index;
    }

    public int getSelectedPosition() {
        return provinceIndex;
    }

    @Override
    public int getCount() {
        return mProList.size();
    }

    @Override
    public ProvinceCityItem.ProvinceListBean getItem(int position) {
        return mProList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The holder is kept in the view's tag, so recycled rows skip findViewById.
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.pop_citypicker_item, parent, false);
            holder = new Holder();
            holder.name = (TextView) convertView
                    .findViewById(R.id.name);
            holder.selectImg = convertView
                    .findViewById(R.id.selectImg);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ProvinceCityItem.ProvinceListBean info = getItem(position);
        holder.name.setText(info.getOfprovince());


        // Matching uses the province name, not the position: if index 2 is selected and holds name
        // X, every row whose name equals X is marked.
        boolean isSelected = provinceIndex != -1 && mProList.get(provinceIndex).getOfprovince().equals(info.getOfprovince());
        // The selected name is disabled and its check image shown; both states are set on every
        // call, so a recycled row loses an old mark.
        holder.name.setEnabled(!isSelected);
        holder.selectImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        return convertView;
    }

    class Holder {
        TextView name;
        ImageView selectImg;
    }
}
