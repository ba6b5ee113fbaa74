/*
 * Builds a visitor registration form for a list of doors passed in through the Intent, then posts
 * it to the add-visitor endpoint. init fills the door picker titles from that list and sets
 * defaults for door, area, purpose and date. It then asks the server whether the chosen area has
 * parking, and that answer decides whether the car row is shown and whether isSwitch stays set.
 * The purpose buttons and the door and date pickers only update fields (visitorAim, visitorPower,
 * areaId, tv_time), which getNetUtil reads at send time. On success it opens AddVisitorsOkActivity
 * with the server data and closes itself.
 */
package com.zy.zh.zyzh.activity.newdoor;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.KeyboardUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomPickerMoreDalog;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVisitorsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative_top, relative_are, relative;
    private TextView tv_time, tv_name, tv_send, text1, text2, text3, text4, text5, text6;
    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Door names from list followed by one cancel entry in the last slot, so any index below
     * title.length - 1 maps straight to list.get(index).
     */
    private String[] title;
    private List<NetDoorListItem> list;
    private EditTextWithDel card_code, et_name, et_phone;
    private Switch drawableSwitch;
    private RelativeLayout relative_bottom, relative_card;
    private KeyboardUtil keyboardUtilCode;
    /**
     * Mirrors the car switch, but getNetUtilhasPark forces it false when the area reports no
     * parking or the query fails; getNetUtil reads it to choose ifDriver and to decide whether a
     * plate is required.
     */
    private boolean isSwitch = false;
    private LinearLayout linear;
    private ScrollView scrollView;
    /**
     * Values sent by getNetUtil: visitorAim is the purpose code "1" to "6" from the text1 to text6
     * buttons, visitorPower is the door id and areaId is the area of the selected door.
     */
    private String visitorAim, visitorPower, areaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitors);
        // The list must hold at least one entry, because init reads index 0 for the default door
        // and area.
        list = (List<NetDoorListItem>) getIntent().getSerializableExtra("list");
        initBarBack();
        setTitle("添加访客");
        init();
    }

    private void init() {
        // Example: with two doors, title has three slots, with the door names at 0 and 1 and the
        // cancel entry at 2.
        title = new String[list.size() + 1];
        for (int i = 0; i < list.size(); i++) {
            title[i] = list.get(i).getDeviceName();
        }
        title[title.length - 1] = "取消";
        scrollView = findViewById(R.id.scrollView);
        relative_are = getRelativeLayout(R.id.relative_are);
        relative = getRelativeLayout(R.id.relative);
        relative_top = getRelativeLayout(R.id.relative_top);
        relative_card = getRelativeLayout(R.id.relative_card);
        relative_bottom = getRelativeLayout(R.id.relative_bottom);
        linear = getLinearLayout(R.id.linear);
        tv_time = getTextView(R.id.tv_time);
        tv_name = getTextView(R.id.tv_name);
        text1 = getTextView(R.id.text1);
        text2 = getTextView(R.id.text2);
        text3 = getTextView(R.id.text3);
        text4 = getTextView(R.id.text4);
        text5 = getTextView(R.id.text5);
        text6 = getTextView(R.id.text6);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        card_code = findViewById(R.id.card_code);
        drawableSwitch = findViewById(R.id.drawableSwitch);
        tv_send = getTextView(R.id.tv_send);
        relative.setOnClickListener(this);
        relative_top.setOnClickListener(this);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
        text6.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        linear.setOnClickListener(this);
        tv_name.setText("授权门禁：" + title[0]);
        // Splitting on hyphens expects long2Str to give year, month and day in that order; the
        // label becomes year, month and day with their markers, then the weekday with its long
        // prefix swapped for the short one.
        String[] res = DateFormatUtils.long2Str(System.currentTimeMillis(), false).split("-");
        tv_time.setText(res[0] + "年" + res[1] + "月" + res[2]
                + "日 " + StringUtil.getWeek(DateFormatUtils.long2Str(System.currentTimeMillis(), false)).replace("星期", "周"));
        visitorAim = "1";
        visitorPower = list.get(0).getDoorId();//默认为第一个门禁
        areaId = list.get(0).getAreaId();//默认为第一个门禁的区域id
        // Queried right away so the car row matches the default door's area; the reply sets
        // isSwitch and the row's visibility.
        getNetUtilhasPark();

        //切换
        drawableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSwitch = isChecked;
                // Hiding relative_card and relative_bottom when off keeps the plate field out of
                // view; isSwitch alone decides whether getNetUtil sends a plate.
                if (isChecked) {
                    //有车
                    relative_bottom.setVisibility(View.VISIBLE);
                    relative_card.setVisibility(View.VISIBLE);
                } else {
                    //无车
                    relative_bottom.setVisibility(View.GONE);
                    relative_card.setVisibility(View.GONE);
                }
                // Runs after the visibility change, so if the plate keyboard was open, the bottom
                // area ends hidden even when the switch was just turned on; nulling the keyboard
                // makes the next touch build a new one.
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                    relative_bottom.setVisibility(View.GONE);
                }

            }
        });

        card_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the system keyboard first so that only the custom plate keyboard shows.
                hideInput();
                // Created on the first touch and again after any place that nulls it; both
                // branches scroll to the bottom so the plate field and keyboard stay in view.
                if (keyboardUtilCode == null) {
                    keyboardUtilCode = new KeyboardUtil(AddVisitorsActivity.this, card_code);
                    keyboardUtilCode.hideSoftInputMethod();
                    keyboardUtilCode.showKeyboard();
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    keyboardUtilCode.showKeyboard();
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
                keyboardUtilCode.isClick(false);
                // Returning false leaves the touch to the EditText itself, so it still takes focus
                // and places the cursor.
                return false;
            }
        });

    }

    /**
     * Asks the input method service to hide the soft keyboard for the decor view's window, and
     * does nothing while no decor view exists yet.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Utils.isFastClick receives the view id; a false result drops the click before any state
        // changes.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        // Any accepted click first dismisses and discards a showing plate keyboard, so every
        // branch below starts with it hidden.
        if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
            keyboardUtilCode.hideKeyboard();
            keyboardUtilCode = null;
            relative_bottom.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.relative:
                showCommomDialog();//访问日期
                break;
            case R.id.relative_top:
                showListDialog();//选择门禁
                break;
            // Each purpose button resets all six through initDataText, highlights itself and
            // stores its code, so only one code is held at a time; "1" is the default set in init.
            case R.id.text1:
                initDataText();
                text1.setBackgroundResource(R.drawable.shape_blue_bg);
                text1.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "1";
                break;
            case R.id.text2:
                initDataText();
                text2.setBackgroundResource(R.drawable.shape_blue_bg);
                text2.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "2";
                break;
            case R.id.text3:
                initDataText();
                text3.setBackgroundResource(R.drawable.shape_blue_bg);
                text3.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "3";
                break;
            case R.id.text4:
                initDataText();
                text4.setBackgroundResource(R.drawable.shape_blue_bg);
                text4.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "4";
                break;
            case R.id.text5:
                initDataText();
                text5.setBackgroundResource(R.drawable.shape_blue_bg);
                text5.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "5";
                break;
            case R.id.text6:
                initDataText();
                text6.setBackgroundResource(R.drawable.shape_blue_bg);
                text6.setTextColor(getResources().getColor(R.color.white));
                visitorAim = "6";
                break;
            case R.id.tv_send:
                // Only name and phone are checked here; the plate checks run inside getNetUtil
                // because they depend on isSwitch.
                if (StringUtil.isEmpty(et_name.getText().toString())) {
                    showToast("访客姓名不能为空");
                    return;
                }
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    showToast("访客手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(et_phone.getText().toString())) {
                    showToast("手机号格式错误");
                    return;
                }
                getNetUtil();
                break;
            case R.id.linear://点击空白处
                if (keyboardUtilCode != null && keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                    keyboardUtilCode = null;
                    relative_bottom.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Restores all six purpose buttons to the unselected background and deep blue text before one
     * is highlighted.
     */
    private void initDataText() {
        text1.setBackgroundResource(R.drawable.shape_blue_bg1);
        text1.setTextColor(getResources().getColor(R.color.blue_deep));
        text2.setBackgroundResource(R.drawable.shape_blue_bg1);
        text2.setTextColor(getResources().getColor(R.color.blue_deep));
        text3.setBackgroundResource(R.drawable.shape_blue_bg1);
        text3.setTextColor(getResources().getColor(R.color.blue_deep));
        text4.setBackgroundResource(R.drawable.shape_blue_bg1);
        text4.setTextColor(getResources().getColor(R.color.blue_deep));
        text5.setBackgroundResource(R.drawable.shape_blue_bg1);
        text5.setTextColor(getResources().getColor(R.color.blue_deep));
        text6.setBackgroundResource(R.drawable.shape_blue_bg1);
        text6.setTextColor(getResources().getColor(R.color.blue_deep));
    }

    /*
     * 选择授权门禁
     * */
    private void showListDialog() {
        InsureHelperListDialog entryList = new InsureHelperListDialog(AddVisitorsActivity.this, null, title, 0, 0);
        entryList.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int res) {
                //取消后的按钮处理
                if (res != (title.length - 1)) {
                    // A door index copies that entry's door id and area id and reruns the parking
                    // query, because the car row depends on the new area; with two doors, index 2
                    // is the cancel entry and changes nothing.
                    tv_name.setText("授权门禁：" + title[res]);
                    visitorPower = list.get(res).getDoorId();
                    areaId = list.get(res).getAreaId();
                    getNetUtilhasPark();
                }
            }
        });
        entryList.show();
    }

    /*
     * 时间
     * */
    private void showCommomDialog() {
        // The picker starts at yearDef (the current year) and ends at starYear + yearNum.
        int starYear = Calendar.getInstance().get(Calendar.YEAR);
        int yearDef = starYear;
        int yearNum = 5;

        CommomPickerMoreDalog dalog = new CommomPickerMoreDalog(
                AddVisitorsActivity.this, "请选择", yearDef, (starYear + yearNum), 5,
                new CommomPickerMoreDalog.Callback() {

                    @Override
                    public void onTimeSelected(String timestamp) {
                        // tv_time takes the dialog's string as it is; getNetUtil later reads its
                        // first 11 characters, so the text must begin with the same year, month
                        // and day layout.
                        tv_time.setText(timestamp);
                    }
                });
        dalog.show();
    }


    /**
     * 显示日期选择器
     */
    private void showDatePicker(TextView timeTv) {
        Calendar calendar = Calendar.getInstance();
        // The picker range runs from now to the same calendar day one year ahead; formatting
        // through sdf3 drops the time of day before str2Long converts it back.
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(new Date());
        calendarNow.add(Calendar.YEAR, 1);
        long startTime = System.currentTimeMillis();
        long endTime = DateFormatUtils.str2Long(sdf3.format(calendarNow.getTime()), false);

        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // The chosen timestamp is rendered as yyyy-MM-dd and split, giving the same
                    // label layout as init; any exception is printed and leaves timeTv unchanged.
                    Date date = StringUtil.longToDate(timestamp, "yyyy-MM-dd");
                    String day = sdf3.format(date);
                    LogUtil.showLog("month=" + day);
                    String[] res = day.split("-");
                    timeTv.setText(res[0] + "年" + res[1] + "月" + res[2]
                            + "日 " + StringUtil.getWeek(day).replace("星期", "周"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, startTime, endTime);
        // Set up as date only, not cancelable, not looping and without animation, and opened on
        // today's date.
        datePicker.setCancelable(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
        datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
    }

    /**
     * 添加访客接口
     * */
    private void getNetUtil() {
        // Builds the request from the current fields; the car branch returns before any request
        // when the plate is empty or fails isCarnumberNO.
        Map<String, String> map = new HashMap<>();
        map.put("name", et_name.getText().toString());
        map.put("phone", et_phone.getText().toString());
        map.put("visitorAim", visitorAim);
        map.put("visitorPower", visitorPower);
        if (isSwitch) {
            // ifDriver is "0" when the visitor comes by car and "1" otherwise.
            map.put("ifDriver", "0");
            if (StringUtil.isEmpty(getString(card_code))) {
                showToast("请输入车牌号");
                return;
            }
            if (!StringUtil.isCarnumberNO(card_code.getText().toString())) {
                showToast("请输入正确的车牌号码");
                return;
            }
            map.put("plateNum", getString(card_code));
        } else {
            map.put("ifDriver", "1");
        }
        // With a two-digit month and day, the first 11 characters are the year, month and day with
        // their markers; the markers then become hyphens, giving YYYY-MM-DD. This depends on
        // tv_time keeping that layout.
        map.put("visitorTime", getString(tv_time).substring(0, 11)
                .replace("年", "-").replace("月", "-").replace("日", ""));
        // remark carries the selected door name with the label prefix removed.
        map.put("remark", getString(tv_name).replace("授权门禁：", ""));
        map.put("areaId", areaId);

        OkhttpUtils.getInstance(this).doPost(UrlUtils.OPEN_DOOR_ADD_VISITOR, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // On success, the server data, which AddVisitorsOkActivity turns into a QR code,
                // is passed on with name and phone, plus the plate only when the visitor comes by
                // car; this screen then finishes so that back skips the form.
                if (JSONUtil.isStatus(result)) {
                    showToast("添加访客成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("name", et_name.getText().toString());
                    bundle.putString("phone", et_phone.getText().toString());
                    bundle.putString("data", JSONUtil.getData(result));
                    if (isSwitch) {
                        bundle.putString("card", card_code.getText().toString());
                    }
                    //跳转到访客二维码页面
                    openActivity(AddVisitorsOkActivity.class,bundle);
                    finish();
                } else {
                    // A non-success status shows the server's message and keeps the form open for
                    // another try.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("添加访客失败，请检查网络");
            }
        });
    }

    /**
     * 查询小区是否有停车场
     * */
    private void getNetUtilhasPark() {
        // Only a data value of exactly "true" shows the car row; in that case isSwitch is synced
        // again with the switch, so an earlier choice is kept.
        Map<String, String> map = new HashMap<>();
        map.put("areaId", areaId);

        OkhttpUtils.getInstance(this).doPost(UrlUtils.PARKINGLOT_HASPARK, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String res = JSONUtil.getData(result);
                    if ("true".equals(res)) {
                        isSwitch = drawableSwitch.isChecked();
                        relative_are.setVisibility(View.VISIBLE);
                    } else {
                        // Any other answer, an error status or a network failure hides the row and
                        // clears isSwitch, so the request goes out without a car even if the
                        // hidden switch is still on.
                        isSwitch = false;
                        relative_are.setVisibility(View.GONE);
                    }
                }else {
                    isSwitch = false;
                    relative_are.setVisibility(View.GONE);
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {
                isSwitch = false;
                relative_are.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open plate keyboard without leaving; the keyboard is kept rather
        // than nulled, so the next touch reuses it. Otherwise the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtilCode != null) {
                if (keyboardUtilCode.isShow()) {
                    keyboardUtilCode.hideKeyboard();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        // Returns false for every key, including back after it was handled here.
        return false;
    }

}
