/*
 * An entry screen with two tappable rows. The first row shows a confirmation dialog, and
 * confirming it opens a fixed admin web page in WebViewActivity under the "url" key. The second
 * row checks the stored "is_idcode_user" flag. When the flag is set it fetches the staff list and
 * hands the raw data JSON to SchoolRegisterSelectActivity; otherwise it shows the identity dialog
 * from HomePageClickUtil.
 */
package com.zy.zh.zyzh.school.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

/**
 * 学校管理员复学入口
 */
public class SchoolPlatflamActivity extends BaseActivity {

    private RelativeLayout relative1, relative2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_platflam);
        setTitle("复学登记");
        initBarBack();
        init();

    }

    private void init() {
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                shopTip();
            }
        });
        relative2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The flag comes from SpUtil's stored preferences, and only a true value lets the
                // staff query run.
                if (SpUtil.getInstance().getBoolean("is_idcode_user"))
                    getNetUtil();
                else
                    HomePageClickUtil.showIdentityDialog(SchoolPlatflamActivity.this);
            }
        });
    }

    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_STAFF_LIST, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Bundle bundle = new Bundle();
                    // The data part of the response is passed on unparsed, as a string under
                    // "data", for the next screen to decode.
                    bundle.putString("data", JSONUtil.getData(result));
                    openActivity(SchoolRegisterSelectActivity.class, bundle);
                } else {
                    // A failing status shows the server's message and stays on this screen.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void shopTip() {
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "此功能仅供学校负责人使用\n其他人请勿填写！", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only the positive "我是学校负责人" button opens the web page; the "返回" choice does
                // nothing here.
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://api.app.example/static/school/code/admin.html");
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("返回");
        dialog.setPositiveButton("我是学校负责人");
        dialog.show();
    }
}
