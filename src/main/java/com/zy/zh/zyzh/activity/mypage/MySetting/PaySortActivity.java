/*
 * Lets the user switch payment ordering on or off and reorder the payment items by dragging them,
 * then sends that choice to the server when a close-page broadcast arrives. On creation the
 * activity binds its views and connects an ItemTouchHelper drag callback to the adapter. It then
 * asks the server whether ordering is on and registers the broadcast receiver. When ordering is
 * on, the item list is fetched and shown; tapping the switch row flips sortStatus and fetches the
 * list again when ordering is turned on. The fetch callbacks and savePaySort share sortStatus,
 * list and listLoaded. Each reply is decrypted with AesUtils, and the raw body is used when
 * decryption gives nothing.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.MySetting.adapter.PayOrderListAdapter;
import com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper.OnStartDragListener;
import com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper.SimpleItemTouchHelperCallback;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.PaySortItem;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySortActivity extends BaseActivity implements OnStartDragListener {

    @BindView(R.id.account_switch)
    Switch accountSwitch;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_no_open_tip)
    TextView tv_no_open_tip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView and used by both the adapter's drag listener and onStartDrag, so
     * initView must run before any drag can start.
     */
    private ItemTouchHelper mItemTouchHelper;
    private PayOrderListAdapter adapter;
    /**
     * Each successful queryPaySort replaces this field and passes it to the adapter; savePaySort
     * serializes whatever this field holds when the broadcast arrives.
     */
    private LinkedList<PaySortItem> list=new LinkedList<>();
    /**
     * True once the latest queryPaySort has filled list from the server.
     */
    private boolean listLoaded;
    private boolean sortStatus;//排序状态 true：开启 false：不开启
    /**
     * Registered in initReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sort);
        // Binding must follow setContentView so the views exist; initView and the first query both
        // use the bound fields.
        ButterKnife.bind(this);

        setTitle("付款顺序设置");
        initBarBack();
        // initView must run before the query, because its response can call queryPaySort, which
        // calls adapter.setList.
        initView();
        queryIsOpenPaySetting();
        initReceiver();
    }





    private void initView() {
        // The listener refers to mItemTouchHelper, which is assigned a few lines below, before any
        // drag can begin.
        adapter = new PayOrderListAdapter(this, new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                mItemTouchHelper.startDrag(viewHolder);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback receives the adapter, and attaching the helper to the RecyclerView is what
        // lets drags started from either listener move items.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 查询是否已开启付款排序设置
     */
    private void queryIsOpenPaySetting() {
        // Request body: frontChannel "0" and the member number stored in SpUtil under
        // "account_memberNo"; queryPaySort sends the same two values.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // This is the only request here that passes true as the fourth argument, and both of its
        // callbacks call OkHttp3Util.closePd.
        OkHttp3Util.doPostkey(this, UrlUtils.QUERY_PAY_SORT_SET, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                OkHttp3Util.closePd();
                // The body is read on the network thread; the views are only touched inside
                // runOnUiThread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String json = null;
                                try {
                                    // A decryption exception is only printed; whenever
                                    // StringUtil.isEmpty judges json empty, the raw body is parsed
                                    // instead.
                                    json = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (StringUtil.isEmpty(json)) {
                                    json = res;
                                }
                                // JSONUtil.isStatus decides success; on failure the server's
                                // message is shown as a toast.
                                if (JSONUtil.isStatus(json)) {
                                    try {
                                        JSONObject jsonObject=new JSONObject(JSONUtil.getData(json));
                                        // optBoolean returns false when "sortStatus" is missing or
                                        // is not a boolean, so a reply without it shows the off
                                        // state.
                                        sortStatus=jsonObject.optBoolean("sortStatus");
                                        LogUtil.showLog("是否开启设置"+sortStatus);
                                        if (sortStatus) {
                                            accountSwitch.setChecked(true);
                                            tv_tip.setVisibility(View.VISIBLE);
                                            tv_no_open_tip.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            // The list is fetched only when ordering is on; when
                                            // it is off, list and listLoaded keep their earlier
                                            // values.
                                            queryPaySort();
                                        } else {
                                            accountSwitch.setChecked(false);
                                            tv_tip.setVisibility(View.GONE);
                                            tv_no_open_tip.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } catch (JSONException e) {
                                        // Only the JSONObject constructor can throw here, before
                                        // anything is assigned, so malformed data leaves
                                        // sortStatus and the views unchanged.
                                        e.printStackTrace();
                                    }

                                } else {
                                    showToast(JSONUtil.getMessage(json));
                                }
                            }
                        });
                    }
                });
            }

        });
    }

    private void queryPaySort() {
        // Cleared before the request, so while ordering is on savePaySort skips until this fetch
        // succeeds; a failed fetch leaves it false.
        listLoaded = false;
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // Example: the user turns the switch on and this request fails; sortStatus is then true
        // and listLoaded false, so a close broadcast sends nothing.
        OkHttp3Util.doPostkey(this, UrlUtils.QUERY_PAY_SORT, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("获取付款顺序失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String json = null;
                                try {
                                    json = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (StringUtil.isEmpty(json)) {
                                    json = res;
                                }
                                if (JSONUtil.isStatus(json)) {
                                    Gson gson=new Gson();
                                    // The anonymous TypeToken subclass keeps the
                                    // LinkedList<PaySortItem> element type, which Gson needs to
                                    // build PaySortItem objects rather than maps.
                                    list=gson.fromJson(JSONUtil.getData(json),new TypeToken<LinkedList<PaySortItem>>(){}.getType());
                                    adapter.setList(list);
                                    // Set only after list and the adapter are updated, so a save
                                    // that passes the guard sends the items the server returned.
                                    listLoaded = true;
                                } else {
                                    showToast(JSONUtil.getMessage(json));
                                }
                            }
                        });
                    }
                });
            }

        });
    }
    /**
     * Called only from the close-page broadcast. It posts the switch state and the current list,
     * unless ordering is on and the list was not loaded from the server.
     */
    private void savePaySort() {
        // Skips while ordering is on and no list has loaded, so an unloaded list does not replace
        // the server's order. With ordering off the save always goes ahead and sends sortStatus
        // "false" together with whatever list holds.
        if (sortStatus && !listLoaded) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // String.valueOf gives the text "true" or "false".
        map.put("sortStatus", String.valueOf(sortStatus));
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        Gson gson=new Gson();
        // payList is the JSON array text of the current list; an empty list becomes "[]".
        String payList=gson.toJson(list);
        map.put("payList", payList);
        // Logs every parameter before the request is sent.
        for (String key:map.keySet()) {
            LogUtil.showLog( "传参打印:"+key+"||"+map.get(key));
        }
        // A network failure does nothing and a success is only logged, so the user sees a toast
        // only when the server returns an error.
        OkHttp3Util.doPostkey(this, UrlUtils.SAVE_PAY_SORT, map,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String json = null;
                                try {
                                    json = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (StringUtil.isEmpty(json)) {
                                    json = res;
                                }
                                if (JSONUtil.isStatus(json)) {
                                    LogUtil.showLog("保存成功");
                                } else {
                                    showToast(JSONUtil.getMessage(json));
                                }
                            }
                        });
                    }
                });
            }

        });
    }

    /**
     * The receiver is stored in a field so onDestroy can unregister the same instance.
     */
    private void initReceiver() {
        receiver = new MyReceiver();
        // 创建一个过滤器（Intent Filter）,用来监听广播
        IntentFilter intentFilter = new IntentFilter();
        // 监听关闭页面的广播，收到时保存付款顺序
        intentFilter.addAction("action_closeAppPage");
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call,
        // whose flag exists from API 33; before that receivers take no such flag.)
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later, RECEIVER_NOT_EXPORTED stops broadcasts from other apps from
            // reaching this receiver.
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }




    /**
     * The click is bound to the row switch_rela, not to the Switch; the handler toggles the switch
     * itself and sets the same view states that queryIsOpenPaySetting sets.
     */
    @OnClick(R.id.switch_rela)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_rela:
                if (accountSwitch.isChecked()){
                    accountSwitch.setChecked(false);
                    sortStatus=false;
                    tv_tip.setVisibility(View.GONE);
                    tv_no_open_tip.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    accountSwitch.setChecked(true);
                    sortStatus=true;
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_no_open_tip.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Turning ordering on fetches the list again and resets listLoaded; turning it
                    // off keeps the current list, which a later save still serializes.
                    queryPaySort();
                }
                break;
        }
    }

    /**
     * An inner class, so onReceive can call this activity's savePaySort; the action check repeats
     * the filter's only action.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_closeAppPage")) {
                savePaySort();
            }
        }
    }

    //取消注册广播receiver
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initReceiver; after this, close broadcasts no longer trigger a save from this
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * Same forwarding as the adapter's anonymous listener, which is the one actually passed to the
     * adapter.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);

    }

}
