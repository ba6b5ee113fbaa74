/*
 * Manages the user's electronic payment account, offering one action: closing it. On creation it
 * queries the balance for the member number stored in SpUtil under account_memberNo, keeps it in
 * num and broadcasts action_pay_ing. Tapping the row opens a confirmation dialog. Confirming sends
 * an SMS code request for the same member and, on success, opens the code-entry screen with the
 * business and OTP order numbers from that reply.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.RechargeCodeActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 电子账户管理页面
 */
public class AccountManageActivity extends BaseActivity {
    private ListView listView;
    /**
     * One label, so the adapter is built with a single row.
     */
    private String[] name = {"注销电子账户"};
    private NewMySettingAdapter adapter;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        initBarBack();
        setTitle("电子账户管理");
        init();
        getNetUtil();//查询
    }

    private void init() {
        listView = getListView(R.id.listView);
        adapter = new NewMySettingAdapter(this, name, null, true);
        // The one row (注销电子账户) on the layout's list: closing asks first (shopTip).
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The position is ignored, so any row tap leads to the same confirmation.
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                shopTip();
            }
        });
    }

    /**
     * 获取可用余额
     */
    private void getNetUtil() {
        Map<String, String> mapTwo = new HashMap<>();
        mapTwo.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, mapTwo, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                // Only a success status is handled. A failure status or network error leaves num
                // unset and sends no broadcast.
                if (JSONUtil.isStatus(s)) {
                    WalletItem item = new Gson().fromJson(JSONUtil.getData(s), WalletItem.class);
                    // A null item makes getBalance throw, and the catch then skips both storing
                    // the balance and the broadcast.
                    try {
                        num = item.getBalance();
                        sendBroadcast(new Intent("action_pay_ing"));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void shopTip() {
        CommomDialog dialog = new CommomDialog(AccountManageActivity.this, R.style.dialog, "是否确认注销电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirmed choice sends the code; cancelling does nothing further.
                if (confirm) {
                    getNetUtilCode();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("销户");
        dialog.show();
    }

    /**
     * 注销电子账户，发送验证码
     */
    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // Both this request and the balance query identify the account by the same stored member
        // number; the scene is fixed at CA here.
        map.put("scene", "CA");
        OkHttp3Util.doPostkey(AccountManageActivity.this, UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, false, new Callback() {
            // A network failure here shows a toast to the user.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread, and only the string crosses to the UI
                // thread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String decrypt = null;
                        // The reply is first decrypted with the key bytes held in OkHttp3Util. If
                        // decryption throws or yields an empty string, the raw body is used, so
                        // encrypted and plain replies are parsed the same way.
                        try {
                            decrypt = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrypt)) {
                            decrypt = res;
                        }
                        LogUtil.showLog(decrypt);
                        if (JSONUtil.isStatus(decrypt)) {
                            SendSmsPayItem item = (new Gson()).fromJson(JSONUtil.getData(decrypt), SendSmsPayItem.class);
                            // A null item skips both navigation and the success toast. Otherwise
                            // the code screen receives from = 4 along with the business and OTP
                            // order numbers from this reply.
                            if (item != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 4);
                                bundle.putString("businessNo", item.getBusinessNo());
                                bundle.putString("otpOrderNo", item.getOtpOrderNo());
                                openActivity(RechargeCodeActivity.class, bundle);
                                showToast("验证码发送成功");
                            }
                        } else {
                            // A failure status shows the server's message and stays on this
                            // screen.
                            showToast(JSONUtil.getMessage(decrypt));
                        }
                    }
                });
            }
        });
    }

}
