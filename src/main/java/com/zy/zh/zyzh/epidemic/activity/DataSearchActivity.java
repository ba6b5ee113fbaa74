/*
 * Search and filter screen that loads area names into listveiw and collects tapped names as
 * history chips in flowlayout. onCreate requests type "1" areas. Each row tap appends that row's
 * text to data and redraws the chips with showData. getAreaData posts typeGenre, then parses the
 * reply on the UI thread and picks adapter1 or adapter2 by type. The confirm and reset buttons are
 * routed to onViewClicked through the binding class.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DataSearchActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.listveiw)
    ListView listveiw;
    private ArrayAdapter<String> adapter1,adapter2;
    /**
     * Last parsed area list; each successful reply replaces it wholesale.
     */
    private List<AreaItem>list=new ArrayList<>();
    /**
     * Tapped names in tap order; duplicates are kept and nothing here clears it.
     */
    private List<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_search);
        ButterKnife.bind(this);
        setTitle("搜索筛选");
        initBarBack();
        // Only type "1" is requested from this screen.
        getAreaData("1");
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                // String.valueOf turns a null item into the text "null" rather than failing.
                data.add(String.valueOf(adapterView.getItemAtPosition(i)));
                showData(data);
            }
        });
    }

    /**
     * 获取区域数据
     */
    public void getAreaData(final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("typeGenre", type);
        // OkHttp invokes these callbacks off the main thread, so both paths hop to runOnUiThread
        // before touching views.
        OkHttp3Util.doPost(this, UrlUtils.DEPARTMENT_TYPE, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // closePd runs first on both the failure and success paths.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                // The body is read here, before switching threads, because string() consumes the
                // response stream.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {

                            // Empties the previous list object before the field is pointed at the
                            // new parse result.
                            list.clear();
                            Gson gson = new Gson();
                            String data = JSONUtil.getData(result);
                            List<AreaItem> list1 = gson.fromJson(data, new TypeToken<List<AreaItem>>() {}.getType());
                            // list can become null here when the data is empty; the next check
                            // handles that.
                            list = list1;
                            if (list != null && list.size() > 0) {
                                // Example: type "2" builds adapter2. A non-empty list with any
                                // type other than "1" or "2" leaves the current adapter showing.
                                if ("1".equals(type)) {
                                    List<String> strings = new ArrayList<>();
                                    for (AreaItem item : list) {
                                        strings.add(item.getSysAreaName());
                                    }
                                    adapter1 = new ArrayAdapter<>(DataSearchActivity.this, R.layout.list_item_government, strings);
                                    listveiw.setAdapter(adapter1);
                                } else if ("2".equals(type)) {
                                    List<String>strings=new ArrayList<>();
                                    for (AreaItem item :list){
                                        strings.add(item.getSysAreaName());
                                    }
                                    adapter2 = new ArrayAdapter<>(DataSearchActivity.this, R.layout.list_item_government, strings);
                                    listveiw.setAdapter(adapter2);
                                }
                            } else {
                                // A null or empty result clears the list view.
                                listveiw.setAdapter(null);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
    /**
     * Replaces flowlayout's history views with one for each of the first three entries. Entries at
     * index 3 and above are skipped, so at most three views are shown.
     */
    private void showData(List<String> data) {

        // Rebuilt from scratch each call. After five taps the chips still show the first three
        // names, so later taps don't change the display.
        flowlayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if (i<3){
                // Inflated with attachToRoot false so flowlayout's layout params apply; the view
                // is added explicitly below.
                TextView textview = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_history, flowlayout, false);
                textview.setText(data.get(i));
                textview.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                    }
                });

                flowlayout.addView(textview);
            }


        }

    }
    @OnClick({R.id.sure_btn, R.id.reset_btn})
    public void onViewClicked(View view) {
        // Both buttons reach this method through the debouncing listeners set in the binding
        // class.
        switch (view.getId()) {
            case R.id.sure_btn:
                break;
            case R.id.reset_btn:

                break;
        }
    }
}
