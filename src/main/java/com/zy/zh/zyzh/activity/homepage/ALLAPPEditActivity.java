/*
 * Lets the user choose which services appear in a quick-access grid and saves that choice to the
 * server. init reads the current grid items and the full service list from the launching intent.
 * It keeps two index-aligned lists: strList_top holds the grid items and list_id holds their ids,
 * and both adapters read them. A receiver registered in onCreate adds or removes entries when add
 * or delete broadcasts arrive. The title-bar button posts the ids, sets a result, broadcasts the
 * final grid and closes the screen.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.ALLAPPEditGridAdapter;
import com.zy.zh.zyzh.adapter.AllAppEditListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.DragGridView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ALLAPPEditActivity extends BaseActivity {
    //拖放GridView
    private DragGridView drag_grid_view;
    //ListView
    private List<HomePageAppItem.DataBean> lists;
    private ListView mylistView;
    /**
     * Items currently in the grid, kept at the same positions as their ids in list_id; the delete
     * loop removes index i from both lists and relies on that alignment.
     */
    private List<GridBean> strList_top;
    private ALLAPPEditGridAdapter adapter;
    private AllAppEditListAdapter allAPPListAdapter;
    private TextView tv_name;
    //ID
    private List<String> list_id = new ArrayList<>();
    /**
     * Kept in a field so onDestroy unregisters the same instance that initBroadCastReceiver
     * registered.
     */
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app_edit);
        initBarBack();
        setTitle("设置我的服务");
        // Tapping the right-hand title button uploads the current selection through getNetUtil.
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
        init();
        // Registered after init, so the lists and adapters already exist when a broadcast arrives.
        initBroadCastReceiver();

    }

    /**
     * 初始化控件
     */
    private void init() {
        tv_name = getTextView(R.id.tv_name);
        // Both extras are unchecked casts; the caller must supply "list_top", because the for loop
        // below throws on a null list.
        lists = (List<HomePageAppItem.DataBean>) getIntent().getSerializableExtra("lists");
        strList_top = (List<GridBean>) getIntent().getSerializableExtra("list_top");
        String title = getIntent().getStringExtra("title");
        tv_name.setText(title);
        // Cleared before refilling, so repeated calls do not duplicate ids.
        list_id.clear();
        for (GridBean obj : strList_top) {
            list_id.add(obj.getId() + "");
        }

        drag_grid_view = (DragGridView) findViewById(R.id.drag_grid_view);
        drag_grid_view.setNumColumns(4);
        // The grid adapter and the receiver share strList_top, so edits show once
        // notifyDataSetChanged is called.
        adapter = new ALLAPPEditGridAdapter(this, strList_top, null);
        drag_grid_view.setAdapter(adapter);

        mylistView = (ListView) findViewById(R.id.mylistView);
        allAPPListAdapter = new AllAppEditListAdapter(this, lists, list_id);
        mylistView.setAdapter(allAPPListAdapter);
    }

    /**
     * 上传网络数据
     */
    private void getNetUtil() {
        String url = UrlUtils.UPDATE_MYAPP;
        String sid = "";
        // Builds a comma-joined id string, e.g. ["3","7"] gives "3,7," and the trailing comma is
        // cut below to "3,7"; with no ids an empty string is sent.
        if (list_id.size() > 0) {
            for (String id : list_id) {
                sid += id + ",";
            }
        }
        Log.d("ID数据", sid);
        Map<String, String> params = new HashMap<>();
        if (!StringUtil.isEmpty(sid)) {
            params.put("ids", sid.substring(0, sid.length() - 1));
        } else {
            params.put("ids", "");
        }
        // Both callbacks pass UI work to runOnUiThread before showing toasts or touching the
        // activity result.
        OkHttp3Util.doPost(this, url, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, before the switch to the UI thread, and kept in a
                // final local for the Runnable.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(string)) {
                            //设置返回数据
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            // Reuses the launching intent as the result and adds "from"="edit", so
                            // the caller can tell where the result came from.
                            bundle.putString("from", "edit");
                            intent.putExtras(bundle);
                            setResult(Activity.RESULT_OK, intent);

                            //发送广播
                            Intent intent2 = new Intent("zkt_action_and_or_del_app");
                            intent2.putExtra("list", (Serializable) strList_top);
                            sendBroadcast(intent2);

                            // The screen closes only on a success status; otherwise it stays open
                            // and shows the server's message.
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(string));
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化广播接收者
     */
    private void initBroadCastReceiver() {
        //动态注册：
        //创建广播接收者对象
        receiveBroadCast = new MyReceiver();
        //创建意图过滤器
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_add_app");
        filter.addAction("action_del_app");
        //注册广播接收（androidx core 1.6 没有带标志的 ContextCompat.registerReceiver：用平台方法，标志自 API 33 起）
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the receiver is registered as not exported. Older versions pass
            // RECEIVER_PERMISSION, so only senders holding that permission are delivered.
            registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, filter, RECEIVER_PERMISSION, null);
        }
    }

    /**
     * 内部类
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent.getAction().equals("action_add_app"))) {
                // The grid is capped at 11 items; an add at that size is refused with a toast and
                // nothing changes.
                if (strList_top.size() == 11) {
                    showToast("快捷服务最多可添加11个应用");
                    return;
                }

                GridBean bean = (GridBean) intent.getSerializableExtra("item");

                strList_top.add(bean);
                // The id is stored with any "historyMenu" text removed, e.g. "historyMenu12"
                // becomes "12", so deletes must send the stripped form to match.
                list_id.add(String.valueOf(bean.getId()).replace("historyMenu", ""));
                adapter.notifyDataSetChanged();
                allAPPListAdapter.notifyDataSetChanged();
            } else if ((intent.getAction().equals("action_del_app"))) {
                String id = intent.getStringExtra("id");
                // Walks backwards so removing index i does not shift entries not yet checked;
                // every matching id is removed along with the grid item at the same index.
                for (int i = list_id.size() - 1; i >= 0; i--) {
                    if (list_id.get(i).equals(id)) {
                        list_id.remove(i);
                        strList_top.remove(i);
                        adapter.notifyDataSetChanged();
                        allAPPListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播接收者
        unregisterReceiver(receiveBroadCast);
    }
}
