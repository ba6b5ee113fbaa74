/*
 * Shows the result of a mask reservation from string extras and closes both this screen and the
 * reservation screen when the user leaves. The back arrow, the "完成" title action and the hardware
 * back key each finish MaskAppointmentActivity's static instance, ignore any exception from that,
 * and then finish this activity. The tv_send view stays unclickable unless the current time is
 * already past canPayTime.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.text.ParseException;

public class MaskAppintmentEndActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * All read from intent string extras before binding; time holds canPayTime in milliseconds
     * once parsed.
     */
    private String name, num, price, pharmacy, address, canPayTime;
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask_appointment_end);
        name = getIntent().getStringExtra("name");
        num = getIntent().getStringExtra("num");
        price = getIntent().getStringExtra("price");
        pharmacy = getIntent().getStringExtra("pharmacy");
        address = getIntent().getStringExtra("address");
        canPayTime = getIntent().getStringExtra("canPayTime");
        // Binding after setContentView and before init, because init writes to the bound views.
        ButterKnife.bind(this);
        ImageView back = (ImageView) findViewById(R.id.image_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The static reference may be null or already finished; the exception is ignored
                // so this screen still closes.
                try {
                    MaskAppointmentActivity.maskAppointmentActivity.finish();
                } catch (Exception e) {

                }
                finish();
            }
        });
        setTitle("预约结果");
        init();
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    MaskAppointmentActivity.maskAppointmentActivity.finish();
                } catch (Exception e) {

                }
                finish();
            }
        });

    }

    private void init() {
        tvName.setText(name);
        tvNum.setText(num);
        tvPrice.setText(price);
        tvPharmacyName.setText(pharmacy);
        tvAddress.setText(address);
        tvSend.setClickable(false);
        tvTime.setText(canPayTime);
        try {
            // StringUtil.dateToStamp turns canPayTime into milliseconds; tv_send becomes clickable
            // with the shape_but_1 background only once that moment has passed. If parsing throws,
            // it stays unclickable with its default background.
            time = StringUtil.dateToStamp(canPayTime);
            if (System.currentTimeMillis() > time) {
                tvSend.setClickable(true);
                tvSend.setBackgroundResource(R.drawable.shape_but_1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true after closing both screens, so the default back
        // handling does not run.
        if (keyCode == event.KEYCODE_BACK) {
            try {
                MaskAppointmentActivity.maskAppointmentActivity.finish();
            } catch (Exception e) {

            }
            finish();
            return true;
        }
        // Menu key presses are consumed with no action.
        if (keyCode == event.KEYCODE_MENU) {//监控/拦截菜单键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
