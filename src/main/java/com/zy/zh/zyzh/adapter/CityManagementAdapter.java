/*
 * Shows each WeatherItem as a city_monagement_item row with the city name, the first day's
 * condition text and its temperature with a ℃ suffix. The image is shown on the first row only.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DayItem;
import com.zy.zh.zyzh.Item.WeatherItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class CityManagementAdapter extends BaseAdapter {
    private List<WeatherItem> citys;
    private Context context;
    private LayoutInflater inflater;

    public CityManagementAdapter(Context context, List<WeatherItem> citys) {
        this.context = context;
        this.citys = citys;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return citys.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the WeatherItem, so callers must read citys for the
        // data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.city_monagement_item, null);
            holder = new ViewHolder();
            holder.tv_city = convertView.findViewById(R.id.tv_city);
            holder.tv_weather = convertView.findViewById(R.id.tv_weather);
            holder.tv_code = convertView.findViewById(R.id.tv_code);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // Visibility is set on every bind, so a recycled first-row view does not carry the image
        // to other positions.
        if (position == 0) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // Removes every occurrence of the literal text null from the city name; for example,
        // "nullXyz" is shown as "Xyz".
        holder.tv_city.setText(citys.get(position).getCity().replace("null", ""));
        // Only the first day entry is shown, so each WeatherItem needs a non-empty day list.
        holder.tv_weather.setText(citys.get(position).getDay().get(0).getCond_txt());
        holder.tv_code.setText(citys.get(position).getDay().get(0).getTmp() + "℃");
        return convertView;
    }

    class ViewHolder {
        TextView tv_city;
        TextView tv_weather;
        TextView tv_code;
        ImageView image;
    }
}
