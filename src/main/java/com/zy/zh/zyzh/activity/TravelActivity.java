/*
 * Shows a menu of four travel rows, and each one opens WebViewActivity with a title and a mobile
 * booking page address. init registers this activity as the click listener for all four rows.
 * onClick maps the tapped row to its title and url and starts the web page.
 */
package com.zy.zh.zyzh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;

public class TravelActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear1;
    private LinearLayout linear2;
    private LinearLayout linear3;
    private LinearLayout linear4;
    /**
     * This is a field rather than a local, so it keeps the last chosen address between taps and is
     * null before the first tap.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);
        initBarBack();
        setTitle("旅游");
        init();
    }

    private void init() {
        linear1 = getLinearLayout(R.id.linear1);
        linear2 = getLinearLayout(R.id.linear2);
        linear3 = getLinearLayout(R.id.linear3);
        linear4 = getLinearLayout(R.id.linear4);

        linear1.setOnClickListener(this);
        linear2.setOnClickListener(this);
        linear3.setOnClickListener(this);
        linear4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that Utils.isFastClick rejects for this view id is dropped, so a quick double tap
        // does not open two pages.
        if(!Utils.isFastClick(v.getId())){return;}
        Bundle bundle = new Bundle();
        switch(v.getId()){
            case R.id.linear1:
                bundle.putString("title","全国航班查询预订");
                url = "https://m.ctrip.com/html5/flight/swift/index?secondwakeup=true" +
                        "&dpclickjump=true&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                break;
            case R.id.linear2:
                bundle.putString("title","火车票预订");
                url = "https://m.ctrip.com/webapp/train/?secondwakeup=true" +
                        "&dpclickjump=true&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F#/index?VNK=f518fa0e";
                break;
            case R.id.linear3:
                bundle.putString("title","度假旅游");
                url = "https://m.ctrip.com/webapp/vacations/tour/" +
                        "vacations?secondwakeup=true&dpclickjump=true" +
                        "&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                break;
            case R.id.linear4:
                bundle.putString("title","度假攻略");
                url = "https://m.ctrip.com/webapp/you/place/2.html?ishideheader=true&" +
                        "secondwakeup=true&dpclickjump=true&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                break;
        }
        // Only the four rows registered in init call this method, so one of the cases above has
        // always set url.
        bundle.putString("url", url);
        openActivity(WebViewActivity.class,bundle);
    }
}
