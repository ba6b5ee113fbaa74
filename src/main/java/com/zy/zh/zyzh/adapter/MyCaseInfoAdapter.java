/*
 * Shows the full detail of medical case records: one my_case_info_item row per MyCaseInfoItem in
 * the given list. getView reuses recycled rows through a ViewHolder kept in the row's tag. It sets
 * the visit-type label from a string code, copies each text field of the record into its TextView,
 * and shows or hides the attachment block depending on the item's assistUrl. The list is read by
 * reference on every getCount and getView call.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MyCaseInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class MyCaseInfoAdapter extends BaseAdapter {
    private Context context;
    private List<MyCaseInfoItem> list;
    private LayoutInflater inflater;

    public MyCaseInfoAdapter(Context context, List<MyCaseInfoItem> list) {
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is read before the holder is set up, because every bind below needs it.
        MyCaseInfoItem item = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // The layout is inflated with no parent, so its root's own layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_case_info_item, null);
            holder = new ViewHolder();
            holder.tv_firstDiagnose_time = (TextView) convertView.findViewById(R.id.tv_firstDiagnose_time);
            holder.tv_visitType = (TextView) convertView.findViewById(R.id.tv_visitType);
            holder.tv_doctor = (TextView) convertView.findViewById(R.id.tv_doctor);
            holder.tv_orgName = (TextView) convertView.findViewById(R.id.tv_orgName);

            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.tv_mainSuit = (TextView) convertView.findViewById(R.id.tv_mainSuit);
            holder.tv_nowHistory = (TextView) convertView.findViewById(R.id.tv_nowHistory);
            holder.tv_lastHistory = (TextView) convertView.findViewById(R.id.tv_lastHistory);
            holder.tv_physicalExamination = (TextView) convertView.findViewById(R.id.tv_physicalExamination);
            holder.tv_assistExamination = (TextView) convertView.findViewById(R.id.tv_assistExamination);
            holder.tv_diagnose = (TextView) convertView.findViewById(R.id.tv_diagnose);
            holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A switch on a String compares with equals. There is no default branch, so codes other
        // than "1" to "4" leave the label as it was.
        switch (item.getVisitType()) {
            case "1":
                holder.tv_visitType.setText("门诊");
                break;
            case "2":
                holder.tv_visitType.setText("急诊");
                break;
            case "3":
                holder.tv_visitType.setText("急诊留观");
                break;
            case "4":
                holder.tv_visitType.setText("住院");
                break;
        }

        // The first-diagnosis field shows the record time.
        holder.tv_firstDiagnose_time.setText(item.getRecordTime());
        //医生
        holder.tv_doctor.setText(item.getDoctor());
        //医院
        holder.tv_orgName.setText(item.getOrgName());
        //主诉
        holder.tv_mainSuit.setText(item.getMainSuit());
        //现病史
        holder.tv_nowHistory.setText(item.getNowHistory());
        //既往病史
        holder.tv_lastHistory.setText(item.getLastHistory());
        //体格检查
        holder.tv_physicalExamination.setText(item.getPhysicalExamination());
        //辅助检查
        holder.tv_assistExamination.setText(item.getAssistExamination());
        //诊断结果
        holder.tv_diagnose.setText(item.getDiagnose());
        //备注
        holder.tv_remark.setText(item.getRemark());
        //辅助诊断结果附件路径(如果路径的字段为空）那么辅助检查图片显示隐藏，如果有路径布局显示。
        if (StringUtil.isEmpty(item.getAssistUrl())) {
            holder.linear.setVisibility(View.GONE);
        } else {
            // The comma-separated path list decides visibility. For example, "a.jpg,b.jpg" gives
            // two entries and shows the block. A value of "," gives a length of 0, because split
            // drops trailing empty strings, so the block is hidden.
            String[] urls = item.getAssistUrl().split(",");
            if (urls != null && urls.length > 0) {
                holder.linear.setVisibility(View.VISIBLE);
            } else {
                holder.linear.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds each row's views so a recycled row can be rebound without looking them up again.
     */
    class ViewHolder {
        //首诊时间
        TextView tv_firstDiagnose_time;
        //就诊类型
        TextView tv_visitType;

        TextView tv_doctor;

        TextView tv_orgName;

        //辅助诊断结果附录
        ImageView image;

        TextView tv_mainSuit;

        TextView tv_nowHistory;

        TextView tv_lastHistory;

        TextView tv_physicalExamination;

        TextView tv_assistExamination;

        TextView tv_diagnose;

        TextView tv_remark;

        LinearLayout linear;

    }
}
