/*
 * Entry screen with three image buttons. The data button sends users who are not auto-logged-in to
 * login. Otherwise it queries their authority by account mobile and, on non-empty data, opens
 * EpidemicPlatformActivity with the raw JSON under "data". The map and news buttons open
 * WebViewActivity with fixed addresses under "url".
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 疫情防控发布
 */
public class EpidemicPublishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_publish);
        ButterKnife.bind(this);
        setTitle("疫情发布");
        initBarBack();
    }


    @OnClick({R.id.data_iv, R.id.map_iv,R.id.map_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_iv://汇总数据
                // isAutoLogin serves as the logged-in check here.
                if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openActivity(NewLoginActivity.class);
                } else {
                    getNetUtil();
                }
                break;
            case R.id.map_iv://地图
                Bundle bundle = new Bundle();
                // Passed under "url", the same key EpidemicPlatformActivity uses for its web menu
                // entries.
                bundle.putString("url", "https://z.cbndata.com/2019-nCoV/index.html?timestamp=1581424419777&from=timeline&isappinstalled=0");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.map_iv1://新闻广播
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://news.qq.com/zt2020/page/feiyan.htm");
                openActivity(WebViewActivity.class, bundle1);
                break;
        }
    }

    /**
     * 跳转参数
     * 疫情防控权限是否是疫情防控指挥平台
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        // The stored login account is sent as the mobile parameter.
        map.put("mobile", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_AUTHORITY, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String data = JSONUtil.getData(result);
                    // A success status with empty data shows the server message instead of opening
                    // the platform.
                    if (!StringUtil.isEmpty(data)) {
                        Bundle bundle = new Bundle();
                        // Passed unparsed; EpidemicPlatformActivity parses it as AuthorityItem.
                        bundle.putString("data", data);
                        openActivity(EpidemicPlatformActivity.class, bundle);
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }


                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                // Any request failure shows this generic network message.
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
