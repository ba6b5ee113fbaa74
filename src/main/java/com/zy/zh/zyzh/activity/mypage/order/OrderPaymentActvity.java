/*
 * Confirms a card order before payment. It shows the card counts and prices from the OrderPayItem
 * passed as "item", the shipping address and the totals. The user can pick another address through
 * MyOrderAddressActivity, open a card-user detail dialog, or submit the order with a remark. A
 * successful submit opens NewPayActivity. consigneeaddressId is shared: it is set from the initial
 * address or a picked one, and the submit request reads it.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderAddressItem;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderPayItem;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomOrderPayment;

import java.util.HashMap;
import java.util.Map;

public class OrderPaymentActvity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative_yhk, relative_hyk, relative_top;
    private LinearLayout linear_click;
    private TextView tv_city, tv_address, tv_send, tv_moren, tv_name, tv_phone, tv_bank_num, tv_bank_mount,
            tv_num, tv_mount, tv_mounts, tv_discountPrice, tv_freightPrice, tv_total;
    /**
     * Read from the "item" extra; init dereferences it without a null check, so callers must
     * supply it.
     */
    private OrderPayItem orderPayItem;
    private EditText et_remark;
    /**
     * Stays null until an address is known; the submit request sends it as it is.
     */
    private String consigneeaddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);
        orderPayItem = (OrderPayItem) getIntent().getSerializableExtra("item");
        setTitle("提交订单");
        initBarBack();
        init();
    }

    private void init() {
        relative_yhk = getRelativeLayout(R.id.relative_yhk);
        relative_hyk = getRelativeLayout(R.id.relative_hyk);
        relative_top = getRelativeLayout(R.id.relative_top);
        linear_click = getLinearLayout(R.id.linear_click);
        tv_city = getTextView(R.id.tv_city);
        tv_address = getTextView(R.id.tv_address);
        tv_send = getTextView(R.id.tv_send);
        tv_moren = getTextView(R.id.tv_moren);
        tv_name = getTextView(R.id.tv_name);
        tv_phone = getTextView(R.id.tv_phone);
        tv_bank_num = getTextView(R.id.tv_bank_num);
        tv_bank_mount = getTextView(R.id.tv_bank_mount);
        tv_mount = getTextView(R.id.tv_mount);
        tv_num = getTextView(R.id.tv_num);
        tv_mounts = getTextView(R.id.tv_mounts);
        tv_discountPrice = getTextView(R.id.tv_discountPrice);
        tv_freightPrice = getTextView(R.id.tv_freightPrice);
        tv_total = getTextView(R.id.tv_total);
        et_remark = getEditText(R.id.et_remark);
        relative_top.setOnClickListener(this);
        linear_click.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // Each card section is shown only when its user list is non-empty, and the count label is
        // "x" plus the list size, so three users show "x3".
        if (orderPayItem.getBankCardUsers() != null && orderPayItem.getBankCardUsers().size() > 0) {
            relative_yhk.setVisibility(View.VISIBLE);
            tv_bank_num.setText("x" + orderPayItem.getBankCardUsers().size());
            tv_bank_mount.setText("¥" + orderPayItem.getBankCardTotalPrice());
        } else {
            relative_yhk.setVisibility(View.GONE);
        }
        if (orderPayItem.getIndustryCardUsers() != null && orderPayItem.getIndustryCardUsers().size() > 0) {
            relative_hyk.setVisibility(View.VISIBLE);
            tv_num.setText("x" + orderPayItem.getIndustryCardUsers().size());
            tv_mount.setText("¥" + orderPayItem.getIndustryCardTotalPrice());
        } else {
            relative_hyk.setVisibility(View.GONE);
        }
        // With a server-supplied address the views show province, city and county joined without
        // separators, and the id is stored; otherwise the address line becomes an add-address
        // prompt.
        if (orderPayItem.getOrderConsigneeAddressVo() != null) {
            tv_moren.setVisibility(View.VISIBLE);
            tv_city.setText(orderPayItem.getOrderConsigneeAddressVo().getProvinceName() + orderPayItem.getOrderConsigneeAddressVo().getCityName() + orderPayItem.getOrderConsigneeAddressVo().getCountyName());
            tv_address.setText(orderPayItem.getOrderConsigneeAddressVo().getDetailAddress());
            tv_name.setText(orderPayItem.getOrderConsigneeAddressVo().getConsigneeName());
            tv_phone.setText(orderPayItem.getOrderConsigneeAddressVo().getConsigneePhone());
            consigneeaddressId = orderPayItem.getOrderConsigneeAddressVo().getId();
        } else {
            tv_address.setText("新增收货地址");
            tv_moren.setVisibility(View.GONE);
        }
        tv_mounts.setText("¥" + orderPayItem.getTotalPrice());
        tv_discountPrice.setText("¥" + orderPayItem.getDiscountPrice());
        tv_freightPrice.setText("¥" + orderPayItem.getFreightPrice());
        // Amounts are shown exactly as the item returns them, prefixed with the currency sign and
        // no formatting.
        tv_total.setText("合计：¥" + orderPayItem.getAccountPay());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_top:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MyOrderAddressActivity.class);
                // from 1 makes MyOrderAddressActivity return the tapped address; request code 1 is
                // what onActivityResult matches.
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
                break;

            case R.id.linear_click:
                //显示卡片用户明细弹窗
                CommomOrderPayment userDetailDialog = new CommomOrderPayment(this, R.style.dialog,orderPayItem.getBankCardUsers(),orderPayItem.getIndustryCardUsers(), new CommomOrderPayment.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                });
                userDetailDialog.show();
                break;
            case R.id.tv_send:
                getNetUtil();
                break;
        }
    }

    private void getNetUtil() {
        // The remark is required; an empty remark shows a toast and no request is sent.
        if (StringUtil.isEmpty(getString(et_remark))) {
            showToast("订单备注不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Posts the order id, the currently chosen address id and the remark to the card-order
        // endpoint.
        map.put("id", orderPayItem.getOrderId());
        map.put("consigneeaddressId", consigneeaddressId);
        map.put("remark", getString(et_remark));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MARK_CARD_PAY, map, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    Bundle bundle = new Bundle();
                    // NewPayActivity receives from 1, the order number parsed from the response
                    // data, and getAccountPay as amount. getAccountPay is the value shown in
                    // tv_total.
                    bundle.putInt("from",1);
                    bundle.putString("orderid", JSONUtil.getOrderNo(JSONUtil.getData(str)));
                    bundle.putString("amount", orderPayItem.getAccountPay());
                    openActivity(NewPayActivity.class, bundle);
                } else {
                    // A failure status shows the server's message and the user stays on this
                    // screen.
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception e) {
                // A transport failure only shows a generic network toast.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK updates the screen, so leaving the address list without choosing
                // keeps the earlier address. The returned address fills the same views as init and
                // replaces consigneeaddressId, so the next submit uses it.
                if (RESULT_OK == resultCode) {
                    OrderAddressItem model = (OrderAddressItem) data.getSerializableExtra("item");
                    tv_moren.setVisibility(View.VISIBLE);
                    tv_city.setText(model.getProvinceName() + model.getCityName() + model.getCountyName());
                    tv_address.setText(model.getDetailAddress());
                    tv_name.setText(model.getConsigneeName());
                    tv_phone.setText(model.getConsigneePhone());
                    consigneeaddressId = model.getId();
                }
                break;
        }
    }
}
