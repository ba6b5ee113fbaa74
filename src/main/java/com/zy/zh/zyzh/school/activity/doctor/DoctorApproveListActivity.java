/*
 * Lists the current day's approval items for one enterprise and report type, and lets the user
 * approve every pending one in a single request. getNetUtil loads the items into list for the
 * adapter and collects the report ids whose status is "0" into ids. shopTip asks for confirmation,
 * and getNetUtilOne then posts ids and marks every row as status "1". A receiver registered in
 * onCreate and removed in onDestroy marks a single row approved when a matching broadcast carries
 * its position. All three paths share list, ids and adatpter, which stay null or empty until the
 * first load succeeds.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.ApproveListItem;
import com.zy.zh.zyzh.school.adapter.ApproveListAdatpter;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorApproveListActivity extends BaseActivity {
    private String enterpriseId, reportType;

    private ApproveListAdatpter adatpter;
    private ListView listveiw;
    private List<ApproveListItem> list;
    /**
     * Holds the comma-separated report ids of pending rows, built once by getNetUtil; an empty
     * string means there is nothing to approve.
     */
    private String ids="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_list);

        enterpriseId = getIntent().getStringExtra("enterpriseId");
        reportType = getIntent().getStringExtra("reportType");

        setTitle("上报审核");
        initBarBack();
        init();
        setTitleRight("一键审核", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                shopTip();
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_student_fever_symptoms_ok");
        // This registration is paired with unregisterReceiver in onDestroy. Android throws
        // IllegalArgumentException when unregistering a receiver that was never registered, so the
        // two calls must stay in step.
        registerReceiver(receiveBroadCast,intentFilter);
    }

    private void init() {
        listveiw = getListView(R.id.listveiw);
        getNetUtil();
    }


    private void shopTip() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "我已确定上报内容全部正确\n并要将全部状态更改为已通过审核", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilOne();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
        dialog.show();
    }

    private void getNetUtil() {
        Map<String,String> map = new HashMap<>();
        map.put("enterpriseId",enterpriseId);
        map.put("reportType",reportType);
        map.put("reportDate", StringUtil.getCurrentDate());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_LIST_REPORT_CHECK, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if(JSONUtil.isStatus(data)) {
                    list = new Gson().fromJson(JSONUtil.getData(data),new TypeToken<List<ApproveListItem>>(){}.getType());
                    if(list!=null && list.size()>0){
                        // Example: rows with report ids 5, 7 and 9 and statuses "0", "1", "0"
                        // build "5,9," here, and the trailing comma is then cut to give "5,9".
                        for(ApproveListItem item : list){
                            if("0".equals(item.getStatus())){
                                ids = ids + item.getReportId()+",";
                            }
                        }
                        if(!StringUtil.isEmpty(ids)){
                            ids = ids.substring(0,ids.length()-1);
                        }
                        // The adapter is created only when the response has at least one row, so
                        // each later notifyDataSetChanged call is reached only after a check on
                        // list.
                        adatpter = new ApproveListAdatpter(DoctorApproveListActivity.this,list);
                        listveiw.setAdapter(adatpter);
                    }
                }else{
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("加载失败，请检查网络后重试");
            }
        });
    }
    /**
     *一键审核
     */
    private void getNetUtilOne() {
        // Covers the case where no row was pending or the load has not succeeded, so no request is
        // sent with an empty ids value.
        if(StringUtil.isEmpty(ids)) {
            showToast("暂无审核内容");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("ids",ids);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.BATCH_UPDATE_STATUS, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if(JSONUtil.isStatus(data)) {
                    if(list!=null && list.size()>0){
                        // Every row is set to "1" locally, including rows that were already
                        // approved, so the list shows the batch result without reloading.
                        for(int i=0;i< list.size();i++){
                            ApproveListItem item = list.get(i);
                            item.setStatus("1");
                            list.set(i,item);
                        }
                        adatpter.notifyDataSetChanged();
                    }
                }else{
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("审核提交失败，请检查网络后重试");
            }
        });
    }

    BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ac = intent.getAction();
            if ("action_student_fever_symptoms_ok".equals(ac)) {
                int pos = intent.getIntExtra("pos",0);
                // pos defaults to 0 when the extra is missing. The bounds check drops broadcasts
                // that arrive before the list loads or that name a row beyond its end.
                if (list == null || pos < 0 || pos >= list.size()) {
                    return;
                }
                ApproveListItem item = list.get(pos);
                item.setStatus("1");
                list.set(pos,item);
                adatpter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }
}
