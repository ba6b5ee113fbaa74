/*
 * Invites a person into a given family by their phone number and a note, or hands off to a
 * photo-based flow when the person has no phone. The caller passes "familyId" and an optional
 * "pos" index; the index prefills the note with a relation label and moves focus to the phone
 * field. Sending validates note and phone, posts the invite, and on success opens the family
 * screen for the same familyId and closes this one.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddFamilyMemberActivity extends BaseActivity {
    /**
     * Relation index from the caller; -1 when absent, which leaves the note field empty.
     */
    private int pos;
    private TextView tv_send,tv_no_phone;
    private EditText et_phone,et_name;
    private String familyId;
    private String memberTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member);
        pos = getIntent().getIntExtra("pos",-1);
        familyId = getIntent().getStringExtra("familyId");
        setTitle("添加家庭成员");
        initBarBack();
        init();
    }

    private void init() {
        et_phone = getEditText(R.id.et_phone);
        et_name = getEditText(R.id.et_name);
        tv_send = getTextView(R.id.tv_send);
        tv_no_phone = getTextView(R.id.tv_no_phone);
        // Indexes 0 to 4 map to father, mother, daughter, son and spouse; any other value skips
        // prefilling.
        switch (pos) {
            case 0:
                initEdit("爸爸");
                break;
            case 1:
                initEdit("妈妈");
                break;
            case 2:
                initEdit("女儿");
                break;
            case 3:
                initEdit("儿子");
                break;
            case 4:
                initEdit("爱人");
                break;
            default:
                break;
        }

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in order note, phone present, phone format, so only the first failing
                // rule is shown.
                if (StringUtil.isEmpty(getString(et_name))) {
                    showToast("请输入对方备注");
                } else if (StringUtil.isEmpty(getString(et_phone))) {
                    showToast("请输入对方手机号");
                } else if (!StringUtil.isMobileNO(getString(et_phone))) {
                    showToast("请输入正确的手机号");
                } else {
                    getNetUtil();
                }
            }
        });
        // The phone-less path passes the same familyId plus isFamily=true to the photo screen.
        tv_no_phone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("familyId", familyId);
                bundle.putBoolean("isFamily", true);
                openActivity(AddFamilyMemberPhotoActivity.class, bundle);
            }
        });
    }

    /**
     * Prefills the note and moves focus to the phone field, since the note is already filled.
     */
    private void initEdit(String title) {
        et_name.setText(title);
        et_phone.setFocusable(true);
        et_phone.setFocusableInTouchMode(true);
        et_phone.requestFocus();
        et_phone.findFocus();
    }

    private void getNetUtil() {
        Map<String, String> netMap = new HashMap<>();
        //1.网络请求的参数;
        netMap.put("phone", getString(et_phone));
        // The familyId is sent as homeNumber and the typed note as homeAddress.
        netMap.put("homeNumber", familyId);
        netMap.put("homeAddress",getString(et_name));
        //网络请求;
        OkHttp3Util.doPost(this, UrlUtils.HOME_OWNER_AUTHORIZE, netMap,true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers Callback methods on a worker thread, so view and toast work is
                // posted back to the UI thread.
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
                // The body is read here, on the callback thread, before switching threads; the
                // body stream can be consumed only once.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("已向对方发送请求");
                            Bundle bundle=new Bundle();
                            bundle.putString("familyId",familyId);
                            bundle.putBoolean("isFamily",true);
                            // On success the family screen is opened with the same familyId and
                            // this screen finishes, so back does not return to the form.
                            openActivity(MyFamilyActivity.class,bundle);
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
}
