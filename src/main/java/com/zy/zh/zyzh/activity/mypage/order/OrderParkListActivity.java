/*
 * Loads the parking orders for the "id" passed in the intent and shows them in a RecyclerView, or
 * shows an empty view when there are none. queryData posts the id through OkHttp3Util. Both of its
 * callbacks move to the UI thread, call closePd, and then either bind the list or show a message.
 * Tapping an order opens NewMyOrderInfoActivity with that order's id and type "4".
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ParkListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.adapter.OrderParkListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的停车订单
 */
public class OrderParkListActivity extends BaseActivity {
    /**
     * Taken from the "id" extra and posted as it is, even when the extra is missing and the value
     * is null.
     */
    private String id;
    /**
     * ButterKnife assigns these fields through the generated binding class, which writes them
     * directly, so they must not be private.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_park_list);
        // Must come after setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
        setTitle("我的订单");
        initBarBack();
        id = getIntent().getStringExtra("id");
        queryData();
    }

    private void queryData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp3Util.doPost(this, UrlUtils.PARK_SELECT_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so all view and toast work is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread; string() consumes it, so it can
                // be read only once, and the text is captured for the UI runnable.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            if (result != null) {
                                List<ParkListItem> list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<ParkListItem>>() {
                                }.getType());
                                // The layout manager and adapter are set only for a non-empty
                                // list; otherwise the empty view replaces the RecyclerView.
                                if (list != null && list.size() > 0) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(OrderParkListActivity.this));
                                    OrderParkListAdapter adapter = new OrderParkListAdapter(OrderParkListActivity.this, list);
                                    adapter.setOnItemClicker(new OrderParkListAdapter.OnItemClicker() {
                                        @Override
                                        public void onItemClick(int position) {
                                            Bundle bundle = new Bundle();
                                            // position indexes the same list the adapter was built
                                            // from, and the order id plus the fixed type "4" are
                                            // passed on.
                                            bundle.putString("orderId", list.get(position).getId());
                                            bundle.putString("type", "4");
                                            openActivity(NewMyOrderInfoActivity.class, bundle);
                                        }
                                    });
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    emptyLl.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }
}
