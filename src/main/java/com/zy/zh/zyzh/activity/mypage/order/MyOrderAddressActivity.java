/*
 * Shows the user's shipping addresses loaded from the server and opens the add-address screen from
 * the send button. When started with a non-zero "from" extra, tapping an address returns it to the
 * caller as an activity result. onCreate reads "from", binds views, loads the list, then registers
 * a receiver for the "action_my_address" broadcast, which reloads the whole list.
 * orderAddressItems is the shared state: loading replaces it, and item taps and the
 * default-address update both index it by list position. onDestroy removes the activity from the
 * app's list and unregisters the receiver.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderAddressItem;
import com.zy.zh.zyzh.adapter.MyOrderAddressAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderAddressActivity extends BaseActivity {

    private ListView mylistView;
    /**
     * Replaced wholesale on each successful load, so positions from the list view always refer to
     * the latest server result.
     */
    private List<OrderAddressItem> orderAddressItems;
    private MyOrderAddressAdapter adapter;
    private TextView tv_send;
    /**
     * 0, which is also the default when the extra is absent, means browse only; any other value
     * makes a tap return the address, and OrderPaymentActvity passes 1.
     */
    private int from;
    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_address);
        from = getIntent().getIntExtra("from", 0);
        setTitle("我的收货地址");
        initBarBack();
        init();
        getNetUtil();
        initBroadCastReceiver();
    }

    private void init() {
        mylistView = getListView(R.id.mylistView);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                /**
                 * 增加收货地址
                 */
                openActivity(AddMyAddressActivity.class);
            }
        });
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyOrderAddressActivity.MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_my_address");
        // Registered at runtime, so reloads only happen while this activity exists; senders must
        // use exactly this action string.
        registerReceiver(receiveBroadCast, filter);
    }

    public class MyReceiver extends BroadcastReceiver {
        public MyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter only admits this action, so every delivered broadcast reaches this branch
            // and triggers a full reload from the server.
            if (action.equals("action_my_address")) {
                getNetUtil();
            }
        }
    }

    /**
     * Posts with no parameters to the address-list endpoint. On a success status it parses the
     * data field and binds a new adapter; on a failure status it shows the server message.
     */
    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONSIGNEE_ADDRESS_LIST, null, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    // The TypeToken carries the generic List type to Gson, which erasure would
                    // otherwise lose; the result can be null when the data field holds no list.
                    orderAddressItems = new Gson().fromJson(JSONUtil.getData(str), new TypeToken<List<OrderAddressItem>>() {
                    }.getType());
                    if (orderAddressItems != null && orderAddressItems.size() > 0) {
                        // A fresh adapter and click listener are installed on every load, so a
                        // reload after a broadcast fully replaces the earlier rows.
                        adapter = new MyOrderAddressAdapter(MyOrderAddressActivity.this, orderAddressItems);
                        mylistView.setAdapter(adapter);

                        mylistView.setOnItemClickListener(new OnMultiCLickItemListener() {
                            @Override
                            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                /**
                                 * 点击地址，将所选地址返回给调用页面
                                 */
                                if (from != 0) {
                                    // position indexes orderAddressItems, the same list handed to
                                    // the adapter in this load.
                                    OrderAddressItem item = orderAddressItems.get(position);
                                    Intent intent = new Intent();
                                    // The item is attached as an extra; OrderPaymentActvity reads
                                    // it back with getSerializableExtra.
                                    intent.putExtra("item", item);
                                    setResult(RESULT_OK, intent);
                                    MyOrderAddressActivity.this.finish();
                                }

                            }
                        });
                    } else {
                        // An empty or null result becomes an empty list; the adapter is rebuilt
                        // only if an earlier load created one, which clears the old rows, while on
                        // a first empty load the list view keeps no adapter.
                        orderAddressItems = new ArrayList<>();
                        if (adapter != null) {
                            adapter = new MyOrderAddressAdapter(MyOrderAddressActivity.this, orderAddressItems);
                            mylistView.setAdapter(adapter);
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Marks the address at pos as the default: it resends all of that entry's fields with
     * isDefault "1" and its id to the update endpoint. On success it updates the local flags and
     * refreshes the adapter. It needs a loaded list, a valid pos and an existing adapter.
     */
    private void getNetUitl(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("consigneeName", orderAddressItems.get(pos).getConsigneeName());
        map.put("consigneePhone", orderAddressItems.get(pos).getConsigneePhone());
        map.put("detailAddress", orderAddressItems.get(pos).getDetailAddress());
        map.put("isDefault", "1");
        map.put("provinceCode", orderAddressItems.get(pos).getProvinceCode());
        map.put("cityCode", orderAddressItems.get(pos).getCityCode());
        map.put("countyCode", orderAddressItems.get(pos).getCountyCode());
        map.put("townCode", orderAddressItems.get(pos).getTownCode());
        map.put("id", orderAddressItems.get(pos).getId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONSIGNEE_ADDRESS_UPDATE, map, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    // Leaves exactly one local default: with three items and pos 1, items 0 and 2
                    // get "0" and item 1 gets "1". set writes the same object back into its own
                    // slot.
                    for (int i = 0; i < orderAddressItems.size(); i++) {
                        if (i == pos) {
                            OrderAddressItem orderAddressItem = orderAddressItems.get(pos);
                            orderAddressItem.setIsDefault("1");
                            orderAddressItems.set(pos, orderAddressItem);
                        } else {
                            OrderAddressItem orderAddressItem = orderAddressItems.get(i);
                            orderAddressItem.setIsDefault("0");
                            orderAddressItems.set(i, orderAddressItem);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        // Unregisters the receiver that initBroadCastReceiver registered in onCreate.
        unregisterReceiver(receiveBroadCast);
    }
}
