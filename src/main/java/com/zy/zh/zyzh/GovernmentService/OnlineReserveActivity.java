/*
 * Books an in-person service slot: it shows the applicant's stored details and the chosen
 * department and service, then lets the user pick a date and a one-hour period. The date comes
 * from a picker dialog and the period from a grid, and whichever is chosen second makes the
 * reserve button tappable. Tapping it posts every shown value plus the signed-in user's id, and on
 * success opens the booking list in place of this screen.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.Item.ReservePeriodItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.ReservePeriodAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.MyGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:网上预约
 */
public class OnlineReserveActivity extends BaseActivity {

    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.reserve_btn)
    TextView reserve_btn;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.gridview)
    MyGridView gridview;

    /**
     * deptName and typeName come from the intent and are shown; deptCode is only sent with the
     * booking.
     */
    private String deptName,deptCode,typeName;

    //自定义一个SimpleDateFormat对象，适用与下面的Calendar类
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_reserve);
        ButterKnife.bind(this);
        setTitle("网上预约");
        initBarBack();

        // The button stays untappable until both a date and a period are set; the two selection
        // handlers each check the other value before enabling it.
        reserve_btn.setClickable(false);

        // Any of these extras may be absent from the intent; the names are shown as passed.
        deptName = getIntent().getStringExtra("deptName");
        typeName = getIntent().getStringExtra("typeName");
        deptCode = getIntent().getStringExtra("deptCode");

        // Name, phone and ID number are read from values stored under idcode_ keys in SpUtil;
        // nothing here is typed by the user, and getNetUtil reads them back from these views.
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("idcode_userName"))){
            tv_name.setText("");
        }else {
            tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
        }
        tv_phone.setText(SpUtil.getInstance().getString("idcode_phone"));
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("idcode_idcartnum"))){
            tv_code.setText("");
        }else {
            tv_code.setText(SpUtil.getInstance().getString("idcode_idcartnum"));
        }
        tv_deptName.setText(deptName);
        tv_typeName.setText(typeName);

        // Eight fixed one-hour periods with a lunch gap; the first four pass false and the last
        // four pass true to ReservePeriodItem, and every label carries the same (0/10) suffix.
        List<ReservePeriodItem> list = new ArrayList<>();
        list.add(new ReservePeriodItem("8:00-9:00 (0/10)",false));
        list.add(new ReservePeriodItem("9:00-10:00 (0/10)",false));
        list.add(new ReservePeriodItem("10:00-11:00 (0/10)",false));
        list.add(new ReservePeriodItem("11:00-12:00 (0/10)",false));
        list.add(new ReservePeriodItem("13:00-14:00 (0/10)",true));
        list.add(new ReservePeriodItem("14:00-15:00 (0/10)",true));
        list.add(new ReservePeriodItem("15:00-16:00 (0/10)",true));
        list.add(new ReservePeriodItem("16:00-17:00 (0/10)",true));

        gridview.setAdapter(new ReservePeriodAdapter(this,list));

        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Strips the suffix so the field holds only the range, for example 8:00-9:00
                // (0/10) becomes 8:00-9:00, which is the value sent as timeBucket.
                et_time.setText(list.get(position).getTime().replace(" (0/10)", ""));
                // Puts the cursor at the end of the new text.
                et_time.setSelection(getString(et_time).length());
                // Enables the button only if a date was already picked; otherwise onTimeSelected
                // enables it later.
                if (!StringUtil.isEmpty(getString(selectTimeTv))){
                    reserve_btn.setClickable(true);
                    reserve_btn.setBackgroundResource(R.drawable.shape_but_1);
                }
            }
        });
    }

    /**
     * The date label and its icon both open the picker.
     */
    @OnClick({R.id.select_time_tv, R.id.reserve_btn,R.id.select_time_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time_iv:
            case R.id.select_time_tv:
                showDatePicker();
                break;
            case R.id.reserve_btn:
                getNetUtil();

                break;
        }
    }

    /**
     * Every field is read from the views at tap time. On success it opens the booking list and
     * closes this screen. On a failed status it shows the server message. A transport error
     * shows a generic network message.
     */
    private void getNetUtil() {
        // Keys are the booking request's field names; the date is sent as shown on screen, with
        // replaceMonth's short month form.
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(tv_phone));
        map.put("documentNo", getString(tv_code));
        map.put("deptCode", deptCode);
        map.put("serviceName", getString(tv_typeName));
        map.put("bookingDate", getString(selectTimeTv));
        map.put("timeBucket", getString(et_time));
        map.put("uid", LoginInfo.getInstance(this).getUser().getSysUserId());
        map.put("name", getString(tv_name));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.ONLINEBOOKING_ADD, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)){
                    // finish closes the form so going back from the list does not return to an
                    // already submitted booking.
                    openActivity(ReserveListActivity.class);
                    finish();
                }else {
                    showToast(JSONUtil.getMessage(s));
                }

            }

            @Override
            public void No(Exception e) {
                e.printStackTrace();
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // The selectable range runs from now to one year ahead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR,1);
        long beginTimestamp = System.currentTimeMillis();
        // Formatting to yyyy-MM-dd drops the time of day before DateFormatUtils.str2Long turns the
        // string back into a timestamp for the end bound.
        long endTimestamp = DateFormatUtils.str2Long(sdf3.format(calendar.getTime()), false);
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // Any parse or format failure is caught and printed, leaving the date label
                    // and button unchanged.
                    Date date = StringUtil.longToDate(timestamp, "yyyy-MM-dd");
                    selectTimeTv.setText(replaceMonth(sdf3.format(date)));
                    // Mirrors the grid handler: the button is enabled only when a period is also
                    // set.
                    if (!StringUtil.isEmpty(getString(et_time))){
                        reserve_btn.setClickable(true);
                        reserve_btn.setBackgroundResource(R.drawable.shape_but_1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        datePicker.setCancelable(false);
        // 不显示时和分
        datePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 不允许滚动动画
        datePicker.setCanShowAnim(false);
        // The picker opens at the start of the range, the current moment.
        datePicker.show(DateFormatUtils.long2Str(beginTimestamp, false));
    }

    /**
     * Assumes a yyyy-MM-dd string: index 5 is the month's first digit, so a month written as 03
     * becomes 3, while a month such as 11 is kept and the day keeps any leading zero.
     */
    private String replaceMonth(String date) {
        if (date.substring(5, 6).equals("0")) {
            return date.substring(0, 5) + date.substring(6);
        }
        return date;
    }
}
