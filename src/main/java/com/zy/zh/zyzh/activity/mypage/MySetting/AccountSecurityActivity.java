/*
 * Account-security settings screen: a list of four actions (change login password, change phone
 * number, unlock settings, cancel account), where each tap opens another screen or first asks the
 * server for state. On every resume it asks the server whether the stored account already has a
 * login password and relabels the first row, and the click handler reads that label to choose
 * between opening the change screen and sending an SMS code. Account cancellation is gated by a
 * server status check that picks one of two dialogs. The remaining private methods form a chain
 * for pay-password and face-identity flows: face lookup, then electronic-account query, then the
 * pay-password or face-verification screen. Raw OkHttp callbacks move back to the UI thread with
 * runOnUiThread.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewModifyPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.logout.LogoutHintActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.ModifyPasswordActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.UnlockSettingActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.phone.VerifyTypeActivity;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AccountSecurityActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private NewMySettingAdapter adapter;  //我的设置的适配器
    /**
     * Row labels. The click handler and getNetUtilStatus share this array: getNetUtilStatus
     * rewrites name[0] in place, and the click handler compares name[0] with the exact
     * modify-label text, so any new label must match that comparison.
     */
    private String [] name = {"修改登录密码", "修改手机号","解锁设置","注销登录账号"};


    /**
     * The password status is not fetched here; onResume does it, so it runs on the first show and
     * again on every return to this screen.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account_security);

        initBarBack();
        setTitle("账户与密码安全");
        init();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume lets the first row switch from "set" to "modify" once the user
        // has set a login password on another screen.
        getNetUtilStatus();
    }

    private void init() {
        //初始化recyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));      //初始化布局管理器
        // getNetUtilStatus later edits name[0] and calls notifyDataSetChanged on this adapter so
        // the list redraws with the new label.
        adapter = new NewMySettingAdapter(this, name, null,true);
        recyclerView.setAdapter(adapter);


        //item点击事件
        adapter.setOnItemClickListener(new  NewMySettingAdapter.  OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Positions match indexes of name: 0 login password, 1 phone number, 2 unlock
                // settings, 3 account cancellation.
                switch (position) {
                    case 0:
                        // Only row 0 has this guard. The handler returns early when
                        // Utils.isFastClick reports false for this view id with a 2500 window.
                        if (!Utils.isFastClick(itemView.getId(), 2500)) return;
                        // The modify label remains when the server reports status "2" or no status
                        // has arrived yet. After status "1" the label reads "set", and setting a
                        // password first sends an SMS code with method "2".
                        if(name[0].equals("修改登录密码")){
                            openActivity(ModifyPasswordActivity.class);
                        }else {
                            getCode("2");
                        }
                        break;
                    case 1:
                        openActivity(VerifyTypeActivity.class);
                        break;
                    case 2:
                        openActivity(UnlockSettingActivity.class);
                        break;
                    case 3:
                        // Cancellation does not open a screen directly; checkUserStatus asks the
                        // server first and picks the dialog.
                        checkUserStatus();
                        break;
                }
            }
        });
    }

    /**
     * Same dialog as shopBankTipOpen: pressing the positive button opens NewAddBankActivity with
     * "key" set to 2, and pressing cancel only closes it.
     */
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    AccountSecurityActivity.this.openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * Posts the stored account phone to FIND_PHONE_STATUS and reads "status" from the response
     * data. "0" shows a not-registered toast, "1" relabels row 0 to "set", "2" relabels it to
     * "modify", and any other value changes nothing. A failed request is ignored, so the previous
     * label stays.
     */
    private void getNetUtilStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", SpUtil.getInstance().getString("account"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.FIND_PHONE_STATUS, map, false, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    String data = JSONUtil.getData(json);
                    String status = JSONUtil.getStatus(data);
                    switch (status) {
                        case "0":
                            showToast("该手机号未注册，请先注册");
                            break;
                        case "1":
                            name[0] ="设置登录密码";
                            adapter.notifyDataSetChanged();
                            break;
                        case "2":
                            name[0] ="修改登录密码";
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // Closes the OkHttp3Util progress dialog before the server error toast.
                    OkHttp3Util.closePd();
                    showToast(JSONUtil.getMessage(json));
                }
            }
            @Override
            public void No(Exception exception) {
            }
        });
    }

    /**
     * queryApplyStatus shows this when the stored account_setPayPwd flag is not "1". Confirming
     * opens SetPayPassWordActivity.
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
     * Fetches face-identity data from IDENTITY_FACE_FIND. Status 1 counts as verified: identity
     * fields are cached in SpUtil, the logged-in user's name is replaced with the original name,
     * and queryApplyStatus continues with the same type. A null item, any other status, or an
     * exception in that block shows the identity dialog instead. A network failure only toasts.
     */
    private void getFaceState(final int type){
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
                // The body is read on the OkHttp callback thread; views and dialogs are touched
                // only inside runOnUiThread.
                final String str=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(JSONUtil.isStatus(str)){
                            FaceIdentityItem item=new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if(item!=null){
                                try {
                                    if(item.getStatus()==1){
                                        SpUtil.getInstance().savaString("ori_info",JSONUtil.getData(str));
                                        SpUtil.getInstance().savaBoolean("is_idcode_user",true);
                                        SpUtil.getInstance().savaString("idcode_idcartnum",item.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum",item.getOriCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName",item.getName());
                                        SpUtil.getInstance().savaString("ori_oriName",item.getOriName());
                                        // Any exception from loading or saving the user here falls
                                        // to the catch below and shows the identity dialog, even
                                        // though the SpUtil values above were already written.
                                        UserItem item1=LoginInfo.getInstance(AccountSecurityActivity.this).getUser();
                                        item1.setName(item.getOriName());
                                        LoginInfo.getInstance(AccountSecurityActivity.this).saveUserInfo(new Gson().toJson(item1),AccountSecurityActivity.this);
                                        queryApplyStatus(type);
                                    }else{
                                        SpUtil.getInstance().savaBoolean("is_idcode_user",false);
                                        SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                                    }

                                }catch (Exception e){
                                    SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                                }
                            }else{
                                SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                            }
                        }else{
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Queries ACCOUNT_INFO with frontChannel "0" via doPostkey. A request failure is ignored and
     * nothing is shown.
     */
    private void queryApplyStatus(final  int type){
        final Map<String,String> map = new HashMap<>();
        map.put("frontChannel","0");
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // The body is first treated as AES-encrypted with
                            // OkHttp3Util.decryptBytes. If decryption throws or yields an empty
                            // string, the raw body is parsed instead, so both encrypted and plain
                            // responses reach the status check.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        if (StringUtil.isEmpty(result)){
                            result = res;
                        }

                        if(JSONUtil.isStatus(result)){
                            // The raw data string is cached under account_member_INFO before it is
                            // parsed, so it is stored even if parsing yields null.
                            SpUtil.getInstance().savaString("account_member_INFO",JSONUtil.getData(result));
                            AccountOpenItem accountOpenItem=new Gson().fromJson(JSONUtil.getData(result),AccountOpenItem.class);

                            if(accountOpenItem!=null){
                                LoginInfo.getInstance(AccountSecurityActivity.this).saveAccountInfo(accountOpenItem);
                                // Only a stored flag of "1" continues. Any other value means no
                                // pay password, and the user is prompted to set one first.
                                if(SpUtil.getInstance().getString("account_setPayPwd").equals("1")){
                                    // Type 1 goes on to face verification: getFaceState("2") opens
                                    // the face screen with type "2". Any other type opens the
                                    // pay-password change screen directly.
                                    if(type==1){
                                        getFaceState("2");
                                    }else{
                                        openActivity(NewModifyPayPassWordActivity.class);
                                    }
                                }else{
                                    showCustomizeDialog();
                                }
                            }
                        }else{
                            // Error tip code "1508" gets the open-electronic-account dialog; every
                            // other failure toasts the server message.
                            if(JSONUtil.getTipString(result).equals("1508")){
                                shopBankTipOpen();
                            }else{
                                showToast(JSONUtil.getMessage(result));
                            }

                        }
                    }
                });
            }
        });
    }

    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    AccountSecurityActivity.this.openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * String overload: it requests camera permission under request code 66 before querying face
     * identity. On a successful query it always opens NewIdentityFaceActivity, and caches the
     * identity fields only when status is 1. For any other status, UserName and UserId come from
     * whatever SpUtil already holds.
     */
    private void getFaceState(String type){
        PermissionCheckUtil.checkCameraPermiss(context, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                // The callback may be shared, so the code checks that the grant matches the 66
                // passed to checkCameraPermiss.
                if (requestCode==66){
                    OkhttpUtils.getInstance(AccountSecurityActivity.this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, false, new OkhttpListener() {
                        @Override
                        public void Ok(String json) {
                            if(JSONUtil.isStatus(json)){
                                FaceIdentityItem item=new Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem.class);
                                if(item!=null){
                                    if(item.getStatus()==1){
                                        SpUtil.getInstance().savaString("ori_info",JSONUtil.getData(json));
                                        SpUtil.getInstance().savaString("idcode_userName",item.getName());
                                        SpUtil.getInstance().savaString("ori_oriName",item.getOriName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum",item.getOriCardNum());
                                    }
                                }
                                Bundle bundle=new Bundle();
                                // Only "3" is passed through; any other value, including null,
                                // becomes "2". For example, queryApplyStatus calls with "2" and
                                // the bundle gets "2".
                                if ("3".equals(type)){
                                    bundle.putString("type",  "3");
                                }else{
                                    bundle.putString("type",  "2");
                                }

                                bundle.putString("UserName",  SpUtil.getInstance().getString("ori_oriName"));
                                bundle.putString("UserId",  SpUtil.getInstance().getString("ori_idcode_idcartnum"));

                                openActivity(NewIdentityFaceActivity.class,bundle);
                            }else{
                                showToast(JSONUtil.getMessage(json));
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
                // Denial of request 66 shows the shared permission-failure handler and nothing
                // else.
                if (requestCode==66) PermissionRefuseHandler.INSTANCE.showPermissionFail(context);

            }
        });
    }

    /**
     * Requests an SMS code for the stored account phone with the given method. On success it opens
     * NewPhoneCodeActivity with from 4 and the same phone. Both outcomes close the progress dialog
     * first.
     */
    private void getCode(String method) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", SpUtil.getInstance().getString("account"));
        map.put("method", method);
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 4);
                            bundle.putString("phone", SpUtil.getInstance().getString("account"));
                            openActivity(NewPhoneCodeActivity.class, bundle);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks LOGOUT_CHECK_USER_STATUS whether the stored account may be cancelled. A failed request
     * is ignored, so nothing is shown.
     */
    private void checkUserStatus(){
        Map<String,String> map = new HashMap<>();
        map.put("phone",SpUtil.getInstance().getString("account"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.LOGOUT_CHECK_USER_STATUS, map, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                String data = JSONUtil.getData(json);
                String status = JSONUtil.getObjectStr(data, "status");
                // Only status "2" allows cancellation. Any other value, including a missing one
                // that reads as null, shows the single-button notice below.
                if ("2".equals(status)){
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog,
                            getString(R.string.setting_logout_hint), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The negative button carries the confirm-cancellation label here, so
                            // confirm == false is the path that opens LogoutHintActivity, and the
                            // positive "cancel" button only closes the dialog.
                            if (!confirm){
                                openActivity(LogoutHintActivity.class);
                            }
                        }
                    });
                    // The hint text is start-aligned rather than the dialog's default alignment.
                    dialog.setContentGravity(Gravity.START);
                    dialog.setNegativeButton("确认注销");
                    dialog.setPositiveButton("取消");
                    dialog.show();
                }else {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog,
                            getString(R.string.setting_logout_check_status_hint), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The notice has only the "got it" button, and pressing it just
                            // dismisses the dialog.
                            dialog.dismiss();
                        }
                    }, true);
                    dialog.setPositiveButton("知道了");
                    dialog.show();

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }
}
