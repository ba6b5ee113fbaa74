/*
 * Lets the user grant another person access to a door by name and phone number. init reads the
 * door id, house name, type and admin flag from the intent and wires the send button to getNetUtil
 * and the contacts button to a phone picker. getNetUtil posts doorId, name and phone to the
 * authorization endpoint and reports the result on the UI thread; a picked contact fills both
 * fields through onActivityResult. The title button opens MyAuthorizationActivity with the same
 * door id and house name.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AuthorizationActivity extends BaseActivity {

    private EditText et_name,et_phone;
    private TextView tv_mail_list,tv_send,tv_name;
    private BroadcastReceiver receiveBroadCast;//监听刷新登录的广播
    /**
     * All four values come from intent extras in init; type and isManage are read but not used
     * further in this class.
     */
    private String did,houseName,type,isManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        setTitle("授权");
        initBarBack();
        init();
        setTitleRight("我的授权", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle b=new Bundle();
                b.putString("did",did);
                b.putString("houseName",houseName);
                openActivity(MyAuthorizationActivity.class,b);
            }
        });

    }

    private void init() {
        did=getIntent().getStringExtra("did");
        houseName=getIntent().getStringExtra("houseName");
        type=getIntent().getStringExtra("type");
        isManage=getIntent().getStringExtra("isManage");
        tv_mail_list=getTextView(R.id.tv_mail_list);
        tv_send=getTextView(R.id.tv_send);
        tv_name=getTextView(R.id.tv_name);
        et_name = getEditText(R.id.et_name);
        et_phone = getEditText(R.id.et_phone);

        tv_name.setText(houseName);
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
                intent.setAction(Intent.ACTION_PICK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // This MIME type makes the picker list phone entries, so the returned URI points
                // at a phone row.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                // onActivityResult checks only resultCode, not this request code 1.
                startActivityForResult(intent, 1);
            }
        });

        // Puts the cursor at the end of any text already in the fields.
        et_name.setSelection(getString(et_name).length());
        et_phone.setSelection(getString(et_phone).length());
    }


    /**
     * Resends the authorization request when the refresh-login broadcast arrives.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("zkt_action_refresh_login"))
                getNetUtil();
        }
    }
    /**
     * Sends the current field contents as they are, so empty name or phone values are posted
     * unchanged.
     */
    private void getNetUtil(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("doorId", did);
        params.put("name", getString(et_name));
        params.put("phone", getString(et_phone));
        // Every callback path calls OkHttp3Util.closePd and shows a toast, posted with
        // runOnUiThread because views are touched.
        OkHttp3Util.doPost(this, UrlUtils.USER_TOAUTHORIZATION, params, true, new Callback() {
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
                // The body is read once here and reused by both branches, including for the error
                // message.
                String result = response.body().string();
                if (JSONUtil.isStatus(result)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fields are cleared only after a successful grant, so a failed one
                            // can be resent without retyping.
                            et_name.setText("");
                            et_phone.setText("");
                            OkHttp3Util.closePd();
                            showToast("授权成功");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    });
                }
            }
        });
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("zkt_action_refresh_login");
        //注册广播
        registerReceiver(receiveBroadCast, mFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();

            // The first query reads the display name and the _ID of the picked row.
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            String contactsId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();

            // The number lookup matches Phone._ID against that id, and the loop keeps the last
            // matching number.
            Cursor contactCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone._ID + " = " + contactsId, null, null, null);
            String phoneNumber = null;
            while (contactCursor.moveToNext()) {
                phoneNumber = contactCursor.getString(contactCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            contactCursor.close();
            et_name.setText(name);
            // Spaces are stripped, e.g. 138 0000 0000 becomes 13800000000.
            et_phone.setText(phoneNumber.replace(" ", ""));
            // Moves the cursor to the end of the filled-in text.
            et_phone.setSelection(et_phone.getText().toString().length());
            et_name.setSelection(et_name.getText().toString().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
