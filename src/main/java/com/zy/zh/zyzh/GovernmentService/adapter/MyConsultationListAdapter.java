/*
 * Shows a user's consultations, one row per item with its user name, title, creation time and
 * reply state, grouped under day headers. Items arrive as JSON through addResult, which parses the
 * inherited array field with Gson and appends the results. getView then reads them back through
 * getItem and the inherited list.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.Item.MyConsultationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class MyConsultationListAdapter extends BaseBaseAdapter<MyConsultationItem> {
    private Context context;

    public MyConsultationListAdapter(Context context){
        super(context);
    }


    private List<MyConsultationItem> datas;

    @Override
    public View getView(final int position, View convertView) {
        ViewHolder viewHolder;

        MyConsultationItem itme = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_consultation_item, null);
            viewHolder = new ViewHolder();
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.data = convertView.findViewById(R.id.data);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.name_tv = convertView.findViewById(R.id.name_tv);
            viewHolder.time_tv = convertView.findViewById(R.id.time_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.name.setText(itme.getUserName());
        viewHolder.title.setText(itme.getTitle());
        viewHolder.data.setText(itme.getCreateDate());
        // The day header is the part of createDate before the first space. It shows on the first
        // row and on any row whose day differs from the previous row's, so rows 'D 09:00' and 'D
        // 15:30' share the one header shown above the first of them.
        if (position!=0){
        if (itme.getCreateDate().split(" ")[0].equals(list.get(position-1).getCreateDate().split(" ")[0])){
            //不显示
            viewHolder.time_tv.setVisibility(View.GONE);

        }else {
            //显示
            viewHolder.time_tv.setVisibility(View.VISIBLE);
            viewHolder.time_tv.setText(itme.getCreateDate().split(" ")[0]);
        }
        }else {
            viewHolder.time_tv.setVisibility(View.VISIBLE);
            viewHolder.time_tv.setText(itme.getCreateDate().split(" ")[0]);
        }
        // Comparing from the literal means a null hasReply shows '暂未回复' (not yet replied) instead
        // of throwing; only "1" counts as '已回复' (replied).
        if ("1".equals(itme.getHasReply())){
            viewHolder.name_tv.setText("已回复");
        }else {
            viewHolder.name_tv.setText("暂未回复");
        }
        return convertView;
    }
    class ViewHolder {
        TextView name, data, title,name_tv,time_tv;

    }
    @Override
    public void addResult(int actionId, String results) {
        super.addResult(actionId, results);
        // The anonymous TypeToken subclass keeps the List<MyConsultationItem> element type that
        // erasure would drop, so Gson builds MyConsultationItem objects rather than maps. Parsing
        // runs after the superclass handler has run.
        Type type = new TypeToken<List<MyConsultationItem>>() {
        }.getType();
        List<MyConsultationItem> resultBean = new Gson().fromJson(array, type);
        addAll(resultBean);

    }
}
