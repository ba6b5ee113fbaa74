/*
 * Shows one family member's details and lets the viewer request access to that member's health
 * archive or electronic medical record, or remove the member from the family. onCreate reads the
 * member, family id and "huzhu" flag from the intent, init fills the views, and getNetUtil loads a
 * QR code image for the member. A tap on textView1 or textView2 for a member with a phone runs a
 * chain: getNetUtilSelect checks the identity record, getNetUtilStatus checks the viewing
 * permission, and a confirm dialog may lead to getNetUtilSend. Only getNetUtilSelect passes true
 * to doPost, but every step that ends the chain calls OkHttp3Util.closePd. Each OkHttp callback
 * moves to the UI thread with runOnUiThread before it touches views or opens screens.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.MemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomRedDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyMemberInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Member passed in the "item" intent extra; its userid is the key sent by every request here.
     */
    private MemberItem item;
    private TextView tv_name;
    private TextView tv_phone;
    private CircleImageView image;
    private TextView textView1;
    private TextView textView2;
    private TextView tv_send;
    /**
     * Family number, sent as "homeNumber" on removal and passed back to MyFamilyActivity
     * afterwards.
     */
    private String familyId;
    /**
     * Compared with "0" in init to decide whether the remove button shows, so the extra must be
     * present.
     */
    private String huzhu;
    private TextView tv_save_image;
    private ImageView image_or;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_member_info);
        item = (MemberItem) getIntent().getSerializableExtra("item");
        familyId = getIntent().getStringExtra("familyId");
        huzhu = getIntent().getStringExtra("huzhu");

        initBarBack();
        setTitle("家庭成员详情");
        init();
        // Runs after init because its callbacks write into image_or, which init assigns.
        getNetUtil();
    }

    private void init() {
        tv_name = getTextView(R.id.tv_name);
        tv_send = getTextView(R.id.tv_send);
        textView2 = getTextView(R.id.textView2);
        textView1 = getTextView(R.id.textView1);
        image = findViewById(R.id.image);
        tv_phone = getTextView(R.id.tv_phone);
        tv_save_image = getTextView(R.id.tv_save_image);
        image_or = getImageView(R.id.image_or);

        tv_save_image.setOnClickListener(this);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // The phone is shown as is; the home address replaces the layout's default text only when
        // it is non-empty.
        tv_phone.setText(item.getPhone());
        if (!StringUtil.isEmpty(item.getHomeAddress())) {
            tv_name.setText(item.getHomeAddress());
        }
        // "0" shows the remove button; any other value hides it.
        if (huzhu.equals("0")) {
            tv_send.setVisibility(View.VISIBLE);
        } else {
            tv_send.setVisibility(View.GONE);
        }

        // family_handle_bg is the placeholder and error image, and is also set directly when there
        // is no photo URL.
        if (!StringUtil.isEmpty(item.getPhoto())) {
            Picasso.with(this)
                    .load(item.getPhoto())
                    .error(R.mipmap.family_handle_bg)
                    .placeholder(R.mipmap.family_handle_bg)
                    .into(image);
        } else {
            image.setImageResource(R.mipmap.family_handle_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is dropped whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            // A member without a phone opens the archive screen with no "id" extra; with a phone
            // the identity check chain starts with isArchive true.
            case R.id.textView1:
                if (StringUtil.isEmpty(item.getPhone())) {
                    openActivity(MyArchivesActivity.class);
                } else { //有手机号
                    getNetUtilSelect(true);
                }
                break;
            case R.id.textView2:
                // Same split as the archive case, with isArchive false and MyCaseActivity opened
                // without an "id" extra.
                if (StringUtil.isEmpty(item.getPhone())) {
                    openActivity(MyCaseActivity.class);
                } else {
                    getNetUtilSelect(false);
                }
                break;
            case R.id.tv_send:
                getNetUtilDel();
                break;
        }
    }

    /**
     * 查看是否实名认证
     */
    private void getNetUtilSelect(final boolean isArchive) {
        // Posts the member's userId to IDENTITY_FACE_FIND; isArchive only picks the toast wording
        // and whether type "0" (archive) or "1" (record) goes on to getNetUtilStatus.
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUserid());
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, map, true, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            Gson gson = new Gson();
                            // This local item hides the member field; null data means the member
                            // has no identity record.
                            FaceIdentityItem item = gson.fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (item == null) {     //未认证
                                OkHttp3Util.closePd();
                                if (isArchive) {
                                    showToast("该成员暂未实名认证，无法查看健康档案");
                                } else {
                                    showToast("该成员暂未实名认证，无法查看电子病历");
                                }
                            } else {    //进行抉择
                                // Only status 1 continues the chain and leaves closePd to
                                // getNetUtilStatus; status 2 and every other value end here with
                                // the not-verified toast.
                                int status = item.getStatus();
                                switch (status) {
                                    case 1:     //申请通过
                                        if (isArchive) {
                                            // Example: status 1 with isArchive true calls
                                            // getNetUtilStatus("0"); with isArchive false it calls
                                            // getNetUtilStatus("1").
                                            getNetUtilStatus("0");
                                        } else {
                                            getNetUtilStatus("1");
                                        }
                                        break;
                                    case 2:     //拒绝
                                    default:
                                        OkHttp3Util.closePd();
                                        if (isArchive) {
                                            showToast("该成员暂未实名认证，无法查看健康档案");
                                        } else {
                                            showToast("该成员暂未实名认证，无法查看电子病历");
                                        }
                                        break;
                                }
                            }
                        } else {
                            // A failed status from the server ends the chain with the server's own
                            // message.
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * 查看与它的关系
     *
     * @param type 0 健康档案  1电子病历
     */
    private void getNetUtilStatus(final String type) {
        // Asks FIND_USER_STATUS whether the current user may view this member's data of the given
        // type.
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUserid());
        map.put("type", type);
        // Passes false to doPost and calls closePd in both callbacks, so the chain started in
        // getNetUtilSelect finishes here unless the dialog leads on to getNetUtilSend.
        OkHttp3Util.doPost(this, UrlUtils.FIND_USER_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            // Data "1" opens the matching screen with the member's userid as "id";
                            // data "0" offers to send an authorization request; any other data
                            // only closes.
                            if (JSONUtil.getData(res).equals("1")) {
                                //已有权限
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.getUserid());
                                if (type.equals("0")) {
                                    openActivity(MyArchivesActivity.class, bundle);
                                } else if (type.equals("1")) {
                                    openActivity(MyCaseActivity.class, bundle);
                                }
                            } else if (JSONUtil.getData(res).equals("0")) { //通过审核并无权限
                                // The type decides the dialog text; for a type other than "0" or
                                // "1" the message stays empty.
                                String msg = "";
                                if (type.equals("0")) {
                                    msg = "是否向家庭成员发送请求 查看该成员的健康档案信息";
                                } else if (type.equals("1")) {
                                    msg = "是否向家庭成员发送请求 查看该成员的电子病历信息";
                                }
                                CommomRedDialog dialog = new CommomRedDialog(FamilyMemberInfoActivity.this, R.style.dialog
                                        , msg, new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Only confirming sends the request; cancelling just
                                        // closes the dialog.
                                        if (confirm) {
                                            getNetUtilSend(type);
                                        }
                                    }
                                });
                                dialog.setTitle("请求家庭成员授权");
                                dialog.show();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送查看授权请求
     *
     * @param s 0 健康档案  1电子病历
     */
    private void getNetUtilSend(String s) {
        // Pushes a viewing request of type s ("0" archive, "1" record) to the member; success only
        // shows a toast and opens no screen.
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUserid());
        map.put("type", s);
        // Like getNetUtilStatus, this passes false and still calls closePd in both callbacks.
        OkHttp3Util.doPost(this, UrlUtils.SEND_PUSH_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("发送成功，等待对方同意");
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除用户
     */
    private void getNetUtilDel() {
        // Removes the member identified by userId from the family identified by familyId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUserid());
        map.put("homeNumber", familyId);
        OkHttp3Util.doPost(this, UrlUtils.REMOVE_MEMBER, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success it reopens MyFamilyActivity with the family id and isFamily
                        // true, then finishes this screen so Back does not return to the removed
                        // member.
                        if (JSONUtil.isStatus(res)) {
                            showToast("移除成功");
                            Bundle bundle = new Bundle();
                            bundle.putString("familyId", familyId);
                            bundle.putBoolean("isFamily", true);
                            openActivity(MyFamilyActivity.class, bundle);
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });

            }
        });
    }

    /**
     * Loads the member's static QR code into image_or when the screen opens.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", item.getUserid());
        // This client reports through OkhttpListener's Ok and No, so no runOnUiThread wrapper is
        // used.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QRCODE_API_STATIC_CODE, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    // The response data is the image location given to Picasso; fail_bg shows
                    // while loading and on load error.
                    Picasso.with(FamilyMemberInfoActivity.this).load(JSONUtil.getData(s)).error(R.mipmap.fail_bg)
                            .placeholder(R.mipmap.fail_bg).into(image_or);
                } else {
                    // A failed status shows the server message and fail_bg, as a network failure
                    // does.
                    showToast(JSONUtil.getMessage(s));
                    image_or.setImageResource(R.mipmap.fail_bg);
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
                image_or.setImageResource(R.mipmap.fail_bg);
            }
        });
    }

}
