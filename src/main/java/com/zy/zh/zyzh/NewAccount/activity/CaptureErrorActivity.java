/*
 * Shows a scan-result screen that puts the "code" string extra into a text view; with no extras
 * the text is left unchanged.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class CaptureErrorActivity extends BaseActivity {

    @BindView(R.id.code_tv)
    TextView codeTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_error);
        ButterKnife.bind(this);
        setTitle("扫描结果");
        initBarBack();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeTv.setText(bundle.getString("code"));
        }
    }
}
