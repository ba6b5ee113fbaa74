/*
 * Lists the account's devices through EZOpenSDK and opens live play for a tapped device. onCreate
 * initialises the SDK with the appKey and token extras before init starts GetCamersInfoListTask,
 * so the device query runs with that token set. The task calls getDeviceList(0, 20) in the
 * background. Back on the UI thread it fills result and the name array and rebuilds the adapter,
 * or reports its error code. onDestroy clears the token again.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.Utils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.EZRealPlayActivity;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.ActivityUtils;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.adapter.MySettingAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MonitorListActivity extends BaseActivity {
    private String appKey, token;
    /**
     * Kept in step with name by index, so a tapped position picks the matching device from both.
     */
    private List<EZDeviceInfo> result = new ArrayList<EZDeviceInfo>();
    private MySettingAdapter adapter;
    private ListView listView;
    private String[] name;
    /**
     * Request code used when opening the live-play screen.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        initBarBack();
        setTitle("监控服务");
        token= getIntent().getStringExtra("token");
        appKey= getIntent().getStringExtra("appKey");
        initSDK(appKey, token);
        init();
    }

    private void init() {
        listView=getListView(R.id.listView);
        getCameraInfoList(true);
    }
    /**
     * 获取设备列表
     */
    private void getCameraInfoList(boolean headerOrFooter) {
        // Skipped while finishing, so no progress dialog is shown for a closing screen.
        if (isFinishing()) return ;
        GetCamersInfoListTask getCamersInfoTask = new GetCamersInfoListTask(headerOrFooter);
        getCamersInfoTask.execute();
    }

    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {

        /**
         * Stays 0 unless the background step records an error; onPostExecute reports only non-zero
         * codes.
         */
        private int mErrorCode = 0;
        private boolean mHeaderOrFooter;
        public GetCamersInfoListTask(boolean headerOrFooter) {
            this.mHeaderOrFooter = headerOrFooter;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            OkHttp3Util.showPd(MonitorListActivity.this,"");
        }
        @Override
        protected List<EZDeviceInfo> doInBackground(Void... voids) {
            // Returning null with mErrorCode still 0 skips both the list update and the error
            // report.
            if (isFinishing()) return null;
            if(!ConnectionDetector.isNetworkAvailable(MonitorListActivity.this)) {
                // no network connection
                mErrorCode = 120006;
                return null;
            }
            List<EZDeviceInfo> result = null;
            try {
                // Only the true path loads; with false the task returns null with no error, and
                // the screen does not change.
                if (mHeaderOrFooter) {
                    result = MyApp.getOpenSDK().getDeviceList(0, 20);
                }
                return result;
            } catch (BaseException e) {
                // The SDK's error code is kept for onError on the UI thread.
                mErrorCode = e.getObject().errorCode;
                return null;
            }
        }
        @Override
        protected void onPostExecute(List<EZDeviceInfo> result) {
            super.onPostExecute(result);
            try {
                // Errors while dismissing the dialog are swallowed, so the list update and error
                // handling below still run.
                OkHttp3Util.closePd();
            } catch (Exception e) {
            }
            if (isFinishing()) return;
            // An empty list still replaces the old one, leaving the screen with no rows.
            if (result != null ) {
                addCameraList(result);
            }
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }
        /**
         * 获取设备列表失败
         * */
        protected void onError(int errorCode) {
            // Codes 110002 and 110003 go to ActivityUtils.handleSessionException; every other
            // code, including 120006 from the network check, shows get_camera_list_fail with the
            // code.
            switch (errorCode) {
                case 110002:
                case 110003:
                    /**
                     * session异常，需要重新登录
                     */
                    ActivityUtils.handleSessionException(MonitorListActivity.this);
                    break;

                default:
                    // The toast shows whether or not the activity's device list is empty.
                    Utils.showToast(MonitorListActivity.this, R.string.get_camera_list_fail, errorCode);
                    break;
            }
        }
    }
    private void addCameraList(List<EZDeviceInfo> infos) {
        // Copies the devices into the activity's own list, then builds name from it in the same
        // order, so indexes match.
        int size = infos.size();
        result.clear();
        for(int i = 0; i < size; i++) {
            EZDeviceInfo info = infos.get(i);
            result.add(info);
        }
        name = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            name[i]=result.get(i).getDeviceName();
        }
        // A new adapter and a new click listener are set on each load instead of updating an
        // existing adapter.
        adapter=new MySettingAdapter(this,name,null,true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Example: tapping position 1 uses result.get(1) and name[1];
                // EZUtils.getCameraInfoFromDevice takes camera 0 of that device, which is sent
                // with the device, the title and DateTimeUtil.getNow().
                if (result.size()>0){
                    EZDeviceInfo device = result.get(position);
                    EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(device, 0);
                    Intent intent=new Intent(MonitorListActivity.this, EZRealPlayActivity.class);
                    intent.putExtra("title",name[position]);
                    intent.putExtra("queryDate",DateTimeUtil.getNow());
                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                    intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", device);
                    intent.putExtra("isManage","1");
                    startActivityForResult(intent,REQUEST_CODE);
                }else {
                    showToast("没有查到该设备");
                }
            }
        });
    }
    /**
     * 初始化萤石SDK
     */
    private void initSDK(String App_Key, String token) {
        // Order matters: P2P is enabled and the library initialised with the key before the token
        // is set on MyApp's SDK instance, which the task then uses.
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(MyApp.getApplication(), App_Key);
        MyApp.getOpenSDK().setAccessToken(token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this screen closes, the shared SDK instance no longer holds the token set in
        // initSDK.
        MyApp.getOpenSDK().setAccessToken(null);
    }
}
