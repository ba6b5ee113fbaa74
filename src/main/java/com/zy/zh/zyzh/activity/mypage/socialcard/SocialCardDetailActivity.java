/*
 * Shows the signed-in user's electronic social security card and drives card issuance through the
 * PKSDK library. The card details come from intent extras when present, otherwise from a server
 * query. Later resumes query again and close the screen once the card is no longer signed. Tapping
 * the card button runs the SDK's sign-and-issue flow, setting up the sign key first if needed.
 * When isStartService allows it, the SDK result clears the server-side QR cache and starts
 * SocialCardDialogService two seconds later. The "quitSocialPay" broadcast goes out from both back
 * paths, from later resumes and on destroy.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.panku.pksdk.api.DataCallBack;
import com.panku.pksdk.api.PKSDK;
import com.panku.pksdk.api.SDKInitCallBack;
import com.panku.pksdk.api.SDKInitResponse;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.SocialCardItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SocialCardDetailActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idnum_tv)
    TextView idnumTv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.type_tv)
    TextView typeTv;

    /**
     * Gates clearQRCache. It starts true, so the first SDK result can clear the cache before any
     * query answers. Each successful card query sets it back to true, and a successful cache clear
     * sets it to false. Example: the first tap's result clears the cache and drops the flag, so a
     * second result before the next resume-triggered query does nothing more.
     */
    private boolean isStartService = true;
    /**
     * Stays false through the first onResume after onCreate, so only later resumes query the card
     * again.
     */
    private boolean isCreated;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_card_detail);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(SocialCardDetailActivity.this);
        setTitle("电子社保卡");
        initBarBack();
        // The extras name, idCardNo, cardNo and signType fill the labels directly. signType "0" or
        // "1" picks one of two issuer labels, and any other value leaves typeTv unchanged. Without
        // extras, querySocialCard(1) fills the same labels asynchronously.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nameTv.setText(bundle.getString("name"));
            idnumTv.setText(bundle.getString("idCardNo"));
            noTv.setText(bundle.getString("cardNo"));
            String signTypeS = bundle.getString("signType");
            if ("0".equals(signTypeS)) {
                typeTv.setText("部平台");
            } else if ("1".equals(signTypeS)) {
                typeTv.setText("河南社保局");
            }
        } else {
            querySocialCard(1);
        }
        // PKSDK is configured on every creation, with a timeout value of 15 in the units PKSDK
        // uses, and is initialised with the application context. onViewClicked later checks
        // isInitSuccess against this setup.
        PKSDK.setTime_out(15);
        PKSDK.init(MyApp.getApplication(), "YOUR_PKSDK_APP_ID", true);
        PKSDK.isDebug();

    }

    @Override
    public void initBarBack() {
        // The toolbar back arrow broadcasts "quitSocialPay" before finishing, the same as the
        // physical back key and onDestroy.
        ImageView iv_barBack = getImageView(R.id.image_back);
        iv_barBack.setVisibility(View.VISIBLE);
        iv_barBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendBroadcast(new Intent("quitSocialPay"));
                SocialCardDetailActivity.this.finish();
            }
        });
    }

    /**
     * Opens the system overlay-permission settings page for this package when drawing over other
     * apps is not yet allowed. Request code 10 is the one onActivityResult checks. Below API 23
     * the block is skipped, since Settings.canDrawOverlays exists only from that level.
     */
    private void initPermission() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled. The result code is ignored and the permission is
        // checked again directly, so a user who comes back without granting it gets a toast.
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // SYSTEM_ALERT_WINDOW permission not granted...
                    showToast("not granted");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate already has the data, from extras or from querySocialCard(1), so the first
        // resume is skipped. Each later resume runs querySocialCard(2), which finishes the screen
        // when the card is no longer signed, and broadcasts quitSocialPay.
        if (isCreated) {
            querySocialCard(2);
            sendBroadcast(new Intent("quitSocialPay"));
        } else {
            isCreated = true;
        }
    }

    /**
     * With flag 1 the labels are filled only when signStatus is "1". With any other flag the
     * activity finishes when the item is null or its signStatus is not "1". A successful status
     * also resets isStartService to true. A failed status shows the server message.
     */
    private void querySocialCard(final int flag) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    isStartService = true;
                    // JSONUtil.getData extracts the payload that Gson maps to SocialCardItem, and
                    // both flag branches handle a null item.
                    SocialCardItem socialCardItem = new Gson().fromJson(JSONUtil.getData(res), SocialCardItem.class);
                    if (flag == 1) {
                        if ((socialCardItem != null && "1".equals(socialCardItem.getSignStatus()))) {
                            nameTv.setText(socialCardItem.getName());
                            idnumTv.setText(socialCardItem.getIdCardNo());
                            noTv.setText(socialCardItem.getCardNo());
                            String signTypeS = socialCardItem.getSignType();
                            if ("0".equals(signTypeS)) {
                                typeTv.setText("部平台");
                            } else if ("1".equals(signTypeS)) {
                                typeTv.setText("河南社保局");
                            }
                        }
                    } else {
                        if (socialCardItem != null) {
                            if (!"1".equals(socialCardItem.getSignStatus())) {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }


                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 电子社保卡弹窗
     */
    @OnClick(R.id.card_detail_btn)
    public void onViewClicked() {
        // The whole flow runs only when Utils.isFastClick returns true for this button id.
        if (Utils.isFastClick(R.id.card_detail_btn)) {
            // If the SDK is already initialised, signAndIssue is called directly. Otherwise
            // initSignKey runs first and signAndIssue follows in its callback, without looking at
            // the init response. Both calls pass the user's system id and name, the ID number
            // saved under "ori_idcode_idcartnum", and two empty strings.
            if (PKSDK.isInitSuccess()) {
                PKSDK.getInstance().signAndIssue(this, "YOUR_PKSDK_APP_ID", LoginInfo.getInstance(this).getUser().getSysUserId(),
                        LoginInfo.getInstance(this).getUser().getName(), SpUtil.getInstance().getString("ori_idcode_idcartnum"), "", "", new DataCallBack() {
                            @Override
                            public void onPKSDKResult(String s) {
                                LogUtil.showLog("社保卡签发返回的数据=" + s);
                                // A result triggers the cache clear only while isStartService is
                                // true, so repeated results do not each start the dialog service.
                                if (isStartService) {
                                    clearQRCache();
                                }
                            }

                            @Override
                            public void onPKSDKError(String errorCode) {
                                // An empty error code shows nothing. An error containing the
                                // region-permission text is replaced by a message naming the
                                // single supported region, and any other code is shown as it is.
                                if (!StringUtil.isEmpty(errorCode)) {
                                    if (errorCode.contains("汴捷办平台没有用户社保卡发卡地区的操作权限")) {
                                        showToast("电子社保卡只支持开封地区签发，暂不支持其他地区");
                                    } else {
                                        showToast(errorCode);
                                    }
                                }
                            }
                        });
            } else {
                PKSDK.initSignKey(this, "YOUR_PKSDK_APP_ID", new SDKInitCallBack() {
                    @Override
                    public void onInitCallBackResult(SDKInitResponse sdkInitResponse) {
                        PKSDK.getInstance().signAndIssue(SocialCardDetailActivity.this, "YOUR_PKSDK_APP_ID", LoginInfo.getInstance(SocialCardDetailActivity.this).getUser().getSysUserId(),
                                LoginInfo.getInstance(SocialCardDetailActivity.this).getUser().getName(), SpUtil.getInstance().getString("ori_idcode_idcartnum"), "", "", new DataCallBack() {
                                    @Override
                                    public void onPKSDKResult(String s) {
                                        // The "2" in this log tag tells results from this path
                                        // apart from the direct path.
                                        LogUtil.showLog("社保卡签发返回的数据2=" + s);
                                        if (isStartService) {
                                            clearQRCache();
                                        }
                                    }

                                    @Override
                                    public void onPKSDKError(String errorCode) {
                                        if (!StringUtil.isEmpty(errorCode)) {
                                            if (errorCode.contains("放新办app平台没有用户社保卡发卡地区的操作权限")) {
                                                showToast("电子社保卡只支持新乡地区签发，暂不支持其他地区");
                                            } else {
                                                showToast(errorCode);
                                            }
                                        }
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * Posts the payment member number stored under "account_memberNo" to the QR-clear endpoint.
     * Both callbacks post their UI work through runOnUiThread. The response body is read as a
     * string first, inside the callback, because it can be consumed only once.
     */
    private void clearQRCache() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPost(this, UrlUtils.SOCIAL_CARD_QR_CLEAR, map, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // On success the service start waits 2000 ms on nameTv's handler, but
                            // isStartService drops to false at once. Results that arrive during
                            // the delay therefore cannot trigger another clear.
                            nameTv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Not once the screen is left: its quitSocialPay has already gone out.
                                    if (!isFinishing())
                                        startService(new Intent(SocialCardDetailActivity.this, SocialCardDialogService.class));
                                }
                            }, 2000);
                            isStartService = false;
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });


            }
        });
    }

    //物理返回键
    public void onBackPressed() {
        // The broadcast is sent after super.onBackPressed has begun finishing the activity, and
        // onDestroy sends it again.
        super.onBackPressed();
        sendBroadcast(new Intent("quitSocialPay"));
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destruction sends quitSocialPay, including one not started by a back press.
        sendBroadcast(new Intent("quitSocialPay"));
    }
    
}
