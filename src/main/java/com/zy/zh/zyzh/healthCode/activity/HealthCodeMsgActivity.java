/*
 * Lets the user view and edit their own personal record. On creation it queries the record by the
 * stored ID card number and fills the read-only fields and the editable phone, address and unit
 * boxes. It also keeps the record id for the update. The raw phone number is kept in a field and
 * is shown masked through FormatUtil.phoneNum whenever the phone box lacks focus; the raw digits
 * come back when the box gains focus. Focusing any editable box shows the send button. Tapping it
 * checks the phone and posts id, address, unit and phone, and hides the button on success.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.healthCode.item.MyHealthCodeItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 修改个人信息/
 */

public class HealthCodeMsgActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_age,tv_time,tv_idCode,tv_name,tv_sex;
    private ImageView iv_phone,iv_address;
    private EditText et_phone,et_address,et_work;
    private Button but_send;//上传信息
    /**
     * phone is the raw number the screen treats as current. phone2 holds the text read back when
     * the phone box loses focus. id is the record id from the query, and updateUserInfo sends it.
     */
    private String phone,id,phone2;
    private ImageView iv_work;//单位编辑
    /**
     * Set only by the phone box's focus listener. The send check and updateUserInfo both branch on
     * it.
     */
    private boolean isFocus;//是否获取焦点


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_code_msg);
        initBarBack();
        setTitle("个人信息");
        initData();
    }

    private void initData() {
        tv_age = getViewById(R.id.tv_age);
        tv_time = getViewById(R.id.tv_time);
        tv_idCode = getViewById(R.id.tv_idCode);
        tv_name = getViewById(R.id.tv_name);
        tv_sex = getViewById(R.id.tv_sex);
        iv_phone = getViewById(R.id.iv_phone);
        et_phone = getViewById(R.id.et_phone);
        et_work = getViewById(R.id.et_work);
        et_address = getViewById(R.id.et_address);
        but_send = getViewById(R.id.but_send);
        iv_address = getViewById(R.id.iv_address);
        iv_work = getViewById(R.id.iv_work);
        iv_work.setOnClickListener(this);
        iv_address.setOnClickListener(this);
        iv_phone.setOnClickListener(this);
        but_send.setOnClickListener(this);

        // On gaining focus the masked text is replaced by the raw phone, so the user edits real
        // digits with the cursor at the end. On losing focus the typed text becomes phone and is
        // shown masked again.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isFocus = b;//获取焦点
                if (b){
                    et_phone.setText(phone);
                    iv_phone.setVisibility(View.GONE);
                    et_phone.setSelection(et_phone.getText().length());
                    but_send.setVisibility(View.VISIBLE);
                }else {
                    // Reads the box while it still holds the user's raw input, before it is
                    // overwritten with the masked form below.
                    phone2 = getString(et_phone);
                    if (!phone2.equals(phone)){
                        phone = phone2;
                    }
                    et_phone.setText(FormatUtil.phoneNum(phone));
                    iv_phone.setVisibility(View.VISIBLE);
                }
            }
        });
        // The unit and address boxes only swap their edit icon and reveal the send button. Their
        // text is read directly when the update is sent.
        et_work.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    iv_work.setVisibility(View.GONE);
                    et_work.setSelection(et_work.getText().length());
                    but_send.setVisibility(View.VISIBLE);
                }else {
                    iv_work.setVisibility(View.VISIBLE);
                }
            }
        });
        et_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b){
                    iv_address.setVisibility(View.GONE);
                    et_address.setSelection(et_address.getText().length());
                    but_send.setVisibility(View.VISIBLE);
                }else {
                    iv_address.setVisibility(View.VISIBLE);
                }
            }
        });

        // The query runs after every view is bound and every listener is set, since its handler
        // fills those views.
        getMSG();
    }

    /**
     * Looks up the record by the ID number saved under ori_idcode_idcartnum, with certificate type
     * "01". Both callbacks call closePd, so the dialog is dismissed whether the request fails or
     * succeeds.
     */
    private void getMSG() {
        Map<String, String> map = new HashMap<>();
        String idcardNum = SpUtil.getInstance().getString("ori_idcode_idcartnum");
        map.put("certNo",idcardNum);//证件号
        map.put("certType","01");//证件类型
        // 提交用户个人信息查询
        OkHttp3Util.doPost(this, UrlUtils.QUERYUSERINFO,map,true,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, because it is blocking I/O and can be
                // read once; the UI work then runs on the main thread.
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(str)){
                            MyHealthCodeItem item = new Gson().fromJson(JSONUtil.getData(str),MyHealthCodeItem.class);
                            String sex = item.getSex();//性别
                            String userName = item.getName();//名字
                            String cardNum = item.getCertNo();//证件号码
                            String time = item.getBirthday();//出生日期
                            String age = item.getAge();//年龄
                            String address = item.getAddress();//地址
                            String unit = item.getUnit();//单位信息
                            // phone and phone2 both start as the server value, so focusing and
                            // leaving the phone box without editing keeps phone the same.
                            phone = item.getPhone();
                            phone2 = item.getPhone();
                            id = item.getId();
                            //设置

                            if (sex!=null&&!"".equals(sex))
                                tv_sex.setText(sex.equals("1")?"男":"女");
                            if (userName!=null&&!"".equals(userName))
                                tv_name.setText(userName);
                            if (cardNum!=null&&!"".equals(cardNum))
                                tv_idCode.setText(cardNum);
                            if (time!=null&&!"".equals(time))
                                tv_time.setText(time);
                            if (age!=null&&!"".equals(age))
                                tv_age.setText(age+"岁");
                            if (address!=null&&!"".equals(address))
                                et_address.setText(address);
                            if (unit!=null&&!"".equals(unit))
                                et_work.setText(unit);
                            // The phone box shows the masked form; the raw number stays in phone
                            // for editing and sending.
                            if (phone!=null&&!"".equals(phone))
                                et_phone.setText(FormatUtil.phoneNum(phone));

                        }else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each edit icon focuses its box through showSoftInputFromWindow and then hides itself.
        // That also turns focus back on after a send has turned it off.
        switch (view.getId()){
            case R.id.iv_phone:
                showSoftInputFromWindow(HealthCodeMsgActivity.this, et_phone);
                iv_phone.setVisibility(View.GONE);
                break;
            case R.id.iv_work:
                showSoftInputFromWindow(HealthCodeMsgActivity.this, et_work);
                iv_work.setVisibility(View.GONE);
                break;
            case R.id.iv_address:
                showSoftInputFromWindow(HealthCodeMsgActivity.this, et_address);
                iv_address.setVisibility(View.GONE);
                break;
            case R.id.but_send:
                // isFocus is copied before the boxes lose focusability. Making the focused phone
                // box unfocusable clears its focus and runs its listener, which stores the typed
                // text in phone and sets isFocus to false. The copy keeps the state as it was at
                // the moment of the tap.
                boolean phoneFocused = isFocus;
                // Turning off focus on all three boxes ends editing. After this, each box can be
                // edited again only through its icon.
                et_address.setFocusable(false);
                et_phone.setFocusable(false);
                et_work.setFocusable(false);
                // The empty check reads the field text, formatted or raw. The format check reads
                // phone and applies only if the phone field had focus when send was tapped.
                if (StringUtil.isEmpty(et_phone.getText().toString().trim())){
                    showToast("请输入手机号");
                }else {
                   if (!StringUtil.isMobileNO(phone)&&phoneFocused){
                       showToast("请输入正确的手机号");
                   }else {
                       //发送修改内容
                       updateUserInfo();
                   }
                }
                break;
        }
    }

    /**
     * Sends the id from the query and the current address and unit text. The phone box's text is
     * sent only while isFocus is set; otherwise phone, which holds raw digits and not the masked
     * text shown in the box, is sent.
     */
    private void updateUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);//id
        map.put("address",getString(et_address));//地址
        map.put("unit",getString(et_work));//单位
        if (isFocus){
            map.put("phone",getString(et_phone));
        }else {
            map.put("phone",phone);
        }

        // 提交用户个人信息修改
        OkHttp3Util.doPost(this, UrlUtils.UPDATEUSERINFO,map,true,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                        OkHttp3Util.closePd();
                        // On success the server message is shown and the send button is hidden
                        // until another box gains focus. On failure the button stays visible so
                        // the user can retry.
                        if (JSONUtil.isStatus(str)){
                            //修改成功
                            showToast(JSONUtil.getMessage(str));
                            but_send.setVisibility(View.GONE);
                        }else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * 弹出软键盘
     *
     * @param mcontext
     * @param mEditText
     */
    private void showSoftInputFromWindow(Activity mcontext, EditText mEditText) {
        // Focusability is restored first, because the send handler turns it off; without it
        // requestFocus would fail. Gaining focus then runs the box's listener, which for the phone
        // box swaps in the raw digits.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.setSelection(mEditText.getText().length());//设置光标在最后
        // Opens the keyboard for the box that now has focus.
        ETUtil.showSoftKeyboard(mcontext, mEditText);
    }


}
