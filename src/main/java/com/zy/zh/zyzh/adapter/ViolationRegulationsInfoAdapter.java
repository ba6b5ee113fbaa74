/*
 * Binds a list of BilldataItem records to Android list rows, one violation record per row. getView
 * inflates a row only when no recycled view is given, keeps its views in a ViewHolder stored as
 * the view's tag, and reuses that holder on later calls. Each bind overwrites every text field and
 * resets the status view, so nothing from a recycled row's earlier record stays on screen. The
 * list passed to the constructor is read directly by getCount and getView.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.BilldataItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class ViolationRegulationsInfoAdapter extends BaseAdapter {
    /**
     * The caller's list is kept as given; getCount and getView read it on every call, so its
     * current size and contents decide what is shown.
     */
    private List<BilldataItem> list;
    private LayoutInflater inflater;
    private Context context;


    public ViolationRegulationsInfoAdapter(Context context, List<BilldataItem> list) {
        this.context = context;
        this.list = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the BilldataItem at it; getView reads the
        // list directly instead of going through this method.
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
            // Inflated with a null parent, so the row is returned unattached and the list view
            // attaches it after getView returns.
            convertView = inflater.inflate(R.layout.violation_regulations_info_item, null);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_stauet = (TextView) convertView.findViewById(R.id.tv_stauet);
            // Records the status view's visibility as the layout defines it, so each bind can
            // restore it before applying the deal code; without that reset, a recycled row would
            // keep the visibility chosen for an earlier record.
            holder.stauetVisibility = holder.tv_stauet.getVisibility();
            holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tv_pay = (TextView) convertView.findViewById(R.id.tv_pay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is written only when StringUtil.isEmpty rejects it. An empty value clears
        // the text the view already had.
        if (!StringUtil.isEmpty(list.get(position).getIllegalTime())) {
            holder.tv_time.setText(list.get(position).getIllegalTime());
        } else {
            holder.tv_time.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getIllegalCityName())) {
            holder.tv_city.setText(list.get(position).getIllegalCityName());
        } else {
            holder.tv_city.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getIllegalAddress())) {
            holder.tv_address.setText(list.get(position).getIllegalAddress());
        } else {
            holder.tv_address.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getIllegalAction())) {
            holder.tv_type.setText(list.get(position).getIllegalAction());
        } else {
            holder.tv_type.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getIllegalSource())) {
            // A non-empty source gets a unit character appended, for example "3" is shown as "3分";
            // the money field below is handled the same way with its own unit.
            holder.tv_code.setText(list.get(position).getIllegalSource()+"分");
        } else {
            holder.tv_code.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getIllegalMoney())) {
            holder.tv_pay.setText(list.get(position).getIllegalMoney()+"元");

        } else {
            holder.tv_pay.setText("");
        }
        // "1" shows the status view and "2" or "3" hides it. Any other code, or an empty one,
        // keeps the visibility the row was inflated with.
        holder.tv_stauet.setVisibility(holder.stauetVisibility);
        // The status view was just reset to its inflated visibility, so the switch only needs the
        // codes that change it.
        if (!StringUtil.isEmpty(list.get(position).getDealcode())) {
            switch (list.get(position).getDealcode()
            ) {

                case "1":
                    holder.tv_stauet.setVisibility(View.VISIBLE);
                    break;
                case "2":
                case "3":
                    holder.tv_stauet.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    /**
     * Holds the seven views found when a row is first inflated, and the status view's initial
     * visibility.
     */
    class ViewHolder {
        private TextView tv_time, tv_stauet, tv_city, tv_address, tv_type, tv_code, tv_pay;
        private int stauetVisibility;
    }
}
