/*
 * Collects a vehicle's plate, type, identification number and engine number, checks them, and
 * posts them to the violation-query endpoint; on success it opens ViolationRegulationsInfoActivity
 * with the returned data. Each of the four text fields gets its own custom KeyboardUtil in place
 * of the system input method. Every touch listener first hides the system keyboard and any other
 * visible custom keyboard, and drops it to null, so only one custom keyboard shows at a time.
 * Tapping the top layout, picking a car type or the system keyboard opening also hide the custom
 * keyboards, and the submit button runs the checks and the request.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.KeyboardUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;
import com.zy.zh.zyzh.view.SoftKeyboardStateHelper;

import java.util.HashMap;
import java.util.Map;

public class NoRegulationsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative_type,relative_top;
    private EditText et_framenumber,tv_car_code,et_engineid;
    private TextView tv_name_type,tv_send;
    /**
     * carno is the province prefix joined to the rest of the plate; cartype is the type code "1"
     * to "4" sent to the server.
     */
    private String carno,cartype;

    /**
     * One keyboard per field (province, plate number, identification number, engine number); a
     * field is reset to null when another field takes over, so the next touch on its own field
     * builds a fresh KeyboardUtil.
     */
    private KeyboardUtil keyboardUtil;
    private KeyboardUtil keyboardUtilCode;
    private KeyboardUtil keyboardUtilframenumber;
    private KeyboardUtil keyboardUtilengineid;
    private EditText mEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_regulations);
        initBarBack();
        setTitle("违章查询");
        init();

    }

    private void init() {
        //车辆类型
        cartype = "1";
        //车辆类型点击框
        relative_type = getRelativeLayout(R.id.relative_type);
        relative_top = getRelativeLayout(R.id.relative_top);
        //车牌省份，使用自定义键盘代替系统输入法
        mEditText = (EditText) findViewById(R.id.edit_text);
        //发动机
        et_engineid = getEditText(R.id.et_engineid);
        //车牌号码
        tv_car_code = getEditText(R.id.tv_car_code);
        //车辆类型显示框
        tv_name_type = getTextView(R.id.tv_name_type);
        //车辆识别号
        et_framenumber = getEditText(R.id.et_framenumber);
        //提交
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);

        //车辆识别号
        et_framenumber.setSelection(getString(et_framenumber).length());

        // Touching the identification-number field closes the three other custom keyboards and
        // shows this field's keyboard, creating it on first use.
        et_framenumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                if(keyboardUtilframenumber == null){
                    keyboardUtilframenumber = new KeyboardUtil(NoRegulationsActivity.this, et_framenumber);
                    // On creation the system input method is suppressed for the field before the
                    // custom keyboard appears, so the two never overlap.
                    keyboardUtilframenumber.hideSoftInputMethod();
                    keyboardUtilframenumber.showKeyboard();
                }else {
                    keyboardUtilframenumber.showKeyboard();
                }
                keyboardUtilframenumber.isClick(true);
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });

        //发动机
        et_engineid.setSelection(getString(et_engineid).length());

        // Same pattern as the identification-number field, but for the engine number and its own
        // keyboard.
        et_engineid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtilframenumber != null && keyboardUtilframenumber.isShow()) {
                    keyboardUtilframenumber.hideKeyboard();
                    keyboardUtilframenumber = null;
                }
                if(keyboardUtilengineid == null){
                    keyboardUtilengineid = new KeyboardUtil(NoRegulationsActivity.this, et_engineid);
                    keyboardUtilengineid.hideSoftInputMethod();
                    keyboardUtilengineid.showKeyboard();
                }else {
                    keyboardUtilengineid.showKeyboard();
                }
                keyboardUtilengineid.isClick(true);
                return false;
            }
        });


        //车牌号码
        tv_car_code.setSelection(getString(tv_car_code).length());

        // Same pattern for the plate-number field, which closes the province, engine and
        // identification keyboards.
        tv_car_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                if (keyboardUtilframenumber != null && keyboardUtilframenumber.isShow()) {
                    keyboardUtilframenumber.hideKeyboard();
                    keyboardUtilframenumber = null;
                }
                if (keyboardUtilCode == null) {
                    keyboardUtilCode = new KeyboardUtil(NoRegulationsActivity.this, tv_car_code);
                    keyboardUtilCode.hideSoftInputMethod();
                    keyboardUtilCode.showKeyboard();
                } else {
                    keyboardUtilCode.showKeyboard();
                }
                keyboardUtilCode.isClick(true);
                return false;
            }
        });
        //车牌省份简称
        mEditText.setSelection(1);

        // The province field is cleared on every touch, so each tap starts a new one-character
        // prefix from the province keyboard.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                if (keyboardUtilframenumber != null && keyboardUtilframenumber.isShow()) {
                    keyboardUtilframenumber.hideKeyboard();
                    keyboardUtilframenumber = null;
                }
                mEditText.setText("");
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(NoRegulationsActivity.this, mEditText);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.showKeyboard();
                }
                // Unlike the other three fields, this keyboard is given false here.
                keyboardUtil.isClick(false);
                return false;
            }
        });


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Once the province field reaches two characters, the province keyboard closes;
                // the keyboard object is kept, not nulled, so a later touch reuses it.
                if (s.length() == 2) {
                    if (keyboardUtil != null && keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                    return;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });





        relative_type.setOnClickListener(this);
        relative_top.setOnClickListener(this);

        // The soft-keyboard listener is attached to the top layout, which also closes all custom
        // keyboards when tapped.
        setListenerFotEditText(relative_top);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops, so at most one message
     * appears per tap. Example: a one-character province and a six-character number give a
     * seven-character carno, which must still pass StringUtil.isCarnumberNO.
     */
    private void getNetUtil() {
        carno = getString(mEditText) + getString(tv_car_code);
        if (StringUtil.isEmpty(carno)) {
            showToast("车牌号不能为空");
            return;
        }
        if(!StringUtil.isCarnumberNO(carno)){
            showToast("请输入正确的车牌号码");
            return;
        }
        if (StringUtil.isEmpty(getString(et_framenumber))) {
            showToast("车辆识别号不能为空");
            return;
        }
        // The identification number must be exactly 17 characters; 16 or 18 are both rejected.
        if (getString(et_framenumber).length() != 17) {
            showToast("请输入正确的车辆识别号");
            return;
        }
        if(StringUtil.isEmpty(getString(et_engineid))){
            showToast("发动机号不能为空");
            return;
        }
        // Engine numbers of 1 to 10 characters pass; an empty one has already been rejected above.
        if (getString(et_engineid).length() > 10) {
            showToast("请输入正确的发动机号");
            return;
        }
        Map params = new HashMap<>();
        params.put("carno", getString(mEditText) + getString(tv_car_code));
        params.put("cartype", cartype);
        params.put("framenumber", getString(et_framenumber));
        params.put("engineid", getString(et_engineid));

        // The response is read as JSON by JSONUtil: a success status forwards the data field, and
        // any other status shows the server's message.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_PECCANCY, params, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNumber",JSONUtil.getData(s));
                    // These values are read from the fields again when the response arrives, not
                    // taken from the params map built before the request.
                    bundle.putString("carno",getString(mEditText) + getString(tv_car_code));
                    bundle.putString("cartype",cartype);
                    bundle.putString("framenumber", getString(et_framenumber));
                    bundle.putString("engineid", getString(et_engineid));
                    openActivity(ViolationRegulationsInfoActivity.class,bundle);
                } else {
                    showToast(JSONUtil.getMessage(s));

                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, so the hide call is
        // made only when a window token can be taken.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * 展示车辆类型
     */
    private void showListDialog() {
        // The list order fixes the codes: position 0 to 3 maps to cartype "1" to "4", for example
        // "新能源小型车" at position 2 gives "3"; position 4, cancel, leaves the type unchanged.
        final String[] titles = {"小型车", "大型车", "新能源小型车", "新能源大型车", "取消"};
        InsureHelperListDialog dialog = new InsureHelperListDialog(NoRegulationsActivity.this, null, titles, 0, 0);
        dialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0 || position == 1 || position == 2 || position == 3) {
                    cartype = position + 1 + "";
                    tv_name_type.setText(titles[position]);
                }
            }
        });
        dialog.show();
    }

    /**
     * 键盘监控
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible province keyboard, else a visible plate-number keyboard, and
        // only then finishes the activity; other keys and the return value false are passed
        // through unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控返回键
            if (keyboardUtil != null && keyboardUtil.isShow()) {// 是否显示
                keyboardUtil.hideKeyboard();
            } else if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {// 是否显示
                keyboardUtilCode.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the plate and province keyboards are closed before the type dialog opens.
            case R.id.relative_type:
                //车辆类型  隐藏车牌键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                //显示车辆类型
                showListDialog();
                break;
            case R.id.relative_top:
                //隐藏所有自定义键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                    Log.d("车牌号键盘","隐藏");
                }
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                    Log.d("车牌省份键盘","隐藏");
                }
                if (keyboardUtilframenumber != null && keyboardUtilframenumber.isShow()) {
                    keyboardUtilframenumber.hideKeyboard();
                    keyboardUtilframenumber = null;
                    Log.d("车识别号键盘","隐藏");
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                    Log.d("车发动机键盘","隐藏");
                }
                break;
            case R.id.tv_send:
                //信息验证  提交
                getNetUtil();

                break;
        }
    }
    /**
     * 系统键盘弹出时隐藏车牌键盘
     */
    private void setListenerFotEditText(View decorView) {
        // When the system keyboard opens, for example because another view took focus, the plate
        // and province keyboards are hidden and nulled so they do not stay on screen under it.
        new SoftKeyboardStateHelper(decorView).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
    }

}
