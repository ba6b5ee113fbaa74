/*
 * Starts the account cancellation check from one button. Users flagged as ID-code users with
 * authentication level 3 go through a camera permission check and a face-state request; everyone
 * else gets an SMS code sent to their stored account phone. The face path continues in
 * userEventBus, which reacts to an EventUser carrying the same "logout_face" code and opens the
 * face identity screen. The SMS path opens the code entry screen once the server reports success.
 * Network callbacks arrive off the main thread and hop back through runOnUiThread before touching
 * views or dialogs.
 */
package com.zy.zh.zyzh.activity.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.EventUser;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.RequestUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutPassActivity extends BaseActivity {
    @BindView(R.id.tv_logout_pass_go)
    TextView goTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_pass);
        ButterKnife.bind(this);
        isEven(true);
    }

    /**
     * Runs on the main thread, so it can open an activity directly. A null code makes the string
     * switch throw NullPointerException, and codes other than "logout_face" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(final EventUser userEvent) {
        String code = userEvent.getCode();
        switch (code) {
            case "logout_face":
                FaceIdentityItem item = userEvent.getFaceIdentityItem();
                Bundle bundle = new Bundle();
                // Type "13" sets the verification type for the face screen; the name and ID number
                // come from the event's FaceIdentityItem.
                bundle.putString("type", "13");//验证类型
                bundle.putString("UserName", item.getOriName());
                bundle.putString("UserId", item.getOriCardNum());
                openActivity(NewIdentityFaceActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.tv_logout_pass_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout_pass_go:
                // Both conditions must hold for the face path: the boolean flag and an
                // authentication level of exactly 3. Any other level falls through to the SMS
                // code.
                if (SpUtil.getInstance().getBoolean("is_idcode_user") && 3 == SpUtil.getInstance().getInteger("authentication_level")) {
                    getFaceState();
                } else {
                    getCode();
                }
                break;
        }
    }

    private void getCode() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", SpUtil.getInstance().getString("account"));
        // The same number 11 is passed on as "from" to NewPhoneCodeActivity when the code is sent.
        params.put("method", "11");
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress dialog is closed in both the failure and the response
                        // callback, so it never stays on screen after a request ends.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread, before posting to the UI
                // thread, which keeps the network read off the main thread; a body can be consumed
                // only once.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 11);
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

    private void getFaceState() {
        // Request code 66 ties both callbacks to this request, and each callback ignores any other
        // code.
        PermissionCheckUtil.checkCameraPermiss(context, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if(requestCode == 66)
                    RequestUtils.getFaceState(LogoutPassActivity.this, "logout_face", null);
            }
            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }
        });
    }
}
