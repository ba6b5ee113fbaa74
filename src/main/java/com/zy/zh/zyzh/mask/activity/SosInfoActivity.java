/*
 * Shows one scanned order, looked up by its order number, and lets the mask pickup be marked as
 * collected. onCreate reads orderNo, hides the details panel, the empty panel and the send button,
 * then fetches the order. A found order fills the details panel and picks the icon and tip from
 * its status. A missing order or an error reply shows linear1 instead. The send button appears
 * only for status 3 with subscribeStatus 0 when the order's drugstore id equals the staff
 * drugstore id. Tapping it posts the collect request, and on success the screen switches to
 * collected.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.item.SosInfoItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: Sos扫描详情
 */
public class SosInfoActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_tips)
    TextView tvTips;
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
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linear1)
    LinearLayout linear1;

    /**
     * Taken from the "orderNo" intent extra and sent with both the lookup and the collect request.
     */
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_info);
        orderNo = getIntent().getStringExtra("orderNo");
        ButterKnife.bind(this);
        initBarBack();
        setTitle("扫描详情");
        init();
        getNetUtil();
    }

    private void init() {
        // All three start hidden, so nothing shows until a reply arrives. A request failure leaves
        // them hidden.
        linear.setVisibility(View.GONE);
        linear1.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);

        tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtilLq();
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.FIND_ORDER_BY_ORDER_NO, map, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    SosInfoItem sosInfoItem = new Gson().fromJson(JSONUtil.getData(json), SosInfoItem.class);
                    if (sosInfoItem != null) {
                        linear.setVisibility(View.VISIBLE);
                        linear1.setVisibility(View.GONE);

                        tvAddress.setText(sosInfoItem.getDrugstoreAddress());
                        tvName.setText(sosInfoItem.getUserName());
                        // Shows the item count followed by the unit character.
                        tvNum.setText(sosInfoItem.getItemNum() + "个");
                        tvPharmacyName.setText(sosInfoItem.getDrugstoreName());
                        // Show the document number with its middle part hidden
                        String documentNo = sosInfoItem.getDocumentNo();
                        // With an 18-character number, this shows the first 4 characters, twelve
                        // asterisks and the 2 characters from index 16 on. A number of 16
                        // characters or fewer shows only its first 4 characters (or all of them if
                        // it is shorter) before the asterisks.
                        tvPrice.setText(documentNo.substring(0, Math.min(4, documentNo.length())) + "************" + documentNo.substring(Math.min(16, documentNo.length())));
                        // Only status "0", "3" and "10" are handled. Any other status leaves the
                        // icon and tip as laid out.
                        switch (sosInfoItem.getStatus()) {
                            case "0":
                                image.setImageResource(R.mipmap.recharge_success_no);
                                tvTips.setText("未付款");
                                tvTips.setTextColor(getResources().getColor(R.color.money_tip));
                                break;
                            case "3":
                                // Within status 3, subscribeStatus "0" means not yet collected and
                                // "1" means collected.
                                switch (sosInfoItem.getSubscribeStatus()) {
                                    case "0":
                                        image.setImageResource(R.mipmap.recharge_success_ing);
                                        tvTips.setTextColor(getResources().getColor(R.color.orange));
                                        tvTips.setText("未领取");
                                        // The send button shows only when the order's drugstore id
                                        // equals the staff drugstore id.
                                        if (sosInfoItem.getDrugstoreId().equals(sosInfoItem.getStaffDrugstoreId())) {
                                            tvSend.setVisibility(View.VISIBLE);
                                        } else {
                                            tvSend.setVisibility(View.GONE);
                                        }
                                        break;
                                    case "1":
                                        image.setImageResource(R.mipmap.recharge_success);
                                        tvTips.setTextColor(getResources().getColor(R.color.green));
                                        tvTips.setText("已领取");
                                        break;
                                }
                                break;
                            case "10":
                                image.setImageResource(R.mipmap.recharge_success_no);
                                tvTips.setTextColor(getResources().getColor(R.color.money_tip));
                                tvTips.setText("订单关闭");
                        }
                    } else {
                        // A success reply with no order data shows the empty panel.
                        linear.setVisibility(View.GONE);
                        linear1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-success reply also shows the empty panel, with no toast.
                    linear.setVisibility(View.GONE);
                    linear1.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    private void getNetUtilLq() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MASK_DRAW_GAUZE, map, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    showToast("领取成功");
                    // On success the screen takes the collected state locally without fetching the
                    // order again. The send button is hidden so it cannot be tapped again.
                    image.setImageResource(R.mipmap.recharge_success);
                    tvTips.setTextColor(getResources().getColor(R.color.green));
                    tvTips.setText("已领取");
                    tvSend.setVisibility(View.GONE);
                } else {
                    // On failure the server's message is shown and the send button stays visible
                    // for another try.
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }
}
