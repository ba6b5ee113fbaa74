/*
 * A report list screen that works in one of two modes, chosen by the boolean passed to
 * newInstance. In both modes, tapping a row whose abnormal count is zero does nothing. In the true
 * mode a tap opens DoctorAppearRecordDetailActivity with the row's enterprise id, report type and
 * date, and the list uses the plain adapter. In the false mode a tap opens ExceptionDetailActivity
 * with the row's report id, and the adapter is built with its extra true flag.
 */
package com.zy.zh.zyzh.school.List;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;
import com.zy.zh.zyzh.school.Item.ReportInfoItem;
import com.zy.zh.zyzh.school.activity.ExceptionDetailActivity;
import com.zy.zh.zyzh.school.activity.doctor.DoctorAppearRecordDetailActivity;
import com.zy.zh.zyzh.school.adapter.AppearRecordListAdapter;

import java.util.Map;

public class DoctorAppearRecordListFragment extends BaseListFragment {

    /**
     * Picks the mode: true for enterprise-level detail, false for single-report exception detail.
     */
    private boolean is;

    /**
     * Fills the inherited url and params1 fields, which the base list fragment uses to load the
     * rows.
     */
    public static DoctorAppearRecordListFragment newInstance(String url, Map<String, String> params1, boolean is) {
        DoctorAppearRecordListFragment fe = new DoctorAppearRecordListFragment();
        fe.url = url;
        fe.params1 = params1;
        fe.is = is;
        return fe;
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        ReportInfoItem item = (ReportInfoItem) adapter.getItem(position);
        if (item != null) {
            // Rows that report no abnormality are not clickable in either mode.
            if (item.getAbnormalNum() == 0) {// 无异常
                return;
            }
            if (is) {
                Bundle bundle = new Bundle();
                bundle.putString("enterpriseId", item.getEnterpriseId());
                bundle.putString("reportType", item.getReportType());
                bundle.putString("reportDate", item.getReportDate());
                openActivity(DoctorAppearRecordDetailActivity.class, bundle);
            } else {
                if (item.getAbnormalNum() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportId", item.getReportId());
                    openActivity(ExceptionDetailActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void initAdapter() {
        if (is) {
            adapter = new AppearRecordListAdapter(MyApp.getApplication());
        } else {
            adapter = new AppearRecordListAdapter(MyApp.getApplication(), true);
        }
        // Sets the list's divider to the dp_8 dimension, then calls ViewUtil.updateListViewHeight
        // on the list.
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }
}
