/*
 * Shows server statistics as a list, builds a copyable text summary in lable, and loads a web page
 * under the list. init runs once from onCreate. It stamps lable with the current time, wires the
 * copy and close buttons, starts the POST request and loads the web view from a string resource.
 * On a successful reply the callback drops the first item titled "服务人次" and passes the rest to
 * initData, which fills the list and adds one line per item to lable. A copy made before the reply
 * arrives holds only the time header.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.DataAggregationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.adapter.DataAggregationAdapter;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import java.util.List;

/**
 * 疫情防控-数据汇总
 */
public class DataAggregationActivity extends BaseActivity{
    private MyListView myListView;

    private TextView tv_send,tv_bank1;
    private DataAggregationAdapter adapter;
    private WebView webview;
    /**
     * Text placed on the clipboard; it only grows, starting from "截止", then the time header, then
     * one line per item.
     */
    private String lable="截止";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_aggregation);
        initBarBack();
        setTitle("汇总数据");
        init();
    }

    private void init() {
        // The header is added once per init, e.g. "截止" + current time + "——\n".
        lable=lable+ StringUtil.getCurrentTime1().toString()+"——\n";
        myListView=findViewById(R.id.mylistView);
        tv_send=getTextView(R.id.tv_send);
        tv_bank1=getTextView(R.id.tv_bank1);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Reads lable at click time, so the copy reflects however many item lines have
                // been appended so far.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", lable);

                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });

        tv_bank1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        // The request is asynchronous; the web view below loads independently of its result.
        getNetUtil();
        webview=findViewById(R.id.webview);
        webview.loadUrl( getResources().getString(R.string.app_epidemic_platform));
    }
    private void initData(List<DataAggregationItem>list ) {
        adapter=new DataAggregationAdapter(this,list);
        myListView.setAdapter(adapter);
        for (DataAggregationItem item :list){
            // Example: title "A", total 10, today 2 appends "A10条，其中今日2条；\n".
            lable=lable+ item.getTitle()+item.getTotalNum()+"条，其中今日"+item.getTodayNum()+"条；\n";
        }

    }
    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_STATISTICS, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    String json = JSONUtil.getData(result);
                    List<DataAggregationItem>list= gson.fromJson(json, new TypeToken<List<DataAggregationItem>>() {
                    }.getType());
                    // A null or empty list shows nothing and leaves lable with only its header.
                    if (list!=null&&list.size()>0){
                        // Only the first matching item is removed; break ends the scan right after
                        // removal.
                        for (int i = 0; i <list.size() ; i++) {
                            if ("服务人次".equals(list.get(i).getTitle())){
                                list.remove(i);
                                break;
                            }
                        }
                        initData(list);
                    }


                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            // A network failure leaves the list empty and shows no message.
            @Override
            public void No(Exception e) {


            }
        });
    }

}
