/*
 * Shows the user's identity-verification record fetched from the server. On create it sets up the
 * views, registers with ActivityCollector, requests the face-identity record and sends the
 * "action_name_success" broadcast. The response fills the tip text and the front and back ID
 * photos. When the record's status is 1, the raw data plus the name and card numbers are also
 * cached in SpUtil. The button opens NewIdentityInfoActivity.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

public class ExamineNoActivity extends BaseActivity {

    private TextView tv_send;
    private TextView tv_tips;
    private View view2, view3;
    private ImageView image_z;
    private ImageView image_f;
    private String idcode_front, idcode_back;

    private TextView image2, image3, image4;
    private ImageView image_2, image_3, image_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exaine_no);
        idcode_front = getIntent().getStringExtra("idcode_front");
        idcode_back = getIntent().getStringExtra("idcode_back");
        initBarBack();
        setTitle("实名认证");
        init();
        ActivityCollector.addActivity(this);
        getNetUtil();

        // Sent on every create, before the network result arrives, so receivers get it whatever
        // the record's status turns out to be.
        sendBroadcast(new Intent("action_name_success"));
    }

    private  void init(){
        image2 = getTextView(R.id.image2);
        image3 = getTextView(R.id.image3);
        image4 = getTextView(R.id.image4);
        tv_send = getTextView(R.id.tv_send);
        image_z = getImageView(R.id.image_z);
        image_f = getImageView(R.id.image_f);
        image_2 = getImageView(R.id.image_2);
        image_3 = getImageView(R.id.image_3);
        image_4 = getImageView(R.id.image_4);
        tv_tips = getTextView(R.id.tv_tips);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);

        // Steps 2 to 4 and the lines view2 and view3 all get the same blue colour, and the steps
        // get the same icon.
        image2.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
        image_2.setImageResource(R.mipmap.door_open_btn_bg);
        image3.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
        image_3.setImageResource(R.mipmap.door_open_btn_bg);
        view2.setBackgroundResource(R.color.authorizzation_text_bg_blue);
        view3.setBackgroundResource(R.color.authorizzation_text_bg_blue);
        image4.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
        image_4.setImageResource(R.mipmap.door_open_btn_bg);

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(NewIdentityInfoActivity.class);

            }
        });

    }

    private void getNetUtil() {
        // Posts with no parameters; on failure the user gets a toast and the views keep their
        // layout defaults.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                    if (item != null) {
                        // Only status 1 writes the cache, under the keys ori_info,
                        // idcode_idcartnum, ori_idcode_idcartnum and idcode_userName. Other
                        // statuses still show the tip and the photos.
                        if (item.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));

                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                        }
                        // The tip text shows the record's issue-office field.
                        tv_tips.setText(item.getIssueOffice());
                        // Picasso errors are swallowed, so a bad photo address leaves the image
                        // views unchanged instead of breaking the screen.
                        try {
                            Picasso.with(ExamineNoActivity.this).load(item.getPhotoFront()).into(image_z);
                            Picasso.with(ExamineNoActivity.this).load(item.getPhotoBack()).into(image_f);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }
        });
    }
}
