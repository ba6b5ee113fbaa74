/*
 * Shows the user's monitoring cameras and opens live playback for the one tapped. onCreate starts
 * the EZOpen SDK with the app key and token from the launching intent. A background task then
 * loads the SDK device list into result, and only after that does getNetUtil fetch the server
 * camera list. getNetUtil builds one row per server camera plus one extra last row for the second
 * SDK device. Row clicks resolve an SDK camera from result and start EZRealPlayActivity. onDestroy
 * clears the SDK token.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.Utils;
import com.zy.zh.zyzh.Item.AppCamerasItem;
import com.zy.zh.zyzh.Item.CameraListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.EZRealPlayActivity;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.ActivityUtils;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.adapter.MySettingAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 监控服务界面
 */
public class MonitorListListActivity extends BaseActivity {

    private ListView listView;
    private MySettingAdapter adapter;
    /**
     * Position i in this array is the camera index passed to EZUtils.getCameraInfoFromDevice on
     * the first SDK device, found by matching a server cameraId against these entries.
     */
    private String[] nameId = {"16835434564645563", "16835434564654654", "46484613131566545", "26344634684643473", "48741361346464646", "34534645756664985", "95216496484516323", "34546457568345345", "45234645756856243", "45234523454645567", "95216496484516324", "95216496484516325", "95216496484516326"};
    /**
     * Devices returned by the SDK, replaced by addCameraList; index 0 serves the server rows and
     * index 1 serves the extra last row.
     */
    private List<EZDeviceInfo> result=new ArrayList<>();
    /**
     * Server cameras, one per list row except the last.
     */
    private List<AppCamerasItem> items=new ArrayList<>();
    /**
     * Row titles, sized items.size()+1; the last slot holds the second device's name and stays
     * null when there are fewer than two devices.
     */
    private String[] name;
    private String token,appKey;
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;
    private String cameraId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        initBarBack();
        setTitle("监控服务");
        // Both values must be present in the intent for the SDK to authenticate; initialisation
        // errors are swallowed so the screen still opens.
        token=getIntent().getStringExtra("token");
        appKey=getIntent().getStringExtra("appKey");
        try {
            initSDK(appKey,token);
        }catch (Exception e){

        }
        init();
    }

    private void init() {
        listView = getListView(R.id.listView);
        // Passing true makes the task request the device list; the server list is loaded only from
        // the task's onPostExecute.
        getCameraInfoList(true);
    }
    //获取列表信息
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.CAMETA_LIST, null, false,  new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread, and all list and view work is
                // posted to the UI thread.
                final String res=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            final CameraListItem item = new Gson().fromJson(JSONUtil.getData(res), CameraListItem.class);
                            items.clear();
                            items.addAll(item.getAppCameras());
                            // For example, 3 server cameras give a 4-slot array: slots 0 to 2 hold
                            // the camera names and slot 3 holds the name of SDK device 1.
                            name=new String[items.size()+1];
                            //初始化名字
                            for (int i=0;i<items.size();i++){
                                name[i]=items.get(i).getCameraName();
                            }
                            try {
                                // With fewer than two SDK devices this throws, and the exception
                                // is swallowed, leaving the last title null.
                                name[items.size()]=result.get(1).getDeviceName();
                            }catch (Exception e){
                            }
                            adapter=new MySettingAdapter(MonitorListListActivity.this,name,null,true);
                            listView.setAdapter(adapter);
                            //item点击后
                            listView.setOnItemClickListener(new OnMultiCLickItemListener(){

                                @Override
                                public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                    // With no SDK devices, no row can be resolved to a camera.
                                    if (result.size()<=0){
                                        showToast("没有查到该设备");
                                        return;
                                    }
                                    EZDeviceInfo deviceInfo=result.get(0);
                                    EZCameraInfo cameraInfo=null;
                                    // For a server row, the cameraId is matched against nameId. A
                                    // match at index 4 picks camera 4 of device 0, and no match
                                    // leaves cameraInfo null.
                                    if (position!=items.size()){
                                        for (int i=0;i<nameId.length;i++){
                                            if (items.get(position).getCameraId().equals(nameId[i])){
                                                cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, i);
                                                break;
                                            }
                                        }
                                    }
                                    try{
                                        // The extra last row switches to device 1 and its first
                                        // camera; if that device is missing, cameraInfo stays
                                        // null.
                                        if (position==items.size()){
                                            deviceInfo = result.get(1);
                                            cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);
                                        }
                                    }catch (Exception e){

                                    }
                                    // Reached both for an unmatched cameraId and for a missing
                                    // second device.
                                    if (cameraInfo == null) {
                                        showToast("没有查到该摄像头");
                                        return;
                                    }
                                    Intent intent=new Intent(MonitorListListActivity.this,EZRealPlayActivity.class);
                                    intent.putExtra("title",name[position]);
                                    //日期
                                    intent.putExtra("queryDate", DateTimeUtil.getNow());
                                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                                    intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                                    // the extra last row has no entry in the server camera list
                                    if (position<item.getAppCameras().size()){
                                        intent.putExtra("cameraNo", Integer.parseInt(item.getAppCameras().get(position).getCameraNo()));//摄像头编码
                                        intent.putExtra("deviceSerial", item.getAppCameras().get(position).getDeviceSerial());
                                        intent.putExtra("cameraName", item.getAppCameras().get(position).getCameraName());
                                    }
                                    // isManage comes from the whole list response, so every row
                                    // passes the same value.
                                    intent.putExtra("isManage", item.getIsManage());
                                    if (position!=items.size()){
                                        // The last row has no server camera, so it sends no
                                        // cameraId.
                                        intent.putExtra("cameraId", items.get(position).getCameraId());
                                    }
                                    // REQUEST_CODE tags the playback screen's result.
                                    startActivityForResult(intent,REQUEST_CODE);
                                }
                            });
                        }else {
                            showToast(JSONUtil.getMessage(res));
                        }

                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the list is left without an adapter.
                        showToast("获取监控列表失败");
                    }
                });
            }
        });

    }

    /**
     * 获取设备列表 异步
     */
    private void getCameraInfoList(final boolean headerOrFooter) {
        // No task is started once the activity is closing, so results never reach a dying screen.
        if (isFinishing()) {
            return;
        }
        new GetCamersInfoListTask(headerOrFooter).execute();
    }

    /**
     * 添设备到列表
     *
     */
    private void addCameraList(List<EZDeviceInfo> deviceList) {
        // The list is cleared first, so a reload replaces the devices instead of appending to
        // them.
        int deviceCount = deviceList.size();
        result.clear();
        for (int i = 0; i < deviceCount; i++) {
            EZDeviceInfo deviceInfo = deviceList.get(i);
            result.add(deviceInfo);
        }
    }

    /**
     * 获取设备列表 异步
     *
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {

        /**
         * Zero means no error. The field is set on the background thread and read in
         * onPostExecute.
         */
        private int mErrorCode = 0;
        private boolean mHeaderOrFooter;

        public GetCamersInfoListTask(boolean headerOrFooter) {
            mHeaderOrFooter = headerOrFooter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opened here is closed at the start of onPostExecute.
            OkHttp3Util.showPd(MonitorListListActivity.this,"");
        }

        @Override
        protected List<EZDeviceInfo> doInBackground(Void... voids) {
            if (isFinishing()) {
                return null;
            }
            if (!ConnectionDetector.isNetworkAvailable(MonitorListListActivity.this)) {
                // Without a network, the task returns null with code 120006, which onError reports
                // as a toast.
                mErrorCode = 120006;
                return null;
            }
            try {
                List<EZDeviceInfo> dlist = null;
                if (mHeaderOrFooter) {
                    // Calls the SDK with arguments 0 and 20. Each returned device's cameras are
                    // then logged as JSON.
                    dlist = MyApp.getOpenSDK().getDeviceList(0, 20);
                }
                for (EZDeviceInfo deviceInfo:dlist){
                    for (EZCameraInfo c:deviceInfo.getCameraInfoList()){
                        LogUtil.showLog("云--"+new Gson().toJson(c));
                    }
                }
                return dlist;
            } catch (BaseException e) {
                // The SDK's own error code is kept so onError can tell session errors from the
                // rest.
                mErrorCode = e.getObject().errorCode;
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<EZDeviceInfo> result) {
            super.onPostExecute(result);
            try {
                // Errors from closing the dialog are ignored so result handling still runs.
                OkHttp3Util.closePd();
            }catch (Exception e){

            }
            if (isFinishing()) {
                return;
            }
            // The server list is requested only after a successful device load, because row clicks
            // index into result.
            if (result != null) {
                addCameraList(result);
                getNetUtil();
            }

            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }


        protected void onError(int errorCode) {
            switch (errorCode) {
                case 110002:
                case 110003:
                    // session异常，需要重新登录
                    ActivityUtils.handleSessionException(MonitorListListActivity.this);
                    break;
                default:
                    // The toast shows whether or not the activity's device list is empty.
                    Utils.showToast(MonitorListListActivity.this, R.string.get_camera_list_fail, errorCode);
                    break;
            }
        }
    }

    private void initSDK(String appKey,String token) {
        // 启动p2p功能
        EZOpenSDK.enableP2P(true);
        // The library is initialised with the app key before the token is set on the shared SDK
        // instance from MyApp.
        EZOpenSDK.initLib(MyApp.getApplication(), appKey);
        MyApp.getOpenSDK().setAccessToken(token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the token on exit means a later screen must set its own.
        MyApp.getOpenSDK().setAccessToken(null);
    }
}
