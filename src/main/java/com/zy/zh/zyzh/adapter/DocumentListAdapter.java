/*
 * Lists submitted government-service cases, each row showing submit time, serial number, matter,
 * department, applicant and a status label. addResult hands the response to the base adapter,
 * parses the inherited array field as JSON into cases and passes them to addAll. getView binds one
 * case per row and maps its status code to a label. For status 10 it also shows right_tv, whose
 * tap opens a dialog with the case's advice.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.List;

/**
 * 办件列表
 */
public class DocumentListAdapter extends BaseBaseAdapter<DocumentItem> {

    public DocumentListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view) {
        ViewHolder holder;
        DocumentItem item = getItem(i);
        if (view == null) {
            view = inflater.inflate(R.layout.document_item, null);
            holder = new ViewHolder();
            holder.time_tv = view.findViewById(R.id.time_tv);//申办时间
            holder.serial_num_tv = view.findViewById(R.id.serial_num_tv);//编号
            holder.matter_tv = view.findViewById(R.id.matter_tv);//事项名称
            holder.department_tv = view.findViewById(R.id.department_tv);//部门名称
            holder.name_tv = view.findViewById(R.id.name_tv);//姓名
            holder.status_tv = view.findViewById(R.id.status_tv);//状态
            holder.right_tv = view.findViewById(R.id.right_tv);//意见
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.time_tv.setText(item.getCreateDate());
        holder.serial_num_tv.setText(item.getBsNum());
        holder.matter_tv.setText(item.getServiceName());
        holder.department_tv.setText(item.getDeptName());
        holder.name_tv.setText(item.getUserName());
        // Status codes are the strings "0" to "10". An empty status, or any code not listed,
        // leaves status_tv empty.
        holder.status_tv.setText("");
        // Hidden on every bind because a recycled row may still show it from a case with status
        // 10.
        holder.right_tv.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(item.getStatus())) {
            switch (item.getStatus()) {
                case "0":
                    holder.status_tv.setText("已申报");
                    break;
                case "1":
                    holder.status_tv.setText("已预审");
                    break;
                case "2":
                    holder.status_tv.setText("办理中");
                    break;
                case "3":
                    holder.status_tv.setText("已办结");
                    break;
                case "4":
                    holder.status_tv.setText("补交材料");
                    break;
                case "5":
                    holder.status_tv.setText("预约待确认");
                    break;
                case "6":
                    holder.status_tv.setText("预约已确认");
                    break;
                case "7":
                    holder.status_tv.setText("预约已撤销");
                    break;
                case "8":
                    holder.status_tv.setText("不予受理");
                    break;
                case "9":
                    holder.status_tv.setText("暂存");
                    break;
                // Status 10 is the only code that reveals right_tv, so only these rows offer the
                // advice dialog.
                case "10":
                    holder.status_tv.setText("预审不通过");
                    holder.right_tv.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The case is stored on right_tv so the click handler reads it back from the tapped view
        // rather than from the enclosing variable.
        holder.right_tv.setTag(item);
        // Each bind sets a new OnMultiClickListener, replacing the one left by a previous bind of
        // this row.
        holder.right_tv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String s;
                // A case with empty advice shows 暂无意见 in the dialog; otherwise the dialog shows
                // the advice text itself.
                if (StringUtil.isEmpty(((DocumentItem) v.getTag()).getAdvice())) {
                    s = "暂无意见";
                } else {
                    s = ((DocumentItem) v.getTag()).getAdvice();
                }
                // The dialog uses the adapter's context and R.style.dialog and has a single 知道了
                // button.
                CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, s, true);
                commomDialog.setPositiveButton("知道了");
                commomDialog.show();
            }
        });
        return view;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        // Parsing reads the inherited array field only after super.addResult has run, and the
        // parsed cases are then handed to addAll.
        List<DocumentItem> data = new Gson().fromJson(array, new TypeToken<List<DocumentItem>>() {
        }.getType());
        addAll(data);
    }

    /**
     * Caches the seven row views found once when the row is inflated.
     */
    class ViewHolder {
        TextView time_tv;
        TextView serial_num_tv;
        TextView matter_tv;
        TextView department_tv;
        TextView name_tv;
        TextView status_tv;
        TextView right_tv;
    }
}
