/*
 * Lists the cities of a ProvinceCityItem in pop_citypicker_item rows and marks one chosen city
 * with a check image and a disabled name. The selection is an index into the same list, set by
 * updateSelectedPosition and read by getSelectedPosition. Setting it does not redraw, so the
 * caller must notify the adapter afterwards.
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

public class CityAdapter extends BaseAdapter {

    Context context;
    /**
     * -1 means no selection. Any other value must be a valid index into mCityList, because getView
     * reads that entry.
     */
    private int cityIndex = -1;
    List<ProvinceCityItem.CityListBean> mCityList;

    public CityAdapter(Context context, List<ProvinceCityItem.CityListBean> mCityList) {
        this.context = context;
        this.mCityList = mCityList;
    }

    public int getSelectedPosition() {
        return cityIndex;
    }

    public void updateSelectedPosition(int index) {
        cityIndex = index;
    }

    @Override
    public int getCount() {
        return mCityList.size();
    }

    @Override
    public ProvinceCityItem.CityListBean getItem(int position) {
        return mCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pop_citypicker_item, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.name);
            holder.selectImg = convertView.findViewById(R.id.selectImg);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ProvinceCityItem.CityListBean city = getItem(position);
        holder.name.setText(city.getCityName());
        boolean enable = false;
        if (cityIndex != -1) {
            ProvinceCityItem.CityListBean cityBean = mCityList.get(cityIndex);
            // Rows are matched by city code, not by position, so every row whose code equals the
            // selected city's code is marked. With unique codes, that is exactly one row.
            if (cityBean.getCityCode().equals(city.getCityCode())) {
                enable = true;
            }
        }
        // The selected row gets a disabled name and a visible check image. All other rows are
        // enabled, with the image hidden.
        holder.name.setEnabled(!enable);
        holder.selectImg.setVisibility(enable ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class Holder {
        TextView name;
        ImageView selectImg;
    }

}
