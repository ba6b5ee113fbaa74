/*
 * First step of account cancellation: the user must tick the agreement box before the confirm
 * button asks the server whether any linked business still blocks cancellation. The agreement text
 * carries a tappable span that opens the agreement page in WebViewActivity. If every item passed,
 * or the list is empty or missing, the flow goes straight to LogoutPassActivity. Otherwise the
 * full list goes to LogoutDetectActivity, which shows the failed items.
 */
package com.zy.zh.zyzh.activity.logout;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beans.logout.CheckLogoutInfoBean;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.AgreementClickable;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogoutHintActivity extends BaseActivity {

    @BindView(R.id.cb_logout_hint)
    CheckBox checkBox;
    @BindView(R.id.tv_logout_hint_agreement)
    TextView agreementTextView;
    @BindView(R.id.tv_logout_hint_sure)
    TextView sureTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_hint);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("注销登录账号");
        initListener();
    }

    private void initListener() {
        // The prompt is 14 characters long and index 6 is 《, so the clickable span covers 《账号注销协议》
        // to the end. The white background starts one character earlier, at index 5. These offsets
        // must change if the text does.
        SpannableString ss = new SpannableString("请勾选并同意《账号注销协议》");
        ss.setSpan(new AgreementClickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The agreement URL comes from string resources and is passed under the "url" key.
                bundle.putString("url", getResources().getString(R.string.app_logout_hint));
                openActivity(WebViewActivity.class,bundle);
            }
        }), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextView.setText(ss);
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable span.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.tv_logout_hint_sure)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout_hint_sure:
                // An unchecked box blocks the request entirely; the prompt is only repeated as a
                // toast.
                if (checkBox.isChecked()) {
                    logoutInfoDetect();
                } else {
                    showToast("请勾选并同意《账号注销协议》");
                }
                break;
        }
    }

    private void logoutInfoDetect() {
        Map<String, String> map = new HashMap<>();
        // isAuthentication is "Y" only when the stored is_idcode_user flag is true, and "N"
        // otherwise.
        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
            map.put("isAuthentication", "Y");
        } else {
            map.put("isAuthentication", "N");
        }
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("logoutBusinessEnum", "0");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CHECK_LOGOUT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    List<CheckLogoutInfoBean> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<CheckLogoutInfoBean>>() {
                    }.getType());
                    // Example: statuses true, true, false leave ka false and open
                    // LogoutDetectActivity; an all-true list or an empty one opens
                    // LogoutPassActivity.
                    if (list != null && list.size() >= 1) {
                        boolean ka = true;
                        for (CheckLogoutInfoBean bean : list) {
                            if (!bean.isStatus()) {
                                ka = false;
                                break;
                            }
                        }
                        if (ka) {
                            openActivity(LogoutPassActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // Gson builds an ArrayList for this List type, and ArrayList is
                            // Serializable, so the cast holds.
                            bundle.putSerializable("list", (Serializable) list);
                            openActivity(LogoutDetectActivity.class, bundle);
                        }
                    } else {
                        openActivity(LogoutPassActivity.class);
                    }

                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
