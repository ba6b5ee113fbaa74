/*
 * Shows a server-side list of unit records 50 per page, with a total count, two tabs selected by
 * type "0" and "1", previous and next page buttons, rows that expand to show details, and a popup
 * filter panel. onCreate sets type "0" and calls getNetUtil. From then on the tab clicks, the page
 * buttons and the popup's confirm button each change the shared fields (pos, type and the filter
 * strings) and call getNetUtil again. getNetUtil always sends every one of those fields. The popup
 * is built once, on the first tap of the title-right button, and its widgets are kept in fields.
 * Those widgets stay null until then, so code that clears them runs only once popupWindow exists.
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
import com.zy.zh.zyzh.Item.DataCompanyInfoItem;
import com.zy.zh.zyzh.Item.DataCompanyItem;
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
import com.zy.zh.zyzh.epidemic.adapter.DataCompanyAdapter;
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

public class DataCompanyActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_total_num, tv_name2, tv_name3, tv_name4, tv_name5, tv, tv_day, tv_updata, tv_num, tv_next;
    private ListView listveiw, listveiw1;
    private List<DataCompanyItem> list;
    private DataCompanyAdapter adapter;
    /**
     * The 1-based page number to request. It is changed before each request and sent as "page".
     */
    private int pos = 1;
    /**
     * The last page that loaded with a success status. The failure callback copies it back into
     * pos, so a dropped request does not leave the page counter ahead of the list on screen.
     */
    private int shownPos = 1;
    /**
     * Whether a next page may exist. It is true only when the last page came back with the full 50
     * rows.
     */
    private boolean isopen = true;
    /**
     * The filter tags built when the radio selection changes, each with a title and a content
     * value. data2 holds the area tag first, followed by the contents of data.
     */
    private List<DataItem> data = new ArrayList<>();
    private List<DataItem> data2 = new ArrayList<>();

    private TextView tv_start;
    private TextView tv_end;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_xqm;
    private EditText edit1;
    FlowLayout flowlayout;
    private String areaName;
    private String startDateTime;
    private String endDateTime;

    /**
     * Formats the date-picker result. The resulting text is later read back as startDateTime or
     * endDateTime.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//日期转字符串
    private String headName;
    private String enterpriseName;
    private String row;
    private String mobile;

    private PopupWindow popupWindow;
    private LinearLayout linear, linear4;


    /**
     * Read from the launching intent and passed unchanged with every list request.
     */
    private String permission;
    /**
     * Selects the tab, "0" or "1". It is sent to the server and also decides which tab is
     * highlighted after a response.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics);
        permission = getIntent().getStringExtra("permission");
        initBarBack();
        setTitle("单位信息");
        init();

        // The popup is created lazily and then reused, so the filter inputs and tags survive
        // between openings.
        setTitleRight("搜索筛选", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (null != popupWindow) {
                    popupWindow.showAsDropDown(v);
                } else {
                    showIntroducePop();
                    popupWindow.showAsDropDown(v);
                }
            }
        });

        // The first request runs before any filter is chosen, so every filter field is still null
        // at this point.
        type="0";
        getNetUtil();
    }

    private void init() {
        tv_total_num = getTextView(R.id.tv_total_num);
        tv_name2 = getTextView(R.id.tv_name2);
        tv_name2.setText("名称");
        tv_name3 = getTextView(R.id.tv_name3);
        tv_name3.setText("负责人");
        tv_name4 = getTextView(R.id.tv_name4);
        tv_name4.setText("电话");
        tv_name5 = getTextView(R.id.tv_name5);
        tv_name5.setVisibility(View.GONE);


        tv_day = getTextView(R.id.tv_day);
        tv = getTextView(R.id.tv);
        tv_updata = getTextView(R.id.tv_updata);
        tv_num = getTextView(R.id.tv_num);
        tv_next = getTextView(R.id.tv_next);
        // The page label reads 第N页. It is rewritten after each list response so it follows pos.
        tv_num.setText("第" + pos + "页");


        listveiw = getListView(R.id.listveiw);
        list = new ArrayList<>();

        adapter = new DataCompanyAdapter(DataCompanyActivity.this, list);
        listveiw.setAdapter(adapter);
        // Tapping an expanded row collapses it locally with no request. Tapping a collapsed row
        // first marks every row collapsed and then asks the server for that row's details; the row
        // expands only when that response arrives.
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                if (list.get(i).isShow()) {
                    DataCompanyItem item = list.get(i);
                    item.setShow(false);
                    list.set(i, item);
                    adapter.notifyDataSetChanged();
                } else {
                    for (DataCompanyItem item : list) {
                        item.setShow(false);
                    }
                    getNetUtilInfo(i);
                }

            }
        });


        tv_day.setOnClickListener(this);
        tv.setOnClickListener(this);
        tv_updata.setOnClickListener(this);
        tv_next.setOnClickListener(this);

    }

    /**
     * Builds the request from the shared filter fields, so callers set pos, type and the filters
     * first. The "limit" of 50 must match the page-size check that sets isopen below.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("areaName", areaName);
        map.put("street", row);
        map.put("mobile", mobile);
        map.put("enterpriseName", enterpriseName);
        map.put("legalPerson", headName);
        map.put("startTime", startDateTime);
        map.put("endTime", endDateTime);
        map.put("page", pos + "");
        map.put("limit", "50");
        map.put("permission", permission);
        map.put("type", type);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_ENTERPRISE_INFO_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // shownPos advances only on a success status, which makes it the page that is
                    // actually displayed.
                    shownPos = pos;
                    // An empty total from the server is shown as 0 instead of blank text.
                    if (StringUtil.isEmpty(JSONUtil.getTotal(response))) {
                        tv_total_num.setText("0");
                    } else {
                        tv_total_num.setText(JSONUtil.getTotal(response));
                    }

                    // The server's data array is parsed into the item class. The list is replaced
                    // in place because the adapter holds the same List instance.
                    List<DataCompanyItem> companyItems = new Gson().fromJson(JSONUtil.getData(response),
                            new TypeToken<List<DataCompanyItem>>() {
                            }.getType());
                    if (null != companyItems && companyItems.size() > 0) {
                        list.clear();
                        list.addAll(companyItems);
                        adapter.notifyDataSetChanged();
                        // A full page suggests more rows may follow. If the total is exactly 100,
                        // page 2 returns 50 rows and isopen stays true, so page 3 is requested,
                        // comes back empty, and takes the branch below that clears the list and
                        // turns isopen off.
                        if (companyItems.size() >= 50) {
                            isopen = true;
                        } else {
                            isopen = false;
                        }
                        tv_num.setText("第" + pos + "页");
                        // Highlights the tab that matches type. The same styling is repeated in
                        // the empty-result branch so the tabs stay in step either way.
                        if ("0".equals(type)) {
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
                        } else if ("1".equals(type)) {
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);
                            tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                        }

                    } else {
                        // An empty or missing page clears the table instead of leaving the
                        // previous page's rows on screen.
                        list.clear();
                        adapter.notifyDataSetChanged();

                        tv_num.setText("第" + pos + "页");
                        if ("0".equals(type)) {

                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);
                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);
                        } else if ("1".equals(type)) {
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);

                            tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                        }

                        isopen = false;

                    }

                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {
                // Network failure restores the page counter that matches the rows on screen.
                pos = shownPos;
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Fetches the detail for row p by the row's id. The row object is captured so the response can
     * be matched to it later.
     */
    private void getNetUtilInfo(int p) {
        DataCompanyItem dataStatisticsItem = list.get(p);
        Map<String, String> map = new HashMap<>();
        map.put("id", dataStatisticsItem.getId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_SELECT_BY_ENTERPRISE_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // The list may have been reloaded while this request was in flight. If p is
                    // now out of range or holds a different object, the stale detail is dropped.
                    if (p >= list.size() || list.get(p) != dataStatisticsItem) {
                        return;
                    }
                    DataCompanyInfoItem dataStatisticsInfoItem = new Gson().fromJson(JSONUtil.getData(response), DataCompanyInfoItem.class);
                    // The caller has already set every row to collapsed, so this toggle expands
                    // the tapped row.
                    dataStatisticsItem.setShow(!dataStatisticsItem.isShow());
                    list.set(p, dataStatisticsItem);
                    // The adapter receives one detail object, which it displays alongside the
                    // expanded row.
                    adapter.setDataCompanyInfoItem(dataStatisticsInfoItem);
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Continues only when Utils.isFastClick returns true for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_day:
                // Leaving tab "1" for tab "0" wipes every filter field, every popup input and
                // every tag, and restarts at page 1. The widgets exist only after the popup has
                // been built, and any exception while clearing is swallowed.
                if ("1".equals(type)){
                    if (null != popupWindow) {
                        try {
                            areaName = "";
                            row = "";
                            startDateTime = "";
                            endDateTime = "";
                            headName = "";
                            enterpriseName = "";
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
                        } catch (Exception e) {
                        }
                    }
                    pos = 1;
                }

                // Tapping the tab that is already selected keeps the current page and filters and
                // just reloads.
                type="0";
                getNetUtil();
                break;
            case R.id.tv:
                // Switching to tab "1" restarts at page 1 but keeps the current filters.
                if ("0".equals(type)) {
                    pos = 1;
                }
               type="1";
                getNetUtil();
                break;
            case R.id.tv_updata:
                // Page 1 is the lower bound, so no request is made from it.
                if (pos == 1) {
                    showToast("已经是第一页了");
                } else {
                    pos--;
                    getNetUtil();
                }
                break;
            case R.id.tv_next:
                // Moves forward only while the last page was full. The counter is raised first,
                // and the failure callback undoes the rise.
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
     * 确定筛选弹窗
     */
    private void showIntroducePop() {
        // Inflated without a parent because the PopupWindow hosts it. It is built once and stored
        // in popupWindow at the end.
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.data_popwindow_layout, null, false);
        // Lets the back key close the popup instead of passing through to the activity.
        popupLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    return true;
                }

                return false;
            }
        });

        flowlayout = popupLayout.findViewById(R.id.flowlayout);


        RadioButton radio1 = popupLayout.findViewById(R.id.radio1);
        RadioButton radio2 = popupLayout.findViewById(R.id.radio2);
        RadioButton radio3 = popupLayout.findViewById(R.id.radio3);
        RadioButton radio4 = popupLayout.findViewById(R.id.radio4);
        RadioGroup radioGroup = popupLayout.findViewById(R.id.radioGroup);
        // Checked before the radio listener is attached, so this does not fire that listener. The
        // visibility settings below match the radio1 layout, which shows only the area list.
        radio1.setChecked(true);


        edit1 = popupLayout.findViewById(R.id.edit1);
        linear = popupLayout.findViewById(R.id.linear);
        linear4 = popupLayout.findViewById(R.id.linear4);
        tv_start = popupLayout.findViewById(R.id.tv_start);
        tv_end = popupLayout.findViewById(R.id.tv_end);
        et_phone = popupLayout.findViewById(R.id.et_phone);
        et_xqm = popupLayout.findViewById(R.id.et_xqm);
        et_xqm.setHint("请输入单位名称");
        et_name = popupLayout.findViewById(R.id.et_name);
        et_name.setHint("请输入负责人");
        linear4.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        edit1.setVisibility(View.GONE);

        listveiw1 = popupLayout.findViewById(R.id.listveiw);

        // Fixed set of area names. Picking one sets areaName, the value sent as "areaName".
        List<String> areaList = new ArrayList<>();
        areaList.add("示范区");
        areaList.add("龙亭区");
        areaList.add("顺河回族区");
        areaList.add("鼓楼区");
        areaList.add("禹王台区");
        areaList.add("祥符区");
        areaList.add("兰考县");
        areaList.add("杞县");
        areaList.add("通许县");
        areaList.add("尉氏县");
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.list_item_government, areaList);
        listveiw1.setAdapter(stringArrayAdapter);

        popupLayout.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm restarts at page 1 and copies every input into the shared fields.
                // areaName is not read here because a tap in the area list sets it directly.
                pos = 1;
                row = getString(edit1);
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                headName = getString(et_name);
                enterpriseName = getString(et_xqm);
                mobile = getString(et_phone);


                // Only a full date range, start and end both filled, switches type to "1". With
                // either date missing, type keeps its current value.
                if (StringUtil.isEmpty(startDateTime)) {

                } else if (StringUtil.isEmpty(endDateTime)) {

                } else {
                    type="1";
                }

                // The request is sent before the popup is dismissed, and both use the fields just
                // read.
                getNetUtil();
                //关闭窗口
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });

        // Reset empties the inputs, areaName and the tags. The other filter fields keep their old
        // values until confirm or a radio change reads the now-empty inputs.
        popupLayout.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        // Picking an area drops any area tag from data, then rebuilds data2 as the new area tag
        // followed by the remaining tags and redraws them. The tag area is cleared first because
        // showData only appends.
        listveiw1.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                if (null != data && data.size() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        if ("地区".equals(data.get(j).getTitle())) {
                            data.remove(j);
                        }
                    }
                }

                flowlayout.removeAllViews();
                areaName = areaList.get(i);

                data2.clear();
                DataItem item = new DataItem();
                item.setTitle("地区");
                item.setCon(areaName);
                data2.add(item);

                data2.addAll(data);

                showData(data2);

            }
        });


        // Changing the section rebuilds data from the current inputs. It keeps the area tag if it
        // is first in data2, then adds search, time and precise tags when they have content. It
        // also writes those inputs into the shared filter fields without sending a request.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                flowlayout.removeAllViews();

                row = getString(edit1);
                data.clear();

                if (null != data2 && data2.size() > 0) {
                    if ("地区".equals(data2.get(0).getTitle()))
                        data.add(data2.get(0));
                }


                if (!StringUtil.isEmpty(row)){
                    DataItem item = new DataItem();
                    item.setTitle("搜索");
                    item.setCon(row);
                    data.add(item);
                }


                // A time tag needs both dates, and its content joins them with a hyphen.
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                if (StringUtil.isEmpty(startDateTime)) {

                } else if (StringUtil.isEmpty(endDateTime)) {
                } else {
                    DataItem item = new DataItem();
                    item.setTitle("时间");
                    item.setCon(startDateTime + "-" + endDateTime);
                    data.add(item);
                }


                headName = getString(et_name);
                mobile = getString(et_phone);
                enterpriseName = getString(et_xqm);
                // One precise tag covers all three inputs, joined without separators in this
                // order: unit name, person, phone. For example, name "A", person "B" and an empty
                // phone give "AB".
                if (!StringUtil.isEmpty(headName) || !StringUtil.isEmpty(mobile) || !StringUtil.isEmpty(enterpriseName)) {
                    DataItem item = new DataItem();
                    item.setTitle("精准");
                    item.setCon(enterpriseName + headName + mobile);
                    data.add(item);
                }


                showData(data);


                // Each radio button shows only its own input section: the area list, the search
                // text, the date range, or the precise fields.
                switch (i) {
                    case R.id.radio1:
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.VISIBLE);

                        break;
                    case R.id.radio2:
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.VISIBLE);
                        listveiw1.setVisibility(View.GONE);

                        break;
                    case R.id.radio3:
                        linear4.setVisibility(View.GONE);
                        linear.setVisibility(View.VISIBLE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.GONE);

                        break;
                    case R.id.radio4:
                        linear4.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                        edit1.setVisibility(View.GONE);
                        listveiw1.setVisibility(View.GONE);

                        break;
                }
            }
        });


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

        // Full width and wrapped height. The popup is focusable so the text fields and the back
        // key receive input, and a touch outside dismisses it.
        popupWindow = new PopupWindow(popupLayout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Appends one tag view per item to flowlayout, so callers clear the layout first. Each tag's
     * close button clears the matching inputs and fields, and removes only that tag. No request is
     * sent until the next confirm or tab change.
     */
    private void showData(List<DataItem> items) {

        // stops at the first entry without content; at most 4 tags are shown
        for (int j = 0; j < items.size() && j < 4 && null != items && null != items.get(j)
                && !StringUtil.isEmpty(items.get(j).getCon()); j++) {
            // Inflated against flowlayout for layout parameters but not attached; the addView at
            // the end of the loop attaches it.
            View popupLayout = LayoutInflater.from(this).inflate(R.layout.data_popwindow_item, flowlayout, false);


            TextView tv_title = popupLayout.findViewById(R.id.tv_title);
            TextView tv_con = popupLayout.findViewById(R.id.tv_con);
            ImageView image_close = popupLayout.findViewById(R.id.image_close);

            tv_title.setText(items.get(j).getTitle());
            tv_con.setText(items.get(j).getCon());

            image_close.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The action is chosen by the tag's displayed title, which must match the
                    // titles set when the tags were built.
                    if ("搜索".equals(tv_title.getText().toString())) {
                        edit1.setText("");
                        row = "";
                    } else if ("地区".equals(tv_title.getText().toString())) {
                        // Relies on the area tag being at index 0 of data2; data loses its first
                        // entry only when that is the area tag. When a list is
                        // empty, the exception is swallowed.
                        try {
                            data2.remove(0);
                        } catch (Exception e) {
                        }

                        try {
                            if ("地区".equals(data.get(0).getTitle()))
                                data.remove(0);
                        } catch (Exception e) {
                        }
                        // Only the area filter is cleared in this branch. Its input is a list tap,
                        // not a text field, so there is nothing to empty.
                        areaName = "";
                    } else if ("时间".equals(tv_title.getText().toString())) {
                        tv_start.setText("");
                        tv_end.setText("");
                        startDateTime = "";
                        endDateTime = "";
                    } else if ("精准".equals(tv_title.getText().toString())) {
                        et_name.setText("");
                        et_phone.setText("");
                        et_xqm.setText("");
                        headName = "";
                        mobile = "";
                        enterpriseName = "";

                    }

                    // Removes just this tag's view. The rest of flowlayout is left untouched.
                    flowlayout.removeView(popupLayout);

                }
            });
            flowlayout.addView(popupLayout);
        }
    }

    /**
     * Opens a date-time picker limited to the span from one year ago to now. The chosen moment is
     * written into the given TextView in the yyyy-MM-dd HH:mm:ss format.
     */
    private void showDatePicker(final TextView timeTv) {

        // The lower bound is today's date and time moved back one calendar year.
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(new Date());
        aCalendar.add(Calendar.YEAR, -1);//年份减1
        long begin_year = DateFormatUtils.str2Long(sdf3.format(aCalendar.getTime()), false);

        long end_year = System.currentTimeMillis();
        // The selected timestamp is turned into text and shown. That text becomes the filter value
        // when confirm or a radio change reads the field.
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    Date date = StringUtil.longToDate(timestamp, "yyyy-MM-dd HH:mm:ss");
                    String month = sdf3.format(date);
                    LogUtil.showLog("month=" + month);
                    timeTv.setText(month);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, begin_year, end_year);
        // 不允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(false);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 不显示动画
        mTimerPicker.setCanShowAnim(false);
        // The picker opens on the current moment, which is also its upper bound.
        mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
    }
}
