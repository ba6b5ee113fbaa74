/*
 * Screen where a user changes the payment password by first proving the current one. Digits typed
 * on the custom keyboard go to the server for validation, together with the stored member number.
 * If the server accepts them, the password is passed on to SetPayPassWordActivity. If it rejects
 * them, the entry is cleared and the server's message is shown, or a reset dialog appears for one
 * tip code. Both "forgot password" and that reset dialog lead to getFaceState, which looks up the
 * user's face identity record before starting face detection.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * FileName: NewModifyPayPassWordActivity
 * Description: 修改支付密码activity
 */
public class NewModifyPayPassWordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the screen out of screenshots, screen recordings and the recent-apps
        // preview while a password is being entered.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_set_pay_password);
        ActivityCollector.addActivity(this);
        setTitle("修改支付密码");
        initBarBack();
        init();

    }

    private EwalletPassWordView pwd;
    private PwdKeyboardView keyboardView;
    private TextView tv_bot_tips;
    private TextView tv_top_tips;
    private TextView tv_send;
    /**
     * Holds the last completed keyboard entry. getNetUtil sends it, and its success callback reads
     * it again to forward it.
     */
    private String oldpwd;

    private void init() {
        tv_bot_tips = getTextView(R.id.tv_bot_tips);
        tv_top_tips = getTextView(R.id.tv_top_tips);
        tv_send = getTextView(R.id.tv_send);
        // The layout is shared with the set-password screen, so its send view is hidden here.
        tv_send.setVisibility(View.GONE);

        tv_top_tips.setText("输入当前支付密码，以确认身份");
        tv_bot_tips.setText("忘记密码？");
        tv_bot_tips.setTextColor(getResources().getColor(R.color.blue_deep));
        tv_bot_tips.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A user who has forgotten the password skips validation and goes straight to the
                // face identity lookup.
                getFaceState();
            }
        });
        pwd = (EwalletPassWordView) findViewById(R.id.ewallet_password_view);
        pwd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The keyboard only opens when the password boxes are tapped, so a dismissed
                // keyboard can be brought back this way.
                keyboardView.show();
            }
        });
        keyboardView = (PwdKeyboardView) findViewById(R.id.ewallet_keyboard_view);
        // The keyboard's own title bar is hidden because tv_top_tips already gives the
        // instruction.
        keyboardView.showTitleView(false);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {

                // isRepeated is not checked, so every finish event sends a verification request
                // with the digits typed so far.
                oldpwd = password;
                getNetUtil();


            }

            @Override
            public void addPassWord(int length, int maxLength) {
                // The keyboard view holds the digits. EwalletPassWordView only draws from the
                // length and maximum it is given, so every add, remove and clear must refresh it.
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardViewadd" + maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardViewremove" + maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
            }

        });

    }

    /**
     * Builds the validation request from the member number saved in SpUtil under
     * "account_memberNo" and the typed password. Only the result callbacks decide where the user
     * goes next.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd", oldpwd);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_VALID_PWD, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // On success the typed password is the confirmed current one, so it is forwarded
                // under "oldpwd_ok", with "from" set to 2.
                if (JSONUtil.isStatus(result)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("oldpwd_ok", oldpwd);
                    bundle.putInt("from", 2);
                    openActivity(SetPayPassWordActivity.class, bundle);

                } else {
                    try {
                        if (null != keyboardView) {
                            // Clearing the keyboard lets the next attempt start from an empty
                            // entry instead of adding to the rejected digits.
                            keyboardView.clearPassWord();
                        }
                    } catch (Exception e) {

                    }
                    // When the tip string is exactly "1509", the user is offered a password reset
                    // instead of a plain message.
                    if ("1509".equals(JSONUtil.getTipString(result))) {
                        shopTip();
                    } else {
                        try {
                            // The catch repeats the same toast call, so a failure there is tried
                            // once more.
                            showToast(JSONUtil.getMessage(result));
                        } catch (Exception ignored) {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                }

            }

            @Override
            public void No(Exception exception) {
                // On a transport failure the entry is also cleared, and a fixed network message
                // replaces any server text.
                if (null != keyboardView) {
                    keyboardView.clearPassWord();
                }
                showToast("网络异常，请稍后重试");
            }
        });

    }

    //显示错误弹窗
    private void shopTip() {
        // The dialog reports confirm as true only for the positive "重置密码" button, which starts the
        // face identity flow. Cancelling just closes the dialog and leaves the entry cleared.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "密码输入错误超过5次， 是否重置密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //修改密码
                    getFaceState();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("重置密码");
        dialog.show();
    }

    //显示修改密码结果
    private void showCustomizeDialog(final boolean success, String tips) {
        // Shows a result dialog. When success is true, the fixed success text and icon are used
        // and tips is ignored. Otherwise tips is shown with the failure icon.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_set_pay_pass, null);
        builder.setView(dialogView);
        TextView tv_quxioa = (TextView) dialogView.findViewById(R.id.tv_quxioa);
        TextView tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.image);
        if (success) {
            tv_tips.setText("密码设置成功");
            imageView.setImageResource(R.mipmap.recharge_success);
        } else {
            tv_tips.setText(tips);
            imageView.setImageResource(R.mipmap.recharge_success_no);
        }
        tv_quxioa.setText("关闭");
        // builder.show() creates and displays the dialog in one step. The window background is
        // then made transparent so only the inflated layout's own background shows.
        final android.app.AlertDialog dialog_success = builder.show();
        // Outside taps do not close the dialog, so the user must press the close text.
        dialog_success.setCanceledOnTouchOutside(false);
        dialog_success.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        tv_quxioa.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog_success.dismiss();
                // Only a successful result closes the whole screen. After a failure the user stays
                // here to try again.
                if (success) {
                    finish();
                }

            }
        });

    }

    /**
     * Posts with no parameters to the face identity lookup. If the response body cannot be parsed
     * into an item, nothing happens.
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                    if (null != faceIdentityItem) {
                        // Only a record with status 1 has its raw data, card numbers and name
                        // cached in SpUtil. Records with any other status still go to face
                        // detection, but without caching.
                        if (faceIdentityItem.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                        }
                        // Face detection starts whatever the status is, receiving the parsed item,
                        // mode "2" and request code 102.
                        SkipBoundaryUtil.toFaceDetect(NewModifyPayPassWordActivity.this, "2", faceIdentityItem, 102);
                    }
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
