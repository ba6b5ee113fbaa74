/*
 * Shows a server-provided list of areas and lets the user drill down one level per screen.
 * onCreate reads the area code, parent code and level from the intent before init runs, because
 * getNetUtil builds its query from them. The adapter and the response handler share one list: a
 * successful response refills it and refreshes the adapter. Tapping a row starts a new copy of
 * this screen with that row's code as the parent.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.ApplyCard.AddAreaAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地区列表，点击后进入下一级
 */
public class AddAreaAvtivity extends BaseActivity {
    private ListView listveiw;
    private AddAreaAdapter adapter;
    private String sysAreaCode ;
    private String parentAreaCode ;
    /**
     * Always overwritten in onCreate by the intent extra, so the value sent is whatever the caller
     * passed, if anything.
     */
    private String sysAreaLevel = "1";//查询的地区等级

    /**
     * Cleared and refilled in place rather than reassigned, so the adapter built in init keeps
     * pointing at the rows shown.
     */
    private List<AreaItem>list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_area);
        sysAreaCode = getIntent().getStringExtra("sysAreaCode");
        parentAreaCode = getIntent().getStringExtra("parentAreaCode");
        sysAreaLevel = this.getIntent().getStringExtra("sysAreaLevel");

        setTitle("选择地区");
        initBarBack();
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        listveiw = getListView(R.id.listveiw);
        adapter = new AddAreaAdapter(this, list);
        listveiw.setAdapter(adapter);

        getNetUtil();//地区列表

        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int position, long l) {

                    Bundle bundle =new Bundle();
                    // The child screen gets only parentAreaCode, so its request carries no
                    // sysAreaCode or sysAreaLevel.
                    bundle.putString("parentAreaCode",list.get(position).getSysAreaCode());
                    // Opens another instance of this same screen with the tapped item's code as the
                    // parent, so each step down stacks a new screen that queries the next level.
                    openActivity(AddAreaAvtivity.class,bundle);

            }

        });

    }

    /**
     * 获取地区列表
     */
    private void getNetUtil() {
        String url = UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST;
        Map<String,String> map=new HashMap<>();
        // Each parameter is added only when non-empty. A screen opened from a row tap therefore
        // posts just parentAreaCode.
        if (!StringUtil.isEmpty(sysAreaCode)){
            map.put("sysAreaCode",sysAreaCode);
        }
        if (!StringUtil.isEmpty(parentAreaCode)){
            map.put("parentAreaCode",parentAreaCode);
        }
        if (!StringUtil.isEmpty(sysAreaLevel)){
            map.put("sysAreaLevel",sysAreaLevel);
        }

        OkhttpUtils.getInstance(this).doPost(url, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                boolean status = JSONUtil.isStatus(response);
                if (status) {
                    Gson gson=new Gson();
                    List<AreaItem> areaItemList=gson.fromJson(JSONUtil.getData(response),new TypeToken<List<AreaItem>>(){}.getType());
                    // A null or empty result leaves the current rows untouched, so the first
                    // screen stays blank rather than clearing.
                    if (areaItemList!=null && areaItemList.size()>0){
                        list.clear();
                        list.addAll(areaItemList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed status shows the server's own message and leaves the list
                    // unchanged.
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception exception) {
                // Called when the request itself fails rather than returning a failed status.
                showToast("网络请求失败");
            }
        });


    }


}
