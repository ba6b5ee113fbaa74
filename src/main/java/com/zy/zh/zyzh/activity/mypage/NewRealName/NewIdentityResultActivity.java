/*
 * Shows the result of personal identity verification. onCreate reads a "type" and a "name" from
 * the intent extras and stores the name on the logged-in user. For types "0" and "1" it asks the
 * server for the face-verification record; for "2" it swaps to the second result panel. When the
 * record reports status 1, getFaceState caches the identity fields in SpUtil and fills the name
 * and card-number views. The buttons either just close the page, open manual review, or also close
 * the NewIdentityInfoActivity screen and broadcast a refresh before closing; the back key closes
 * both screens without the broadcast.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.ManuallyReviewActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewIdentityResultActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind(this) in onCreate and set back to null by the
     * binding's unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.result_title)
    LinearLayout resultTitle;
    @BindView(R.id.result_ll1)
    LinearLayout resultLl1;
    @BindView(R.id.result_btn)
    TextView resultBtn;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.result_btn3)
    TextView result_btn3;
    @BindView(R.id.result_ll2)
    LinearLayout resultLl2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_result);

        // Binding has to come after setContentView, because the views are looked up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        setTitle("个人认证");
        findViewById(R.id.image_back).setVisibility(View.VISIBLE);

        // If there are no extras, the page keeps the layout's default panels and no request is
        // made.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString("type");
            String name = extras.getString("name");
            // Bundle.getString returns null for a missing key, so a missing "name" extra writes
            // null into the user's name.
            LoginInfo.getInstance(MyApp.getApplication()).getUser().setName(name);

            // Types "0" and "1" both run the query and differ only inside getFaceState, where "0"
            // also hides the title and button. Type "2" skips the request and shows resultLl2 in
            // place of resultLl1. Any other value leaves the layout unchanged.
            if ("0".equals(type)) {
                getFaceState(type);
            } else if ("1".equals(type)) {
                getFaceState(type);
            } else if ("2".equals(type)) {
                resultLl2.setVisibility(View.VISIBLE);
                resultLl1.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.result_btn, R.id.result_btn2, R.id.result_btn3, R.id.image_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.result_btn2:
                finish();
                break;
            // Opens the manual review screen titled "身份认证审核" and finishes this page, so going back
            // from review does not return here.
            case R.id.result_btn3:
                //人工审核
                Bundle bundle = new Bundle();
                bundle.putString("title", "身份认证审核");
                openActivity(ManuallyReviewActivity.class, bundle);
                finish();
                break;
            // result_btn behaves like the back button
            case R.id.result_btn:
            case R.id.image_back:

                // The static instance may be null if that screen was never opened or has already
                // gone. Finishing it removes the identity-entry page, so the user returns past
                // both screens.
                if (NewIdentityInfoActivity.instance != null) {
                    NewIdentityInfoActivity.instance.finish();
                }
                // The "fxb_action_click_my" broadcast is sent before finish so that receivers
                // registered for that action can refresh. Only this button path sends it, and
                // onKeyDown does not.
                Intent refreshPage = new Intent("fxb_action_click_my");
                sendBroadcast(refreshPage);

                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts to IDENTITY_FACE_FIND with no parameters. The response counts as successful only if
     * JSONUtil.isStatus accepts it. The payload from JSONUtil.getData is then parsed into a
     * FaceIdentityItem, and the UI is changed only for a non-null item.
     */
    private void getFaceState(final String type) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    String result = JSONUtil.getData(data);
                    Gson gson = new Gson();
                    FaceIdentityItem item = gson.fromJson(result, FaceIdentityItem.class);
                    if (item != null) {
                        try {
                            // A status of 1 is the verified case. The raw data JSON, the verified
                            // flag, both card numbers and the name are all saved for later
                            // screens. Any other status only sets "is_idcode_user" to false.
                            if (item.getStatus() == 1) {
                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(data));
                                SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                SpUtil.getInstance().savaString("idcode_userName", item.getName());

                                // Only type "0" hides the title and the button and shows the
                                // verified status text; type "1" keeps them visible. Both types
                                // fill in the name and the card number below.
                                if (type.equals("0")) {
                                    resultTitle.setVisibility(View.GONE);
                                    statusTv.setText("已实名认证");
                                    resultBtn.setVisibility(View.GONE);
                                }

                                nameTv.setText(item.getName());
                                codeTv.setText(item.getCardNum());
                            } else {
                                SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                            }
                        } catch (Exception e1) {

                        }
                    }

                } else {
                    // A failed status shows the server's message as a toast.
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Sends the stored "account_memberNo" as payMemberNo to REGISTER_JZB_MEMBER. On a successful
     * status it records "account_jzb_memberNo" as true in SpUtil. Failures change nothing.
     */
    private void registerJzb() {
        Map<String, String> infos = new HashMap<>();
        infos.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.REGISTER_JZB_MEMBER, infos, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on OkHttp's callback thread, before switching to the UI
                // thread; an OkHttp response body can be consumed only once.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If decryption throws, result stays null; if it comes back empty, the raw
                        // body res is checked instead. For example, a plain JSON reply that fails
                        // AES decryption is still judged by its own status.
                        result = StringUtil.isEmpty(result) ? res : result;
                        if (JSONUtil.isStatus(result)) {
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        }
                    }
                });
            }
        });
    }

    /**
     * The back key closes NewIdentityInfoActivity and this page and returns true to consume the
     * event, so the default back handling does not run. The menu key is consumed and ignored; all
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NewIdentityInfoActivity.instance != null) {
                NewIdentityInfoActivity.instance.finish();
            }
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
