/*
 * Shows the plate number passed in under the key "number" and closes itself when the retry button
 * is pressed.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class ParkingPayNotActivity extends BaseActivity {
    @BindView(R.id.car_number)
    TextView carNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay_not);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("停车缴费");

        // If no extras arrive, the plate number view keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String number = bundle.getString("number");

            carNumber.setText(number);
        }

    }

    @OnClick(R.id.retry_brn)
    public void onViewClicked() {
      // Closing the screen returns the user to the previous activity to try again.
      finish();
    }
}
