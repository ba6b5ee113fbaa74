/*
 * Shows a checkable list of cameras fetched from the server and returns the chosen ones to the
 * caller. onCreate reads the caller's cameraId extra, builds the list and posts the list request.
 * The response pre-checks each row whose position-matched nameId entry occurs in that extra. Row
 * taps flip the checkbox and copy its state into the item's bo flag, so items alone drives the
 * title-bar confirm action. That action joins the nameId entries and names of checked rows and
 * returns them with result code 1001.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.AppCamerasItem;
import com.zy.zh.zyzh.Item.CameraListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.adapter.MonitorAuthorIzationListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MonitorAuthorIzationListActivity extends BaseActivity {
    private ListView listveiw;
    /**
     * Shared with the adapter by reference; the response clears and refills this same list in
     * place and then calls notifyDataSetChanged, so the adapter never needs replacing.
     */
    private List<AppCamerasItem> items=new ArrayList<>();
    private MonitorAuthorIzationListAdapter adapter;
    /**
     * Rows map to ids by index only: row i uses nameId[i]. A row at or past this array's length
     * can neither be pre-checked nor returned, whatever its checkbox shows.
     */
    private String[] nameId={"16835434564645563","16835434564654654","46484613131566545","26344634684643473",
            "48741361346464646","34534645756664985","95216496484516323","34546457568345345",
            "45234645756856243","45234523454645567","95216496484516324","95216496484516325",
            "95216496484516326"};
    /**
     * Comma-joined ids from the caller; a row starts checked when this string contains its nameId
     * entry as a substring.
     */
    private String cameraId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_authorization_list);
        cameraId= getIntent().getStringExtra("cameraId");
        initBarBack();
        setTitle("监控服务");
        init();
        getNetUtil();
        setTitleRight("确定", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String cameraIds="";
                String names="";
                // Example: with rows 0 and 2 checked, cameraIds becomes nameId[0] + "," +
                // nameId[2] + "," and names is built the same way from the camera names.
                for (int i = 0; i <items.size() ; i++) {
                    if (items.get(i).isBo() && i < nameId.length){
                        cameraIds+=nameId[i]+",";
                        names+=items.get(i).getCameraName()+",";
                    }
                }
                Intent intent=new Intent();
                // strip the trailing separator, if anything was selected
                intent.putExtra("cameraIds",cameraIds.isEmpty() ? cameraIds : cameraIds.substring(0,cameraIds.length()-1));
                intent.putExtra("name",names.isEmpty() ? names : names.substring(0,names.length()-1));
                // MonitorAuthorizationActivity reads these extras only when the request code is
                // 1000 and the result code is 1001.
                setResult(1001,intent);
                finish();
            }
        });

    }

    private void init() {
        listveiw=getListView(R.id.listveiw);
        adapter=new MonitorAuthorIzationListAdapter(this,items);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // The cast depends on the adapter storing its ViewHolder as the row's tag. The
                // item's flag, not the checkbox view, is what the confirm action later reads.
                MonitorAuthorIzationListAdapter.ViewHolder holder = (MonitorAuthorIzationListAdapter.ViewHolder) view.getTag();
                holder.checkBox.toggle();
                items.get(position).setBo(holder.checkBox.isChecked());
            }
        });
    }

    private void getNetUtil() {
        // OkHttp calls back on a background thread, so both callbacks move to the UI thread before
        // closing the dialog or touching views and items.
        OkHttp3Util.doPost(this, UrlUtils.CAMETA_LIST, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MonitorAuthorIzationListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read off the UI thread, and only the resulting string is captured by
                // the Runnable.
                final String res = response.body().string();
                MonitorAuthorIzationListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // Only a successful status with a non-null data object and a non-null
                        // camera list replaces items; any other shape of a successful reply leaves
                        // the old rows as they were.
                        if (JSONUtil.isStatus(res)){
                            Gson gson=new Gson();
                            CameraListItem cameraListItem = gson.fromJson(JSONUtil.getData(res), CameraListItem.class);
                            if (cameraListItem!=null){
                                if (cameraListItem.getAppCameras()!=null){
                                    items.clear();
                                    for (int i = 0; i <cameraListItem.getAppCameras().size(); i++) {
                                        AppCamerasItem appCamerasItem = cameraListItem.getAppCameras().get(i);
                                        // The length check keeps i inside nameId when the server
                                        // returns more cameras than there are entries; those extra
                                        // rows always start unchecked.
                                        if (i < nameId.length && cameraId.contains(nameId[i])){
                                            appCamerasItem.setBo(true);
                                        }
                                        else {
                                            appCamerasItem.setBo(false);
                                        }
                                        items.add(appCamerasItem);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
}
