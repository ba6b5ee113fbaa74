/*
 * Shows one row per class for a review screen: the class name, the report outcome and an action
 * button whose job depends on the row. A class with a report and status "0" gets an approve button
 * that posts status "1" to the server and, on success, marks the item approved locally and
 * redraws. A class with no report id gets a button that asks the server to send an SMS reminder
 * instead. Tapping a row that has a status opens DoctorAppearDetailActivity with the row's values
 * passed in a Bundle. Both network calls and that navigation cast the context to
 * DoctorApproveListActivity, so the adapter only works with that activity.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.ApproveListItem;
import com.zy.zh.zyzh.school.activity.doctor.DoctorAppearDetailActivity;
import com.zy.zh.zyzh.school.activity.doctor.DoctorApproveListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveListAdatpter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ApproveListItem> list;
    public ApproveListAdatpter(Context context, List<ApproveListItem> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);
    }


    //审核通过
    private void  getNetUtil(int pos,String reportId){
        // Posts the report id with status "1"; pos is the row position that was stored in the
        // button's tag when the row was bound.
        Map<String,String> map=new HashMap<>();
        map.put("id",reportId);
        map.put("status","1");
        // The cast throws ClassCastException if the adapter was built with any other context.
        OkhttpUtils.getInstance(((DoctorApproveListActivity)context)).doPost(UrlUtils.UPDATE_REPORT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                // On success, the item is marked approved in place, and notifyDataSetChanged makes
                // getView rebuild the button as the disabled "已通过审核" ("approved"); otherwise the
                // server's message is shown as a toast.
                if (JSONUtil.isStatus(s)){
                    ApproveListItem item=list.get(pos);
                    item.setStatus("1");
                    list.set(pos,item);
                    notifyDataSetChanged();
                }else{
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {
                // Any transport failure shows a generic "network error, try again later" toast,
                // and the list is left unchanged.
                DialogUtil.getInstance().showToast(context, "网络异常，请稍后重试");
            }
        });
    }
    //发短信通知
    private void getNetUitlSMS(int position){
        // Sends the row's enterpriseId, grade and serial to the SMS endpoint; the outcome only
        // shows a toast and never changes the list.
        Map<String,String> map=new HashMap<>();
        map.put("enterpriseId",list.get(position).getEnterpriseId());
        map.put("grade",list.get(position).getGrade());
        map.put("serial",list.get(position).getSerial());
        OkhttpUtils.getInstance(((DoctorApproveListActivity)context)).doPost(UrlUtils.SEND_SMS_ALERTS_REPORT, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)){
                    DialogUtil.getInstance().showToast(context,"发送成功");
                }else{
                    DialogUtil.getInstance().showToast(context,JSONUtil.getMessage(s));
                }
            }
            @Override
            public void No(Exception e) {
                DialogUtil.getInstance().showToast(context, "网络异常，请稍后重试");
            }
        });
    }
    @Override
    public int getCount() {
        return list.size();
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

        ViewHolder holder=null;
        ApproveListItem item=list.get(position);
        if (convertView==null){
            convertView=inflater.inflate(R.layout.approve_list_item,null);
            holder=new ViewHolder();
            holder.tv_class_name=convertView.findViewById(R.id.tv_class_name);
            holder.tv_status=convertView.findViewById(R.id.tv_status);
            holder.tv_end=convertView.findViewById(R.id.tv_end);
            holder.relative=convertView.findViewById(R.id.relative);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_class_name.setText(item.getGradeName()+"班");
        // No report id shows "暂无上报" ("no report yet"). With a report, example: an abnormal count
        // of "2" shows "2位学生身体异常" in money_tip, and "" or "0" both show "全部正常" ("all normal").
        if (StringUtil.isEmpty(item.getReportId())){
            holder.tv_end.setText("暂无上报");
            holder.tv_end.setTextColor(context.getResources().getColor(R.color.textColor));
        }else{
            if (!StringUtil.isEmpty(item.getAbnormalNum())&&!"0".equals(item.getAbnormalNum())){
                holder.tv_end.setText(item.getAbnormalNum()+"位学生身体异常");
                holder.tv_end.setTextColor(context.getResources().getColor(R.color.money_tip));
            }else{
                holder.tv_end.setText("全部正常");
                holder.tv_end.setTextColor(context.getResources().getColor(R.color.textColor));
            }
        }
        // Both click listeners are wired only when a status exists; the else branch clears them so
        // a recycled row does not keep the previous row's handlers.
        if (!StringUtil.isEmpty(item.getStatus())){
            // "0" is pending and gives an enabled approve button; "1" gives a disabled grey label,
            // so taps are ignored. Any other status leaves the button text unchanged.
            switch (item.getStatus()){
                case "0":
                    holder.tv_status.setEnabled(true);
                    holder.tv_status.setText("审核通过");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_deep));
                    break;
                case "1":
                    holder.tv_status.setEnabled(false);
                    holder.tv_status.setText("已通过审核");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.btn_gray));
                    break;
            }
            // Position and report id ride on the view's tags and are read back when the button is
            // tapped.
            holder.tv_status.setTag(R.id.tag_first,position);
            holder.tv_status.setTag(R.id.tag_second,item.getReportId());
            holder.tv_status.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int pos=(int)v.getTag(R.id.tag_first);
                    String reportId=(String) v.getTag(R.id.tag_second);
                    getNetUtil(pos,reportId);
                }
            });

            holder.relative.setTag(R.id.tag_second,item.getReportId());//reportId
            // An empty count is stored as 0; a non-numeric count makes Integer.parseInt throw
            // NumberFormatException during binding.
            holder.relative.setTag(R.id.tag_first,StringUtil.isEmpty(item.getAbnormalNum())?0:Integer.parseInt(item.getAbnormalNum()));//异常人数
            holder.relative.setTag(R.id.tag_three,position);
            holder.relative.setTag(R.id.tag_four,item.getStatus());
            holder.relative.setTag(R.id.tag_five,item.getGrade());
            holder.relative.setTag(R.id.tag_six,item.getSerial());
            holder.relative.setTag(R.id.tag_seven,item.getEnterpriseId());
            holder.relative.setTag(R.id.tag_eight,item.getGradeName());
            // The tap copies the eight tagged values into the Bundle under the keys the detail
            // screen receives, with abnormalNum and pos as ints and the rest as strings.
            holder.relative.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("abnormalNum",(int)v.getTag(R.id.tag_first));
                    bundle.putString("reportId",(String)v.getTag(R.id.tag_second));
                    bundle.putInt("pos",(int)v.getTag(R.id.tag_three));
                    bundle.putString("status",(String)v.getTag(R.id.tag_four));
                    bundle.putString("grade",(String)v.getTag(R.id.tag_five));
                    bundle.putString("serial",(String)v.getTag(R.id.tag_six));
                    bundle.putString("enterpriseId",(String)v.getTag(R.id.tag_seven));
                    bundle.putString("gradeName",(String)v.getTag(R.id.tag_eight));
                    ((DoctorApproveListActivity)context).openActivity(DoctorAppearDetailActivity.class,bundle);
                }
            });

        }else{
            holder.tv_status.setOnClickListener(null);
            holder.relative.setOnClickListener(null);
        }
        // Runs after the status block, so for any row without a report id the button ends as
        // "通知班主任" ("notify head teacher") and sends the SMS. This replaces the label and button
        // listener set above even when a status exists. The row's own click listener from above
        // stays in place.
        if (StringUtil.isEmpty(item.getReportId())){
            holder.tv_status.setEnabled(true);
            holder.tv_status.setText("通知班主任");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_deep));
            holder.tv_status.setTag(R.id.tag_first,position);
            holder.tv_status.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    getNetUitlSMS((int) v.getTag(R.id.tag_first));
                }
            });
        }
        return convertView;
    }
    /**
     * Holds the four widget references found once per inflated row.
     */
    class ViewHolder{
        TextView tv_class_name;
        TextView tv_status;
        TextView tv_end;
        private RelativeLayout relative;
    }
}
