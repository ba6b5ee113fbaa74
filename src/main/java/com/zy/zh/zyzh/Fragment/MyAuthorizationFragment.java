/*
 * Loads the authorization records of one type from the server into a list and reloads them when a
 * refresh broadcast arrives. The type comes from newInstance and is kept both in a field and in
 * the arguments. Every onCreateView runs init, which binds the adapter to list and starts a POST.
 * The response is parsed on the UI thread and replaces the rows of list. A non-success reply
 * either opens the login screen or shows the server's message.
 */
package com.zy.zh.zyzh.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.MyAuthorizationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.adapter.MyAuthorizationAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyAuthorizationFragment extends BaseFragment {
    private View mView;
    private String type;
    /**
     * list backs the adapter and is refilled on each load. lists holds the rows parsed from the latest response.
     */
    private List<MyAuthorizationItem> list = new ArrayList<>();
    private List<MyAuthorizationItem> lists =new ArrayList<>();
    private ListView listView;
    private MyAuthorizationAdapter adapter;
    public static MyAuthorizationFragment newInstance(String type){
        MyAuthorizationFragment mMyAuthorizationFragment = new MyAuthorizationFragment();
        mMyAuthorizationFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        mMyAuthorizationFragment.setArguments(args);
        return mMyAuthorizationFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(mView==null){
            mView = inflater.inflate(R.layout.fragment_my_authorization,null);
        }
        init();
        return mView;
    }
    private void init(){
        // When the fragment is recreated without newInstance the field is null, so the type is
        // read back from the arguments.
        if(type==null&&getArguments()!=null){
            type=getArguments().getString("type");
        }
        listView = getListView(mView,R.id.listView);
        // init runs on every onCreateView, so each view creation makes a new adapter over the same
        // list and sends a new request.
        adapter = new MyAuthorizationAdapter(MyApp.getApplication(), list);
        listView.setAdapter(adapter);
        getNetUtil();
        initBroadCastReceiver();
    }
    private void getNetUtil(){
        Map<String,String> mMap = new HashMap<>();
        mMap.put("type",type);
        // The type is the only form field. A failed call is ignored, leaving the rows as they
        // were.
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.ACCREDITLIST, mMap, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the activity check. The list and adapter are changed
                // only inside runOnUiThread, where view updates must happen.
                final String  result =response.body().string();
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(JSONUtil.isStatus(result)){
                            lists =new Gson().fromJson(JSONUtil.getData(result),new TypeToken<List<MyAuthorizationItem>>(){}.getType());
                            // Rows shown before are cleared, so every successful load replaces
                            // them with its own rows.
                            list.clear();
                            list.addAll(lists);
                            adapter.notifyDataSetChanged();
                        }else{
                            // When isReturnCode accepts the reply, the login screen opens with
                            // from set to 1. Any other failure shows the reply's message as a
                            // toast.
                            if(JSONUtil.isReturnCode(result)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from",1);
                                openActivity(NewLoginActivity.class,bundle);
                            }else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        }
                    }
                });
            }
        });
    }
    private BroadcastReceiver receiveBroadCast;
    private void initBroadCastReceiver(){
        // The receiver is registered on the application context the first time init runs and is
        // unregistered in onDestroy.
        if(receiveBroadCast!=null){
            return;
        }
        receiveBroadCast =new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zkt_action_refresh_login");
        MyApp.getApplication().registerReceiver(receiveBroadCast,intentFilter);

    }
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast reloads with the current type, so a running fragment refreshes without
            // being recreated.
            if(intent.getAction().equals("zkt_action_refresh_login")){
                getNetUtil();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiveBroadCast is set only by initBroadCastReceiver, which init calls from
        // onCreateView.
        MyApp.getApplication().unregisterReceiver(receiveBroadCast);
    }
}
