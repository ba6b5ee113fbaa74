/*
 * Shows a paged list of registration records fetched from the server 50 at a time. It offers a
 * pair of tabs (type "0" and "1") and a drop-down filter popup whose choices are sent with every
 * list request. onCreate wires the views and loads page 1, and getNetUtil posts the current
 * filters, page and type, then refills the adapter's list and updates the page label, total and
 * tab colors. tv_updata and tv_next move pos and call getNetUtil again, while tapping a row
 * fetches its detail through getNetUtilInfo and hands it to the adapter. The popup is built once
 * on first use; its four radio tabs switch input panels, and the chosen conditions appear as
 * removable tags in a FlowLayout, tracked in data and data2 and mirrored into the filter fields.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.DataStatisticsItem;
import com.zy.zh.zyzh.Item.RegisterInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.adapter.DataStatisticsAdapter;
import com.zy.zh.zyzh.epidemic.item.DataItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the two tabs and the previous/next buttons registered in init;
 * every other view gets its own listener.
 */
public class DataStatisticsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the condition tags inside the popup; null until showIntroducePop runs, like the other
     * popup view fields below.
     */
    FlowLayout flowlayout;
    private LinearLayout linear;
    private LinearLayout linear4;
    private ListView listveiw;
    private EditText edit1;
    private TextView tv_total_num, tv_day, tv, tv_updata, tv_num, tv_next;
    private DataStatisticsAdapter adapter;
    /**
     * Page to request, starting at 1; the tab and paging handlers change it before calling
     * getNetUtil.
     */
    private int pos = 1;//翻页请求参数
    /**
     * Page of the last response with a successful status; a network failure in No copies it back
     * into pos.
     */
    private int shownPos = 1;
    /**
     * Filter values sent with each request; they stay null until the popup's confirm button, a tab
     * change, a tag close or the day-tab reset assigns them. type is "0" or "1" and picks which
     * tab is highlighted.
     */
    private String areaName, row, startDateTime, endDateTime, name, mobile, permission, type;
    /**
     * Whether a next page may exist: true after a page of at least 50 rows, false after a shorter
     * or empty page; tv_next checks it.
     */
    private boolean isopen = true;
    /**
     * Rows shown by adapter; the same instance is cleared and refilled so the adapter keeps its
     * reference.
     */
    private List<DataStatisticsItem> list;
    private PopupWindow popupWindow;
    private android.widget.ListView listveiw1;
    private TextView tv_start;
    private TextView tv_end;
    private EditText et_phone;
    private EditText et_xqm;
    private EditText et_name;
    /**
     * Condition tags rebuilt on each radio tab change, in the order area (copied from data2),
     * search, time, precise.
     */
    private List<DataItem> data = new ArrayList<>();
    /**
     * Tags built on an area pick: the area tag at index 0 followed by the current contents of
     * data.
     */
    private List<DataItem> data2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics);
        // Sent as the permission parameter of every list request.
        permission = getIntent().getStringExtra("permission");
        initBarBack();
        setTitle("来汴登记");
        init();
        // The popup is inflated on the first tap only and reused afterwards, so the filter inputs
        // keep their text between openings.
        setTitleRight("搜索筛选", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(v);
                } else {
                    showIntroducePop();
                    popupWindow.showAsDropDown(v);
                }
            }
        });
        // Starts on the day tab; getNetUtil then loads page 1 with no filters set.
        type = "0";
        getNetUtil();
    }

    private void init() {
        tv_total_num = getTextView(R.id.tv_total_num);
        tv_day = getTextView(R.id.tv_day);
        tv = getTextView(R.id.tv);
        tv_updata = getTextView(R.id.tv_updata);
        tv_num = getTextView(R.id.tv_num);
        tv_next = getTextView(R.id.tv_next);
        tv_num.setText("第" + pos + "页");
        listveiw = getListView(R.id.listveiw);
        list = new ArrayList<>();
        adapter = new DataStatisticsAdapter(this, list);
        listveiw.setAdapter(adapter);
        // A tap on an expanded row collapses it at once; a tap on a collapsed row first marks
        // every row collapsed and then waits for the detail response to expand the tapped one.
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                if (list.get(position).isShow()) {//被展开了
                    DataStatisticsItem d = list.get(position);
                    d.setShow(false);
                    list.set(position, d);
                    adapter.notifyDataSetChanged();
                } else {
                    for (DataStatisticsItem item:list){
                        item.setShow(false);
                    }
                    getNetUtilInfo(position);
                }
            }
        });

        tv_day.setOnClickListener(this);
        tv.setOnClickListener(this);
        tv_updata.setOnClickListener(this);
        tv_next.setOnClickListener(this);
    }

    /**
     * 网络请求
     */
    private void getNetUtil() {
        // Every filter field goes into the map as it is, null included before the popup is used;
        // page is pos and the page size is fixed at 50, the same number the isopen test below
        // uses.
        Map<String, String> map = new HashMap<>();
        map.put("areaName", areaName);
        map.put("row", row);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("startDateTime", startDateTime);
        map.put("endDateTime", endDateTime);
        map.put("page", pos + "");
        map.put("limit", 50 + "");
        map.put("permission", permission);
        map.put("type", type);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_REGISTER_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // Recorded only when the status is successful, so a later network failure
                    // falls back to this page.
                    shownPos = pos;
                    // An empty total is shown as 0 rather than left blank.
                    if (StringUtil.isEmpty(JSONUtil.getTotal(data))){
                        tv_total_num.setText("0");
                    }else {
                        tv_total_num.setText(JSONUtil.getTotal(data));
                    }
                    List<DataStatisticsItem> li = new Gson().fromJson(JSONUtil.getData(data), new TypeToken<List<DataStatisticsItem>>() {
                    }.getType());
                    // A non-empty page replaces all rows. For example 50 rows keep isopen true so
                    // next stays enabled, while 37 rows set it false.
                    if (li != null && li.size() > 0) {
                        list.clear();
                        list.addAll(li);
                        adapter.notifyDataSetChanged();
                        if (li == null || li.size() >= 50) {
                            isopen = true;
                        } else {
                            isopen = false;
                        }
                        tv_num.setText("第" + pos + "页");
                        // Highlight the active tab with white text on the filled background and
                        // the other with deep blue text on the outline background; a type other
                        // than "0" or "1" leaves the colors untouched.
                        if ("0".equals(type)){//日
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
                        }else if ("1".equals(type)){
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);
                            tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                        }
                    } else {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        tv_num.setText("第" + pos + "页");
                        if ("0".equals(type)){//日
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
                        }else if ("1".equals(type)){
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);
                            tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                        }
                        isopen = false;
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                // A transport failure rolls pos back, and the list and label keep showing the last
                // loaded page.
                pos = shownPos;
            }
        });
    }

    /**
     * 请求判定信息
     */
    private void getNetUtilInfo(final int position) {
        // The row object is captured so the response can check that it still sits at the same
        // index.
        final DataStatisticsItem dataStatisticsItem = list.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("id", dataStatisticsItem.getId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_REGISTER_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    RegisterInfoItem item = new Gson().fromJson(JSONUtil.getData(data),RegisterInfoItem.class);
                    // A page load that finishes first refills the list; the identity and size
                    // checks drop detail that no longer matches the tapped row.
                    if (position >= list.size() || list.get(position) != dataStatisticsItem) {
                        return;
                    }
                    // Every row was set collapsed on tap, so this toggle expands the tapped row;
                    // the detail then goes to the adapter.
                    dataStatisticsItem.setShow(!dataStatisticsItem.isShow());
                    list.set(position,dataStatisticsItem);
                    adapter.setRegiserInfo(item);
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handling continues only when Utils.isFastClick returns true for this view id; otherwise
        // the click is ignored.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_day:
                // Moving from tab "1" to the day tab resets to page 1 and, once the popup exists,
                // clears every filter field, input and tag; any exception there is swallowed.
                if ("1".equals(type)){
                    pos = 1;
                    if (popupWindow != null) {
                        try {
                            areaName = "";
                            row = "";
                            startDateTime = "";
                            endDateTime = "";
                            name = "";
                            mobile = "";
                            tv_start.setText("");
                            tv_end.setText("");
                            et_name.setText("");
                            et_phone.setText("");
                            et_xqm.setText("");
                            edit1.setText("");
                            data2.clear();
                            data.clear();
                            flowlayout.removeAllViews();
                        }catch (Exception e){

                        }
                    }
                }
                // Tapping the tab already selected just reloads the current page with the current
                // filters.
                type = "0";
                getNetUtil();
                break;
            case R.id.tv:
                // Moving to tab "1" restarts at page 1 but keeps all filters.
                if ("0".equals(type)){
                    pos = 1;
                }
                type = "1";
                getNetUtil();
                break;
            case R.id.tv_updata:
                // Previous stops at page 1 and next runs only while isopen; both request at once
                // with the changed pos.
                if (pos != 1) {
                    pos--;
                    getNetUtil();
                } else {
                    showToast("已经是第一页了");
                }
                break;
            case R.id.tv_next:
                if (isopen) {
                    pos++;
                    getNetUtil();
                } else {
                    showToast("已经是最后一页了");
                }
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void showIntroducePop() {
        View v = LayoutInflater.from(this).inflate(R.layout.data_popwindow_layout, null, false);
        //顶层布局
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        flowlayout = (FlowLayout) v.findViewById(R.id.flowlayout);
        RadioButton radio1 = v.findViewById(R.id.radio1);
        RadioButton radio2 = v.findViewById(R.id.radio2);
        RadioButton radio3 = v.findViewById(R.id.radio3);
        RadioButton radio4 = v.findViewById(R.id.radio4);
        RadioGroup radioGroup = v.findViewById(R.id.radioGroup);
        // Checked before the change listener is attached, so no tags are built here; the area list
        // starts as the only visible panel, matching radio1.
        radio1.setChecked(true);
        edit1 = (EditText) v.findViewById(R.id.edit1);
        linear = (LinearLayout) v.findViewById(R.id.linear);
        linear4 = (LinearLayout) v.findViewById(R.id.linear4);
        tv_start = (TextView) v.findViewById(R.id.tv_start);
        tv_end = (TextView) v.findViewById(R.id.tv_end);
        et_phone = (EditText) v.findViewById(R.id.et_phone);
        et_xqm = (EditText) v.findViewById(R.id.et_xqm);
        et_xqm.setVisibility(View.GONE);
        et_name = (EditText) v.findViewById(R.id.et_name);
        linear4.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        edit1.setVisibility(View.GONE);
        listveiw1 = (ListView) v.findViewById(R.id.listveiw);
        // Area names offered in the area panel; the tapped string becomes areaName as it stands.
        final List<String> data1 = new ArrayList<>();
        data1.add("示范区");
        data1.add("龙亭区");
        data1.add("顺河回族区");
        data1.add("鼓楼区");
        data1.add("禹王台区");
        data1.add("祥符区");
        data1.add("兰考县");
        data1.add("杞县");
        data1.add("通许县");
        data1.add("尉氏县");
        ArrayAdapter adapter2 = new ArrayAdapter(this, R.layout.list_item_government, data1);
        listveiw1.setAdapter(adapter2);
        v.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm restarts at page 1 and reads every text input into the filters; areaName
                // was already set by the area list.
                pos = 1;
                row = getString(edit1);
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                name = getString(et_name);
                mobile = getString(et_phone);
                // Filling both dates switches the request to tab "1" as well.
                if (!StringUtil.isEmpty(startDateTime) && !StringUtil.isEmpty(endDateTime)){
                    type = "1";
                }
                getNetUtil();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        v.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the inputs, tags and areaName; the other filter fields keep their
                // values until confirm or a tab change reads the emptied inputs again.
                areaName = "";
                tv_start.setText("");
                tv_end.setText("");
                et_name.setText("");
                et_phone.setText("");
                et_xqm.setText("");
                edit1.setText("");
                data2.clear();
                data.clear();
                flowlayout.removeAllViews();
            }
        });
        listveiw1.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Drops any area tag from data before the new one is put in front.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if ("地区".equals(data.get(i).getTitle())) {
                            data.remove(i);
                        }
                    }
                }
                // Example: with a search tag in data, tapping 龙亭区 makes data2 hold the 地区 龙亭区 tag
                // followed by the search tag, and both are shown.
                flowlayout.removeAllViews();
                areaName = data1.get(position);
                data2.clear();
                DataItem item = new DataItem();
                item.setTitle("地区");
                item.setCon(areaName);
                data2.add(item);
                data2.addAll(data);
                showData(data2);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 重新生成已选条件的标签
                flowlayout.removeAllViews();
                // Each tab change reads every input into the filter fields and rebuilds data from
                // scratch.
                row = getString(edit1);
                data.clear();
                // The area tag carries over only through data2, whose first entry holds it after
                // an area pick.
                if (data2 != null && data2.size()>0){
                    if ("地区".equals(data2.get(0).getTitle())) {
                        data.add(data2.get(0));
                    }
                }
                if (!StringUtil.isEmpty(row)) {
                    DataItem item = new DataItem();
                    item.setTitle("搜索");
                    item.setCon(row);
                    data.add(item);
                }
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                if (!StringUtil.isEmpty(startDateTime) && !StringUtil.isEmpty(endDateTime)) {
                    DataItem item1 = new DataItem();
                    item1.setTitle("时间");
                    // The time tag joins the two full timestamps with a dash.
                    item1.setCon(startDateTime + "-" + endDateTime);
                    data.add(item1);
                }
                name = getString(et_name);
                mobile = getString(et_phone);
                // One precise tag covers name and phone, joined with no separator; either one
                // alone is enough to create it.
                if (!StringUtil.isEmpty(name) || !StringUtil.isEmpty(mobile)) {
                    DataItem item1 = new DataItem();
                    item1.setTitle("精准");
                    item1.setCon(name + mobile);
                    data.add(item1);
                }
                showData(data);
                // Exactly one of the four input panels stays visible, matching the checked tab.
                switch (checkedId) {
                    case R.id.radio1://地区
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio2://搜索
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.VISIBLE);
                        listveiw1.setVisibility(View.GONE);
                        break;
                    case R.id.radio3://时间
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.VISIBLE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.GONE);
                        break;
                    case R.id.radio4://精准
                        linear4.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Both date fields open the same picker, which writes the chosen time back into the tapped
        // field.
        tv_start.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDatePicker(tv_start);
            }
        });
        tv_end.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDatePicker(tv_end);
            }
        });
        // Full width, content height; being focusable lets its EditTexts take keyboard input, and
        // outside touches dismiss it.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));// 背景半透明
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * 展示数据
     *
     * @param data
     */
    private void showData(List<DataItem> data) {
        // Renders at most the first four entries and stops at the first null or empty-content
        // entry. For example, a list of area, an empty entry and time shows only the area tag.
        for (int i = 0; i < data.size(); i++) {
            if (i < 4) {
                if (data != null && data.get(i) != null &&
                        !StringUtil.isEmpty(data.get(i).getCon())) {
                    // Inflated with flowlayout as parent but not attached, so it gets that
                    // parent's layout params; it is added explicitly below.
                    View vv = LayoutInflater.from(this).inflate(R.layout.data_popwindow_item, flowlayout, false);
                    final TextView tv_title = (TextView) vv.findViewById(R.id.tv_title);
                    TextView tv_con = (TextView) vv.findViewById(R.id.tv_con);
                    final ImageView image_close = (ImageView) vv.findViewById(R.id.image_close);
                    tv_title.setText(data.get(i).getTitle());
                    tv_con.setText(data.get(i).getCon());
                    // Closing a tag clears the input and filter field matched by the tag's title,
                    // then removes only this tag view; nothing is reloaded until the next request.
                    image_close.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if ("搜索".equals(tv_title.getText().toString())) {
                                edit1.setText("");
                                row = "";
                            } else if ("地区".equals(tv_title.getText().toString())) {
                                try {
                                    // The area tag sits at index 0 of data2, and at index 0 of
                                    // data only once a tab switch has copied it in.
                                    data2.remove(0);
                                } catch (Exception e) {

                                }
                                try {
                                    // The title check keeps a non-area tag that sits at index 0 of
                                    // data from being removed.
                                    if ("地区".equals(DataStatisticsActivity.this.data.get(0).getTitle())) {
                                        DataStatisticsActivity.this.data.remove(0);
                                    }
                                } catch (Exception e) {

                                }
                                areaName = "";
                            } else if ("时间".equals(tv_title.getText().toString())) {
                                tv_start.setText("");
                                tv_end.setText("");
                                startDateTime = "";
                                endDateTime = "";
                            } else if ("精准".equals(tv_title.getText().toString())) {
                                et_name.setText("");
                                et_phone.setText("");
                                name = "";
                                mobile = "";
                            }
                            flowlayout.removeView(vv);
                        }
                    });
                    flowlayout.addView(vv);
                } else {
                    // 遇到空条目即停止展示
                    break;
                }
            }
        }
    }

    /**
     * Formats picker results and the one-year-back start bound; the selected text keeps this
     * pattern when sent as startDateTime or endDateTime.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //请选择时间
    private void showDatePicker(final TextView timeTv) {
        //开始时间
        Calendar monthStartCale = Calendar.getInstance();
        // The selectable range runs from this moment one year ago up to now; the lower bound
        // passes through a formatted string and DateFormatUtils.str2Long to become a timestamp.
        monthStartCale.setTime(new Date());
        monthStartCale.add(Calendar.YEAR, -1);
        long beginTimestamp = DateFormatUtils.str2Long(sdf3.format(monthStartCale.getTime()), false);
        //结束时间
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp becomes a Date through StringUtil.longToDate and is
                // formatted back into the same pattern; a failure is printed and leaves the field
                // unchanged.
                try {
                    Date strToDate = null;
                    strToDate = StringUtil.longToDate(timestamp, "yyyy-MM-dd HH:mm:ss");
                    //SimpleDateFormat可以将日期对象转换指定格式的字符串
                    String month = sdf3.format(strToDate);
                    LogUtil.showLog("month="+month);
                    timeTv.setText(month);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, beginTimestamp, endTimestamp);
        mTimerPicker.setCancelable(false);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(false);
        // The picker opens at the current time, given as the string from DateFormatUtils.long2Str.
        mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
    }
}
