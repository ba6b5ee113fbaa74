/*
 * Lets the user turn password-free deduction from the e-wallet account on or off with one switch,
 * starting from the "isEnable" intent extra. Tapping the row while the switch is on shows a
 * confirmation dialog that can send a cancel request. While it is off, a password popup opens; the
 * entered password is checked by validPwd, and on success signOrCancel("1") signs the account.
 * signOrCancel changes the switch and the stored "is_secret_free" flag only after a success status
 * comes back. The forgot-password link and the too-many-errors dialog both lead to getFaceState,
 * which starts face detection.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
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

public class PaymentAccountActivity extends BaseActivity {

    /**
     * The password popup. showPassPop replaces it on each call, and the back-key, close and
     * input-finish listeners read it to dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Shows the signed state. This class sets it at start-up and after a successful server reply;
     * the row's click handler reads it to pick between cancelling and signing.
     */
    @BindView(R.id.account_switch)
    Switch accountSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_account);
        ButterKnife.bind(this);
        setTitle("签约扣款账户");
        initBarBack();
        // A missing extra counts as false, so the switch starts off unless the caller passes true.
        if (getIntent().getBooleanExtra("isEnable", false)) {
            accountSwitch.setChecked(true);
        } else {
            accountSwitch.setChecked(false);
        }

    }

    /**
     * The row carries the click listener. When the switch is on, cancelling needs a second
     * confirmation. When it is off, the payment password is checked before signing.
     */
    @OnClick(R.id.switch_rela)
    public void onViewClicked() {
        if (accountSwitch.isChecked()) {
            showWarnDialog();
        } else {
            showPassPop();

        }
    }

    /**
     * Asks before cancelling. Only a callback with confirm false sends signOrCancel("0"); the
     * negative button is the one given the pause label here, and a true confirm sends nothing.
     */
    private void showWarnDialog() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    signOrCancel("0");
                }
            }
        });
        commomDialog.setNegativeButton("暂停使用");
        commomDialog.setPositiveButton("取消");
        commomDialog.setTitle("确认不继续使用电子账户免密支付？");

        commomDialog.show();
    }

    /**
     * Sends the sign ("1") or cancel ("0") request for the member number stored under
     * "account_memberNo". The value is sent as "validatePwd" and is also used to decide how the
     * switch changes on success.
     */
    private void signOrCancel(String isValidPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("validatePwd", isValidPwd);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.SIGN_PWD, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before switching threads, because an
                // OkHttp response body can be consumed only once; the UI work then runs on the
                // main thread because it touches the switch.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Tries to decrypt with the shared key first. If decryption throws or
                        // gives an empty string, the raw body is parsed as is, so both encrypted
                        // and plain replies reach the status check.
                        String result = null;
                        try {
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        if (JSONUtil.isStatus(result)) {
                            // Example: a successful "0" request clears the switch and saves
                            // is_secret_free=false; a successful "1" request checks it, saves true
                            // and shows a toast. On a failure status neither changes and the
                            // server message is shown.
                            if ("0".equals(isValidPwd)) {
                                accountSwitch.setChecked(false);
                                SpUtil.getInstance().savaBoolean("is_secret_free", false);
                            } else {
                                accountSwitch.setChecked(true);
                                SpUtil.getInstance().savaBoolean("is_secret_free", true);

                                showToast("开启成功");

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
     * Builds a full-screen popup with a custom password keyboard and hides the amount and tip
     * views. Entering a full password starts validation; the close icon and the back key just
     * dismiss the popup.
     */
    private void showPassPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        //初始化控件
        popView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // Returning true consumes the back key, so it only closes the popup and goes no further.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        popView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is closed before either branch. If "account_setPayPwd" is "1", the
                // user goes through face detection; otherwise a dialog asks them to set a payment
                // password first.
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    //调用人脸
                    getFaceState();
                } else {
                    showCustomizeDialog();
                }
            }
        });

        final EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) popView.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView pwdKeyboardView = (PwdKeyboardView) popView.findViewById(R.id.ewallet_keyboard_view);
        // Every add, remove and clear event redraws the dot display from the keyboard's current
        // and maximum length.
        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void addPassWord(int length, int maxLength) {

                ewalletPassWordView.refresh(length, maxLength);

            }

            @Override
            public void removePassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {


                // Validation runs asynchronously, so the popup is dismissed at once whatever the
                // result; a retry needs another tap on the row.
                validPwd(password);

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });

        // Full-screen with a half-transparent background. It is focusable so it receives key
        // events such as back, and it is shown anchored to the bottom.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shown when no payment password is set. Only a true confirm opens SetPayPassWordActivity.
     */
    private void showCustomizeDialog() {

        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("设置支付密码");
        commomDialog.show();

    }

    /**
     * Fetches the user's face-identity record. A status of 1 caches the raw data, card numbers and
     * name in SpUtil; any non-null item is then passed to SkipBoundaryUtil.toFaceDetect with "2"
     * and 106, whatever its status. A failure status shows the server message.
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(response), FaceIdentityItem.class);
                    if (item != null) {
                        if (item.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(response));
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                        }
                        SkipBoundaryUtil.toFaceDetect(PaymentAccountActivity.this, "2", item, 106);
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Checks the entered password for the stored member number. On success it chains into
     * signOrCancel("1"); tip code "1509" opens the reset dialog; any other failure shows the
     * server message as a toast.
     */
    private void validPwd(String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("payPwd", pwd);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_VALID_PWD, params, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    signOrCancel("1");
                } else {
                    String number = JSONUtil.getTipString(response);
                    if (number.equals("1509")) {
                        shopTip();
                    } else {
                        try {
                            showToast(JSONUtil.getMessage(response));
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Offers a password reset after repeated wrong entries. A confirm takes the same
     * face-detection path as the forgot-password link.
     */
    private void shopTip() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "密码输入错误超过5次， 是否重置密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getFaceState();
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("重置密码");
        commomDialog.show();

    }
}
