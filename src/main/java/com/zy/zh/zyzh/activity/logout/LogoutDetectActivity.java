/*
 * Shows which business items still block account cancellation and lets the user continue anyway.
 * LogoutHintActivity passes the check results under the "list" extra. init reveals one row for
 * each failed item whose enum is 7, 8 or 9, and the confirm button moves on to LogoutPassActivity.
 */
package com.zy.zh.zyzh.activity.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beans.logout.CheckLogoutInfoBean;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.List;

public class LogoutDetectActivity extends BaseActivity {

    @BindView(R.id.rl_logout_detect_gongzufang)
    RelativeLayout gongzufangRelativeLayout;
    @BindView(R.id.rl_logout_detect_putonghua)
    RelativeLayout putonghuaRelativeLayout;
    @BindView(R.id.rl_logout_detect_yimiao)
    RelativeLayout yimiaoRelativeLayout;
    @BindView(R.id.tv_logout_detect_sure)
    TextView sureTextView;

    /**
     * Check results from the launching Intent. A bean whose status is false is one that did not
     * pass.
     */
    private List<CheckLogoutInfoBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_detect);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("注销检测");
        init();
    }

    private void init() {
        // The "list" extra must be present; if it is missing, list stays null and the loop below
        // throws NullPointerException.
        list = (List<CheckLogoutInfoBean>) getIntent().getSerializableExtra("list");
        for (CheckLogoutInfoBean bean : list) {
            if(!bean.isStatus()){
                // Only failed items reach this switch. Enum values other than 7, 8 and 9 match no
                // case and show nothing, and a duplicate entry just sets the same row visible
                // again.
                switch (bean.getLogoutBusinessEnum()){
                    case 7:
                        gongzufangRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        yimiaoRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        putonghuaRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @OnClick(R.id.tv_logout_detect_sure)
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.tv_logout_detect_sure:
                // The button proceeds whether or not any row was shown.
                openActivity(LogoutPassActivity.class);
                break;
        }
    }
}
