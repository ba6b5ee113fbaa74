/*
 * Shows one consultation and its reply. onCreate binds seven text views, then posts the "id"
 * intent extra to the query endpoint. The response callback fills the views from the data object,
 * or shows the server's message when the status check fails.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的咨询明细：按列表传来的 "id" 查询一条咨询及其回复
 */
public class MyConsultationInfoActivity extends BaseActivity {

    private TextView tv_title, tv_userName, tv_phone, tv_deptName, createDate, tv_complain_content, tv_replyContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consultation_info);
        setTitle("咨询详情");
        initBarBack();
        tv_title = getTextView(R.id.tv_title);
        tv_userName = getTextView(R.id.tv_userName);
        tv_phone = getTextView(R.id.tv_phone);
        tv_deptName = getTextView(R.id.tv_deptName);
        createDate = getTextView(R.id.createDate);
        tv_complain_content = getTextView(R.id.tv_complain_content);
        tv_replyContent = getTextView(R.id.tv_replyContent);
        // Views are looked up before the request starts, because the callback writes into them
        // directly.
        getNetUtil(getIntent().getStringExtra("id"));
    }

    private void getNetUtil(String id) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as given, even when the extra was missing and the value is null.
        map.put("id", id);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONPLAIN_QUERY_COMPLAIN, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String data = JSONUtil.getData(result);
                    // With a successful status but no data, the views keep their layout defaults
                    // and no message is shown.
                    if (data != null) {
                        tv_title.setText(JSONUtil.getObjectStr(data, "title"));
                        tv_userName.setText(JSONUtil.getObjectStr(data, "userName"));
                        tv_phone.setText(JSONUtil.getObjectStr(data, "phone"));
                        tv_deptName.setText(JSONUtil.getObjectStr(data, "deptName"));
                        createDate.setText(JSONUtil.getObjectStr(data, "createDate"));
                        tv_complain_content.setText(JSONUtil.getObjectStr(data, "complainContent"));
                        // 未回复时显示“暂未回复”，与列表一致
                        String reply = JSONUtil.getObjectStr(data, "replyContent");
                        // Only null falls back to the placeholder; an empty reply string is shown
                        // as empty text.
                        tv_replyContent.setText(reply == null ? "暂未回复" : reply);
                    }
                } else {
                    // A failed status shows the server's message in a toast and leaves every view
                    // unchanged.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
