/*
 * Shows the detail of one wallet trade. The caller passes orderType, tradeType and mchOrderNo in
 * the intent. Only when orderType is empty does the screen set its title and post mchOrderNo as
 * tradeSerial to the order-detail URL. A successful reply's data is parsed with Gson into
 * WalletDetailsOrders. tradeType then picks one of four branches (consumption, refund, transfer
 * in, transfer out), each setting the method label, status text, name, signed amount and image.
 * The trade status codes "1", "2" and "3" map to in progress, success and failure in every branch.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.WalletDetailsOrders;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费信息
 */
public class RecordsConsumptionInfoActivity extends BaseActivity {
    private LinearLayout linear;
    /**
     * tv_type_ and tv_code_ hold the caption and value beside tv_type and tv_code. tv_code_ gets
     * the order number, which is shown only for consumption.
     */
    private TextView tv_name, tv_num, tv_status, tv_time, tv_type, tv_code,tv_type_,tv_code_;
    private ImageView image;
    /**
     * orderType only decides whether the lookup runs, tradeType selects the display branch, and
     * mchOrderNo is sent as the trade serial.
     */
    private String orderType,tradeType,mchOrderNo,id;//订单类型
    private TextView tv_phone, tv_amount;
    private LinearLayout ll_phone_recharge_need,linear_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_consumption_info);

        orderType = getIntent().getStringExtra("orderType");
        tradeType = getIntent().getStringExtra("tradeType");
        mchOrderNo = getIntent().getStringExtra("mchOrderNo");

        initBarBack();
        init();

        // With a non-empty orderType there is no title and no request, so the screen stays in the
        // hidden, empty state set up by init.
        if (StringUtil.isEmpty(orderType)) {
            setTitle("明细详情");
            getNetUtil1();
        }
    }

    private void init() {
        ll_phone_recharge_need = getLinearLayout(R.id.ll_phone_recharge_need);
        tv_phone = getTextView(R.id.tv_phone);
        tv_amount = getTextView(R.id.tv_amount);

        // The phone recharge block is hidden here. linear appears only after a non-null item is
        // parsed, and linear_code only in the consumption branch.
        ll_phone_recharge_need.setVisibility(View.GONE);

        linear = getLinearLayout(R.id.linear);
        linear_code = getLinearLayout(R.id.linear_code);
        linear.setVisibility(View.GONE);
        linear_code.setVisibility(View.GONE);

        image = getImageView(R.id.image);
        tv_name = getTextView(R.id.tv_name);
        tv_num = getTextView(R.id.tv_num);
        tv_status = getTextView(R.id.tv_status);
        tv_time = getTextView(R.id.tv_time);
        tv_type = getTextView(R.id.tv_type);
        tv_type_ = getTextView(R.id.tv_type_);
        tv_code = getTextView(R.id.tv_code);
        tv_code_ = getTextView(R.id.tv_code_);


    }


    private void getNetUtil1() {
        Map<String, String> map = new HashMap<>();

        // If the intent had no mchOrderNo, the map carries a null value under this key.
        map.put("tradeSerial", mchOrderNo);//交易编号
        Log.d("打印订单号==", "" +mchOrderNo);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ORDER_SELECT_DETAIL, map, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                // JSONUtil.isStatus decides success. Otherwise the server's message is toasted and
                // no views change.
                if (JSONUtil.isStatus(json)) {
                    // Only the data part of the reply is parsed. A null result skips every view
                    // update.
                    WalletDetailsOrders item = new Gson().fromJson(JSONUtil.getData(json), WalletDetailsOrders.class);
                    if (item != null) {
                        linear.setVisibility(View.VISIBLE);
                        tv_phone.setText("");
                        // The amount with the 元 suffix is set only when non-empty; otherwise
                        // tv_amount keeps its layout text.
                        if (!StringUtil.isEmpty(item.getAmount()))
                            tv_amount.setText(item.getAmount() + "元");
                        if (StringUtil.isEmpty(item.getTradeProductMsg())) {
                            tv_type.setText("未知");
                        }else {
                            tv_type.setText(item.getTradeProductMsg());
                        }

                        // sta starts at -1, so a status outside "1" to "3" matches no case and
                        // leaves tv_type_ and tv_status untouched. For example, status "2" gives
                        // sta 1, which shows success.
                        int  sta = -1;
                        String status  = item.getTradeStatus();
                        // A String switch throws NullPointerException on null. That happens if
                        // tradeType was not passed, and the same holds for a null status in the
                        // inner switches. A tradeType other than "0" to "3" skips all branches but
                        // still fills the time and serial below.
                        switch (tradeType) {
                            case "0"://消费
                                switch (status) {
                                    case "1":
                                        sta = 0;
                                        break;
                                    case "2":
                                        sta = 1;
                                        break;
                                    case "3":
                                        sta = 2;
                                        break;
                                }
                                switch (sta) {
                                    case 0:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("支付中");
                                        break;
                                    case 1:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("支付成功");
                                        break;
                                    case 2:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("支付失败");
                                        break;
                                }

                                if (!StringUtil.isEmpty(item.getMchName())) {
                                    tv_name.setText(item.getMchName());
                                } else
                                    tv_name.setText("");

                                // Consumption shows the amount with a minus sign. String
                                // concatenation turns a null amount into the text null.
                                tv_num.setText("-" + item.getAmount());

                                // Loading the merchant logo with Picasso swallows any exception,
                                // so a bad URI leaves the image as it was.
                                try {
                                    Picasso.with(RecordsConsumptionInfoActivity.this)
                                                .load(item.getBusinLogoUri())
                                                .into(image);
                                } catch (Exception e) {
                                }

                                // Only consumption reveals the order-number row.
                                linear_code.setVisibility(View.VISIBLE);
                                tv_code_.setText(item.getOrderNo());

                                break;
                            case "1"://退款
                                switch (status) {
                                    case "1":
                                        sta = 0;
                                        break;
                                    case "2":
                                        sta = 1;
                                        break;
                                    case "3":
                                        sta = 2;
                                        break;
                                }
                                switch (sta) {
                                    case 0:
                                        tv_type_.setText("退款方式");
                                        tv_status.setText("退款中");
                                        break;
                                    case 1:
                                        tv_type_.setText("退款方式");
                                        tv_status.setText("已退款");
                                        break;
                                    case 2:
                                        tv_type_.setText("退款方式");
                                        tv_status.setText("退款失败");
                                        break;
                                }
                                // Refunds prefix the merchant name with 退款 and show the amount
                                // with a plus sign, since money comes back.
                                tv_name.setText("退款"+ item.getMchName());
                                tv_num.setText("+" + item.getAmount());
                                try {
                                    Picasso.with(RecordsConsumptionInfoActivity.this)
                                            .load(item.getBusinLogoUri())
                                            .into(image);
                                } catch (Exception e) {
                                }
                                break;
                            case "2"://转入


                                switch (status) {
                                    case "1":
                                        sta = 0;
                                        break;
                                    case "2":
                                        sta = 1;
                                        break;
                                    case "3":
                                        sta = 2;
                                        break;
                                }
                                switch (sta) {
                                    case 0:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("转入中");
                                        tv_name.setText("转入" );
                                        break;
                                    case 1:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("成功");
                                        tv_name.setText("转入" );
                                        break;
                                    case 2:
                                        tv_type_.setText("支付方式");
                                        tv_status.setText("失败");
                                        tv_name.setText("转入" );
                                        break;
                                }

                                tv_num.setText("+" + item.getAmount());
                                // Both transfer branches use bundled icons instead of a merchant
                                // logo, and the name is fixed text per direction.
                                image.setImageResource(R.mipmap.account_zr_icon);
                                break;

                            case "3"://转出

                                switch (status) {
                                    case "1":
                                        sta = 0;
                                        break;
                                    case "2":
                                        sta = 1;
                                        break;
                                    case "3":
                                        sta = 2;
                                        break;
                                }
                                switch (sta) {
                                    case 0:
                                        // For transfers out the caption names the receiving bank
                                        // rather than the payment method.
                                        tv_type_.setText("到账银行");
                                        tv_status.setText("转出中");
                                        tv_name.setText("转出" );
                                        break;
                                    case 1:
                                        tv_type_.setText("到账银行");
                                        tv_status.setText("成功");
                                        tv_name.setText("转出" );
                                        break;
                                    case 2:
                                        tv_type_.setText("到账银行");
                                        tv_status.setText("失败");
                                        tv_name.setText("转出" );
                                        break;
                                }
                                tv_num.setText("-" + item.getAmount());
                                image.setImageResource(R.mipmap.order_tx_icon);

                                break;

                        }
                        // The pay time and trade serial are set after the branch, whatever the
                        // tradeType.
                        try {
                            tv_time.setText(item.getPayTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tv_code.setText(item.getTradeSerial());
                    }

                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }
        });
    }
}
