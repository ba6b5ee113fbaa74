/*
 * Sends a request that grants a person, given by name and mobile number, access to one or more
 * cameras. init reads the title and cameraId extras and wires the send button, the contact picker
 * (request code 1) and the camera chooser (request code 1000). onCreate also adds a title-bar text
 * that opens MyMonitorAuthorizationActivity. getNetUtil validates the fields, then posts cameraId,
 * name and phone. onActivityResult fills name and phone from a picked contact, or replaces
 * cameraId and the shown camera names with the chooser's 1001 result.
 */
package com.zy.zh.zyzh.activity.Monitor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.RootActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.TitleBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MonitorAuthorizationActivity extends RootActivity {
    private TitleBar mPortraitTitleBar;
    private Switch drawableSwitch;
    private TextView tv_send, tv_name, tv_type, tv_mail_list;
    private EditText et_name, et_phone;
    /**
     * cameraId starts as the intent extra and is overwritten by the chooser's comma-joined
     * selection; it is both what the chooser pre-checks and what the grant request sends.
     */
    private String title,cameraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_authorization);
        mPortraitTitleBar = (TitleBar) findViewById(R.id.title_bar_portrait);
        mPortraitTitleBar.addBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
        TextView textView = new TextView(this);
        textView.setText("我的授权");
        textView.setTextColor(getResources().getColor(R.color.door_activity_top));
        textView.setTextSize(15);
        textView.setWidth(180);
        textView.setHeight(80);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A view holds a single click listener, so this one replaces the listener set just above
        // and is the one that takes effect.
        textView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(MonitorAuthorizationActivity.this, MyMonitorAuthorizationActivity.class);
                startActivity(intent);
            }
        });
        mPortraitTitleBar.addRightView(textView);
        mPortraitTitleBar.setTitle("授权");
    }

    private void init() {
        // tv_name first shows this title; after a chooser result it shows the selected camera
        // names instead.
        title=getIntent().getStringExtra("title");
        cameraId=getIntent().getStringExtra("cameraId");
        drawableSwitch = (Switch) findViewById(R.id.drawableSwitch);
        drawableSwitch.setChecked(true);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(title);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_mail_list = (TextView) findViewById(R.id.tv_mail_list);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                getNetUtil();
            }
        });
        tv_mail_list.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent();
                // Picking from the phone-number directory type makes the returned URI point at one
                // phone data row, which onActivityResult queries for name and _ID.
                intent.setAction("android.intent.action.PICK");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, 1);
            }
        });
        tv_name.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent=new Intent(MonitorAuthorizationActivity.this, MonitorAuthorIzationListActivity.class);
                intent.putExtra("cameraId",cameraId);
                startActivityForResult(intent,1000);
            }
        });
        // Places each cursor after any text already in the field.
        et_phone.setSelection(et_phone.getText().toString().length());
        et_name.setSelection(et_name.getText().toString().length());
    }

    private void getNetUtil() {
        // Checks run in order and stop at the first failure, so at most one toast appears: empty
        // name, name failing isCline, empty phone, then phone failing isMobileNO. The name is
        // trimmed before checking and sending; the phone is checked untrimmed but sent trimmed.
        if (StringUtil.isEmpty(et_name.getText().toString().trim())) {
            showToast("姓名不能为空");
            return;
        } else if (!StringUtil.isCline(et_name.getText().toString().trim())) {
            showToast("姓名格式不正规");
            return;
        } else if (StringUtil.isEmpty(et_phone.getText().toString())) {
            showToast("手机号不能为空");
            return;
        } else if (!StringUtil.isMobileNO(et_phone.getText().toString())) {
            showToast("手机号格式错误");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cameraId", cameraId);
        params.put("name", et_name.getText().toString().trim());
        params.put("phone", et_phone.getText().toString().trim());
        // The same cameraId is sent whether it came from the launching intent or from the chooser.
        OkHttp3Util.doPost(this, UrlUtils.MONITOR_AUTHORIZATION, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MonitorAuthorizationActivity.this.runOnUiThread(new Runnable() {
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
                MonitorAuthorizationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("授权成功");
                            // Only the person fields are cleared after success; cameraId and
                            // tv_name stay, so another person can be granted the same cameras at
                            // once.
                            et_phone.setText("");
                            et_name.setText("");
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is handled as a contact pick. The chooser returns 1001 rather than
        // RESULT_OK (-1), so its result reaches only the second branch.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            //联系人的Uri
            Uri contactData = data.getData();
            //查询就是输入URI等参数,返回一个Cursor对象
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            //获得DATA表中的名字
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            //条件为所选电话记录的ID
            String contactsId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            cursor.close();
            // 获取联系人的电话号码
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + " = " + contactsId, null, null, null);
            String usernumber = null;
            while (phone.moveToNext()) {
                usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            et_name.setText(username);
            // Spaces are removed before display, so "138 0000 0000" becomes "13800000000" and is
            // later sent without gaps.
            et_phone.setText(usernumber.replace(" ", ""));
            et_phone.setSelection(et_phone.getText().toString().length());
            et_name.setSelection(et_name.getText().toString().length());
        }
        // This result comes from MonitorAuthorIzationListActivity: cameraIds replaces cameraId,
        // and the joined names are shown, as an empty string when nothing was checked.
        if (requestCode==1000&&resultCode==1001){
            cameraId=data.getStringExtra("cameraIds");
            String name=data.getStringExtra("name");
            tv_name.setText(name);
        }
    }
}
