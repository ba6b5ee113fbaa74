/*
 * Shows a grid-management screen with two record counts and a menu grid. onCreate sends two
 * independent POST requests with no body. One fills today's and the total record count into text
 * views, and the other turns its data array into grid cells. The replies can arrive in either
 * order, since each one writes only its own views. The menu list is kept in a field because the
 * grid's click listener reads it by position to open a web view at that item's jump address.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.RecordedItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.EpidemicAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.item.MenuItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

/**
 * Holds no state of its own beyond the bound views and the menu list, so each visit to the screen
 * reloads both requests.
 */
public class GridManagePlatflamActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, and both network callbacks
     * write to them.
     */
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.todayNum)
    TextView todayNum;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.gridview)
    GridView gridview;
    /**
     * Set only by a successful menu reply; the adapter is built from this same list, so a grid
     * position is also an index into it.
     */
    private List<MenuItem> epidemicDatas;
    private EpidemicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_manage_platform);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must come before the requests whose callbacks use those views.
        ButterKnife.bind(this);
        setTitle("网格化管理");
        initBarBack();

        getNetUtil();
        getData();
    }

    private void getData() {
        // The reply is checked with JSONUtil.isStatus; its data part is then parsed as a JSON
        // array, and the TypeToken gives Gson the List<MenuItem> element type.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.RECORDED_MENU_LIST, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    Gson gson = new Gson();
                    epidemicDatas = gson.fromJson(JSONUtil.getData(response), new TypeToken<List<MenuItem>>() {
                    }.getType());
                    // A null or empty list sets no adapter and no click listener, so the grid
                    // stays empty.
                    if (epidemicDatas != null && epidemicDatas.size() > 0) {
                        adapter = new EpidemicAdapter(GridManagePlatflamActivity.this, epidemicDatas);
                        gridview.setAdapter(adapter);
                        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
                            @Override
                            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle = new Bundle();
                                // The index is safe only because the adapter and this lookup share
                                // epidemicDatas.
                                bundle.putString("url", epidemicDatas.get(position).getJumpAddress());
                                openActivity(WebViewActivity.class, bundle);
                            }
                        });
                    }
                } else {
                    // A reply with a failing status shows the server's message instead of touching
                    // the grid.
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void getNetUtil() {
        // Fetches the counts shown above the grid.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.RECORDED_DATA, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    Gson gson = new Gson();
                    RecordedItem recordedItem = gson.fromJson(JSONUtil.getData(response), RecordedItem.class);
                    // If the data part parses to null, both count views keep their layout text.
                    if (recordedItem != null) {
                        todayNum.setText(recordedItem.getTodayRecord());
                        totalNum.setText(recordedItem.getTotalRecord());
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }

        });
    }

}
