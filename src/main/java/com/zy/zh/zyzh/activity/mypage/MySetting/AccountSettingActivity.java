/*
 * Shows the electronic-account settings menu and sends each password row through identity and
 * account checks before opening the matching screen. onResume picks the row labels from the stored
 * account_setPayPwd flag, and the click listener dispatches on the label text, not on the
 * position. Reset and modify both start in getFaceState(int), which checks the face-identity
 * record. That continues into queryApplyStatus, which refreshes the stored account data and
 * branches on the password flag. Reset then goes on through the camera-permission check in
 * getFaceState(String) to face verification. Each step saves its results under SpUtil keys that
 * later steps read back, so the order of these calls matters.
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
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewModifyPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.RechargeCodeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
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

public class AccountSettingActivity extends BaseActivity {
    private NewMySettingAdapter adapter;
    private ListView listView;
    /**
     * Starts empty, so the adapter built in init has no rows until onResume fills it. The click
     * handler reads this field when a row is tapped, so it always sees the labels the adapter was
     * last given.
     */
    private String[] name = new String[]{};
    /**
     * Set from the balance response in getNetUtil.
     */
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        initBarBack();
        setTitle("电子账户设置");
        init();
        // Runs only on creation, not on every resume, so the balance request is sent once per
        // activity instance.
        getNetUtil();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the flag equal to "1" the list has four rows (reset, modify, change phone, manage).
        // Otherwise it has three, with set-password first.
        if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
            name = new String[]{"重置支付密码", "修改支付密码", "修改电子账户手机号", "电子账户管理"};
        } else {
            name = new String[]{"设置支付密码", "修改电子账户手机号", "电子账户管理"};
        }
        // This runs on every return to the screen, so once the flag becomes "1" elsewhere, coming
        // back swaps the set-password row for the reset and modify rows.
        adapter.setName(name);
        adapter.notifyDataSetChanged();

    }

    private void init() {
        listView = getListView(R.id.listView);
        // The menu rows (onResume fills them) on the layout's list, dispatched by label as
        // PaySettingActivity does.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built with the still-empty array; Android calls onResume after onCreate, and onResume
        // supplies the real labels.
        adapter = new NewMySettingAdapter(this, name, null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // The switch uses the label string, so any change to a label in onResume needs the
                // same change in the matching case here.
                switch (name[pos]) {
                    case "设置支付密码":
                        openActivity(SetPayPassWordActivity.class);
                        break;
                    case "重置支付密码":
                        // 1 marks reset and 2 marks modify. The number is passed through to
                        // queryApplyStatus, which uses it to choose the next screen.
                        getFaceState(1);
                        break;
                    case "修改支付密码":
                        getFaceState(2);
                        break;
                    case "电子账户管理":
                        openActivity(AccountManageActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Refreshes the account record and, on success, chooses the next step. With a password set, i
     * == 1 goes to face verification and any other value opens the modify-password screen; without
     * one, the set-password prompt is shown. A network failure is ignored, so the tap then has no
     * visible result.
     */
    private void queryApplyStatus(final int i) {
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");

        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read inside the callback, and the parsing, storage and navigation
                // are handed to the main thread with runOnUiThread.
                final String result = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String strs = null;
                        try {
                            strs = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Fall back to the raw body when it was not encrypted
                        if (StringUtil.isEmpty(strs)) {
                            strs = result;
                        }
                        if (JSONUtil.isStatus(strs)) {
                            String dataCust = JSONUtil.getData(strs);
                            // Stored as raw JSON before parsing, so it is saved even when Gson
                            // returns null below.
                            SpUtil.getInstance().savaString("account_member_INFO", dataCust);
                            AccountOpenItem itemOpen = new Gson().fromJson(JSONUtil.getData(strs), AccountOpenItem.class);
                            if (null != itemOpen) {
                                SpUtil.getInstance().savaString("account_memberNo", itemOpen.getPayMemberNo());
                                LoginInfo.getInstance(AccountSettingActivity.this).saveAccountInfo(itemOpen);
                                SpUtil.getInstance().savaString("account_phone", itemOpen.getThirdAccBindPhone());
                                // The flag is read when the response arrives, not when the row was
                                // tapped.
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    if (i == 1) {
                                        // The reset path continues into the camera-permission
                                        // flow. Passing "2" means the face screen opens with type
                                        // 2.
                                        getFaceState("2");
                                    } else {
                                        openActivity(NewModifyPayPassWordActivity.class);
                                    }
                                } else {
                                    // The stored flag says no payment password is set, so the user
                                    // is asked to set one instead of reaching a password screen.
                                    showCustomizeDialog();
                                }


                            }
                        } else {
                            String data = JSONUtil.getTipString(strs);
                            // 1508: electronic account not opened yet
                            if (data.equals("1508")) {
                                shopBankTipOpen();
                            } else {
                                showToast(JSONUtil.getMessage(strs));
                            }
                        }

                    }
                });
            }
        });
    }


    /**
     * Asks for camera permission with request code 0x42 and, once it is granted, fetches the
     * face-identity record again before opening NewIdentityFaceActivity. Both callbacks ignore any
     * other request code. The face screen opens whenever the response status is good, even if the
     * record's status is not 1. In that case UserName and UserId come from whatever SpUtil already
     * held, for example values saved by getFaceState(int). Network errors end silently in the
     * empty No handler.
     */
    private void getFaceState(final String i) {
        PermissionCheckUtil.checkCameraPermiss(context, 0x42, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 0x42) {
                    OkhttpUtils.getInstance(AccountSettingActivity.this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
                        @Override
                        public void Ok(String result) {
                            if (JSONUtil.isStatus(result)) {
                                FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                                if (null != item && item.getStatus() == 1) {
                                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                                    SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                    SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                    SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                }

                                Bundle bundle = new Bundle();
                                // Only "3" selects type 3; the one caller here passes "2", so the
                                // bundle carries type 2.
                                if ("3".equals(i)) {
                                    bundle.putString("type", "3");
                                } else {
                                    bundle.putString("type", "2");
                                }
                                bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                openActivity(NewIdentityFaceActivity.class, bundle);
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        }

                        @Override
                        public void No(Exception exception) {

                        }
                    });
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 0x42) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }

        });

    }

    /**
     * Reached when the account query returns tip code 1508. Confirming opens NewAddBankActivity
     * with key 2; cancelling only closes the dialog.
     */
    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您还未开通电子账户", new CommomDialog.OnCloseListener() {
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


    /**
     * Confirming opens SetPayPassWordActivity; cancelling leaves the user on the menu.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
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
     * First step of both reset and modify: loads the face-identity record and continues to
     * queryApplyStatus only when its status is 1. Any other status also stores is_idcode_user as
     * false and shows the identity dialog. A null record, or an exception while saving, shows the
     * same dialog. A bad response status shows the server message, and a network failure shows a
     * timeout toast.
     */
    private void getFaceState(final int i) {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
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
                final String str = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (null != item) {
                                try {
                                    if (item.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                        // If getUser returned null, setName would throw; the catch
                                        // below turns that into the identity dialog, and
                                        // queryApplyStatus is not called.
                                        UserItem infouser = LoginInfo.getInstance(AccountSettingActivity.this).getUser();
                                        infouser.setName(item.getOriName());
                                        // The stored user's name is replaced with the record's
                                        // original name and saved back as JSON.
                                        LoginInfo.getInstance(AccountSettingActivity.this).saveUserInfo((new Gson().toJson(infouser)), AccountSettingActivity.this);
                                        queryApplyStatus(i);
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        SkipBoundaryUtil.showIdentityDialog(AccountSettingActivity.this);
                                    }
                                } catch (Exception e) {
                                    SkipBoundaryUtil.showIdentityDialog(AccountSettingActivity.this);
                                }
                            } else {
                                SkipBoundaryUtil.showIdentityDialog(AccountSettingActivity.this);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }

                    }
                });

            }
        });
    }

    /**
     * Loads the wallet balance for the stored member number. This runs at creation, before
     * queryApplyStatus on this screen can refresh account_memberNo. Failures and bad statuses
     * produce no message.
     */
    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    WalletItem item = new Gson().fromJson(JSONUtil.getData(result), WalletItem.class);
                    try {
                        num = item.getBalance();

                        // Sent only after getBalance succeeds. A null WalletItem throws on the
                        // line above, and the empty catch drops the exception before the
                        // broadcast.
                        sendBroadcast(new Intent("action_pay_ing"));
                    } catch (Exception e) {

                    }

                }

            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Requests an SMS code for the stored member with scene "CA". On success it opens
     * RechargeCodeActivity with from 4 plus the businessNo and otpOrderNo taken from the response,
     * then shows a sent toast. A network failure is ignored.
     */
    private void getNetUtilCode() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("scene", "CA");
        OkHttp3Util.doPostkey(this, UrlUtils.THIRD_ACCOUNT_SEND_SMS, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String strs = null;
                        try {
                            strs = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Fall back to the raw body when it was not encrypted
                        if (StringUtil.isEmpty(strs)) {
                            strs = result;
                        }
                        // Logs the body after the decrypt-or-raw step, so the log shows what was
                        // actually parsed.
                        LogUtil.showLog(strs);
                        if (JSONUtil.isStatus(strs)) {
                            SendSmsPayItem item = new Gson().fromJson(JSONUtil.getData(strs), SendSmsPayItem.class);
                            if (null != item) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 4);
                                bundle.putString("businessNo", item.getBusinessNo());
                                bundle.putString("otpOrderNo", item.getOtpOrderNo());
                                openActivity(RechargeCodeActivity.class, bundle);
                                showToast("验证码发送成功");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(strs));
                        }

                    }
                });

            }
        });
    }
}
