/*
 * Shows a stored advertisement image for about four seconds, then opens MainActivity. onCreate
 * parses the ad kept under "Advertising" with Gson and loads its image from a local file. It then
 * saves any ad JSON passed as the "res" extra for the next launch. A CountDownTimer shows the
 * seconds left; tapping the counter skips ahead, and tapping the image opens the ad's target
 * instead. Each way out opens one screen and finishes this one.
 */
package com.zy.zh.zyzh.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.AdvertisingItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.File;

public class StartAdvertisingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_advertisingTime;
    private AdvertisingItem item;
    private ImageView iv_advertising;
    private LinearLayout ll_advertisingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_advertising);
        // res is read before initData, which saves it.
        res = getIntent().getStringExtra("res");
        String string = SpUtil.getInstance().getString("Advertising");
        // initData reads item.getData(), so an ad must already be stored before this screen
        // starts.
        item = new Gson().fromJson(string,AdvertisingItem.class);
        initData();
        timer.start();
    }
    private String res;
    /**
     * Integer division turns the remaining time into whole seconds: 2998 ms left gives 2, shown as
     * "02". A tick under one second opens MainActivity and cancels the timer, so onFinish does not
     * open it again; either one closes this screen.
     */
    private CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished / 1000;
            if(time == 0){
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                timer.cancel();
                finish();
            }else{
                tv_advertisingTime.setText(time < 10 ? "0" + time : time + "");
            }
        }

        @Override
        public void onFinish() {
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            openActivity(MainActivity.class, bundle);
            finish();
        }
    };

    private void initData() {
        tv_advertisingTime = (TextView) findViewById(R.id.tv_advertisingTime);
        ll_advertisingTime = (LinearLayout) findViewById(R.id.ll_advertisingTime);
        iv_advertising = (ImageView) findViewById(R.id.iv_advertising);
        ll_advertisingTime.setOnClickListener(this);
        iv_advertising.setOnClickListener(this);

        setWindowTranslucentFlags();

        // The image is found by ad id under the ADVERTISING prefix; if the file is missing,
        // Picasso shows welcome_bg as the error image.
        String filePath = Constant.ADVERTISING + item.getData().getId() + ".jpg";

        File file = new File(filePath);
        Log.e("下载图片","路径:"+file.getPath());
        Picasso.with(this)
                .load(file)
                .placeholder(R.mipmap.welcome_bg)
                .error(R.mipmap.welcome_bg)
                .into(iv_advertising);

        // Saving comes after item was parsed, so this launch shows the previous ad and res takes
        // effect next time; the equals call is null-safe and runs before the null check.
        if(!"".equals(res) && res != null){
            SpUtil.getInstance().savaString("Advertising",res);
            Log.e("保存信息","StartAdvertisingActivity:"+res);
        }
    }

    /**
     * On API 19 and up, translucent bars let the image draw behind the status and navigation bars.
     */
    @Override
    protected void setWindowTranslucentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_advertisingTime:
                // Cancelled before leaving so no tick opens MainActivity a second time.
                timer.cancel();
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                finish();
                break;
            case R.id.iv_advertising:

                // A null address ignores the tap and the countdown goes on; an empty address is
                // ignored only for type 1, so any other type passes "" to HomePageClickUtil.
                if(item.getData().getAndroidAddress() == null){break;}
                if("".equals(item.getData().getAndroidAddress()) && item.getData().getClickType() == 1){break;}

                timer.cancel();
                // Type 1 opens the address in WebViewActivity with a "start" marker; any other
                // type hands it to HomePageClickUtil.openAction. Either way this screen finishes
                // without opening MainActivity.
                if(item.getData().getClickType() == 1){
                    bundle = new Bundle();
                    bundle.putString("url",item.getData().getAndroidAddress());
                    bundle.putString("start", "start");
                    openActivity(WebViewActivity.class,bundle);
                }else{
                    HomePageClickUtil.openAction(this,item.getData().getAndroidAddress());
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending tick must not open MainActivity after this screen is gone.
        timer.cancel();
    }
}
