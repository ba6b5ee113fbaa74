/*
 * Lists the saved utility accounts for one bill type, read from the "type" extra and defaulting to
 * 0 when absent. The list is fetched from the server in every onResume, and the adapter and list
 * view both share the same list object. Tapping a row opens the payment details screen for that
 * account. A long press asks for confirmation, sends a delete request and removes the row locally
 * at once. If the delete is rejected or the request fails, the list is fetched again so it matches
 * the server.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.ConvenientPayListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.ConvenientPayListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.FixItemListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * 便民支付充值列表(水电燃气)
 * */
public class ConvenientPayListActivity extends BaseActivity {

    private FixItemListView listView;//列表控制
    /**
     * Owned here and handed to the adapter by reference, so it is changed in place with clear,
     * addAll and remove, followed by notifyDataSetChanged, and never reassigned.
     */
    private List<ConvenientPayListItem> list;
    private ConvenientPayListAdapter adapter;
    private int type;//1 电力 ；0 天然水；2 燃气
    private TextView tv_payment_record, tv_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_convenient_pay_list);


        // A type other than 0, 1 or 2 leaves the title unset, but the type is still passed to the
        // adapter and to every request.
        type = getIntent().getIntExtra("type", 0);

        initBarBack();

        switch (type) {
            case 1:
                setTitle("电费缴费");
                break;
            case 0:
                setTitle("水费缴费");
                break;
            case 2:
                setTitle("燃气费缴费");
                break;
        }


        init();
    }

    private void init() {
        list = new ArrayList<>();

        listView = findViewById(R.id.listView);
        // The adapter gets the list before it has any rows; they arrive later from getNetUtilList.
        adapter = new ConvenientPayListAdapter(ConvenientPayListActivity.this, list, type);
        listView.setAdapter(adapter);


        WindowManager wm1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm1.getDefaultDisplay().getHeight();

        //计算列表还有多少高度：屏幕高度(dp)减去其余控件的267dp，每个条目81dp
        int itemHeightDp = 81;
        // Worked example: if px2dp returns 640 for the screen height, then 640 - 267 = 373, and
        // 373 / 81 = 4, so the first argument is 4 - 1 = 3 and the second is the leftover 373 % 81
        // = 49 dp.
        listView.setFixItemCount(ConvenientPayListActivity.this, ((ScreenUtils.px2dp(ConvenientPayListActivity.this, height) - 267) / itemHeightDp) - 1, ((ScreenUtils.px2dp(ConvenientPayListActivity.this, height) - 267) % itemHeightDp));


        tv_payment_record = getTextView(R.id.tv_payment_record);
        tv_payment_record.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                // businessType is appended straight after the base URL, so any "?" or "&" before
                // it must already be part of UrlUtils.WATER_ELECTRICITY_GAS.
                bundle.putString("url", UrlUtils.WATER_ELECTRICITY_GAS + "businessType=" + type);
                openActivity(WebViewActivity.class, bundle);
            }
        });

        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("from", "home");
                openActivity(StructureListActivity.class, bundle);
            }
        });

        //listView回调
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter position indexes the list directly here, unlike the delete path,
                // which subtracts the header count first.
                getNetUtilOrderId(list.get(i));
            }
        });

        //长按监听
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                showDeleteDialog(i);
                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });
    }


    private void showDeleteDialog(final int position) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确认删除？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The item is read before it is removed, so the request carries this account's
                    // fields.
                    getDelNetUtil(list.get(position));

                    // Positions include any header views, so the header count is subtracted to get
                    // the index in the list.
                    int index = position - listView.getHeaderViewsCount();// 得到真实的position
                    if (index >= 0) {
                        if (adapter.getCount() > 0) {
                            // 移除list
                            list.remove(index);
                            // 通知adapter更新列表
                            adapter.notifyDataSetChanged();
                            // The list view is sized from its rows, so its height is recalculated
                            // after one is removed.
                            listView.resetListViewHeight();
                        }
                    }
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("删除");
        dialog.show();
    }

    private void getDelNetUtil(ConvenientPayListItem item) {
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", item.getAccountNo());
        params.put("businessType", type + "");
        params.put("mechanism", item.getMechanism());
        params.put("mechanismNumber", item.getMechanismNumber());

        // Logs each request parameter as key and value.
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            String val = params.get(key);
            LogUtil.showLog("打印删除户号传参=" + key + "||" + val);
        }

        OkhttpUtils.getInstance(ConvenientPayListActivity.this).doPost(UrlUtils.WEC_ACCOUNT_DEL, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                // Only a failed status is reported, and the list is reloaded. On success the local
                // list was already updated.
                if (!JSONUtil.isStatus(data)) {
                    showToast(JSONUtil.getMessage(data));
                    getNetUtilList();
                }
            }

            // The row was already removed locally, so a failed request reloads the list to put it
            // back.
            @Override
            public void No(Exception e) {
                showToast("删除失败");
                getNetUtilList();
            }
        });
    }

    //获取水电气服务列表
    private void getNetUtilList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        OkhttpUtils.getInstance(ConvenientPayListActivity.this).doPost(UrlUtils.WEC_ACCOUNT_INFO, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                // On a failed status only the message is shown, and the current rows are left
                // unchanged.
                if (JSONUtil.isStatus(data)) {

                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<ConvenientPayListItem>>() {
                    }.getType();
                    // Only the data part of the response is parsed, as a JSON array of
                    // ConvenientPayListItem.
                    List<ConvenientPayListItem> lst = gson.fromJson(JSONUtil.getData(data), listType);

                    // A null result keeps the previous rows. Any returned list, even an empty one,
                    // replaces them.
                    if (lst != null) {
                        list.clear();
                        list.addAll(lst);
                        adapter.notifyDataSetChanged();
                        listView.resetListViewHeight();
                    }

                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            // A network failure is ignored, so the list keeps its previous rows.
            @Override
            public void No(Exception e) {

            }
        });
    }

    //跳转缴费信息页面
    private void getNetUtilOrderId(ConvenientPayListItem item) {
        // Passes the bill type and the selected account's mechanism, mechanism number and account
        // number to the payment details screen.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("accountMechanism", item.getMechanism());
        bundle.putString("mechanismNumber", item.getMechanismNumber());
        bundle.putString("rechargeAccount", item.getAccountNo());
        openActivity(ConvenientPayInfoActivity.class, bundle);

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading here also refreshes the list after returning from the add-account or payment
        // screens.
        getNetUtilList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
