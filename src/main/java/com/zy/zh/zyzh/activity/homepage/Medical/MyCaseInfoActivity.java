/*
 * Shows the entries of one electronic medical record. It posts the Intent's id with page "1" and
 * limit "10" to the record-detail endpoint and puts the returned items into the list behind
 * MyCaseInfoAdapter. The screen title is then set from the first item's visit type.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.MyCaseInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.adapter.MyCaseInfoAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的电子病例详情
 *
 */
public class MyCaseInfoActivity extends BaseActivity {

    private ListView listView;
    private MyCaseInfoAdapter adapter;
    private List<MyCaseInfoItem> list;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case_info);
        id = getIntent().getStringExtra("id");
        setTitle("电子病历");
        initBarBack();
        init();
        getNetUtil();
    }

    /**
     * The adapter is created once around list, so later loads change list in place and notify the
     * adapter.
     */
    private void init() {
        list = new ArrayList<>();
        listView = getListView(R.id.listveiw);
        adapter = new MyCaseInfoAdapter(this, list);
        listView.setAdapter(adapter);

    }

    private void getNetUtil() {
        Map<String, String> struct = new HashMap<>();
        // There is no fallback to the logged-in user here; the Intent's id is sent as it is.
        struct.put("id", id);
        struct.put("page", "1");
        struct.put("limit", "10");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_HIS_MEDICAL_RECORD_BYID, struct, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    List<MyCaseInfoItem> mList = new Gson().fromJson(JSONUtil.getData(result),
                            new TypeToken<List<MyCaseInfoItem>>() {}.getType());
                    // The list is cleared only when items arrive, so an empty or null result keeps
                    // the current rows.
                    if (mList != null && mList.size() > 0) {
                        list.clear();
                        list.addAll(mList);
                        // Visit types "1" to "4" choose the title, e.g. "4" gives 住院病历; any other
                        // value keeps the "电子病历" title set in onCreate.
                        switch (list.get(0).getVisitType()) {
                            case "1":
                                setTitle("门诊病历");
                                break;
                            case "2":
                                setTitle("急诊病历");
                                break;
                            case "3":
                                setTitle("急诊留观病历");
                                break;
                            case "4":
                                setTitle("住院病历");
                                break;
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            // Failures are dropped here, so a request error shows no message and leaves the list
            // unchanged.
            @Override
            public void No(Exception e) {
            }
        });
    }
}
