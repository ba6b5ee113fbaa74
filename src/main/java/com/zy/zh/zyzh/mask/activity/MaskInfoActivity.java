/*
 * Shows a static mask introduction screen: onCreate sets the layout, the title and the back bar,
 * and init adds nothing further.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class MaskInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask_info);

        setTitle("口罩介绍");
        initBarBack();
        init();
    }

    private void init() {
    }
}
