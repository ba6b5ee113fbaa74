/*
 * Shows the About screen with the installed version and rows for app introduction,
 * customer-service phone, software update and privacy policy. On creation it binds the views and
 * fires two background requests. One fetches the newest published version into item and sets
 * isLatest and the red dot. The other fetches customer info into infoBean and shows or hides the
 * introduction and phone rows. Later clicks read that shared state, so the update and introduction
 * rows act differently depending on whether those requests have returned.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.VersionItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Update.UpdateManager;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.Util.gson.GsonUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.AppDecActivity;
import com.zy.zh.zyzh.newversion.bean.AppCustomerInfoBean;
import com.zy.zh.zyzh.view.PhoneDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative1;//应用协议
    private RelativeLayout relative2;//客服电话
    private RelativeLayout relative3;//版本更新
    private RelativeLayout relative4;//隐私协议
    private ImageView image_red;//版本更新小红圈

    private TextView tv_phone, tv_code, tv_top_code;
    private TextView line1, line2;
    /**
     * Stays false until the version request shows the installed version is not older. While it is
     * false, including before the reply arrives, the update row tries to start an update instead
     * of showing a toast.
     */
    private boolean isLatest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initBarBack();
        setTitle("关于");
        init();
    }

    private void init() {
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative3 = getRelativeLayout(R.id.relative3);
        relative4 = getRelativeLayout(R.id.relative4);
        line1 = getTextView(R.id.line1);
        line2 = getTextView(R.id.line2);
        image_red = getImageView(R.id.image_red);
        tv_top_code = getTextView(R.id.tv_top_code);
        tv_phone = getTextView(R.id.tv_phone);
        tv_top_code.setText("版本：V" + VersionUtil.getVersionName(this));
        tv_code = getTextView(R.id.tv_code);
        tv_code.setText("V" + VersionUtil.getVersionName(this));
        relative1.setOnClickListener(this);
        relative2.setOnClickListener(this);
        relative3.setOnClickListener(this);
        relative4.setOnClickListener(this);
        // Both requests run asynchronously and nothing waits for them, so the rows first appear in
        // the layout's own state.
        getNetUtil();
        getCustomerInfo();
    }

    @Override
    public void onClick(View v) {
        // A click goes on only when Utils.isFastClick returns true for this view id; otherwise it
        // is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            case R.id.relative1:
                //应用介绍
                bundle = new Bundle();
                // infoBean is null until the customer-info request succeeds. Without content, the
                // introduction screen opens with an empty bundle.
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getContent())){
                    bundle.putString("content",infoBean.getContent());
                }
                openActivity(AppDecActivity.class, bundle);
                break;
            case R.id.relative2:
                //客服电话
                new PhoneDialog(this, R.style.dialog, getString(tv_phone), new PhoneDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            callPhone(getString(tv_phone).trim());
                        }
                    }
                }).show();
                break;
            case R.id.relative3:
                //软件更新
                if (isLatest) {
                    showToast("已经是最新版本");
                } else {
                    // item is null until the version request succeeds, and an exception thrown
                    // from any of its getters is caught, so the tap then does nothing. A
                    // force-update value of "1" passes true to checkUpdate.
                    try {
                        new UpdateManager(this, item.getVerUrl(), getResources().getString(R.string.app_name) + ".apk", "about", item.getVerDescribed()).checkUpdate(item.getVerForceUpdate().equals("1"), item.getVerNumber(), this);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.relative4:
                //隐私协议
                bundle = new Bundle();
                bundle.putString("url", getResources().getString(R.string.app_app_secreate));
                openActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. Hyphens are
     * stripped first, e.g. "400-123-4567" becomes tel:4001234567.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone.replace("-", ""));
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 最新版本号
     */
    private void getNetUtil() {
        // Callbacks arrive off the main thread, so each one moves to runOnUiThread before it
        // closes the progress dialog or touches views.
        OkHttp3Util.doPost(this, UrlUtils.VERSION_LAST, null, false, new Callback() {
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
                // The body is read here on the callback thread, before moving to the UI thread,
                // and only the resulting string is carried across.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            item = new Gson().fromJson(JSONUtil.getData(res), VersionItem.class);
                            try {
                                // Versions are compared as integers after removing dots. An
                                // installed "1.2.3" gives 123 and a server "1.3.0" gives 130;
                                // since 123 < 130, an update is marked and the red dot shown,
                                // while an equal or higher installed value hides the dot.
                                if (Integer.parseInt(VersionUtil.getVersionName(AboutActivity.this).replace(".", "")) < Integer.parseInt(item.getVerNumber().replace(".", ""))) {
                                    isLatest = false;
                                    image_red.setImageResource(R.drawable.my_page_message_red);
                                } else {
                                    isLatest = true;
                                    image_red.setImageBitmap(null);
                                }
                            } catch (Exception e) {
                                isLatest = true;
                                image_red.setImageBitmap(null);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Filled by getNetUtil and read by the update-row click; it stays null if the version request
     * fails or returns a failure status.
     */
    VersionItem item;


    /**
     * 应用协议及客服电话
     */
    private AppCustomerInfoBean infoBean;

    /**
     * Decides which of the two optional rows appear, each together with its divider line.
     */
    private void getCustomerInfo() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.APP_CUSTOMER_INFO, null, false, new OkhttpListener() {

            @Override
            public void Ok(String s) {
                // An empty reply returns early and leaves both rows as the layout declared them.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                infoBean = GsonUtils.GsonToBean(JSONUtil.getData(s), AppCustomerInfoBean.class);
                if (infoBean != null) {
                    // The phone row shows only when a phone is present, status is "1" and position
                    // is anything but "2".
                    if (!TextUtils.isEmpty(infoBean.getPhone()) && "1".equals(infoBean.getStatus())
                            && !"2".equals(infoBean.getPosition())) {
                        tv_phone.setText(infoBean.getPhone());
                        relative2.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        relative2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(infoBean.getContent())) {
                        relative1.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                    } else {
                        relative1.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                }else{
                    // A reply that yields no bean hides both optional rows and their lines.
                    relative1.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    relative2.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
