/*
 * Shows the result of a utility payment using values passed as intent extras. The states "3" and
 * "9" turn the top divider green and show the success icon. Any other state leaves both as the
 * layout sets them. The amount, transaction number and bill type are shown as given. The finish
 * button returns to the main screen and closes the activities held by ActivityCollector.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.beas.BaseActivity;

/*
 *便民支付状态结果提示页面
 *参数说明
 * state 代表订单状态，3、9代表成功
 * payAmount 充值金额
 * transactionNumber 交易流水号
 * payType  缴费类型字符串
 * */
public class ConvenientPayStateActivity extends BaseActivity {

    /**
     * Read and logged only, and not used for display.
     */
    private String payFrom;//来源

    private String state;

    private String amount;

    private String transactionNumber;

    private String payType;

    @BindView(R.id.img_paying)
    ImageView img_paying;

    @BindView(R.id.tv_what_pay)
    TextView tv_what_pay;//哪个业务支付

    @BindView(R.id.divider1)
    View divider1;

    @BindView(R.id.img_pay_success)
    ImageView img_pay_success;

    @BindView(R.id.tv_pay_success)
    TextView tv_pay_success;//支付成功

    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;//支付金额

    @BindView(R.id.tv_transaction_number)
    TextView tv_transaction_number;//交易号

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;//缴费类型

    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_pay_state);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);

        payFrom = getIntent().getStringExtra("payFrom");
        // Must be present: initView switches on this string, and a switch on a null String throws
        // NullPointerException.
        state = getIntent().getStringExtra("state");
        amount = getIntent().getStringExtra("payAmount");
        transactionNumber = getIntent().getStringExtra("transactionNumber");
        payType = getIntent().getStringExtra("payType");
        LogUtil.showLog("H5传过来的数据=" + payFrom + "||" + state + "||" + amount + "||" + transactionNumber + "||" + payType);


        setTitle("缴费状态");
        initBarBack();
        initView();
    }

    private void initView() {
        switch (state) {
            case "9":
            case "3":
                //头部角标变绿
                divider1.setBackgroundColor(getResources().getColor(R.color.green_light));
                img_pay_success.setImageResource(R.mipmap.face_result_true);
                break;
        }

        // These are set even when the state is not a success, and a missing extra leaves the view
        // empty.
        tv_pay_amount.setText(amount);//支付金额
        tv_transaction_number.setText(transactionNumber);//交易号
        tv_pay_type.setText(payType);//缴费类型
    }


    @OnClick({R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // MainActivity is started first, then every collected activity is finished, and
                // this one is finished as well.
                openActivity(MainActivity.class);
                ActivityCollector.finishAll();//移除所有activity回到首页
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
