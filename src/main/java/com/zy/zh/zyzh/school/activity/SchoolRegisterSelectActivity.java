/*
 * Entry screen for temperature reporting that shows either a list of the user's staff roles or a
 * plain two-option chooser. On first creation it renders from the "data" intent extra. On each
 * later resume it fetches the staff list from the server and feeds the result through the same
 * judgeData path. judgeData shows the list panel when the JSON array has entries, and routes each
 * row to a teacher or doctor screen by the item's position code. Otherwise it falls back to
 * selectInfo. Both panels also offer two buttons that open SchoolRegisterInfoActivity with "from"
 * set to 1 or 2.
 */
package com.zy.zh.zyzh.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.QueryStaffItem;
import com.zy.zh.zyzh.school.activity.doctor.DoctorApproveActivity;
import com.zy.zh.zyzh.school.activity.teacher.TeacherAppearActivity;
import com.zy.zh.zyzh.school.adapter.TeacherListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 教师或者校医界面体温上报点击进入的分发界面
 */
public class SchoolRegisterSelectActivity extends BaseActivity {
    /**
     * Stays false until the first onResume, so the resume that directly follows onCreate skips the
     * request; init has already rendered from the intent extra.
     */
    private boolean isCreated;

    /**
     * select_ll1 and select_ll2 are shown one at a time. select_ll1 goes with the linear1/linear2
     * chooser, and select_ll2 goes with the recycler list and linear3/linear4.
     */
    private LinearLayout select_ll1, select_ll2, linear1, linear2, linear3, linear4;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_register_select);
        ActivityCollector.addActivity(this);
        setTitle("体温上报");
        initBarBack();

        init();
    }

    private void init() {
        // "data" is expected to be a JSON array of staff items or empty; empty leads to the
        // chooser.
        Bundle bundle = getIntent().getExtras();
        String data = bundle.getString("data");
        select_ll1 = getLinearLayout(R.id.select_ll1);
        select_ll2 = getLinearLayout(R.id.select_ll2);
        linear1 = getLinearLayout(R.id.linear1);
        linear2 = getLinearLayout(R.id.linear2);
        linear3 = getLinearLayout(R.id.linear3);
        linear4 = getLinearLayout(R.id.linear4);
        recyclerView = (RecyclerView) findViewById(R.id.teacher_recyclerview);

        // Rendering from the extra means the first display needs no network round trip.
        judgeData(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: launch runs onCreate, then onResume, which flips the flag from false to true
        // with no fetch. Returning later from a child screen triggers onResume with the flag true,
        // so getNetUtil refreshes the list and counts changed by that screen are shown.
        if (isCreated) {
            getNetUtil();
        } else {
            isCreated = true;
        }
    }

    private void getNetUtil() {
        // The staff-list request is sent with no parameters.
        Map<String, String> map = null;
        OkhttpUtils.getInstance(this).
                doPost(UrlUtils.QUERY_STAFF_LIST, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        // On success the payload goes through judgeData again; on failure the
                        // current panel stays as it is and the server message is toasted.
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            judgeData(data);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        showToast("网络请求失败，请稍后重试");
                    }
                });
    }


    /**
     * Each call builds a new layout manager and adapter, so a refresh replaces the whole list and
     * re-registers all click listeners.
     */
    private void judgeData(String data) {
        if (StringUtil.isEmpty(data)) {
            selectInfo();
        } else {
            Gson gson = new Gson();
            // The TypeToken keeps the generic List<QueryStaffItem> type, which a plain class
            // literal cannot express to Gson.
            final List<QueryStaffItem> list = gson.fromJson(data, new TypeToken<List<QueryStaffItem>>() {
            }.getType());
            // An empty array such as "[]" ends in the chooser, the same as an empty string.
            if (list != null && list.size() > 0) {
                select_ll2.setVisibility(View.VISIBLE);
                select_ll1.setVisibility(View.GONE);

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                TeacherListAdapter adapter = new TeacherListAdapter(this, list);
                adapter.setOnItemClicker(new TeacherListAdapter.OnItemClicker() {
                    @Override
                    public void onItemClick(int pos) {
                        // pos indexes the same final list the adapter was built from, so row and
                        // item stay aligned.
                        QueryStaffItem item = list.get(pos);
                        if (item != null) {
                            String position = item.getPosition();
                            // Position "1" opens TeacherAppearActivity and "2" opens
                            // DoctorApproveActivity; any other value makes the click do nothing.
                            switch (position) {
                                case "1":
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("from", 1);
                                    bundle.putString("enterpriseId", item.getEnterpriseId());
                                    bundle.putString("enterpriseName", item.getEnterpriseName());
                                    bundle.putString("grade", item.getGrade());
                                    bundle.putString("serial", item.getSerial());
                                    // abnormalNum goes out as a String on this teacher path but as
                                    // an int on the doctor path, so each receiving screen must
                                    // read it with the matching getter.
                                    bundle.putString("abnormalNum",item.getAbnormalNum()+"");
                                    bundle.putString("reportType", item.getReportType());
                                    bundle.putString("gradeName", item.getGradeName());
                                    openActivity(TeacherAppearActivity.class, bundle);
                                    break;
                                // The doctor path also carries class-level counts and the report
                                // date, which the teacher path does not.
                                case "2":
                                    bundle = new Bundle();
                                    bundle.putInt("from", 2);
                                    bundle.putString("enterpriseId", item.getEnterpriseId());
                                    bundle.putString("enterpriseName", item.getEnterpriseName());
                                    bundle.putString("grade", item.getGrade());
                                    bundle.putString("serial", item.getSerial());
                                    bundle.putInt("abnormalNum", item.getAbnormalNum());
                                    bundle.putString("reportType", item.getReportType());
                                    bundle.putInt("reportedClassNum", item.getReportedClassNum());
                                    bundle.putInt("classNum", item.getClassNum());
                                    bundle.putString("abnormalClassNum", item.getAbnormalClassNum());
                                    bundle.putString("reportDate", item.getReportDate());
                                    openActivity(DoctorApproveActivity.class, bundle);
                                    break;
                            }
                        }
                    }
                });
                recyclerView.setAdapter(adapter);

                // linear3 and linear4 open the same screen as linear1 and linear2 in the chooser,
                // with from 1 and 2 respectively.
                linear3.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 1);
                        openActivity(SchoolRegisterInfoActivity.class, bundle);
                    }
                });
                linear4.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 2);
                        openActivity(SchoolRegisterInfoActivity.class, bundle);
                    }
                });
            } else {
                selectInfo();
            }
        }
    }

    /**
     * Shows the chooser panel, hides the list panel and wires the two chooser buttons.
     */
    private void selectInfo() {
        select_ll1.setVisibility(View.VISIBLE);
        select_ll2.setVisibility(View.GONE);

        linear1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                openActivity(SchoolRegisterInfoActivity.class, bundle);
            }
        });
        linear2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 2);
                openActivity(SchoolRegisterInfoActivity.class, bundle);
            }
        });
    }

}
