/*
 * Shows one of two QR-code states chosen by the "pos" intent extra, titled from the "title" extra.
 * onCreate must load the layout and read both extras before init, because init looks up the views
 * and then switches on pos. The send button always leads to NewIdentityInfoActivity.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 我的页面 二维码
 */
public class MyQRCodeIngActivity extends BaseActivity {

    private String title;

    /**
     * Read from the "pos" extra, with -1 when it is absent. Only 0 and 1 change anything, so -1 or
     * any other value keeps the layout's own image and visibilities.
     */
    private int pos;//-1:默认

    private TextView tv_send;
    private TextView tv_tips;
    private ImageView image;

    private TextView tv_blue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode_ing);
        ActivityCollector.addActivity(this);
        pos = getIntent().getIntExtra("pos",-1);
        title = getIntent().getStringExtra("title");
        initBarBack();
        setTitle(title);
        init();
    }

    private void init(){
        tv_send = getTextView(R.id.tv_send);
        tv_tips = getTextView(R.id.tv_tips);
        image = getImageView(R.id.image);
        tv_blue = getTextView(R.id.tv_blue);

        // pos 0 shows the send button and tips and hides tv_blue; pos 1 swaps in the other image
        // and reverses all three visibilities.
        switch (pos){
            case 0:
                image.setImageResource(R.mipmap.my_qr_smrz);
                tv_send.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                tv_blue.setVisibility(View.GONE);
                break;
            case 1:
                image.setImageResource(R.mipmap.my_qr_smrz_ing);
                tv_send.setVisibility(View.GONE);
                tv_tips.setVisibility(View.GONE);
                tv_blue.setVisibility(View.VISIBLE);
                break;
        }



        // Registered for every pos, even when tv_send is hidden under pos 1.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(NewIdentityInfoActivity.class);
            }
        });
    }
}
