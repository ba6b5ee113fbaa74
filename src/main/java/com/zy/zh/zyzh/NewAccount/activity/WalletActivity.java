/*
 * Shows the electronic account balance and entry points to recharge, withdraw and order history.
 * The balance is fetched on every resume, on pull-to-refresh and when an "action_pay_end"
 * broadcast arrives. Each successful load sends "action_pay_ing". A persisted eye flag masks or
 * shows the amount. Recharge and withdrawal require the pay-password flag "1" and at least one
 * bound card; otherwise a dialog leads to setting a password or binding a card. The static
 * walletActivity points at the live instance between onCreate and onDestroy.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.TimeUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.mypage.MyOrderActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.StatusBarUtil;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_eye_state;
    private TextView tv_num;
    private SmartRefreshLayout refreshLayout;
    private MyHeaderView header;
    /**
     * Raw balance string from the last successful load; it stays null until one succeeds, and the
     * eye toggle uses it.
     */
    private String num;
    private TextView tv_query_detail;
    private TextView tv_send1;
    private TextView tv_send2;
    private ImageView img_account_explain;
    private RoundRelativeLayout rl_account;

    /**
     * Set in onCreate and cleared in onDestroy only when it still refers to this instance, so a
     * newer instance is not cleared by an older one being destroyed.
     */
    public  static WalletActivity walletActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        walletActivity = this;
        initBarBack();
        setTitle("电子账户");
        StatusBarUtil.setStatus(this);
        StatusBarUtil.statusBarLightMode(this);
        init();
        LogUtil.showLog("状态栏高度=" + StatusBarUtil.getStatusBarHeight(WalletActivity.this));
        // The receiver is registered here and unregistered in onDestroy, so this pairing must stay
        // matched.
        initBroadCastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including returns from the recharge, withdrawal and password
        // screens.
        getNetUtil();
    }

    private void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        header = findViewById(R.id.header);
        rl_account = findViewById(R.id.rl_account);
        // Corner radius of 8dp converted to pixels for this screen's density.
        rl_account.setRectAdius(ScreenUtils.dp2px(this,8f));
        img_account_explain = getImageView(R.id.img_account_explain);
        img_eye_state = getImageView(R.id.img_eye_state);
        tv_num = getTextView(R.id.tv_num);
        tv_query_detail = getTextView(R.id.tv_query_detail);
        tv_send1 = getTextView(R.id.tv_send1);
        tv_send2 = getTextView(R.id.tv_send2);
        img_account_explain.setOnClickListener(this);
        img_eye_state.setOnClickListener(this);
        tv_num.setOnClickListener(this);
        tv_query_detail.setOnClickListener(this);
        tv_send1.setOnClickListener(this);
        tv_send2.setOnClickListener(this);
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        // "UPDATE_TIME" is shared with the refresh listener; when it is empty, the current time in
        // "yyyy-MM-dd HH:mm" is used.
        String updateTime = SpUtil.getInstance().getString("UPDATE_TIME");
        header.setmProgressView(getResources().getDrawable(R.mipmap.default_ptr_rotate));
        //设置下拉刷新时间
        header.setLastUpdateText("最后更新：" +
                TimeUtils.getDateYesterday(StringUtil.isEmpty(updateTime) ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : updateTime));
        //刷新控件字体颜色
        header.setLastUpdateTextColor(getResources().getColor(R.color.white));
        header.setmTitleTextColor(getResources().getColor(R.color.white));
        //设定下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String curTime = AADate.getCurrentTime("yyyy-MM-dd HH:mm");
                // The header shows the previous refresh time, and the current time is saved only
                // afterwards, so the next pull shows this one.
                String lastUpdateTime = StringUtil.isEmpty(SpUtil.getInstance().getString("UPDATE_TIME")) ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : SpUtil.getInstance().getString("UPDATE_TIME");
                header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(lastUpdateTime));
                header.setLastUpdateTextColor(getResources().getColor(R.color.white));
                header.setmTitleTextColor(getResources().getColor(R.color.white));
                SpUtil.getInstance().savaString("UPDATE_TIME", curTime);
                // Without a network connection the spinner is stopped here; otherwise getNetUtil
                // stops it in both of its callbacks.
                boolean networkConnected = OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext());
                //判断网络是否可用
                if (networkConnected == false) {
                    //无网络的状态
                    DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
                    refreshLayout.finishRefresh();
                } else {
                    //网络可用
                    getNetUtil();
                }
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // Stops the refresh spinner first, whatever the outcome.
                refreshLayout.finishRefresh();
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    WalletItem item = gson.fromJson(JSONUtil.getData(result), WalletItem.class);
                    // Any exception in this block (a null item or an unparsable balance) is
                    // ignored, leaving the display and eye icon unchanged and skipping the
                    // broadcast.
                    try {
                        //电子账户余额
                        num = item.getBalance();
                        // When the eye flag is not set the amount is shown to two decimals, so
                        // "12.5" becomes "12.50"; otherwise it is masked as "****".
                        if (!SpUtil.getInstance().getBoolean("account_eye_state")) {
                            img_eye_state.setImageResource(R.mipmap.account_eye_open);
                            tv_num.setText(String.format("%.2f", Double.parseDouble(num)));
                        } else {
                            img_eye_state.setImageResource(R.mipmap.account_eye_close);
                            tv_num.setText("****");
                        }
                        // Sent after each successful balance load, after the display update.
                        Intent mIntent = new Intent("action_pay_ing");
                        sendBroadcast(mIntent);

                    } catch (Exception e) {

                    }
                } else {
                    // "--" marks a failed query and replaces any earlier value, although num still
                    // keeps the last good balance.
                    tv_num.setText("--");
                    //余额查询失败的时候
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        //防止快速重复点击
        if (!Utils.isFastClick(v.getId())) return;
        // A fresh bundle on each click; only the order-detail case fills it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_account_explain:
                final CommomDialog dialog = new CommomDialog(this, R.style.dialog,
                        "1、电子账户是指通过绑定在银行开立的实体银行卡，生成的个人III类银行账户。\n" +
                                "2、电子账户可以用于小额消费或缴费订单支付。\n" +
                                "3、电子账户可以通过关联银行卡进行资金的转入、转出。\n" +
                                "4、电子账户的账户余额不能超过1000元。",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }, true);

                dialog.setTitle("电子账户说明");
                dialog.setContentGravity(Gravity.LEFT);
                dialog.setPositiveButton("我知道了");
                dialog.show();
                break;
            case R.id.img_eye_state:
                // Flips the persisted eye flag and updates the icon and text at once, with no new
                // request.
                if (!SpUtil.getInstance().getBoolean("account_eye_state")) {
                    img_eye_state.setImageResource(R.mipmap.account_eye_close);
                    SpUtil.getInstance().savaBoolean("account_eye_state", true);
                    tv_num.setText("****");
                } else {
                    img_eye_state.setImageResource(R.mipmap.account_eye_open);
                    SpUtil.getInstance().savaBoolean("account_eye_state", false);
                    // Uses the balance from the last successful load, or "--" if none has loaded.
                    tv_num.setText(num == null ? "--" : String.format("%.2f", Double.parseDouble(num)));
                }
                break;
            case R.id.tv_query_detail:
                // Opens the order list with the trade product value "8" as given.
                bundle.putString("tradeProduct", "8");
                openActivity(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_send1:
                // Recharge requires the flag saved as "1" by the password screen; otherwise the
                // user is prompted to set a password first.
                if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                    getNetUtilList(1);
                } else {
                    showCustomizeDialog();
                }
                break;
            case R.id.tv_send2:
                // Withdrawal follows the same gate as recharge, using list index 2.
                if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                    getNetUtilList(2);
                } else {
                    showCustomizeDialog();
                }
                break;
        }
    }

    /**
     * 自定义对话框
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog,
                "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only the positive button opens password setup; cancelling just closes the
                // dialog.
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }


    /**
     * index 1 opens recharge and index 2 opens withdrawal; any other value fetches the list but
     * opens nothing.
     */
    private void getNetUtilList(final int index) {
        Map<String, String> map = new HashMap();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    List<RechargeItem> listAll =
                            gson.fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {}.getType());
                    // Both actions always pass the first card in the list; an empty or null list
                    // leads to the bind-card prompt.
                    if (listAll != null && listAll.size() > 0) {
                        Bundle bundle = new Bundle();
                        if (index == 1) {
                            bundle.putSerializable("item", listAll.get(0));
                            openActivity(NewRechargeActivity.class, bundle);
                        } else if (index == 2) {
                            bundle.putSerializable("item", listAll.get(0));
                            openActivity(CashWithdrawalActivity.class, bundle);
                        }
                    } else {
                        //未绑定银行卡
                        shopBankTip();
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            // Network failures here are silent; the click simply has no visible effect.
            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 银行卡的提示
     */
    private void shopBankTip() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    // Passes key 3 to the add-bank screen as given.
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去绑定");
        dialog.show();
    }

    //接收支付成功之后的余额变动
    private BroadcastReceiver receiveBroadCast;
    /**
     * Listens only for "action_pay_end" so the balance reloads after a payment.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_pay_end");
        registerReceiver(receiveBroadCast, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so it does not outlive this activity.
        unregisterReceiver(receiveBroadCast);
        if (walletActivity == this) {
            walletActivity = null;
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again before reloading, although the filter already allows only
            // this one.
            if (intent.getAction().equals("action_pay_end")) {
                getNetUtil();
            }
        }
    }

}
