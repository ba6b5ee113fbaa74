/*
 * Shows the current city and lets the user pick another from a list of areas loaded from the
 * server. onCreate shows the area name saved in SpUtil, or a default city when none is saved, then
 * queryArea fetches the list. Picking an item saves its code and name, broadcasts the new city
 * name and closes the screen. A successful but empty response shows the empty layout instead.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.Item.AreaItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CityKFActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.area_current)
    TextView areaCurrent;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    /**
     * A single Gson instance, reused for each response parse.
     */
    private Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citykf_list);
        // Must come after setContentView, because binding looks up these ids in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("选择城市");
        initBarBack();
        String areaName = SpUtil.getInstance().getString("areaName");
        if(!StringUtil.isEmpty(areaName)) {
            areaCurrent.setText(areaName);
        }else{
            areaCurrent.setText("新乡市");
        }
        queryArea();
    }

    /**
     * 查询地区
     */
    private void queryArea() {
        OkHttp3Util.doPost(this, UrlUtils.GOVERNMNET_ARER_LIST, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress dialog is closed on both the failure and the response path
                        // before any view is touched.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // Parses the response's data part as a JSON array; the TypeToken
                            // supplies the List<AreaItem> element type that a plain class literal
                            // cannot express.
                            List<AreaItem> areaItems = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<AreaItem>>() {}.getType());
                            // A null or empty list shows only emptyLl; contentLl stays in its
                            // layout state.
                            if (areaItems != null && areaItems.size() > 0) {
                                contentLl.setVisibility(View.VISIBLE);
                                // The names list is built in the same order as areaItems, so a
                                // clicked position indexes both lists.
                                final List<String> names = new ArrayList<>();
                                for (AreaItem aItem : areaItems) {
                                    names.add(aItem.getAreaName());
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CityKFActivity.this, R.layout.list_item_area, names);
                                listView.setAdapter(arrayAdapter);
                                listView.setOnItemClickListener(new OnMultiCLickItemListener() {
                                    @Override
                                    public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                        areaCurrent.setText(names.get(position));
                                        // Saved under "areaCode" and "areaName"; the name is what
                                        // onCreate reads back on the next visit.
                                        SpUtil.getInstance().savaString("areaCode", areaItems.get(position).getAreaCode());
                                        SpUtil.getInstance().savaString("areaName", areaItems.get(position).getAreaName());

                                        // Announces the choice with action "zkt_action_sele_city"
                                        // and the name in "curCity", for receivers elsewhere in
                                        // the app.
                                        Intent intent=new Intent("zkt_action_sele_city");
                                        intent.putExtra("curCity",areaItems.get(position).getAreaName());
                                        sendBroadcast(intent);

                                        finish();
                                    }
                                });
                            } else {
                                emptyLl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-success status shows the server's message, and neither layout
                            // is made visible.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
