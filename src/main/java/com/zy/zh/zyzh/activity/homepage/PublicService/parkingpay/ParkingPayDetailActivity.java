/*
 * Shows one parking order passed in through the intent, then runs the payment. The pay button
 * checks the amount owed and then reads cached flags in SpUtil. Depending on those flags it either
 * creates the order at once, queries the electronic account first, or checks face identity first.
 * The face check feeds the account query, and the account query ends in order creation or a prompt
 * to open an account. Order creation opens a web cashier page. Results from OkHttp3Util arrive off
 * the main thread, so each of those callbacks posts its UI work through runOnUiThread before
 * touching views or showing toasts.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.PaymentResultItem;
import com.zy.zh.zyzh.Item.PlateDetailItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ParkingPayDetailActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.start_tv)
    TextView startTv;
    @BindView(R.id.end_tv)
    TextView endTv;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;

    /**
     * amountStr keeps the server's needPay text unchanged, so it can be shown and sent to the
     * cashier as is; parkCode and orderNum are copied from the intent item in onCreate.
     */
    private String amountStr, parkCode,orderNum;

    /**
     * Numeric form of amountStr, used only for the zero check on the pay button. It stays 0.0 when
     * no extras arrive.
     */
    private double amount;// 订单距离金额

    private PlateDetailItem plateDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay_detail);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("停车缴费");
        ActivityCollector.addActivity(this);

        // With no extras, every field keeps its default and amount stays 0.0. Pressing pay then
        // only shows the already-paid toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must put a PlateDetailItem under the key "item"; the rest of this block
            // reads it without a null check.
            plateDetailItem = (PlateDetailItem) bundle.getSerializable("item");
            orderNum=plateDetailItem.getOrderNum();
            startTv.setText(plateDetailItem.getEnterDateTime());
            orderTv.setText(plateDetailItem.getOrderPay() + "元");
            nameTv.setText(plateDetailItem.getParkName());
            parkCode=plateDetailItem.getParkCode();

            amountStr=plateDetailItem.getNeedPay();
            // needPay must be numeric text. For example, "5.00" gives 5.0 and "0.00" gives 0.0,
            // which later takes the already-paid branch.
            amount = Double.parseDouble(amountStr);

            amountTv.setText(amountStr + "元");

            // No exit time is known for an unpaid stay, so a placeholder is shown.
            endTv.setText("-- --");

        }

    }


    @OnClick(R.id.pay_btn)
    public void onViewClicked() {
        // This is an exact double comparison, which works because the server value parses cleanly;
        // "0" or "0.00" both give 0.0.
        if (amount==0) {
            showToast("订单已缴费，可以正常离场");

        }else
         if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
            // The key is built by string concatenation, so it reads "account_Status3". When that
            // flag is set, the account query is skipped and the order is created directly.
            if (SpUtil.getInstance().getBoolean("account_Status" + 3)) {
                getCreateOrder();
            }else {
                getNetUtilInfo();

            }
        } else {
             // A user not yet marked as identity-verified goes through the face check first, which
             // continues to getNetUtilInfo on success.
             getFaceState();
        }
    }

    private void getNetUtil() {

        Map<String, String> map = new HashMap<>();
        map.put("parkCode",parkCode);

        OkhttpUtils.getInstance(this).doPost(UrlUtils.PARKING_CHECK, map, new com.zy.zh.zyzh.interfaces.OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    try {
                        if (Boolean.valueOf(JSONUtil.getData(res))) {
                            if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                                if (SpUtil.getInstance().getBoolean("account_Status" + 3)) {
                                    getCreateOrder();
                                }else {
                                    getNetUtilInfo();

                                }
                            } else {
                                getFaceState();
                            }

                        } else {
                            showToast(JSONUtil.getMessage(res));

                        }
                    } catch (Exception e) {

                    }

                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the collector does not keep a destroyed activity.
        ActivityCollector.removeActivity(this);
    }


    /**
     * Queries the face-identity record. Status 1 caches the identity fields, sets is_idcode_user
     * and continues to the account query. Any other status, a null item or an exception while
     * reading it clears or keeps the flag false and shows the identity dialog.
     */
    private void getFaceState() {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, before switching threads, because
                // it can be consumed only once and reading it is network I/O.
                final String res = response.body().string();
                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (JSONUtil.isStatus(res)) {
                            FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(res), FaceIdentityItem.class);
                            if (faceIdentityItem != null) {
                                try {
                                    if (faceIdentityItem.getStatus() == 1) {
                                        //人脸识别通过
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                                        // Setting this flag lets later presses of the pay button
                                        // skip the face check.
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                                        getNetUtilInfo();
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        SkipBoundaryUtil.showIdentityDialog(ParkingPayDetailActivity.this);
                                    }
                                } catch (Exception e) {
                                    SkipBoundaryUtil.showIdentityDialog(ParkingPayDetailActivity.this);
                                }

                            } else {
                                SkipBoundaryUtil.showIdentityDialog(ParkingPayDetailActivity.this);


                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

/**
 * ---------------------------------------账户查询---------------------------------------
 **/
//第二步  检查当前网络通道+账户状态
    private void getNetUtilInfo() {
        Map<String, String> map = new HashMap<>();
        // frontChannel is sent as the fixed value "0".
        map.put("frontChannel", "0");

        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String ret = null;
                        try {
                            // The response may be AES-encrypted with the shared key bytes. If
                            // decryption throws or yields empty text, the raw response is used
                            // instead, so both plain and encrypted replies are handled.
                            ret = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(ret);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(ret)) {
                            ret = res;
                        }
                        if (JSONUtil.isStatus(ret)) {
                            //保存用户信息
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(ret));
                            AccountOpenItem accountOpenItem = new Gson().fromJson(JSONUtil.getData(ret), AccountOpenItem.class);
                            if (accountOpenItem != null) {
                                SpUtil.getInstance().savaString("account_phone", accountOpenItem.getThirdAccBindPhone());

                                LoginInfo.getInstance(ParkingPayDetailActivity.this).saveAccountInfo(accountOpenItem);
                                // A false thirdAcc means no electronic account exists, so the user
                                // is asked to open one; true goes on to create the order.
                                if (!accountOpenItem.getThirdAcc()) {
                                    shopBankTipOpen();
                                } else if (accountOpenItem.getThirdAcc()) {
                                    getCreateOrder();
                                }
                            } else {
                                shopBankTipOpen();
                            }
                        } else {
                            // Status code "1508" from the server is treated like a missing
                            // account, per the original comment, and leads to the same
                            // open-account prompt. Other errors show the server message.
                            if (JSONUtil.getTipString(ret).equals("1508")) {
                                //提示开通电子账户
                                shopBankTipOpen();
                            } else {
                                showToast(JSONUtil.getMessage(ret));
                            }
                        }
                    }
                });
            }
        });
    }

/**
 * ---------------------------------------创建定单---------------------------------------
 **/
    private void getCreateOrder() {


        // Every field except payMemberNo comes from the intent item. payMemberNo is read from the
        // cache under "account_memberNo", which this class does not write.
        HashMap<String, String> map = new HashMap<>();
        map.put("paidPrice", plateDetailItem.getNeedPay());
        map.put("orderNum", orderNum);
        map.put("thirdTradeNo", plateDetailItem.getOrderNo());
        map.put("merchantNo", plateDetailItem.getMerchantNo());
        map.put("plateNum", plateDetailItem.getPlateNum());
        map.put("receivingSide", plateDetailItem.getMerchantName());
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkhttpUtils.getInstance(this).doPost(UrlUtils.PARK_CREATE_ORDER, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    Bundle bundle = new Bundle();
                    // Builds the cashier URL from amountStr and the mchOrderNo in the reply data.
                    // For example, "5.00" and an order number X give
                    // ...?app=1&amount=5.00&mchOrderNo=X.
                    bundle.putString("url", UrlUtils.SHOUYINTAI + "?" + "app=1" + "&amount=" + amountStr + "&mchOrderNo=" + JSONUtil.getMchOrderNo(JSONUtil.getData(res)));
                    openActivity(WebViewActivity.class, bundle);

                } else {
                   showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * On confirm, opens the add-bank screen with key 2. Pressing cancel does nothing further here.
     */
    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(ParkingPayDetailActivity.this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);

                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }


    private void getOrderId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", "");
        OkHttp3Util.doPost(this, UrlUtils.PARKING_PAY, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                ParkingPayDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            PaymentResultItem item = new Gson().fromJson(
                                    JSONUtil.getData(result), PaymentResultItem.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("from",1);
                            bundle.putString("orderid", item.getMchOrderNo());
                            bundle.putString("amount", "" + amount);
                            openActivity(NewPayActivity.class, bundle);

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }
}
