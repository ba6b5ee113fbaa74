/*
 * Shows the payment details of a traffic violation. onCreate loads the detail layout, sets up the
 * back bar and title, and then init binds the car code, car type, penalty number, amount, payment
 * time and payment-state views; nothing in this class writes data into them.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 缴费详情
 */

public class BreakRegulationsDetailActivity extends BaseActivity {

    private TextView tv_car_code,tv_car_type,tv_penalty_number,tv_punish_amount,tv_payment_time;
    private ImageView img_payment_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_regulations_payment_detail);
        initBarBack();
        setTitle("缴费详情");
        init();
    }
    /**
     * Runs only after setContentView, because findViewById looks views up in the layout inflated
     * there.
     */
    private void init() {
        tv_car_code = (TextView)findViewById(R.id.tv_car_code);
        tv_car_type = (TextView)findViewById(R.id.tv_car_type);
        img_payment_state = (ImageView)findViewById(R.id.img_payment_state);
        tv_penalty_number = (TextView)findViewById(R.id.tv_penalty_number);
        tv_punish_amount = (TextView)findViewById(R.id.tv_punish_amount);
        tv_payment_time = (TextView)findViewById(R.id.tv_payment_time);

    }
}
