/*
 * Shows the activity_no_authorization screen with a title taken from the "title" Intent extra,
 * falling back to "房屋管理" when StringUtil.isEmpty reports that extra empty; init has an empty body.
 */
package com.zy.zh.zyzh.activity.door;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

public class NOAuthorizationActivity extends BaseActivity{
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_authorization);
        title =getIntent().getStringExtra("title");
        if(StringUtil.isEmpty(title)){
            setTitle("房屋管理");
        }else {
            setTitle(title);
        }
        initBarBack();
        init();
    }

    /**
     * 初始化
     */
    private void init(){

    }
}
