/*
 * Shows a verified name and ID number taken from the extras idcode_userName and idcode_idcartnum,
 * and sends the "action_name_success" broadcast on every create.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class ExamineOkActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    private String name, idcartnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_ok);
        // Binding must come after setContentView, so that nameTv and codeTv resolve before the
        // texts are set.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("idcode_userName");
        idcartnum = getIntent().getStringExtra("idcode_idcartnum");
        initBarBack();
        setTitle("实名认证");
        nameTv.setText(name);
        codeTv.setText(idcartnum);
        sendBroadcast(new Intent("action_name_success"));

    }

}
