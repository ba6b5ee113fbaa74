/*
 * Lets the user search their orders by keyword and keeps recent keywords as tappable labels. Past
 * keywords are stored as a JSON string array under the "order_history" preference. They are read
 * back in onCreate and whenever the search box is emptied, and initData draws them into the flow
 * layout. The search button and each label both lead to queryOrder, which posts the keyword to the
 * order list endpoint and, on the UI thread, switches between the result list, the no-result panel
 * and the history panel. Tapping a result opens its link in a web view.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.NewOrderSearchAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyOrderSearchActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditTextWithDel searchEt;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.result_rela)
    LinearLayout resultRela;
    @BindView(R.id.history_rela)
    LinearLayout historyRela;
    @BindView(R.id.result_no_ll)
    LinearLayout resultNoLl;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter always sees the same instance and notifyDataSetChanged is enough to redraw.
     */
    private List<NewOrderListItem> list = new ArrayList<>();

    private NewOrderSearchAdapter adapter;

    /**
     * Cap on stored search keywords: when a search is saved, only the newest ten are kept.
     */
    private final int count = 10;
    /**
     * In-memory copy of the saved history, oldest first with the newest appended at the end. It is
     * null when parsing yields nothing, which the search button handles before adding.
     */
    private List<String> searchList = new ArrayList<>();

    /**
     * Optional product filter from the launching intent. When set, it changes the hint and is sent
     * with every query.
     */
    private String tradeProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_search);
        ButterKnife.bind(this);

        tradeProduct = getIntent().getStringExtra("tradeProduct");
        if (!com.zy.zh.zyzh.Util.StringUtil.isEmpty(tradeProduct)) {
            SpannableString hint = new SpannableString("搜索订单明细");
            searchEt.setHint(hint);
        }

        String order_history = SpUtil.getInstance().getString("order_history");
        Gson gson = new Gson();
        searchList = gson.fromJson(order_history, new TypeToken<List<String>>() {
        }.getType());
        // A stored empty string means no history, so initData is skipped and the history panel
        // keeps its layout visibility.
        if (!order_history.equals("")) {
            initData(searchList);
        }
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box matters. Clearing the text drops the current results and
                // brings the saved history back; typing does nothing until a search is started.
                if (TextUtils.isEmpty(searchEt.getText().toString().trim())) {
                    resultRela.setVisibility(View.GONE);
                    resultNoLl.setVisibility(View.GONE);

                    list.clear();
                    adapter.notifyDataSetChanged();
                    // History is reread from preferences rather than taken from searchList, so it
                    // shows exactly what the last saved search wrote.
                    String order_history = SpUtil.getInstance().getString("order_history");
                    Gson gson = new Gson();
                    searchList = gson.fromJson(order_history, new TypeToken<List<String>>() {
                    }.getType());

                    if (!order_history.equals("")) {
                        initData(searchList);
                    }
                }

            }
        });

        // The adapter wraps the shared list. Dividers use the page background color at an 8dp
        // height, so results are spaced apart.
        adapter = new NewOrderSearchAdapter(this, list);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.activity_bg)));
        listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_8));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the shared list directly, because the adapter is built on that
                // same list.
                handleItemClick(list.get(position));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the order's link URL in the web view activity, passed under the "url" key.
     */
    private void handleItemClick(NewOrderListItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("url", item.getLinkUrl());
        openActivity(WebViewActivity.class, bundle);
    }

    @OnClick({R.id.search_back, R.id.search_order_btn, R.id.delete_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_order_btn:
                ETUtil.hideSoftKeyboard(this, searchEt);
                // Blank input only shows a prompt. A non-blank keyword is saved to history before
                // the query is sent.
                if (!TextUtils.isEmpty(getString(searchEt))) {
                    if (searchList == null) {
                        searchList = new ArrayList<>();
                    }
                    // The new keyword goes at the end, keeping the list ordered oldest to newest.
                    searchList.add(getString(searchEt));
                    StringUtil.removeDuplicateWithOrder(searchList);
                    // Keeps the newest entries: with eleven entries, subList(1, 11) drops the
                    // oldest and leaves ten.
                    if (searchList.size() > count) {
                        searchList = searchList.subList(searchList.size() - count, searchList.size());
                    }
                    // The whole list is rewritten as JSON each time, replacing the stored history.
                    String s = new Gson().toJson(searchList);
                    SpUtil.getInstance().savaString("order_history", s);
                    queryOrder(getString(searchEt));
                } else {
                    showToast("请输入订单名称");
                }
                break;
            // Clears the history in memory, in preferences and on screen, then hides its panel.
            case R.id.delete_iv:
                searchList.clear();
                SpUtil.getInstance().remove("order_history");
                flowlayout.removeAllViews();
                historyRela.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 标签
     */
    private void initData(List<String> labels) {
        historyRela.setVisibility(View.VISIBLE);
        // initData runs again on every reload, so earlier labels are removed before the current
        // list is drawn.
        flowlayout.removeAllViews(); // 这里需要清空
        for (int i = 0; i < labels.size(); i++) {
            // Inflated with the flow layout as parent but not attached, so the item's layout
            // params apply; it is added at the end of the loop body.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_history2, flowlayout, false);
            tv.setText(labels.get(i));
            // The keyword is held in a local so each label's click listener uses that label's own
            // text.
            String keyword = tv.getText().toString();
            tv.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ETUtil.hideSoftKeyboard(MyOrderSearchActivity.this, searchEt);
                    searchEt.setText(keyword);
                    searchEt.setSelection(keyword.length());
                    // Tapping a label searches straight away without adding the keyword to history
                    // again.
                    queryOrder(keyword);
                }
            });
            flowlayout.addView(tv);
        }
    }

    /**
     * Posts the keyword together with the account member number from preferences, a status of "0",
     * a length of 100 and, when given, the product filter. The result panel is shown before the
     * reply arrives.
     */
    private void queryOrder(String keyword) {
        resultRela.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("searchKeywords", keyword);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("status", "0");
        params.put("length", 100 + "");
        if (!StringUtil.isEmpty(tradeProduct)) {
            params.put("tradeProduct", tradeProduct);
        }
        // The OkHttp callbacks run off the main thread, so both outcomes switch back with
        // runOnUiThread before touching views or showing toasts.
        OkHttp3Util.doPost(this, UrlUtils.MY_ORDER_LIST, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is handed
                // to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            String data = JSONUtil.getData(result);
                            List<NewOrderListItem> searchItemList = gson.fromJson(data, new TypeToken<List<NewOrderListItem>>() {
                            }.getType());
                            // A null or empty data list counts as no result: the no-result panel
                            // replaces both the list and the history, and the old rows are
                            // cleared.
                            if (null != searchItemList && searchItemList.size() > 0) {
                                resultRela.setVisibility(View.VISIBLE);
                                historyRela.setVisibility(View.GONE);
                                resultNoLl.setVisibility(View.GONE);

                                list.clear();
                                list.addAll(searchItemList);
                                adapter.notifyDataSetChanged();
                            } else {
                                resultNoLl.setVisibility(View.VISIBLE);
                                historyRela.setVisibility(View.GONE);
                                resultRela.setVisibility(View.GONE);

                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failure status shows the server's message and leaves the panels as
                            // they were.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
