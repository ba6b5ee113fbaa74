/*
 * Shows one news item's detail. onCreate reads the newsId extra, binds the four text views, then
 * posts that id to the find-by-id endpoint. On a successful status the response's data section is
 * parsed with Gson into a NewsContentsItem and passed to initData; any other status shows the
 * server message as a toast.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.NewsContentsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：资讯详情
 */
public class ConsultationInfoActivity extends BaseActivity {
    private TextView tv_title, tv_time, tv_address;
    private TextView tv_content;
    private String newsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_info);
        newsId=getIntent().getStringExtra("newsId");
        setTitle("资讯详情");
        initBarBack();
        init();
        // Must come after init, because the response callback writes into the views that init
        // binds.
        getNetUtil();
    }

    private void init() {
        tv_title = getTextView(R.id.tv_title);
        tv_time = getTextView(R.id.tv_time);
        tv_address = getTextView(R.id.tv_address);
        tv_content = getTextView(R.id.tv_content);
    }
    //初始化数据
    private void initData(NewsContentsItem item){
        // Each field is written only when its value is non-empty, so an absent field keeps
        // whatever text the layout gave that view.
        if (!StringUtil.isEmpty(item.getNewsTitle())) {
            tv_title.setText(item.getNewsTitle());
        }
        if (!StringUtil.isEmpty(item.getNewsTime())) {
            tv_time.setText(item.getNewsTime());
        }
        if (!StringUtil.isEmpty(item.getContent())) {
            // The content is HTML markup, and Html.fromHtml turns it into styled text rather than
            // showing the raw tags.
            tv_content.setText(Html.fromHtml(item.getContent()));
        }
        if (!StringUtil.isEmpty(item.getMechanismName())){
            tv_address.setText("来源："+item.getMechanismName());
        }
    }
    /**
     * 功能：请求网络数据 详情
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("newsId",newsId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.FIND_NEWS_BY_ID, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if(JSONUtil.isStatus(result)){
                    String data = JSONUtil.getData(result);
                    // Gson returns null for null or empty data, and the check below catches that
                    // so initData never receives a null item.
                    NewsContentsItem item=new Gson().fromJson(data,NewsContentsItem.class);
                    if (item!=null){
                        initData(item);
                    }
                }else{
                    showToast(JSONUtil.getMessage(result));
                }
            }

            // A network failure is ignored: there is no toast, and the views keep their layout
            // text.
            @Override
            public void No(Exception e) {
            }
        });
    }
}
