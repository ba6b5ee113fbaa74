/*
 * Shows the outcome of a temperature report. The from extra picks the layout: 1, also the default,
 * shows tv_all; 2 shows the linear block with num; any other value leaves the layout as it was
 * inflated. The send button only closes the screen.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;

public class TeacherAppearResultActivity extends BaseActivity {
    private TextView tv_all;
    private int from;
    private TextView tv_num;
    private LinearLayout linear;
    private TextView tv_send;
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appear_result);
        setTitle("上报结果");
        initBarBack();
        //默认一键上报
        from = getIntent().getIntExtra("from", 1);
        // num defaults to 0 and is shown only when from is 2.
        num = getIntent().getIntExtra("num", 0);
        init();
    }

    private void init() {
        tv_all = getTextView(R.id.tv_all);
        tv_num = getTextView(R.id.tv_num);
        linear = getLinearLayout(R.id.linear);
        tv_send = getTextView(R.id.tv_send);
        if (from == 1) {
            tv_all.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        } else if (from == 2) {
            tv_all.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
            // Adding "" turns the int into text; setText with a bare int would be read as a string
            // resource id.
            tv_num.setText(num + "");
        }
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing simply returns to the screen below it; no data is sent back.
                finish();
            }
        });
    }
}
