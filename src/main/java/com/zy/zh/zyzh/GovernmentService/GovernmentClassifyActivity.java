/*
 * Lists the businesses of one government service category. The title comes from the typeName
 * extra. The typeId extra is posted as governmentTypeId to GOVERNMENT_BUSINESS, and Gson parses
 * the response's data into GovernmentBusinessItem objects whose names fill a plain ArrayAdapter.
 * Tapping a row opens GovernmentDetailActivity with the business id and the whole item as JSON.
 * The list field changes only on a non-empty result, and row clicks index into it, so it stays in
 * step with the adapter.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.GovernmentBusinessItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政务分类下的业务列表（社会保障 / 惠民补贴 / 网上警局中 menuType 为 1 的分类）：
 * 按 typeId 取该分类的全部业务，点选一项看办事指南
 */
public class GovernmentClassifyActivity extends BaseActivity {

    private ListView listView;
    private LinearLayout emptyLl;
    /**
     * Starts empty and is replaced, not filled, by a successful load. Click positions index into
     * it.
     */
    private List<GovernmentBusinessItem> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_classify);
        setTitle(getIntent().getStringExtra("typeName"));
        initBarBack();
        listView = getListView(R.id.listveiw);
        emptyLl = getLinearLayout(R.id.empty_ll);
        // Hidden until the request answers, so the empty state does not show before data could
        // arrive.
        emptyLl.setVisibility(View.GONE);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // 与 GovernmentDealActivity 打开单个业务的方式一致
                Intent intent = new Intent(GovernmentClassifyActivity.this, GovernmentDetailActivity.class);
                intent.putExtra("id", list.get(position).getBusinessId());
                // The tapped item is turned back into JSON with a new Gson instance and sent with
                // its id.
                intent.putExtra("data", new Gson().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        getNetUtil(getIntent().getStringExtra("typeId"));
    }

    private void getNetUtil(String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("governmentTypeId", typeId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GOVERNMENT_BUSINESS, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // A failed status only toasts the server's message and leaves the current views as
                // they are.
                if (JSONUtil.isStatus(result)) {
                    List<GovernmentBusinessItem> items = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentBusinessItem>>() {
                    }.getType());
                    // A null or empty parse result counts as no data and shows the empty layout.
                    if (items != null && items.size() > 0) {
                        list = items;
                        List<String> names = new ArrayList<>();
                        for (GovernmentBusinessItem item : list) {
                            names.add(item.getBusinessName());
                        }
                        // Rows show names only. Their positions match list one to one, since names
                        // is built from it in order.
                        listView.setAdapter(new ArrayAdapter<>(GovernmentClassifyActivity.this, R.layout.list_item_classify, names));
                        emptyLl.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        emptyLl.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                emptyLl.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        });
    }
}
