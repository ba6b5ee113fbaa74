/*
 * Shows the status of an enterprise certification request. When the title extra equals "企业认证", the
 * "from" extra chooses the icon, tip text and colour (1 waiting, 2 rejected, 3 passed), and the
 * code posts to UrlUtils.QY_STTART to fill in the company name and time. In the passed state it
 * also copies the returned qyId into the logged-in user and saves that user again. A static field
 * exposes the running instance, and each init ends by sending the
 * "action_legal_person_info_updata" broadcast.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.EnterpriseCertificationItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * 功能描述：企业认证
 */

public class EnterpriseCertificationActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy, this lets other code reach the live screen.
     */
    public static EnterpriseCertificationActivity enterpriseCertificationActivity;
    private TextView tv_name,tv_time,tv_name_,tv_time_,tv_tips,tv_tips_,tv_send;
    private ImageView image;
    /**
     * Defaults to -1 when the extra is missing; -1 or any value outside 1 to 3 matches no case, so
     * the layout's default state stays.
     */
    private int from;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_certification);
        enterpriseCertificationActivity=this;
        from=getIntent().getIntExtra("from",-1);
        title=getIntent().getStringExtra("title");
        initBarBack();
        init();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance, so destroying an older
        // screen does not wipe a newer one's reference.
        if (enterpriseCertificationActivity == this) {
            enterpriseCertificationActivity = null;
        }
        super.onDestroy();
    }

    private void init() {
        tv_name=getTextView(R.id.tv_name);
        tv_time=getTextView(R.id.tv_time);
        tv_name_=getTextView(R.id.tv_name_);
        tv_time_=getTextView(R.id.tv_time_);
        tv_tips=getTextView(R.id.tv_tips);
        image=getImageView(R.id.image);
        tv_send=getTextView(R.id.tv_send);
        tv_tips_=getTextView(R.id.tv_tips_);

        // The button is made visible only in the rejected case, and it opens
        // EnterpriseinfoActivity so the user can resubmit.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(EnterpriseinfoActivity.class);
            }
        });

        if (!StringUtil.isEmpty(title)){
            setTitle(title);
        }
        // The literal comes first, so a null title simply skips both the request and the status
        // switch.
        if ("企业认证".equals(title)) {
            // The request runs asynchronously, so the icon and tip below appear at once and the
            // name and time fields fill in when the response arrives.
            getNetUtil();
            switch (from) {
                case 1://待审核
                    image.setImageResource(R.mipmap.recharge_success_ing);
                    tv_tips.setText("等待处理");
                    tv_tips.setTextColor(getResources().getColor(R.color.orange));
                    tv_tips_.setVisibility(View.VISIBLE);
                    break;
                case 2://驳回
                    image.setImageResource(R.mipmap.recharge_success_no);
                    tv_tips.setText("企业认证失败");
                    tv_tips.setTextColor(getResources().getColor(R.color.money_tip));
                    tv_send.setVisibility(View.VISIBLE);
                    break;
                case 3://通过
                    image.setImageResource(R.mipmap.recharge_success);
                    tv_tips.setText("已通过企业认证");
                    tv_tips.setTextColor(getResources().getColor(R.color.identify_success_color));
                    break;
            }
        }
        // Sent on every open, whatever the title or status.
        sendBroadcast(new Intent("action_legal_person_info_updata"));
    }

    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QY_STTART, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                // A response that JSONUtil.isStatus rejects shows the server's message instead,
                // and a null parse result changes nothing.
                if (JSONUtil.isStatus(data)) {
                    EnterpriseCertificationItem item = new Gson().fromJson(JSONUtil.getData(data), EnterpriseCertificationItem.class);
                    if (item != null) {
                        switch (from) {
                            case 1:
                                tv_name_.setText("公司名称");
                                tv_name.setText(item.getQyName());
                                tv_time_.setText("提交认证时间");
                                tv_time.setText(item.getStartDate());
                                break;
                            case 2:
                                tv_name_.setText("公司名称");
                                tv_name.setText(item.getQyName());
                                tv_time_.setText("认证失败时间");
                                tv_time.setText(item.getStartDate());
                                break;
                            case 3:
                                // Passed state: the returned qyId is written into the cached user,
                                // a fixed value is stored under "account_roles", and the user is
                                // serialized and saved again before the text is shown.
                                UserItem user=LoginInfo.getInstance(EnterpriseCertificationActivity.this).getUser();
                                user.setQyId(item.getQyId());
                                SpUtil.getInstance().savaString("account_roles", "17598920334126999");
                                LoginInfo.getInstance(EnterpriseCertificationActivity.this).saveUserInfo(new Gson().toJson(user), EnterpriseCertificationActivity.this);
                                tv_name_.setText("公司名称");
                                tv_name.setText(item.getQyName());
                                tv_time_.setText("认证通过时间");
                                tv_time.setText(item.getStartDate());
                                break;
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception error) {
                // A transport failure only shows a retry toast, and the name and time fields stay
                // as they were.
                showToast("网络请求失败，请稍后重试");
            }
        });
    }
}
