/*
 * Shows a school's records for one report type and one date through a single
 * DoctorAppearRecordListFragment on the date-specific endpoint. The enterpriseId, reportType and
 * reportDate extras are passed unchanged as request parameters.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.List.DoctorAppearRecordListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 校医（学生健康详情）
 */
public class DoctorAppearRecordDetailActivity extends BaseActivity {

    private String enterpriseId;
    private String reportType;
    private String reportDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_article layout, which has to provide the comman_fragment container.
        setContentView(R.layout.activity_article);

        initBarBack();
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        reportType = getIntent().getStringExtra("reportType");
        reportDate = getIntent().getStringExtra("reportDate");
        setTitle("记录详情");

        init();
    }

    private void init() {
        Map<String,String> map=new HashMap<>();
        map.put("enterpriseId",enterpriseId);
        map.put("reportType",reportType);
        map.put("reportDate",reportDate);
        // init runs on every onCreate, so after recreation a new fragment replaces whatever was
        // restored into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.comman_fragment, DoctorAppearRecordListFragment.newInstance(UrlUtils.QUERY_INFO_BY_ENTERPRISE_DATE,map,false)).commit();
    }
}
