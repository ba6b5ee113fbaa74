/*
 * Traffic-violation payment form: it fetches vehicle types from the server, lets the user pick one
 * from a list dialog, takes plate, engine number, penalty number and amount through custom
 * on-screen keyboards, checks the input and posts a violation query. On success it opens
 * BreakRegulationsDetailActivity with the returned data and the entered values. The five
 * KeyboardUtil fields are shared state: each field's touch handler hides the system input, closes
 * and nulls whichever other custom keyboard is showing, then shows its own. The type dialog
 * depends on initCarTypeData's callback having filled titles and item, and cartype stays null
 * until a type is picked.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.CarTypeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.KeyboardUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that collects the violation query fields, keeps at most the touched field's custom
 * keyboard in use, and forwards a successful query to the detail screen.
 */
public class BreakRegulationsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout relative_type;
    private TextView tv_name_type;
    private TextView tv_send;
    //标题
    private String[] titles;
    /**
     * Vehicle types parsed from the server, index-aligned with titles so dialog position i maps to
     * item.get(i).
     */
    private List<CarTypeItem> item;
    /**
     * carno is rebuilt in getNetUtil from the two plate fields; cartype holds the code of the
     * chosen type and is sent as is, even when still null.
     */
    private String carno, cartype;
    private EditText mEditText;
    /**
     * Each keyboard is created on the first touch of its field and set back to null when another
     * field takes over, so the next touch builds a fresh instance.
     */
    private KeyboardUtil keyboardUtil; //车牌号键盘
    private KeyboardUtil keyboardUtilCode; //车牌号后六位


    private KeyboardUtil keyboardUtilengineid; //发动机号
    private KeyboardUtil keyboardUtilammount; //处罚金额
    private KeyboardUtil keyboardUtilpenalty; //处罚单号
    private EditText et_engineid, tv_car_code, et_penalty_number, et_punish_amount;
    private RelativeLayout relative_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_regulations);
        // Title bar setup; the right-hand action only shows a toast and opens nothing.
        initBarBack();
        setTitle("违章缴费");
        setTitleRight("缴费记录", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showToast("正在开发中");
            }
        });
        // Views and listeners are bound before the type request starts, so the callback can rely
        // on the activity's fields existing.
        init();
        initCarTypeData();
    }

    /**
     * Binds the views and gives every input its own touch listener that swaps the custom
     * keyboards, plus the click targets handled in onClick.
     */
    private void init() {
        relative_type = getRelativeLayout(R.id.relative_type);
        relative_top = getRelativeLayout(R.id.relative_top);
        mEditText = findViewById(R.id.edit_text);
        et_engineid = getEditText(R.id.et_engineid);
        tv_car_code = getEditText(R.id.tv_car_code);
        tv_name_type = getTextView(R.id.tv_name_type);

        et_penalty_number = getEditText(R.id.et_penalty_number);
        et_punish_amount = getEditText(R.id.et_punish_amount);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);

        // Places the cursor after whatever the field already holds, so custom keyboard input
        // continues at the end.
        et_punish_amount.setSelection(getString(et_punish_amount).length());
        et_punish_amount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The system soft keyboard is hidden first so it does not appear alongside the
                // custom one.
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                //隐藏发动机号的软键盘
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                //隐藏处罚单号的软键盘
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }

                //显示处罚金额的软键盘
                if (keyboardUtilammount == null) {
                    keyboardUtilammount = new KeyboardUtil(BreakRegulationsActivity.this, et_punish_amount);
                    keyboardUtilammount.hideSoftInputMethod();
                    keyboardUtilammount.showKeyboard();

                } else {
                    keyboardUtilammount.showKeyboard();
                }
                keyboardUtilammount.isClick(true);
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // itself (focus, cursor placement).
                return false;
            }
        });

        // Same pattern as the amount field: close the other keyboards, then show the one bound to
        // the penalty number field.
        et_penalty_number.setSelection(getString(et_penalty_number).length());
        et_penalty_number.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                //隐藏发动机号的软键盘
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                //隐藏处罚金额的软键盘
                if (keyboardUtilammount != null && keyboardUtilammount.isShow()) {
                    keyboardUtilammount.hideKeyboard();
                    keyboardUtilammount = null;
                }
                //显示处罚单号的软键盘
                if (keyboardUtilpenalty == null) {
                    keyboardUtilpenalty = new KeyboardUtil(BreakRegulationsActivity.this, et_penalty_number);
                    keyboardUtilpenalty.hideSoftInputMethod();
                    keyboardUtilpenalty.showKeyboard();

                } else {
                    keyboardUtilpenalty.showKeyboard();
                }
                keyboardUtilpenalty.isClick(true);
                return false;
            }
        });
        // Engine number field follows the same swap sequence with its own keyboard.
        et_engineid.setSelection(getString(et_engineid).length());
        et_engineid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                //隐藏处罚单号的软键盘
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }
                //隐藏处罚金额的软键盘
                if (keyboardUtilammount != null && keyboardUtilammount.isShow()) {
                    keyboardUtilammount.hideKeyboard();
                    keyboardUtilammount = null;
                }

                //显示发动机号的软键盘
                if (keyboardUtilengineid == null) {
                    keyboardUtilengineid = new KeyboardUtil(BreakRegulationsActivity.this, et_engineid);
                    keyboardUtilengineid.hideSoftInputMethod();
                    keyboardUtilengineid.showKeyboard();

                } else {
                    keyboardUtilengineid.showKeyboard();
                }
                keyboardUtilengineid.isClick(true);
                return false;
            }
        });
        // The field for the rest of the plate follows the same swap sequence with
        // keyboardUtilCode.
        tv_car_code.setSelection(getString(tv_car_code).length());
        tv_car_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                //隐藏发动机号的软键盘
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                //隐藏处罚单号的软键盘
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }
                //隐藏处罚金额的软键盘
                if (keyboardUtilammount != null && keyboardUtilammount.isShow()) {
                    keyboardUtilammount.hideKeyboard();
                    keyboardUtilammount = null;
                }
                //显示车牌号后6位的软键盘
                if (keyboardUtilCode == null) {
                    keyboardUtilCode = new KeyboardUtil(BreakRegulationsActivity.this, tv_car_code);
                    keyboardUtilCode.hideSoftInputMethod();
                    keyboardUtilCode.showKeyboard();

                } else {
                    keyboardUtilCode.showKeyboard();
                }
                keyboardUtilCode.isClick(true);
                return false;
            }
        });
        // The cursor goes after the first character, so the field's starting text must have at
        // least one character when init runs.
        mEditText.setSelection(1);
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                //隐藏发动机号的软键盘
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                //隐藏处罚单号的软键盘
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }
                //隐藏处罚金额的软键盘
                if (keyboardUtilammount != null && keyboardUtilammount.isShow()) {
                    keyboardUtilammount.hideKeyboard();
                    keyboardUtilammount = null;
                }

                // Touching the prefix field clears it, so the plate prefix is re-entered from
                // scratch on every touch.
                mEditText.setText("");
                //显示车牌号第一位的软键盘
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(BreakRegulationsActivity.this, mEditText);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();

                } else {
                    keyboardUtil.showKeyboard();
                }
                // Only the prefix keyboard is passed false here; every other field passes true.
                keyboardUtil.isClick(false);
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the prefix keyboard as soon as the field holds two characters, without
                // nulling it. Typing one character leaves it open; the second brings the length to
                // 2 and closes it.
                if (s.length() == 2 && keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        relative_type.setOnClickListener(this);
        relative_top.setOnClickListener(this);

    }

    /**
     * 初始化车辆类型
     */
    private void initCarTypeData() {
        // The type list request sends no parameters.
        Map<String, String> parmas = new HashMap<>();
        OkhttpUtils.getInstance(BreakRegulationsActivity.this).doPost(UrlUtils.BREAK_RULES_CAR_TYPE, parmas, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                // On a success status the data part is parsed into a list of CarTypeItem. Any
                // other status shows the server's message and leaves item and titles untouched.
                if (JSONUtil.isStatus(str)) {
                    item = new Gson().fromJson(JSONUtil.getData(str), new TypeToken<List<CarTypeItem>>() {
                    }.getType());
                    if (item != null) {
                        // One extra slot holds the cancel label. For example, 3 types give titles
                        // of length 4: indices 0 to 2 get the type values and index 3 gets the
                        // cancel text.
                        titles = new String[item.size() + 1];
                        for (int i = 0; i < item.size(); i++) {
                            titles[i] = item.get(i).getValue();
                        }

                        titles[titles.length - 1] = "取消";
                    }
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception exception) {
                // A request failure of any kind is reported with the same timeout and network
                // message.
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * 校验输入并查询违章
     **/
    private void getNetUtil() {
        // The plate is the prefix field followed by the rest field, for example "AB" + "12345"
        // gives "AB12345". Each check below returns at the first failure, so only one toast is
        // shown per tap.
        carno = getString(mEditText) + getString(tv_car_code);
        if (StringUtil.isEmpty(carno)) {
            showToast("车牌号不能为空");
            return;
        }
        if (!StringUtil.isCarnumberNO(carno)) {
            showToast("请输入正确的车牌号码");
            return;
        }
        if (StringUtil.isEmpty(getString(et_engineid))) {
            showToast("发动机号不能为空");
            return;
        }
        // Engine numbers of 1 to 10 characters pass; longer ones are rejected.
        if (getString(et_engineid).length() > 10) {
            showToast("请输入正确的发动机号");
            return;
        }
        if (StringUtil.isEmpty(getString(et_penalty_number))) {
            showToast("处罚单号不能为空");
            return;
        }
        // A value for which StringUtil.isNumber returns false stops the submission here.
        if (!StringUtil.isNumber(getString(et_penalty_number))) {
            showToast("处罚单号格式错误");
            return;
        }
        // The amount must be present and pass StringUtil.isNumber before the query is sent.
        if (StringUtil.isEmpty(getString(et_punish_amount))) {
            showToast("请输入处罚金额");
            return;
        }
        if (!StringUtil.isNumber(getString(et_punish_amount))) {
            showToast("处罚金额格式错误");
            return;
        }

        // The plate is concatenated again from the fields, and the value under the framenumber key
        // is taken from the penalty number field.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("carno", getString(mEditText) + getString(tv_car_code));
        parmas.put("cartype", cartype);
        parmas.put("framenumber", getString(et_penalty_number));
        parmas.put("engineid", getString(et_engineid));
        OkhttpUtils.getInstance(BreakRegulationsActivity.this).doPost(UrlUtils.GET_PECCANCY, parmas, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    // The data string of the response goes forward as orderNumber. The other
                    // values are read from the fields again when the response arrives, so edits
                    // made while the request was pending end up in the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNumber", JSONUtil.getData(str));
                    bundle.putString("carno", getString(mEditText) + getString(tv_car_code));
                    bundle.putString("cartype", cartype);
                    bundle.putString("framenumber", getString(et_penalty_number));
                    bundle.putString("engineid", getString(et_engineid));
                    openActivity(BreakRegulationsDetailActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            @Override
            public void No(Exception exception) {
                // Network failures of the query show the same message as a failed type request.
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * 隐藏系统键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; the check skips the
        // hide call in that case.
        View v = getWindow().peekDecorView();//获取当前窗口管理的视图
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //下拉列表弹框
    private void showListDialog() {
        // Builds the dialog from titles filled by initCarTypeData, so it only lists types once
        // that request has succeeded.
        InsureHelperListDialog dialog = new InsureHelperListDialog(BreakRegulationsActivity.this, null, titles, 0, 0);
        dialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The last position is the cancel label and changes nothing. With 3 types,
                // positions 0 to 2 set the shown name and cartype from item, and position 3 is
                // ignored.
                if (position != titles.length - 1) {
                    tv_name_type.setText(item.get(position).getValue());
                    cartype = item.get(position).getCode();
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the prefix keyboard first, otherwise the plate rest keyboard, and otherwise
        // finishes the activity. The engine, penalty and amount keyboards are not checked, so back
        // finishes the activity while one of them is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != keyboardUtil && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else if (null != keyboardUtilCode && keyboardUtilCode.isShow()) {
                keyboardUtilCode.hideKeyboard();
            } else {
                finish();
            }
        }
        // False is returned for every key, including back, so the event is reported as not
        // handled.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Before the type dialog opens, any shown plate prefix, plate rest, penalty and engine
            // keyboards are closed and nulled.
            case R.id.relative_type:
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                showListDialog();
                break;
            case R.id.tv_send:
                // Submitting runs the validation chain and, if every check passes, the violation
                // query.
                getNetUtil();
                break;
            // Tapping the top area closes the same four keyboards and does nothing else.
            case R.id.relative_top:
                //隐藏车牌号后6位的软键盘
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                }
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }
                if (keyboardUtilpenalty != null && keyboardUtilpenalty.isShow()) {
                    keyboardUtilpenalty.hideKeyboard();
                    keyboardUtilpenalty = null;
                }
                if (keyboardUtilengineid != null && keyboardUtilengineid.isShow()) {
                    keyboardUtilengineid.hideKeyboard();
                    keyboardUtilengineid = null;
                }
                break;
        }
    }
}
