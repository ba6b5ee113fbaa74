/*
 * Shows the app introduction screen with a back bar and title, and fills the version label with
 * the installed version name.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

public class AppInfoActivity extends BaseActivity {

    private TextView text;
    private TextView tv_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        initBarBack();
        setTitle("APP介绍");
        init();
    }

    private void  init(){
        tv_code = getTextView(R.id.tv_code);
        text = getTextView(R.id.text);

        // The label is the version name after the prefix "版本：V", so a version name of 2.1.0 shows
        // as 版本：V2.1.0.
        String versionName = VersionUtil.getVersionName(this);
        tv_code.setText("版本：V"+versionName);
    }
}
