/*
 * Shows the user's name and ID number from SpUtil and sets up PKSDK. Each time the user returns to
 * the screen, it asks the server for the social card and closes once the sign status is "1". The
 * open button only shows a notice.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.panku.pksdk.api.PKSDK;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.SocialCardItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

public class SocialCardOpenActivity extends BaseActivity {

    /**
     * Lets the first onResume, which follows onCreate, skip the query, so it runs only when the
     * user comes back to the screen.
     */
    private boolean isCreated;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idnum_tv)
    TextView idnumTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_card_open);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        setTitle("电子社保卡");
        initBarBack();
        init();
    }

    private void init() {
        // PKSDK is configured and initialised with the application object before the screen is
        // used.
        PKSDK.setTime_out(15);
        PKSDK.init(MyApp.getApplication(), "ZKTAPP", true);
        PKSDK.isDebug();

        nameTv.setText(SpUtil.getInstance().getString("idcode_userName"));
        idnumTv.setText(SpUtil.getInstance().getString("idcode_idcartnum"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCreated) {
            querySocialCard();
        } else
            isCreated = true;
    }

    private void querySocialCard() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    SocialCardItem item = new Gson().fromJson(JSONUtil.getData(str), SocialCardItem.class);
                    // Closes only for a non-null item with sign status "1"; any other status
                    // leaves the screen open.
                    if (item != null && "1".equals(item.getSignStatus())) {
                        finish();
                    }
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    @OnClick(R.id.open_card_btn)
    public void onViewClicked() {
        // Taps that isFastClick rejects are dropped.
        if (!Utils.isFastClick(R.id.open_card_btn))
            return;
        showToast("该功能正在建设中，敬请期待~");
    }
}
