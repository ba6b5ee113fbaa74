/*
 * Shows a four-step indicator for the phone-number change flow, with the labels "密码验证", "新手机验证",
 * "提交证件" and "修改结果". All four labels get the same small text size. Steps two to four get white
 * text on the door_open_btn_bg background, and step one keeps its layout styling. The title bar's
 * right "完成" action only finishes the page.
 */
package com.zy.zh.zyzh.activity.mypage.Phone;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;

public class ModifyPhoneActivity extends BaseActivity {

    private ImageView image;
    private TextView image1, image2,image3,image4;
    private TextView tv_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        initBarBack();
        setTitle("修改手机号");
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        init();
    }

    private void init() {
        image = getImageView(R.id.image);
        image1 = getTextView(R.id.image1);
        image2 = getTextView(R.id.image2);
        image3 = getTextView(R.id.image3);
        image4 = getTextView(R.id.image4);


        // getDimension already returns pixels scaled for the device, so the size is set with
        // COMPLEX_UNIT_PX to avoid scaling it a second time as sp.
        image1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
        image2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
        image3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
        image4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));


        image1.setText("密码验证");
        image2.setText("新手机验证");
        image3.setText("提交证件");
        image4.setText("修改结果");

        // Only steps two to four are restyled, which sets them apart from the first step's
        // layout-defined look.
        image2.setTextColor(getResources().getColor(R.color.white));
        image2.setBackgroundResource(R.drawable.door_open_btn_bg);
        image3.setTextColor(getResources().getColor(R.color.white));
        image3.setBackgroundResource(R.drawable.door_open_btn_bg);
        image4.setTextColor(getResources().getColor(R.color.white));
        image4.setBackgroundResource(R.drawable.door_open_btn_bg);
    }
}
