/*
 * Shows the detail of one order whose business kind arrives as the string extra "type". loadDetail
 * picks one of four detail requests by that code, and each success parses the response into the
 * shared field item and calls initData. initData sets the status header and the bottom pay/cancel
 * bar, reveals one type-specific section through an initN helper, and fills the common order
 * fields. Clicks, cancellation and repayment read item, so they assume a detail response has
 * already arrived. Cancels and status updates broadcast "action_my_order_sx" and reload, and an
 * "action_pay_end" broadcast reruns loadDetail while the screen is alive.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.ConvenientPayListItem;
import com.zy.zh.zyzh.Item.CreateOrderItem;
import com.zy.zh.zyzh.Item.NewOrderInfoItem;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.adapter.EstateOrderInfoListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.dialog.MaskOrderInfoDialog;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyListView;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles its own plain clicks through onClick: pay, cancel, copy, and the QR-code and tip views
 * of type 15.
 */
public class NewMyOrderInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * type is the business code ("0" to "15") that drives loadDetail, both status tables and the
     * section switch; orderId feeds the "id"/"orderId" requests; orderNo is read only by the
     * real-estate request.
     */
    private String orderId, type, orderNo;
    private LinearLayout linear_fp, linear1, linear2, linear3, linear4, linear5, linear6, linear7, linear8,
            linear_bdc, linear_bottom;
    private TextView tv_id, tv_order_id, tv_time, tv_pay_type;
    private TextView tv_code, tv_address, tv_phone,
            tv_amount, tv_type, tv_gs, tv_name, tv_bank, tv_service,
            tv_car_code, tv_car_time, tv_car_account, tv_yy, tv_yh, tv_gjgs, tv_order_pay, tv_pay, tv_cancel,
            tv_fz, relative_tv_tips, tv_fp_tips, tv_p_address, tv_ywlx, tv_slbh;
    private ImageView image_type, image, image_ewm;
    private TextView tv_top_address, relative_tv_type, receive_tv1, receive_tv2, tv_ewm_tips, tv_ewm, tv_uu,
            tv_mask_name, tv_mask_num, tv_mask_pharmacy, tv_mask_address;
    private RelativeLayout expense_detail_rela;
    private TextView charge_tv, coupon_tv, payer_tv, collection_tv, asset_name_tv;
    private LinearLayout linear_ewm;
    /**
     * Null until the first successful detail response; each later response replaces it, and
     * initData, onClick and every follow-up request read from it.
     */
    private NewOrderInfoItem item;
    private LinearLayout property_ll;
    private MyListView list_bdc;
    /**
     * "webview" makes back open MainActivity before finishing; empty finishes directly; any other
     * value leaves both back paths without finishing.
     */
    private String from;
    /**
     * Registered in initBroadCastReceiver and unregistered in onDestroy, so it lives exactly as
     * long as the activity.
     */
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_my_order_info);
        ActivityCollector.addActivity(this);
        // The extras must be read before init, because init calls loadDetail, which reads type,
        // orderId and orderNo.
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        from = getIntent().getStringExtra("from");
        setTitle("订单详情");
        init();
        // Registered after the first detail request has been sent, so only payments that finish
        // after this point trigger a reload.
        initBroadCastReceiver();
    }

    private void init() {
        //返回
        ImageView img = (ImageView) findViewById(R.id.image_back);
        img.setVisibility(View.VISIBLE);
        img.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Same rule as the hardware back key in onKeyDown: empty from finishes, "webview"
                // goes home first, and any other value does nothing here.
                if (StringUtil.isEmpty(from)) {
                    finish();
                } else if (from.equals("webview")) {
                    openActivity(MainActivity.class);
                    finish();
                }
            }
        });
        linear_fp = getLinearLayout(R.id.linear_fp);
        linear_bottom = getLinearLayout(R.id.linear_bottom);
        // Starts hidden; only initData shows it, and only for payable states, so the pay and
        // cancel buttons cannot be used before item is loaded.
        linear_bottom.setVisibility(View.GONE);
        relative_tv_type = getTextView(R.id.relative_tv_type);
        tv_top_address = getTextView(R.id.tv_top_address);
        tv_type = getTextView(R.id.tv_type);
        tv_order_pay = getTextView(R.id.tv_order_pay);
        tv_pay = getTextView(R.id.tv_pay);
        tv_fz = getTextView(R.id.tv_fz);
        tv_cancel = getTextView(R.id.tv_cancel);
        image_type = getImageView(R.id.image_type);
        image = getImageView(R.id.image);
        relative_tv_tips = getTextView(R.id.relative_tv_tips);
        // Only init8, used by type 15, makes the tip visible, so text set on it for other types
        // stays hidden.
        relative_tv_tips.setVisibility(View.GONE);
        linear1 = getLinearLayout(R.id.linear1);
        linear2 = getLinearLayout(R.id.linear2);
        linear3 = getLinearLayout(R.id.linear3);
        linear4 = getLinearLayout(R.id.linear4);
        linear5 = getLinearLayout(R.id.linear5);
        linear6 = getLinearLayout(R.id.linear6);
        linear7 = getLinearLayout(R.id.linear7);
        linear_ewm = getLinearLayout(R.id.linear_ewm);

        // Every section starts hidden, and the initN helper chosen in initData reveals only the
        // one for this order's type.
        linear1.setVisibility(View.GONE);
        linear2.setVisibility(View.GONE);
        linear3.setVisibility(View.GONE);
        linear4.setVisibility(View.GONE);
        linear5.setVisibility(View.GONE);
        linear6.setVisibility(View.GONE);
        linear7.setVisibility(View.GONE);
        linear_fp.setVisibility(View.GONE);

        tv_time = getTextView(R.id.tv_time);
        tv_id = getTextView(R.id.tv_id);
        tv_order_id = getTextView(R.id.tv_order_id);
        tv_pay_type = getTextView(R.id.tv_pay_type);

        // Starts the asynchronous detail request; rendering happens later in initData when the
        // response arrives.
        loadDetail();

        tv_pay.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_fz.setOnClickListener(this);
    }

    /**
     * Shared by the utility-bill types 0, 1 and 2, which pass their own code so the click can look
     * up accounts of that kind.
     */
    private void init1(int type) {
        linear1.setVisibility(View.VISIBLE);
        tv_code = getTextView(R.id.tv_code);
        tv_name = getTextView(R.id.tv_name);
        tv_address = getTextView(R.id.tv_address);
        linear_fp.setVisibility(View.VISIBLE);
        RelativeLayout relative_click = (RelativeLayout) findViewById(R.id.relative_click);
        relative_click.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The same numeric code is sent to the server and passed on to the next screen.
                getNetUtil(type);
            }
        });
    }

    /**
     * Asks the server for saved accounts of this kind. A non-empty list opens
     * ConvenientPayListActivity; null or empty opens StructureListActivity. Both get the type and
     * from "home".
     */
    private void getNetUtil(int type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type + "");
        OkhttpUtils.getInstance(NewMyOrderInfoActivity.this).doPost(UrlUtils.WEC_ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    Gson gson = new Gson();
                    List<ConvenientPayListItem> items = gson.fromJson(JSONUtil.getData(date),
                            new TypeToken<List<ConvenientPayListItem>>() {
                            }.getType());
                    if (items != null && items.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("from", "home");
                        openActivity(ConvenientPayListActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("from", "home");
                        openActivity(StructureListActivity.class, bundle);
                    }
                } else {
                    // A failed status only shows the server message and opens nothing.
                    showToast(JSONUtil.getMessage(date));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Phone recharge section (type 3); its click opens the recharge screen with no extras.
     */
    private void init2() {
        linear2.setVisibility(View.VISIBLE);
        tv_phone = getTextView(R.id.tv_phone);
        tv_gs = getTextView(R.id.tv_gs);
        tv_amount = getTextView(R.id.tv_amount);
        linear_fp.setVisibility(View.VISIBLE);
        RelativeLayout relative_click = (RelativeLayout) findViewById(R.id.relative_click);
        relative_click.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                openActivity(CellularPhoneReplenishingActivity.class);

            }
        });
    }

    /**
     * Parking section (type 4), which also sets a fixed tip under the invoice row.
     */
    private void init3() {
        linear6.setVisibility(View.VISIBLE);
        linear_fp.setVisibility(View.VISIBLE);
        tv_fp_tips = getTextView(R.id.tv_fp_tips);
        tv_fp_tips.setText("*请到物业服务处咨询获取");
        tv_p_address = getTextView(R.id.tv_p_address);
        tv_car_code = getTextView(R.id.tv_car_code);
        tv_car_time = getTextView(R.id.tv_car_time);
        tv_car_account = getTextView(R.id.tv_car_account);
    }

    /**
     * Shared by types 5 and 9, which both show goodsName in tv_yy.
     */
    private void init4() {
        linear5.setVisibility(View.VISIBLE);
        tv_yy = getTextView(R.id.tv_yy);
    }

    /**
     * Transfer-out section (type 7), which shows the bank and the fee.
     */
    private void init5() {
        linear3.setVisibility(View.VISIBLE);
        tv_bank = getTextView(R.id.tv_bank);
        tv_service = getTextView(R.id.tv_service);
    }

    /**
     * Bus section (type 10).
     */
    private void init6() {
        linear4.setVisibility(View.VISIBLE);
        tv_yh = getTextView(R.id.tv_yh);
        tv_gjgs = getTextView(R.id.tv_gjgs);
    }

    /**
     * Property section (type 11); the texts found here are all set to empty strings by initData.
     */
    private void init7() {
        linear7.setVisibility(View.VISIBLE);
        expense_detail_rela = getRelativeLayout(R.id.expense_detail_rela);
        expense_detail_rela.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        receive_tv1 = getTextView(R.id.receive_tv1);
        charge_tv = getTextView(R.id.charge_tv);
        coupon_tv = getTextView(R.id.coupon_tv);
        receive_tv2 = getTextView(R.id.receive_tv2);
        property_ll = getLinearLayout(R.id.property_ll);
        property_ll.setVisibility(View.VISIBLE);
        asset_name_tv = getTextView(R.id.asset_name_tv);
        payer_tv = getTextView(R.id.payer_tv);
        collection_tv = getTextView(R.id.collection_tv);
    }

    /**
     * Type 15 section. The QR image and its caption open the order dialog, and both tip views open
     * a web page, all through onClick.
     */
    private void init8() {
        linear_fp.setVisibility(View.VISIBLE);
        linear_ewm = getLinearLayout(R.id.linear_ewm);
        linear_ewm.setVisibility(View.VISIBLE);
        relative_tv_tips.setVisibility(View.VISIBLE);
        image_ewm = getImageView(R.id.image_ewm);
        tv_uu = getTextView(R.id.tv_uu);
        tv_ewm_tips = getTextView(R.id.tv_ewm_tips);
        tv_ewm = getTextView(R.id.tv_ewm);
        tv_mask_name = getTextView(R.id.tv_mask_name);
        tv_mask_num = getTextView(R.id.tv_mask_num);
        tv_mask_pharmacy = getTextView(R.id.tv_mask_pharmacy);
        tv_mask_address = getTextView(R.id.tv_mask_address);

        image_ewm.setOnClickListener(this);
        tv_ewm.setOnClickListener(this);
        tv_uu.setOnClickListener(this);
        tv_ewm_tips.setOnClickListener(this);
    }

    /**
     * Real-estate section (type 12). It builds the list adapter from item.getPayInfo(), so it may
     * run only after item is set, which initData guarantees.
     */
    private void init9() {
        linear8 = getLinearLayout(R.id.linear8);
        linear_bdc = getLinearLayout(R.id.linear_bdc);
        linear_bdc.setVisibility(View.VISIBLE);
        linear8.setVisibility(View.VISIBLE);
        linear_fp.setVisibility(View.VISIBLE);
        tv_ywlx = getTextView(R.id.tv_ywlx);
        tv_slbh = getTextView(R.id.tv_slbh);
        list_bdc = (MyListView) findViewById(R.id.list_bdc);
        EstateOrderInfoListAdapter adapter = new EstateOrderInfoListAdapter(this, item.getPayInfo());
        list_bdc.setAdapter(adapter);
    }

    /**
     * The status switch runs before the type switch, so a tip set for type 15 is already in place
     * when init8 makes it visible.
     */
    private void initData() {
        // Parking uses its own status codes: 0 failed, 1 done, 2 processing, 3 cancelled, 4
        // pending. The bottom bar stays hidden for all of them.
        if ("4".equals(type)) {
            switch (item.getStatus()) {
                case "0":
                    image_type.setImageResource(R.mipmap.order_no);
                    relative_tv_type.setText("支付失败");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "1":
                    image_type.setImageResource(R.mipmap.order_refund);
                    relative_tv_type.setText("已完成");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "2":
                    image_type.setImageResource(R.mipmap.order_handle);
                    relative_tv_type.setText("处理中");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "3":
                    relative_tv_type.setText("已取消");
                    image_type.setImageResource(R.mipmap.order_cancel);
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "4":
                    image_type.setImageResource(R.mipmap.order_wait);
                    relative_tv_type.setText("待支付");
                    linear_bottom.setVisibility(View.GONE);
                    break;
            }
        } else {
            // For all other types a status string not listed below leaves the header icon and text
            // unchanged.
            switch (item.getStatus()) {
                case "0":
                    image_type.setImageResource(R.mipmap.order_wait);
                    relative_tv_type.setText("待支付");
                    // Pending orders of types 5, 9, 10, 6 and 7 get no pay/cancel bar.
                    if ("5".equals(type) || "9".equals(type) || "10".equals(type) || type.equals("6") || type.equals("7")) {
                        linear_bottom.setVisibility(View.GONE);
                    } else if ("15".equals(type)) {
                        // Type 15 can be paid only once canPayTime has passed. Before that the bar
                        // stays hidden and the tip names the unlock time in month, day, hour and
                        // minute.
                        try {
                            long stamp = StringUtil.dateToStamp(item.getCanPayTime());
                            if (System.currentTimeMillis() >= stamp) {
                                linear_bottom.setVisibility(View.VISIBLE);
                            } else {
                                relative_tv_tips.setText("请在" + StringUtil.longToString(stamp, "MM月dd日 HH时mm分") + "后进行付款");
                                linear_bottom.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            // If canPayTime cannot be parsed, the bar keeps its earlier state,
                            // which is hidden from init.
                            e.printStackTrace();
                        }
                    } else {
                        linear_bottom.setVisibility(View.VISIBLE);
                        tv_pay.setText("立即付款");
                        tv_cancel.setText("取消订单");
                    }
                    break;
                case "1":
                    image_type.setImageResource(R.mipmap.order_handle);
                    relative_tv_type.setText("支付中");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "2":
                    image_type.setImageResource(R.mipmap.order_handle);
                    relative_tv_type.setText("处理中");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "3":
                    image_type.setImageResource(R.mipmap.order_refund);
                    relative_tv_type.setText("已完成");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "4":
                    // Status 4 is a failure. Types 6 and 7 show a plain failure label, 5, 9 and 10
                    // show payment failed without a bar, and every other type gets a retry button
                    // with a blank cancel label.
                    if (type.equals("6") || type.equals("7")) {
                        relative_tv_type.setText("失败");
                        linear_bottom.setVisibility(View.GONE);
                    } else if ("5".equals(type) || "9".equals(type) || "10".equals(type)) {
                        relative_tv_type.setText("支付失败");
                        linear_bottom.setVisibility(View.GONE);
                    } else {
                        relative_tv_type.setText("支付失败");
                        linear_bottom.setVisibility(View.VISIBLE);
                        tv_pay.setText("重新支付");
                        tv_cancel.setText("");
                    }
                    image_type.setImageResource(R.mipmap.order_no);
                    break;
                case "5":
                    relative_tv_type.setText("退款中");
                    image_type.setImageResource(R.mipmap.order_exit_ing);
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "6":
                    image_type.setImageResource(R.mipmap.order_refund);
                    relative_tv_type.setText("已退款");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "7":
                    image_type.setImageResource(R.mipmap.order_no);
                    relative_tv_type.setText("退款失败");
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "8":
                    relative_tv_type.setText("制卡中");
                    image_type.setImageResource(R.mipmap.order_cord_ing);
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "9":
                    relative_tv_type.setText("已发货");
                    image_type.setImageResource(R.mipmap.order_address);
                    linear_bottom.setVisibility(View.GONE);
                    break;
                case "10":
                    relative_tv_type.setText("已取消");
                    image_type.setImageResource(R.mipmap.order_cancel);
                    linear_bottom.setVisibility(View.GONE);
                    break;
                // Status 11 also offers retry, but tv_pay's handler takes its direct-pay branch,
                // because only status "4" goes through getNetUtilPayOr.
                case "11":
                    relative_tv_type.setText("缴费失败");
                    image_type.setImageResource(R.mipmap.order_no);
                    linear_bottom.setVisibility(View.VISIBLE);
                    tv_pay.setText("重新支付");
                    tv_cancel.setText("");
                    break;
                case "12":
                    image_type.setImageResource(R.mipmap.order_handle);
                    linear_bottom.setVisibility(View.GONE);
                    relative_tv_type.setText("未领取");
                    break;
                case "13":
                    image_type.setImageResource(R.mipmap.order_refund);
                    linear_bottom.setVisibility(View.GONE);
                    relative_tv_type.setText("已领取");
                    break;
            }
        }
        switch (type) {
            case "0":
                init1(0);
                tv_type.setText("便民缴费-水费");
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                image.setImageResource(R.mipmap.order_sf);
                tv_code.setText(item.getAccountNo());
                tv_name.setText(item.getAccountInfo());
                break;
            case "1":
                init1(1);
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                image.setImageResource(R.mipmap.convenient_df);
                tv_type.setText("便民缴费-电费");
                tv_code.setText(item.getAccountNo());
                tv_name.setText(item.getAccountInfo());
                break;
            case "2":
                init1(2);
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                image.setImageResource(R.mipmap.convenient_rqf);
                tv_type.setText("便民缴费-燃气费");
                tv_code.setText(item.getAccountNo());
                tv_name.setText(item.getAccountInfo());
                break;
            case "3":
                init2();
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("手机充值");
                image.setImageResource(R.mipmap.phone_recharge_record);
                try {
                    // goodsName holds the number with the carrier in parentheses. "X(Y)" splits
                    // into "X" and "Y)", and the trailing ")" is removed. Without a "(" the access
                    // to str[1] throws, and the whole name is shown as the phone.
                    String[] str = item.getGoodsName().split("\\(");
                    tv_phone.setText(str[0]);
                    tv_gs.setText(str[1].replace(")", ""));
                } catch (Exception e) {
                    tv_phone.setText(item.getGoodsName());
                }
                tv_amount.setText(FormatUtil.formatMoneyPoint(item.getOrderAmount()) + "元");
                break;
            case "4":
                // Parking shows paidPrice where every other type shows payAmount.
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPaidPrice()));
                tv_type.setText("停车缴费");
                image.setImageResource(R.mipmap.order_park);
                init3();
                tv_p_address.setText(item.getParkName());
                tv_car_code.setText(item.getPlateNum());
                tv_car_time.setText(item.getStayTime());
                tv_car_account.setText(item.getReceivingSide());
                break;
            case "5":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("医疗");
                image.setImageResource(R.mipmap.order_erw_icon);
                init4();
                tv_yy.setText(item.getGoodsName());
                break;
            case "6":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("转入电子账户");
                image.setImageResource(R.mipmap.account_zr_icon);
                break;
            case "7":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("电子账户转出");
                image.setImageResource(R.mipmap.order_tx_icon);
                init5();
                tv_bank.setText(item.getGoodsName());
                tv_service.setText("¥" + FormatUtil.formatMoneyPoint(item.getFee()));
                break;
            case "9":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("二维码付款");
                image.setImageResource(R.mipmap.order_erw_icon);
                init4();
                tv_yy.setText(item.getGoodsName());
                break;
            case "10":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("公交乘车");
                image.setImageResource(R.mipmap.my_order_gj);
                init6();
                // The discount is always shown as ¥0.00; the server value is not read.
                tv_yh.setText("¥0.00");
                tv_gjgs.setText(item.getGoodsName());
                break;
            case "11":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("物业缴费");
                image.setImageResource(R.mipmap.order_property_icon);
                init7();
                receive_tv1.setText("");
                charge_tv.setText("");
                coupon_tv.setText("");
                receive_tv2.setText("");
                asset_name_tv.setText("");
                payer_tv.setText("");
                collection_tv.setText("");
                break;
            case "12":
                // init9 must run before the texts below are set, because it looks up tv_slbh and
                // tv_ywlx.
                init9();
                tv_type.setText("房地产产权转移登记");
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                image.setImageResource(R.mipmap.order_bdc);
                tv_slbh.setText(item.getAcceptNo());
                tv_ywlx.setText(item.getGoodsName());
                break;
            case "15":
                tv_order_pay.setText("¥" + FormatUtil.formatMoneyPoint(item.getPayAmount()));
                tv_type.setText("口罩预约");
                image.setImageResource(R.mipmap.order_pharmacy_icon);
                init8();
                // The QR code encodes the order number and is drawn into image_ewm, which init8
                // has just looked up.
                createQRcodeImage(item.getOrderNo());
                tv_mask_name.setText(item.getGauzeMaskPerson());
                tv_mask_num.setText(item.getGauzeMaskNum() + "个");
                tv_mask_pharmacy.setText(item.getPharmacyName());
                tv_mask_address.setText(item.getPharmacyAddress());
                break;
            // Codes without a case, such as 13, show only the status header and the common fields
            // below.
            default:
                break;
        }
        tv_order_id.setText(item.getTradeNo());
        tv_time.setText(item.getCreateTime());
        // Parking shows the third-party trade number in the id row; all other types show orderNo.
        // tv_fz copies whichever was set.
        if ("4".equals(type)) {
            tv_id.setText(item.getThirdTradeNo());
        } else {
            tv_id.setText(item.getOrderNo());
        }

        // Type 6 shows goodsName where the other types show the payment channel.
        if ("6".equals(type)) {
            tv_pay_type.setText(item.getGoodsName());
        } else {
            // An empty or missing channel leaves the pay-type text unchanged, and so does a code
            // with no case.
            if (!StringUtil.isEmpty(item.getPayChannel())) {
                switch (item.getPayChannel()) {
                    case "0":
                        tv_pay_type.setText("未知");
                        break;
                    case "1":
                        tv_pay_type.setText("余额");
                        break;
                    case "2":
                        tv_pay_type.setText("微信");
                        break;
                    case "3":
                        tv_pay_type.setText("支付宝");
                        break;
                    case "4":
                        // A bank-card payment shows the bank name and the last four characters of
                        // the card number; a 16-character number gives substring(12). A missing or
                        // shorter number throws and falls back to a generic bank-card label.
                        try {
                            tv_pay_type.setText(item.getBankName() + "(" +
                                    item.getPayCardNo().substring(item.getPayCardNo().length() - 4) + ")");
                        } catch (Exception e) {
                            tv_pay_type.setText("银行卡");
                        }
                        break;
                    case "5":
                        tv_pay_type.setText("电子账户余额");
                        break;
                    case "6":
                        tv_pay_type.setText("电子账户余额");
                        break;
                }
            }
        }
    }

    /**
     * 生成二维码
     */
    public void createQRcodeImage(String url) {

        // Both sides come from the same dimension, converted to whole pixels, so the bitmap is
        // square.
        int QR_WIDTH = getResources().getDimensionPixelOffset(R.dimen.dp_80);
        int QR_HEIGHT = getResources().getDimensionPixelOffset(R.dimen.dp_80);

        // A null or empty value returns before encoding, leaving image_ewm with whatever it showed
        // before.
        if (url == null || "".equals(url) || url.length() < 1) {
            return;
        }

        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // UTF-8 lets non-ASCII order text encode correctly.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

            // 二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];

            // Pixels are stored row by row at y * width + x, so with width 200 the module at x =
            // 3, y = 2 goes to index 403.
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {

                    if (matrix.get(x, y)) {
                        // Fully opaque black for set modules and opaque white for the rest, so the
                        // code shows on any background.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }

            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width, matching the row-major layout of the array built above.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            image_ewm.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // An encoding failure is only logged, and no image is set.
            e.printStackTrace();
        }
    }

    /**
     * 停车缴费订单详情
     */
    private void queryDetail() {
        // Parking detail, sent with the order id under the key "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        OkHttp3Util.doPost(NewMyOrderInfoActivity.this, UrlUtils.PARK_SELECT_DETAIL, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the progress indicator and the
                // toast are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here on the callback thread and then passed, already read,
                // to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            if (result != null) {
                                Gson gson = new Gson();
                                // A null parse result skips rendering and keeps the previous item.
                                item = gson.fromJson(JSONUtil.getData(result), NewOrderInfoItem.class);
                                if (item != null) {
                                    initData();
                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }

                    }
                });
            }
        });
    }

    /**
     * 生活缴费订单详情
     */
    private void getLifeOrderDetails() {
        // Utility and phone detail (types 0 to 3 and 13), which sends the business type along with
        // the order id.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("businessType", type);
        OkhttpUtils.getInstance(NewMyOrderInfoActivity.this).doPost(UrlUtils.ORDER_DETAIL, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    LogUtil.showLog(date);
                    LogUtil.showLog(JSONUtil.getData(date));
                    Gson gson = new Gson();
                    item = gson.fromJson(JSONUtil.getData(date), NewOrderInfoItem.class);
                    if (item != null) {
                        initData();
                    }
                } else {
                    showToast(JSONUtil.getMessage(date));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Generic detail by "id". loadDetail uses it for the types it does not route elsewhere, and
     * cancel and status updates use it to reload whatever the type.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", orderId);
        OkhttpUtils.getInstance(NewMyOrderInfoActivity.this).doPost(UrlUtils.ORDER_DETAIL, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    LogUtil.showLog(date);
                    LogUtil.showLog(JSONUtil.getData(date));
                    Gson gson = new Gson();
                    item = gson.fromJson(JSONUtil.getData(date), NewOrderInfoItem.class);
                    if (item != null) {
                        initData();
                    }
                } else {
                    showToast(JSONUtil.getMessage(date));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * Real-estate detail, keyed by the orderNo extra instead of orderId.
     */
    private void getNetUtilDetails() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(NewMyOrderInfoActivity.this).doPost(UrlUtils.ESTATE_DETAILS, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    Gson gson = new Gson();
                    item = gson.fromJson(JSONUtil.getData(date), NewOrderInfoItem.class);
                    if (item != null) {
                        initData();
                    }
                } else {
                    showToast(JSONUtil.getMessage(date));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button sends the cancel request.
     */
    private void shopBankTipOpen(final NewOrderInfoItem item) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "是否要取消订单？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            getNetUtilCancel(item);
                        }
                    }
                });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
        dialog.show();
    }

    /**
     * Sends the order's id, not its number. Unlike queryDetail it never calls closePd.
     */
    private void getNetUtilCancel(final NewOrderInfoItem item) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", item.getId());
        OkHttp3Util.doPost(NewMyOrderInfoActivity.this, UrlUtils.ORDER_CANCEL, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String date = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(date)) {
                            // A cancelled type-15 order clears the saved "mask_pic_num" string.
                            if ("15".equals(type)) {
                                SpUtil.getInstance().savaString("mask_pic_num", "");
                            }
                            // Tells the order list to refresh, then reloads this screen.
                            sendBroadcast(new Intent("action_my_order_sx"));
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(date));
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests a refund with the order number under the key "orderId" plus the type, then marks
     * the order status "6" on success.
     */
    private void getNetUtilExit(final NewOrderInfoItem item) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", item.getOrderNo());
        map.put("type", type);
        OkHttp3Util.doPost(NewMyOrderInfoActivity.this, UrlUtils.ORDER_REFUND, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String date = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(date)) {
                            getNetUtil(item.getId(), "6");
                        } else {
                            showToast(JSONUtil.getMessage(date));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the order's status on the server, then broadcasts a list refresh and reloads the
     * detail.
     */
    private void getNetUtil(String orderNumber, String orderStatus) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNumber", orderNumber);
        map.put("orderStatus", orderStatus);
        OkHttp3Util.doPost(NewMyOrderInfoActivity.this, UrlUtils.UPDATE_ORDER_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String date = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(date)) {
                            sendBroadcast(new Intent("action_my_order_sx"));
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(date));
                        }
                    }
                });
            }
        });
    }

    /**
     * Used for orders with status "4". The server first confirms the order may be paid again, and
     * only then is a new payment created.
     */
    private void getNetUtilPayOr() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNo", item.getOrderNo());
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.ORDER_STATUS, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    getNetUtilPay();
                } else {
                    showToast(JSONUtil.getMessage(date));
                    // A refusal also tells the list to refresh, since the order's state may have
                    // changed.
                    sendBroadcast(new Intent("action_my_order_sx"));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Creates a new payment for the same order. The id passed to NewPayActivity is the returned
     * mchOrderNo, not the old order number.
     */
    private void getNetUtilPay() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNo", item.getOrderNo());
        OkhttpUtils.getInstance(NewMyOrderInfoActivity.this).doPost(UrlUtils.ORDER_REPAY, map, new OkhttpListener() {
            @Override
            public void Ok(String date) {
                if (JSONUtil.isStatus(date)) {
                    Gson gson = new Gson();
                    CreateOrderItem item = gson.fromJson(JSONUtil.getData(date), CreateOrderItem.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    bundle.putString("orderid", item.getMchOrderNo());
                    // The local item shadows the field, so the amount is taken explicitly from the
                    // loaded order detail.
                    bundle.putString("amount", NewMyOrderInfoActivity.this.item.getPayAmount());
                    openActivity(NewPayActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(date));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and follows the same rules as the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StringUtil.isEmpty(from)) {
                finish();
            } else if (from.equals("webview")) {
                openActivity(MainActivity.class);
                finish();
            }
            return true;
        }
        // The menu key is swallowed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Clicks for which Utils.isFastClick returns false are dropped before any handling.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay:
                // Status "4" goes through the check-and-repay path; any other status pays the
                // original order number directly.
                if ("4".equals(item.getStatus())) {
                    getNetUtilPayOr();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    bundle.putString("orderid", item.getOrderNo());
                    bundle.putString("amount", item.getPayAmount());
                    openActivity(NewPayActivity.class, bundle);
                }
                break;
            case R.id.tv_fz:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", getString(tv_id)));
                showToast("复制成功");
                break;
            case R.id.tv_cancel:
                // Cancel does nothing for status "4", where the label was set to blank.
                if ("4".equals(item.getStatus())) {
                    return;
                }
                shopBankTipOpen(item);
                break;
            case R.id.tv_ewm_tips:
            case R.id.tv_uu:
                // Both tip views open the same fixed web page in WebViewActivity.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://m.uupt.com/?ChannelID=14498&from=groupmessage ");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.image_ewm:
            case R.id.tv_ewm:
                // Shows the mask reservation details, status and order number in a dialog.
                new MaskOrderInfoDialog(NewMyOrderInfoActivity.this, R.style.dialog,
                        item.getGauzeMaskPerson(), item.getGauzeMaskNum(),
                        item.getPharmacyName(), item.getPharmacyAddress(),
                        item.getStatus(), item.getOrderNo()
                ).show();
                break;
        }
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new NewMyOrderInfoActivity.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only the payment-finished action is handled; "action_my_order_sx" is sent by this screen
        // but not received here.
        intentFilter.addAction("action_pay_end");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the unconditional registration in onCreate.
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * Routes by type: "4" to the parking query, "12" to the real-estate query, 0 to 3 and 13 to
     * the utility query, and any other code, such as "9", to the generic getNetUtil().
     */
    private void loadDetail() {
        if ("4".equals(type)) {
            queryDetail();
        } else if ("12".equals(type)) {
            getNetUtilDetails();
        } else if ("0".equals(type) || "1".equals(type) || "2".equals(type) || "3".equals(type) || "13".equals(type)) {
            getLifeOrderDetails();
        } else {
            getNetUtil();
        }
    }

    /**
     * An inner, non-static class, so onReceive can call loadDetail on this activity.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A finished payment reloads the order through the same detail request that init
            // chose for this type, so the status and buttons are rebuilt.
            if (action.equals("action_pay_end")) {
                loadDetail();
            }
        }
    }
}
