/*
 * Lets a signed-in user send a consultation about one service item to that item's department. The
 * item id, department id and department name arrive as intent extras, and the user's name and
 * phone come from SpUtil. The title bar's submit action checks the two text fields, then posts
 * everything in one form request. On a successful status the user is taken to the consultation
 * list and this screen closes; otherwise the server's message is shown.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线咨询（办事指南的“在线咨询”）：向事项所属部门提交咨询，提交后到“我的咨询”查看回复
 */
public class MyConsultationActivity extends BaseActivity {

    /**
     * edit holds the title and et_edit the body; tv_num mirrors the body length.
     */
    private EditText edit, et_edit;
    private TextView tv_name, tv_phone, tv_bm, tv_num;
    private String matterId, deptId, deptName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consultation);
        setTitle("在线咨询");
        initBarBack();
        // Extras are read without checks, so a missing one stays null and is stored in the request
        // map as null.
        matterId = getIntent().getStringExtra("id");
        deptId = getIntent().getStringExtra("deptId");
        deptName = getIntent().getStringExtra("deptName");

        edit = getEditText(R.id.edit);
        et_edit = getEditText(R.id.et_edit);
        tv_name = getTextView(R.id.tv_name);
        tv_phone = getTextView(R.id.tv_phone);
        tv_bm = getTextView(R.id.tv_bm);
        tv_num = getTextView(R.id.tv_num);
        // 咨询人、电话取实名信息，咨询部门为事项所属部门
        tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
        tv_phone.setText(SpUtil.getInstance().getString("idcode_phone"));
        tv_bm.setText(deptName);
        et_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the body after each change; typing 你好 shows 2.
                tv_num.setText("" + s.length());
            }
        });
        setTitleRight("提交", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The title is checked before the content, so with both empty only the title
                // message appears and nothing is sent.
                if (StringUtil.isEmpty(getString(edit))) {
                    showToast("咨询标题不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_edit))) {
                    showToast("咨询内容不能为空");
                    return;
                }
                getNetUtil();
            }
        });
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("matterId", matterId);
        map.put("deptId", deptId);
        map.put("deptName", deptName);
        map.put("title", getString(edit));
        map.put("complainContent", getString(et_edit));
        // Name and phone are read back from the labels, so the request carries what SpUtil held
        // when the screen was created.
        map.put("userName", getString(tv_name));
        map.put("phone", getString(tv_phone));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONPLAIN_DO_COMPLAIN, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    showToast("提交成功");
                    // The list is opened before finish, so returning from it does not land back on
                    // the filled form.
                    openActivity(MyConsultationListActivity.class);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
