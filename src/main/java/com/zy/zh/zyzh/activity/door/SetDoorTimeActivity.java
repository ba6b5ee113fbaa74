/*
 * Edits the opening schedule of one door passed in as a DoorInfoItem under the "item" extra: start
 * and end times, weekdays and an on/off switch. init fills the screen from the item, dialogtime
 * picks a time into either time label, and the weekday row opens SetWeekActivity while MyReceiver
 * takes in "action_set_week" broadcasts. The title bar's "完成" action posts the shown times, the
 * switch state, the door id and weekCodes to UrlUtils.UPDATE_WORKTIME and closes the screen on
 * success. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.forward.androids.utils.LogUtil;
import cn.forward.androids.views.ScrollPickerView;
import cn.forward.androids.views.StringScrollPicker;

import com.zy.zh.zyzh.Item.DoorInfoItem;
import com.zy.zh.zyzh.Item.SetWeekItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BottomDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SetDoorTimeActivity extends BaseActivity implements View.OnClickListener {

    private DoorInfoItem item;
    private RelativeLayout relative_end;
    private RelativeLayout relative_st;
    private TextView tv_st_time;
    private TextView tv_end_time;
    /**
     * Mirrors the switch; true is sent as state "1", false as "0".
     */
    private boolean isSwitch;
    private RelativeLayout relative_week;
    private TextView tv_week;
    private String week;
    private String weekCodes;
    private LinearLayout linear;
    private Switch drawableSwitch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_door_time);
        // init reads this item at once, so the activity needs the "item" extra; without it item is
        // null and init throws.
        item = (DoorInfoItem) getIntent().getSerializableExtra("item");

        setTitle("设置门禁");
        initBarBack();
        init();
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
        initBroadCastReceiver();
    }

    /**
     * 初始化
     */
    private void init(){
        // week holds the display text. weekCodes holds the comma-separated day codes that are
        // submitted as "weeks".
        week = "";
        weekCodes = item.getWeeks();
        drawableSwitch = (Switch) findViewById(R.id.drawableSwitch);
        linear = getLinearLayout(R.id.linear);
        relative_end = getRelativeLayout(R.id.relative_end);
        relative_st = getRelativeLayout(R.id.relative_st);
        relative_week = getRelativeLayout(R.id.relative_week);
        tv_week = getTextView(R.id.tv_week);
        tv_st_time = getTextView(R.id.tv_st_time);
        tv_end_time = getTextView(R.id.tv_end_time);
        tv_st_time.setText(item.getWeekStart());
        tv_end_time.setText(item.getWeekEnd());
        // Turns the stored codes into labels joined without a separator, for example "1,3" gives
        // 周一周三. Codes 0 and 7 both yield 周日, and any other token adds nothing. When
        // StringUtil.isEmpty reports the weeks value empty, the label stays empty.
        if(!StringUtil.isEmpty(item.getWeeks())){
            String [] str = item.getWeeks().split(",");
            for (int i = 0; i < str.length ; i++) {
                switch (str[i]){
                    case "0" :
                        week = week + "周日";
                        break;
                    case "1" :
                        week = week + "周一";
                        break;
                    case "2" :
                        week = week + "周二";
                        break;
                    case "3" :
                        week = week + "周三";
                        break;
                    case "4" :
                        week = week + "周四";
                        break;
                    case "5" :
                        week = week + "周五";
                        break;
                    case "6" :
                        week = week + "周六";
                        break;
                    case "7" :
                        week = week + "周日";
                        break;
                }
            }
        }

        tv_week.setText(week);



        relative_end.setOnClickListener(this);
        relative_st.setOnClickListener(this);
        relative_week.setOnClickListener(this);


        // State 1 turns the switch on and hides linear; any other value turns it off and shows
        // linear.
        if(item.getState() == 1){
            drawableSwitch.setChecked(true);
            isSwitch = true;
            linear.setVisibility(View.GONE);
        }else {
            isSwitch = false;
            drawableSwitch.setChecked(false);
            linear.setVisibility(View.VISIBLE);
        }

        // The listener is attached after the initial setChecked calls, so setting up from the item
        // does not run it; later taps keep isSwitch and the visibility of linear in sync.
        drawableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isSwitch = isChecked;
                if(isChecked){
                    linear.setVisibility(View.GONE);
                }else {
                    linear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps for which Utils.isFastClick returns false are ignored.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.relative_end :
                // The picker opens at the item's stored time, which must look like "HH:mm":
                // "08:30" gives hour 8 and minute 30, while a value without a colon or with
                // non-digits makes parsing throw.
                String end [] = item.getWeekEnd().split(":");
                dialogtime(false,Integer.parseInt(end[0]),Integer.parseInt(end[1]));
                break;
            case R.id.relative_st :
                String st [] = item.getWeekStart().split(":");
                dialogtime(true,Integer.parseInt(st[0]),Integer.parseInt(st[1]));
                break;
            case R.id.relative_week :
                Bundle b = new Bundle();
                // Passes the current codes to SetWeekActivity; a new selection is taken in by
                // MyReceiver when an "action_set_week" broadcast arrives.
                b.putString("week",weekCodes);
                openActivity(SetWeekActivity.class,b);
                break;
        }

    }

    /**
     * The hour and minute last picked in the time dialog.
     */
    private int pickedMinute;
    private int pickedHour;

    private BottomDialog bottomDialog;
    /**
     * 时间选择器
     */

    private void dialogtime(final boolean isStart, int hour, int minute){
        // Builds a fresh picker view on each call; the OK listener captures isStart to decide
        // which label receives the time.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_share, null);
        final StringScrollPicker mMinuteView = (StringScrollPicker)contentView.findViewById(R.id.view_day);
        final StringScrollPicker mHourView = (StringScrollPicker)contentView.findViewById(R.id.view_month);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        // Both lists start at 0, so an entry's position equals its numeric value, which lets
        // setSelectedPosition take the hour and minute directly: hour 8 selects "08".
        mHourView.setData(getHourData(0));
        mMinuteView.setData(getMinuteData(0));
        mHourView.setColor(Color.parseColor("#FFFFFF"),Color.parseColor("#D9D9D9"));
        mMinuteView.setColor(Color.parseColor("#FFFFFF"),Color.parseColor("#D9D9D9"));
        mHourView.setSelectedPosition(hour);
        mMinuteView.setSelectedPosition(minute);

        mHourView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener(){
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                LogUtil.i("zyzh", "month " + mHourView.getSelectedItem());
            }
        });

        mMinuteView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener(){
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                LogUtil.i("zyzh", "day " + mMinuteView.getSelectedItem());
            }
        });
        tv_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads the selected strings back as numbers ("07" parses to 7) and writes them to
                // the start or end label, padding each part below 10 with a leading zero: 7 and 5
                // give "07:05", 14 and 30 give "14:30".
                bottomDialog.dismiss();
                Object hourItem=mHourView.getSelectedItem();
                Object minuteItem=mMinuteView.getSelectedItem();
                pickedHour = Integer.valueOf(String.valueOf(hourItem)) ;
                pickedMinute = Integer.valueOf(String.valueOf(minuteItem));
                if(isStart){
                    if(pickedMinute < 10){
                        if(pickedHour < 10){
                            tv_st_time.setText("0"+pickedHour+":"+"0"+pickedMinute);
                        }else {
                            tv_st_time.setText(pickedHour+":"+"0"+pickedMinute);
                        }


                    }else {
                        if(pickedHour < 10){
                            tv_st_time.setText("0"+pickedHour+":"+pickedMinute);
                        }else {
                            tv_st_time.setText(pickedHour+":"+pickedMinute);
                        }

                    }
                }else {

                    if(pickedMinute < 10){
                        if(pickedHour < 10){
                            tv_end_time.setText("0"+pickedHour+":"+"0"+pickedMinute);
                        }else {
                            tv_end_time.setText(pickedHour+":"+"0"+pickedMinute);
                        }


                    }else {
                        if(pickedHour < 10){
                            tv_end_time.setText("0"+pickedHour+":"+pickedMinute);
                        }else {
                            tv_end_time.setText(pickedHour+":"+pickedMinute);
                        }

                    }
                }
            }
        });
        // If a dialog is still showing, the new view is discarded and nothing else opens;
        // otherwise a new BottomDialog replaces the one held in bottomDialog, which tv_ok
        // dismisses through that field.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this,R.style.ActionSheetDialogStyle);

        bottomDialog.setContentView(contentView);
        bottomDialog.show();

    }

    /**
     * Counts up to and including 24, so starting at 0 it returns 25 entries, "00" through "24".
     */
    private ArrayList<String> getHourData(int startHour){
        ArrayList<String> list = new ArrayList<>();
        for (; startHour <= 24; startHour++) {
            if(startHour < 10){
                list.add("0"+startHour);
            }else {
                list.add(String.valueOf(startHour));
            }
        }
        return list;
    }

    /**
     * Starting at 0, this yields 60 entries, "00" through "59" inclusive.
     */
    private ArrayList<String> getMinuteData(int startMinute){
        ArrayList<String> list = new ArrayList<>();
        for (; startMinute < 60; startMinute++) {
            if(startMinute < 10){
                list.add("0"+startMinute);
            }else {
                list.add(String.valueOf(startMinute));
            }
        }
        return list;
    }

    /**
     * 提交数据
     */

    private void getNetUtil(){
        Map<String, String> params = new HashMap<>();
        // The times are taken from the labels as displayed, so they are the item's stored strings
        // or the "HH:mm" text written by the picker.
        params.put("startTime",tv_st_time.getText().toString());
        params.put("endTime",tv_end_time.getText().toString());
        params.put("doorId",item.getDoorId());
        if(isSwitch){
            params.put("state","1");
        }else {
            params.put("state","0");
        }
        // After a broadcast, weekCodes ends in a comma, as in "1,3,". Otherwise it is the item's
        // original string.
        params.put("weeks",weekCodes);


        // Both callbacks move to the UI thread before touching views or toasts, and both call
        // OkHttp3Util.closePd first.
        OkHttp3Util.doPost(this, UrlUtils.UPDATE_WORKTIME, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SetDoorTimeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching threads; when
                // JSONUtil.isStatus accepts it the screen finishes, otherwise the server message
                // is shown and the screen stays open.
                final String res = response.body().string();
                SetDoorTimeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("设置门禁成功");
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }

        });
    }


    private BroadcastReceiver receiveBroadCast;
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_set_week");
        // Not exported, so only broadcasts from this app arrive. It is unregistered in onDestroy.
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call,
        // whose flag exists from API 33.)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, filter, RECEIVER_PERMISSION, null);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made from onCreate; without it the receiver would stay
        // registered after this activity is gone.
        unregisterReceiver(receiveBroadCast);
    }


    /**
     * Rebuilds both week and weekCodes from the "list" extra, using each entry's position as its
     * day code and its name as the label.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("action_set_week")){
                week = "";
                weekCodes = "";
                // Both strings were just cleared, so a missing list leaves an empty label and
                // empty codes.
                List<SetWeekItem> list =(List<SetWeekItem>)intent.getSerializableExtra("list");

                if(list != null){
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isBo()){
                            week = week + list.get(i).getName();
                            // Only entries whose isBo is true count: if positions 0 and 5 are
                            // chosen, weekCodes becomes "0,5," and week joins their two names.
                            weekCodes = weekCodes + i +",";
                        }
                    }
                }
                week = week.replace("每","");
                tv_week.setText(week);
            }
        }
    }

}
