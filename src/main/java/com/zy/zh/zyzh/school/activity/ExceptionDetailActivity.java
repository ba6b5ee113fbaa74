/*
 * Shows the abnormal detail rows of one report, named by the "reportId" intent extra. onCreate
 * reads the id, builds a list that the adapter shares, and posts the id to the query-details
 * endpoint. A successful status with a non-empty list replaces the shared list's contents and
 * refreshes the adapter. A failing status shows the server's message.
 */
package com.zy.zh.zyzh.school.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;
import com.zy.zh.zyzh.school.adapter.AppearDetailAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionDetailActivity extends BaseActivity {

    private List<AbnormalDetailItem> list;
    private ListView listveiw;
    private AppearDetailAdapter addAdapter;

    private String reportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appear_record_detail);
        setTitle("异常详情");
        initBarBack();
        reportId = getIntent().getStringExtra("reportId");
        init();
        getNetUtil();
    }

    private void init() {
        // The adapter holds this same list instance, so the callback changes it in place and then
        // only needs notifyDataSetChanged.
        list = new ArrayList<>();
        listveiw = getListView(R.id.listveiw);
        addAdapter = new AppearDetailAdapter(this, list);
        listveiw.setAdapter(addAdapter);
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("reportId", reportId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_LIST_DETAILS, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Type listType = new TypeToken<List<AbnormalDetailItem>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String data = JSONUtil.getData(result);
                    List<AbnormalDetailItem> list1 = gson.fromJson(data, listType);
                    // A null or empty payload leaves any rows already shown unchanged.
                    if (list1 != null && list1.size() > 0) {
                        list.clear();
                        list.addAll(list1);
                        addAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
