/*
 * Lists report records, one row per ReportInfoItem, with either the report date or the class name
 * and a status line that says all students are normal or how many are abnormal. Items arrive
 * through addResult, which calls the base-class addResult first and only then parses the inherited
 * array string as a JSON list of ReportInfoItem and appends the result with addAll. The flag
 * chosen at construction decides which label each row shows.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.school.Item.ReportInfoItem;

import java.util.List;

public class AppearRecordListAdapter extends BaseBaseAdapter<ReportInfoItem> {
    /**
     * False: rows show the report date; true: rows show "班级：" ("Class:") plus the class name. Only
     * the two-argument constructor sets it.
     */
    private boolean flag=false;
    public AppearRecordListAdapter(Context context ) {
        super(context);
    }
    public AppearRecordListAdapter(Context context,boolean flag) {
        super(context);
        this.flag=flag;
    }
    @Override
    public View getView(int position, View convertView) {
        ViewHolder holder=null;
        ReportInfoItem item=getItem(position);
        if (convertView==null){
            convertView=inflater.inflate(R.layout.appear_record_list_item,null);
            holder=new ViewHolder();
            holder.image=convertView.findViewById(R.id.image);
            holder.tv_status=convertView.findViewById(R.id.tv_status);
            holder.tv_time=convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        if (flag){
            holder.tv_time.setText("班级："+item.getGradeName()+"班");
        }else{
            holder.tv_time.setText(item.getReportDate());
        }
        // Reset to plain white on every bind so a recycled row from an abnormal entry does not
        // keep the arrow icon; only abnormal rows set image_next below.
        holder.image.setImageResource(R.color.white);
        // Example: an abnormal count of 0 shows "全部正常" ("all normal") in textColor; a count of 3
        // shows "3位学生身体有异常" in money_tip with the arrow icon.
        if (item.getAbnormalNum()==0){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.tv_status.setText("全部正常");
        }else{
            holder.image.setImageResource(R.mipmap.image_next);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
            holder.tv_status.setText(item.getAbnormalNum()+"位学生身体有异常");
        }
        return convertView;
    }

    @Override
    public void addResult(int index, String s) {
        super.addResult(index, s);
        // The anonymous TypeToken subclass keeps the generic List<ReportInfoItem> type at run
        // time, so Gson builds ReportInfoItem objects rather than generic maps.
        addAll(new Gson().fromJson(array,new TypeToken<List<ReportInfoItem>>(){}.getType()));
    }

    /**
     * Maps the single digits "1" to "9" to Chinese numerals; any other string, such as "10", comes
     * back unchanged. A null argument throws, since a switch on a null String does.
     */
    private String getHanzi(String s) {
        String reuslt=s;
        switch (s){
            case "1":
                reuslt="一";
                break;
            case "2":
                reuslt="二";
                break;
            case "3":
                reuslt="三";
                break;
            case "4":
                reuslt="四";
                break;
            case "5":
                reuslt="五";
                break;
            case "6":
                reuslt="六";
                break;
            case "7":
                reuslt="七";
                break;
            case "8":
                reuslt="八";
                break;
            case "9":
                reuslt="九";
                break;
        }
        return reuslt;
    }

    /**
     * Holds the three widget references found once per inflated row.
     */
    class ViewHolder {
        TextView tv_time;
        TextView tv_status;
        ImageView image;
    }
}
