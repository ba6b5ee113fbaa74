/*
 * Shows the government-affairs home screen with a send label and icon that either close this
 * screen or move on to GovernmentDealActivity, depending on the "from" intent extra. A full-screen
 * overlay is shown over it when the LoginInfo flag isFirst_zwfw_home is set, and a tap on the
 * overlay hides it.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

public class GovernmentHomeActivity extends BaseActivity{
    private TextView tv_send;
    private ImageView image_send;
    private String from;
    private RelativeLayout relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_home);
        setTitle("政务办理");
        initBarBack();
        // The extra may be absent and yield null; only the exact value "1" changes the click
        // behaviour below.
        from = getIntent().getStringExtra("from");
        init();
        setWindowTranslucentFlags();
    }

    /**
     * The translucent status and navigation flags only exist from KitKat on, so older versions
     * keep the default window.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setWindowTranslucentFlags() {
        // 设置状态栏和导航栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
    private void init(){
        relative = getRelativeLayout(R.id.relative);
        tv_send = getTextView(R.id.tv_send);
        image_send = getImageView(R.id.image_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The constant is put first so a null from takes the else branch without a
                // NullPointerException; "1" simply returns to the caller.
                if("1".equals(from)){
                    finish();
                }else{
                    // Finishing after opening the deal screen removes this screen from the back
                    // stack, so Back from the deal screen skips it.
                    openActivity(GovernmentDealActivity.class);
                    finish();
                }

            }
        });
        // The icon repeats the label's logic, so both targets must be changed together.
        image_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if("1".equals(from)){
                    finish();
                }else{
                    openActivity(GovernmentDealActivity.class);
                    finish();
                }

            }
        });
        // The overlay's visibility is decided once here; this class never sets the LoginInfo flag.
        if (LoginInfo.getInstance(this).isFirst_zwfw_home()) {
            relative.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.GONE);
        }
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding it only affects this activity instance; the next launch reads the flag
                // again.
                relative.setVisibility(View.GONE);
            }
        });
    }
}
