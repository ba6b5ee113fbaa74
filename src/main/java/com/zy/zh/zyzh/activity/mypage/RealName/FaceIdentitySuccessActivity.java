/*
 * Shows the name and ID number passed in the "name" and "idnum" intent extras on a success screen.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class FaceIdentitySuccessActivity extends BaseActivity {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.code_tv)
    TextView codeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_identity_success);
        ButterKnife.bind(this);
        setTitle("身份认证");
        initBarBack();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, both text views keep whatever text the layout gives them.
        if (bundle != null) {
            String name = bundle.getString("name");
            String idnum = bundle.getString("idnum");
            nameTv.setText(name);
            codeTv.setText(idnum);
        }
    }

}
