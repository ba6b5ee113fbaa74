/*
 * Entry screen for paying utility bills. A grid offers three bill types, and tapping one asks the
 * server for the accounts already saved under that type. The tapped position becomes the type code
 * that is sent in the request and passed on. The reply decides whether the user goes to the
 * saved-account list or to the organisation picker to start a new account.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ConvenientPayListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.adapter.ConvenientPayAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConvenientPayActivity extends BaseActivity {
    private ConvenientPayAdapter adapter;
    private GridView gridView;
    /**
     * Names and icons are parallel arrays that the adapter reads by position, so index 0, 1 and 2
     * must mean water, electricity and gas in both arrays.
     */
    private String[] listName = {"水费", "电费", "燃气费"};
    private int[] listIcon = {R.mipmap.order_sf, R.mipmap.convenient_df, R.mipmap.account_rq};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_pay);
        initBarBack();
        setTitle("便民缴费");
        init();
    }

    private void init() {
        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new ConvenientPayAdapter(this, listName, listIcon);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                //0-水费，1-电费，2-燃气费
                int type = 0;
                // Position maps straight to type, and any position past 1 counts as gas; for
                // example, position 2 gives type 2.
                if(position==0){
                    type = 0;
                }else if(position==1){
                    type = 1;
                }else {
                    type = 2;
                }
                getNetUtil(type);
            }
        });
    }

    private void getNetUtil(int type) {
        Map<String, String> jsonHashMap = new HashMap<>();
        // The type is sent as a string, so type 1 goes out as "1".
        jsonHashMap.put("type", "" + type);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.WEC_ACCOUNT_INFO, jsonHashMap, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if(JSONUtil.isStatus(result)){
                    String data = JSONUtil.getData(result);
                    // The data field is parsed as a JSON array of saved accounts.
                    List<ConvenientPayListItem> convenientPayListItems = new Gson().fromJson(data, new TypeToken<List<ConvenientPayListItem>>() {
                    }.getType());
                    // A non-empty list opens ConvenientPayListActivity. A null or empty list opens
                    // StructureListActivity instead. Both receive the type and the "from" value
                    // "home".
                    if(convenientPayListItems!=null&&convenientPayListItems.size()>0){
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",type);
                        bundle.putString("from","home");
                        openActivity(ConvenientPayListActivity.class,bundle);//列表界面
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",type);
                        bundle.putString("from","home");
                        openActivity(StructureListActivity.class,bundle);//机构选择界面
                    }
                }else {
                    // When the status check fails, the server's message is shown and no screen
                    // opens.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
