/*
 * Loads the user's monitor authorisations from the server and shows them in a list. onCreate sets
 * up the title bar with a back button that finishes the screen, finds the list view, and then
 * posts the request. Both callbacks switch to the UI thread and close the progress dialog before
 * showing either the list or a toast.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.MonitorAuthorizationListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.RootActivity;
import com.zy.zh.zyzh.adapter.MyMonitorAuthorizationAdapter;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的监控授权
 */
public class MyMonitorAuthorizationActivity extends RootActivity {
    private TitleBar mPortraitTitleBar;
    private MyMonitorAuthorizationAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_monitor_authorization);
        mPortraitTitleBar = (TitleBar) findViewById(R.id.title_bar_portrait);
        mPortraitTitleBar.addBackButton((new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        mPortraitTitleBar.setTitle("我的授权");
        init();
        getNetUtil();
    }

    private void init() {
        listView = (ListView) findViewById(R.id.listView);
    }

    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.CAMERA_USET_LIST, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before the toast so the timeout message is visible.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)){
                            // The data field is parsed as a JSON array of authorisation items via
                            // a TypeToken.
                            List<MonitorAuthorizationListItem> setting = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<ArrayList<MonitorAuthorizationListItem>>() {
                            }.getType());
                            // A null or empty list leaves the list view without an adapter, so the
                            // screen stays blank.
                            if (setting!=null&&setting.size()>0){
                                adapter=new MyMonitorAuthorizationAdapter(MyMonitorAuthorizationActivity.this,setting);
                                listView.setAdapter(adapter);
                            }
                        }else {
                            // The server's own message is shown when the status check fails.
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
}
