/*
 * A report list whose rows open ExceptionDetailActivity when tapped, unless the row's abnormal
 * count is zero. The url and params1 given to newInstance feed the inherited list loading, and
 * rows are shown with the plain AppearRecordListAdapter and dp_8 dividers.
 */
package com.zy.zh.zyzh.school.List;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;
import com.zy.zh.zyzh.school.Item.ReportInfoItem;
import com.zy.zh.zyzh.school.activity.ExceptionDetailActivity;
import com.zy.zh.zyzh.school.adapter.AppearRecordListAdapter;

import java.util.Map;

public class TeacherAppearRecordListFragment extends BaseListFragment {

    public static TeacherAppearRecordListFragment newInstance(String url, Map<String, String> params1) {
        TeacherAppearRecordListFragment fe = new TeacherAppearRecordListFragment();
        fe.url = url;
        fe.params1 = params1;
        return fe;
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        ReportInfoItem item = (ReportInfoItem) adapter.getItem(position);
        if (item != null) {
            // A row with zero abnormalities ends the tap here and opens nothing.
            if (item.getAbnormalNum() == 0) {// 无异常
                return;
            }
            Bundle bundle = new Bundle();
            // The row's getId() value is sent under the "reportId" key, and
            // ExceptionDetailActivity reads that key.
            bundle.putString("reportId", item.getId());
            openActivity(ExceptionDetailActivity.class, bundle);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new AppearRecordListAdapter(MyApp.getApplication());
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        ViewUtil.updateListViewHeight(getListView());
    }
}
