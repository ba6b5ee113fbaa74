/*
 * Shows a payment-method picker for the merchant number passed in the launching intent. onCreate
 * binds the views, starts a request for the available payment modes and wires the close and
 * add-card buttons. The list and the add-card row are filled in only when the response arrives. A
 * tap on a mode whose balance is not zero sends the choice as a "choosePayType" broadcast and
 * closes the activity; a zero balance keeps it open with a warning. The position, channel,
 * logoUrl, bankCardId and balance fields carry the last tap into that broadcast.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialCardPayTypeDialog extends Activity {

    @BindView(R.id.close_iv)
    RelativeLayout close_iv;
    @BindView(R.id.balance_no)
    TextView balance_no;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.bankcard_add)
    LinearLayout bankcard_add;

    /**
     * Index of the last tapped row. It starts at 0, is passed to the adapter when the list is
     * built, and is overwritten on each tap.
     */
    private int position;
    private String logoUrl;
    /**
     * Assigned only when a mode without "电子账户" in its description is picked, so a broadcast for an
     * electronic-account choice carries null here.
     */
    private String bankCardId;
    /**
     * Starts at "3", the value the click handler also sets for an electronic-account mode; each
     * successful pick overwrites it.
     */
    private String channel = "3";

    private List<CodePayChannelItem.PayModeVOListBean> item = new ArrayList<>();
    private String mchNo;

    private boolean supportForThirdAcc;//是否支持三类户
    private boolean supportForUnion;//是否支持银联
    private boolean wheOpenThirdAcct;//是否拥有三类户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_payway);
        ButterKnife.bind(this);//绑定ButterKnife

        // If the launching intent has no "mchNo" extra, this is null and goes into the request map
        // as null.
        mchNo = getIntent().getStringExtra("mchNo");
        LogUtil.showLog("接收商户号="+mchNo);

        getPayTypeList();//支付方式列表
        initView();
    }


    /**
     * 获取支付方式列表
     */
    private void getPayTypeList() {
        // The request's channel is fixed to "0" and does not depend on the channel field;
        // payMemberNo comes from the stored "account_memberNo" preference.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "0");
        map.put("mchNo", mchNo);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String msg) {
                // A response JSONUtil does not report as successful is dropped here without a
                // toast; the else below only covers a null parse result or an empty mode list.
                if (JSONUtil.isStatus(msg)) {
                    Gson gson = new Gson();
                    CodePayChannelItem tiem = gson.fromJson(JSONUtil.getData(msg), CodePayChannelItem.class);
                    if (tiem != null && tiem.getPayModeVOList().size() > 0) {
                        supportForUnion = tiem.isSupportForUnion();
                        supportForThirdAcc = tiem.isSupportForThirdAcc();
                        wheOpenThirdAcct = tiem.isWheOpenThirdAcct();

                        LogUtil.showLog("支付方式页面接收是否支持银联、三类户，是否拥有三类户==" + supportForUnion+"||"+supportForThirdAcc+"||"+wheOpenThirdAcct);

                        // The add-card row is visible only when the response reports union pay
                        // support.
                        if (supportForUnion) {
                            bankcard_add.setVisibility(View.VISIBLE);
                        }else {
                            bankcard_add.setVisibility(View.GONE);
                        }

                        //余额为0时
                        if (!StringUtil.isEmpty(SocialCardPayTypeDialog.this.balance) && Double.parseDouble(SocialCardPayTypeDialog.this.balance) == 0.00) {
                            balance_no.setText("电子账户余额不足");
                            balance_no.setVisibility(View.VISIBLE);
                        }

                        item = tiem.getPayModeVOList();
                        // The layout manager, divider and adapter are attached inside the
                        // callback, so the list stays empty until a successful response.
                        recyclerview.setLayoutManager(new LinearLayoutManager(SocialCardPayTypeDialog.this));
                        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(SocialCardPayTypeDialog.this, ScreenUtils.dp2px(SocialCardPayTypeDialog.this, 1f)));
                        PayWayListAdapter homeAdapter = new PayWayListAdapter(SocialCardPayTypeDialog.this, item, position);
                        //是否支持三类户
                        homeAdapter.setSupportForThirdAcc(supportForThirdAcc,wheOpenThirdAcct);
                        homeAdapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position1) {

                                // For example, a tap on row 2 stores 2 and reads that entry's
                                // balance. "0" or "0.00" parses to 0.0 and takes the warning
                                // branch, and "12.50" takes the selection branch. An empty balance
                                // also takes the selection branch, and a non-numeric one makes
                                // parseDouble throw NumberFormatException.
                                position = position1;
                                balance = tiem.getPayModeVOList().get(position).getBalance();

                                //余额为0时
                                if (!StringUtil.isEmpty(balance) && Double.parseDouble(balance) == 0.00) {
                                    balance_no.setText("电子账户余额不足");
                                    balance_no.setVisibility(View.VISIBLE);

                                    // The tapped row's checkbox is unchecked so a zero-balance
                                    // mode does not look selected, and the activity stays open for
                                    // another choice.
                                    CheckBox check_image = view.findViewById(R.id.payway_select);
                                    check_image.setChecked(false);

                                    LogUtil.showLog("余额不足");
                                } else {
                                    String payModeDesc = tiem.getPayModeVOList().get(position).getPayModeDesc();

                                    // A mode counts as the electronic account when its description
                                    // contains "电子账户". It then stores its balance under
                                    // "account_balance" and uses the plain logo. Every other mode
                                    // uses channel "11", its bank card id and its bank logo.
                                    if (item.get(position).getPayModeDesc().contains("电子账户")) {
                                        SpUtil.getInstance().savaString("account_balance", item.get(position).getBalance());
                                        channel = "3";

                                        logoUrl = tiem.getPayModeVOList().get(position1).getLogoUrl();
                                    } else {
                                        channel = "11";

                                        bankCardId = tiem.getPayModeVOList().get(position1).getBankCardId();
                                        logoUrl = tiem.getPayModeVOList().get(position1).getBankLogoUrl();
                                    }

                                    LogUtil.showLog("选择的支付方式是=" + payModeDesc);
                                    LogUtil.showLog("账户余额充足");

                                    // The activity finishes right after this broadcast, so one
                                    // instance sends at most one choice through the normal path.
                                    Intent broadcastIntent = new Intent("choosePayType");
                                    broadcastIntent.putExtra("logoUrl", logoUrl);
                                    broadcastIntent.putExtra("payType", payModeDesc);
                                    broadcastIntent.putExtra("channel", channel);//3电子账户支付、11银行卡
                                    broadcastIntent.putExtra("bankCardId", bankCardId);

                                    SocialCardPayTypeDialog.this.sendBroadcast(broadcastIntent);
                                    SocialCardPayTypeDialog.this.finish();
                                }
                            }

                            // The adapter's second callback opens NewAddBankActivity with key 2
                            // and closes this picker.
                            @Override
                            public void onPopDismiss(View view) {
                                //跳转添加银行卡
                                Intent intent = new Intent(SocialCardPayTypeDialog.this, NewAddBankActivity.class);
                                int key = 2;
                                intent.putExtra("key", key);
                                startActivity(intent);
                                finish();
                            }
                        });
                        recyclerview.setAdapter(homeAdapter);
                    } else {
                        showToast(JSONUtil.getMessage(msg));
                    }
                }
            }

            // Request failures are reported with a toast, and the dialog stays open with an empty list.
            @Override
            public void No(Exception msg) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * This only attaches click listeners, so it does not depend on the request that getPayTypeList
     * has already started.
     */
    private void initView() {

        //关闭对话框
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bankcard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored "account_setPayPwd" value of "1" opens AddBankPaymentActivity,
                // with flag "0"; any other value shows the set-password prompt.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    Intent intent = new Intent(SocialCardPayTypeDialog.this, AddBankPaymentActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("flag", "0");
                    intent.putExtras(bundle1);
                    startActivity(intent);
                    // The picker closes only when adding a card goes ahead; otherwise it stays
                    // open under the password prompt.
                    finish();
                } else {
                    //未设置支付密码，先引导用户设置支付密码
                    showCustomizeDialog();
                }
            }
        });
    }

    /**
     * Holds the tapped mode's balance string. It is declared here but read and written by the
     * callback in getPayTypeList.
     */
    private String balance;

    /**
     * 设置支付密码引导弹窗
     */
    private void showCustomizeDialog() {
        // Confirming opens SetPayPassWordActivity and cancelling does nothing more; in both cases
        // this picker stays open underneath.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(SocialCardPayTypeDialog.this, SetPayPassWordActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }


    //公用toast
    public void showToast(String msg) {
        // Messages that StringUtil.isEmpty rejects are skipped. The toast uses the application
        // context, so it does not depend on this activity staying alive.
        if (!StringUtil.isEmpty(msg)) {
            DialogUtil.getInstance().showToast(getApplicationContext(), msg);
        }
    }

}
