/*
 * Shows a paged list of community entry and exit records from the server, 50 per page, split into
 * two tabs that send type "0" or "1". Each record row can expand to show a detail record.
 * getNetUtil builds every list request from shared fields: the filters (areaName, row, name,
 * mobile and the date range), the page in pos, and type. On success it replaces the list and
 * restyles the tabs; on a network failure it rolls pos and type back to the last loaded values.
 * The filter popup is built on the first tap of the title-bar button and then reused; its controls
 * write into the same fields and show the active filters as removable chips through showData.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zy.zh.zyzh.Item.DataVillageInOutInfoItem;
import com.zy.zh.zyzh.Item.DataVillageInOutItem;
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
import com.zy.zh.zyzh.epidemic.adapter.DataVillageInOutAdapter;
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
 * @describe:小区出入
 */
public class DataVillageInOutActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_total_num;
    private TextView tv_name4;
    private TextView tv_name5;
    private TextView tv_day;
    private TextView tv;
    private TextView tv_updata;
    private TextView tv_num;
    private TextView tv_next;
    private ListView listveiw;
    /**
     * Current page number, starting at 1. The paging and tab handlers change it before a request
     * is sent, so it can briefly point to a page that has not loaded yet.
     */
    private int pos = 1;
    /**
     * loadedPos and loadedType hold the page and type of the last successful response, so a
     * network failure in getNetUtil can restore them.
     */
    private int loadedPos = 1;
    private String loadedType = "0";
    private List<DataVillageInOutItem> list;
    private DataVillageInOutAdapter adapter;
    /**
     * Text of the search box edit1; it is sent to the server under the key "town".
     */
    private String row;
    /**
     * Tab selector: "0" means tv_day is highlighted and "1" means tv is highlighted. It also goes
     * into every list request.
     */
    private String type;
    /**
     * Whether another page may exist. It is true when the last loaded page came back full, meaning
     * 50 or more rows.
     */
    private boolean isopen = true;
    private String startDateTime;
    private String endDateTime;
    private String name;
    private String mobile;
    private String areaName;
    /**
     * Chip list rebuilt on every radio change. data2 is the list shown after a district tap: the
     * district chip first, then the entries of data.
     */
    private List<DataItem> data = new ArrayList<>();
    private List<DataItem> data2 = new ArrayList<>();
    /**
     * Passed unchanged from the launching intent into every list request.
     */
    private String permission;

    /**
     * Shared by showDatePicker to format the start of the picker range and the chosen time. The
     * text it produces is what the list request sends as a date.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics);
        // Read before the first request at the end of onCreate, because getNetUtil sends it.
        permission = getIntent().getStringExtra("permission");
        initBarBack();
        setTitle("小区出入");
        init();
        // The popup is inflated lazily on the first tap and kept, so the filter widgets and their
        // values survive while it is closed.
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
        // The first load asks for page 1 of tab "0" with no filters set yet.
        type = "0";
        getNetUtil();
    }

    private void init() {
        tv_total_num = getTextView(R.id.tv_total_num);
        tv_name4 = getTextView(R.id.tv_name4);
        tv_name4.setText("行为");
        tv_name5 = getTextView(R.id.tv_name5);
        tv_name5.setText("地点");
        tv_day = getTextView(R.id.tv_day);
        tv = getTextView(R.id.tv);
        tv_updata = getTextView(R.id.tv_updata);
        tv_num = getTextView(R.id.tv_num);
        tv_next = getTextView(R.id.tv_next);
        // The label starts as "第1页". Every request result rewrites it from pos.
        tv_num.setText("第" + pos + "页");
        listveiw = getListView(R.id.listveiw);
        list = new ArrayList<>();
        // The adapter holds this same list instance. getNetUtil therefore updates it with clear
        // and addAll instead of replacing the reference.
        adapter = new DataVillageInOutAdapter(this, list);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // A tap on an open row only closes it locally, with no request.
                if (list.get(position).isShow()) {
                    DataVillageInOutItem dataStatisticsItem = list.get(position);
                    dataStatisticsItem.setShow(false);
                    list.set(position, dataStatisticsItem);
                    adapter.notifyDataSetChanged();
                } else {
                    // Every row's shown flag is cleared first, so when the detail arrives only the
                    // tapped row gets flagged as open.
                    for (DataVillageInOutItem dataStatisticsItem : list) {
                        dataStatisticsItem.setShow(false);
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

    private void getNetUtil() {
        // Filter fields stay null until the popup or a tab switch assigns them, so the first
        // request carries null values for them.
        Map<String, String> map = new HashMap();
        map.put("areaName", areaName);
        map.put("town", row);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("startDateTime", startDateTime);
        map.put("endDateTime", endDateTime);
        map.put("page", pos + "");
        // The page size of 50 must match the threshold used for isopen below.
        map.put("limit", "50");//分页参数
        map.put("permission", permission);
        map.put("type", type);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_PERSON_IN_OUT_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // The page and type count as loaded only when the server reports success.
                    loadedPos = pos;
                    loadedType = type;
                    // A missing total is shown as "0".
                    if (StringUtil.isEmpty(JSONUtil.getTotal(result))) {
                        tv_total_num.setText("0");
                    } else {
                        tv_total_num.setText(JSONUtil.getTotal(result));
                    }
                    List<DataVillageInOutItem> dataStatisticsItems = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<DataVillageInOutItem>>() {
                    }.getType());
                    if (dataStatisticsItems != null && dataStatisticsItems.size() > 0) {
                        list.clear();
                        list.addAll(dataStatisticsItems);
                        adapter.notifyDataSetChanged();
                        // Worked example: 50 rows keep next-page enabled, while 37 rows mark this
                        // as the last page. If the last page holds exactly 50 rows, one more tap
                        // returns nothing and ends up in the empty branch below.
                        isopen = dataStatisticsItems.size() >= 50;
                        tv_num.setText("第" + pos + "页");
                        // The tab styling is reapplied from type after each load, so the
                        // highlighted tab always matches the data on screen.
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
                        // An empty page clears the rows but keeps pos. For example the label can
                        // read "第3页" with nothing listed, and only previous-page still works.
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
                    // When the server rejects the request, only its message is shown. pos and type
                    // keep the values set before the call.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception ex) {
                // Undoes the page or tab change that led to this request, so later paging starts
                // from what is actually displayed.
                pos = loadedPos;
                type = loadedType;
                tv_num.setText("第" + pos + "页");
                showToast("网络请求失败");
            }
        });
    }

    private void getNetUtilInfo(int position) {
        // The row object is captured now so the reply can be checked against the list as it is
        // when the reply arrives.
        DataVillageInOutItem dataStatisticsItem = list.get(position);
        Map<String, String> map = new HashMap();
        map.put("id", dataStatisticsItem.getId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_PERSON_IN_OUT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // Loading a new page clears and refills the list with new objects. A reply for
                    // a row that is no longer at this index is then dropped instead of opening the
                    // wrong row.
                    if (position >= list.size() || list.get(position) != dataStatisticsItem) {
                        return;
                    }
                    DataVillageInOutInfoItem dataStatisticsInfoItem = new Gson().fromJson(JSONUtil.getData(result), DataVillageInOutInfoItem.class);
                    // The click handler only calls this method for a closed row, so the toggle
                    // normally marks the row as open.
                    dataStatisticsItem.setShow(!dataStatisticsItem.isShow());
                    list.set(position, dataStatisticsItem);
                    // The parsed detail is passed to the adapter, which is how the expanded row
                    // gets its content.
                    adapter.setDataVillageInOutInfoItem(dataStatisticsInfoItem);
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastClick rejects for this view id are ignored.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv:
                // Switching from tab "0" to tab "1" starts at page 1. Tapping the tab that is
                // already active reloads the current page.
                if ("0".equals(type)) {
                    pos = 1;
                }
                type = "1";
                getNetUtil();
                break;
            case R.id.tv_day:
                // Switching back to tab "0" resets the page. If the popup exists, it also clears
                // every filter field, widget and chip; those widgets exist only once the popup has
                // been inflated.
                if ("1".equals(type)) {
                    pos = 1;
                    if (popupWindow != null) {
                        try {
                            areaName = "";
                            row = "";
                            name = "";
                            mobile = "";
                            startDateTime = "";
                            endDateTime = "";
                            tv_start.setText("");
                            tv_end.setText("");
                            et_name.setText("");
                            et_phone.setText("");
                            et_xqm.setText("");
                            edit1.setText("");
                            data2.clear();
                            data.clear();
                            flowlayout.removeAllViews();
                        } catch (Exception ex) {

                        }
                    }
                }
                type = "0";
                getNetUtil();
                break;
            case R.id.tv_updata:
                // Previous-page stops at page 1 with a toast.
                if (pos != 1) {
                    --pos;
                    getNetUtil();
                } else {
                    showToast("已经是第一页了");
                }
                break;
            case R.id.tv_next:
                // Next-page goes ahead only while the last loaded page was full.
                if (isopen) {
                    ++pos;
                    getNetUtil();
                } else {
                    showToast("已经是最后一页了");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Chip container inside the popup. It and the popup widgets below stay null until
     * showIntroducePop runs.
     */
    FlowLayout flowlayout;
    private PopupWindow popupWindow;

    private EditText edit1;
    private TextView tv_start;
    private TextView tv_end;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_xqm;
    private LinearLayout linear;
    private LinearLayout linear4;


    private void showIntroducePop() {
        // The popup layout is inflated without a parent; the PopupWindow created at the end of
        // this method hosts it.
        View view = LayoutInflater.from(this).inflate(R.layout.data_popwindow_layout, null, false);

        // The back key closes the popup and the event is consumed, so the activity does not also
        // handle it.
        view.setOnKeyListener(new View.OnKeyListener() {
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
        flowlayout = view.findViewById(R.id.flowlayout);
        RadioButton radio1 = view.findViewById(R.id.radio1);
        RadioButton radio2 = view.findViewById(R.id.radio2);
        RadioButton radio3 = view.findViewById(R.id.radio3);
        RadioButton radio4 = view.findViewById(R.id.radio4);
        RadioGroup group = view.findViewById(R.id.radioGroup);
        // radio1 is checked before the change listener is registered, so this does not trigger a
        // chip rebuild.
        radio1.setChecked(true);

        edit1 = view.findViewById(R.id.edit1);
        linear = view.findViewById(R.id.linear);
        linear4 = view.findViewById(R.id.linear4);
        tv_start = view.findViewById(R.id.tv_start);
        tv_end = view.findViewById(R.id.tv_end);
        et_phone = view.findViewById(R.id.et_phone);
        et_xqm = view.findViewById(R.id.et_xqm);
        // The starting visibility matches radio1: only the district list is shown.
        et_xqm.setVisibility(View.GONE);
        et_name = view.findViewById(R.id.et_name);
        linear4.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        edit1.setVisibility(View.GONE);

        listveiw1 = view.findViewById(R.id.listveiw);
        // Fixed district names. The tapped string becomes areaName.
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
        final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.list_item_government, data1);
        listveiw1.setAdapter(adapter1);

        view.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the filters always starts again at page 1.
                pos = 1;
                row = getString(edit1);
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                name = getString(et_name);
                mobile = getString(et_phone);
                // When both dates are set, the request switches to tab "1". Otherwise type stays
                // as it was. areaName is not read here because a district tap sets it directly.
                if (!StringUtil.isEmpty(startDateTime) && !StringUtil.isEmpty(endDateTime)) {
                    type = "1";
                }
                getNetUtil();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        view.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the widgets, both chip lists and areaName. row, name, mobile and
                // the dates take the emptied widget values at the next confirm or radio change.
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
                // Any earlier district chip is removed from data, so the rebuilt list holds only
                // the newly chosen one.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if ("地区".equals(data.get(i).getTitle())) {
                            data.remove(i);
                        }
                    }
                }
                flowlayout.removeAllViews();
                // position indexes data1, the list this adapter shows.
                areaName = data1.get(position);
                data2.clear();
                DataItem dataItem = new DataItem();
                dataItem.setTitle("地区");
                dataItem.setCon(areaName);
                data2.add(dataItem);
                // Example: picking 鼓楼区 when data already holds a 搜索 chip gives data2 = [地区:鼓楼区,
                // 搜索:…]. The district is always at index 0.
                data2.addAll(data);
                showData(data2);
            }
        });

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Chips are rebuilt from the current widget values on every radio change, and the
                // filter fields are refreshed from the widgets at the same time.
                flowlayout.removeAllViews();
                row = getString(edit1);
                data.clear();
                if (data2 != null && data2.size() > 0) {
                    // A district chip is carried over only from index 0 of data2, where the
                    // district tap places it.
                    if ("地区".equals(data2.get(0).getTitle())) {
                        data.add(data2.get(0));
                    }
                }
                if (!StringUtil.isEmpty(row)) {
                    DataItem dataItem = new DataItem();
                    dataItem.setTitle("搜索");
                    dataItem.setCon(row);
                    data.add(dataItem);
                }
                startDateTime = getString(tv_start);
                endDateTime = getString(tv_end);
                if (!StringUtil.isEmpty(startDateTime) && !StringUtil.isEmpty(endDateTime)) {
                    DataItem dataItem = new DataItem();
                    dataItem.setTitle("时间");
                    // The time chip shows start and end joined by "-".
                    dataItem.setCon(startDateTime + "-" + endDateTime);
                    data.add(dataItem);
                }
                name = getString(et_name);
                mobile = getString(et_phone);
                if (!StringUtil.isEmpty(name) || !StringUtil.isEmpty(mobile)) {
                    DataItem dataItem = new DataItem();
                    dataItem.setTitle("精准");
                    // name and mobile are joined with no separator into one chip.
                    dataItem.setCon(name + mobile);
                    data.add(dataItem);
                }
                showData(data);
                // Each radio shows exactly one input area and hides the other three.
                switch (checkedId) {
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

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置背景半透明
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以点击
        popupWindow.setFocusable(true);
    }

    /**
     * District list inside the popup, separate from the record list listveiw.
     */
    private ListView listveiw1;

    private void showData(List<DataItem> data) {
        // Only appends chip views; callers remove the old ones from flowlayout first.
        for (int i = 0; i < data.size(); i++) {
            // At most four chips are shown. For example, a five-entry data2 displays its first
            // four.
            if (i >= 4) {
                return;
            }
            if (data != null && data.get(i) != null && !StringUtil.isEmpty(data.get(i).getCon())) {
                View view = LayoutInflater.from(this).inflate(R.layout.data_popwindow_item, flowlayout, false);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_con = view.findViewById(R.id.tv_con);
                ImageView image_close = view.findViewById(R.id.image_close);
                tv_title.setText(data.get(i).getTitle());
                tv_con.setText(data.get(i).getCon());
                image_close.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The chip's title text decides which filter its close button clears.
                        if ("搜索".equals(tv_title.getText().toString())) {
                            edit1.setText("");
                            row = "";
                        } else if ("地区".equals(tv_title.getText().toString())) {
                            // The district chip is always at index 0 of data2 when present; in
                            // data it is found by its title.
                            // The empty catches let the close button work when a list is already
                            // empty.
                            try {
                                data2.remove(0);
                            } catch (Exception ex) {

                            }
                            try {
                                for (int j = DataVillageInOutActivity.this.data.size() - 1; j >= 0; j--) {
                                    if ("地区".equals(DataVillageInOutActivity.this.data.get(j).getTitle())) {
                                        DataVillageInOutActivity.this.data.remove(j);
                                    }
                                }
                            } catch (Exception ex) {

                            }
                            // Clearing areaName drops the district from the next list request.
                            areaName = "";
                        } else if ("时间".equals(tv_title.getText().toString())) {
                            // Both the widgets and the fields are cleared, so neither the next
                            // request nor a chip rebuild brings the time filter back.
                            tv_start.setText("");
                            tv_end.setText("");
                            startDateTime = "";
                            endDateTime = "";
                        } else if ("精准".equals(tv_title.getText().toString())) {
                            // Both name and mobile are cleared because they share one chip.
                            et_name.setText("");
                            et_phone.setText("");
                            name = "";
                            mobile = "";
                        }
                        // Only this chip's view is removed; the other chips stay on screen.
                        flowlayout.removeView(view);
                    }
                });
                // Chips are added in list order, so a district chip from data2 appears first.
                flowlayout.addView(view);
            } else {
                // stop at the first missing or empty entry
                return;
            }
        }

    }

    /**
     * 自定义时间选择器
     */
    private void showDatePicker(TextView timeTv) {
        // The range starts one year before now. It is formatted with sdf3 and parsed back to
        // milliseconds by DateFormatUtils.str2Long.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        long beginTimestamp = DateFormatUtils.str2Long(sdf3.format(calendar.getTime()), false);

        // The range ends now, so future times cannot be chosen.
        long endTimestamp = System.currentTimeMillis();

        CustomDatePicker datePicker = new CustomDatePicker(DataVillageInOutActivity.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // The chosen milliseconds are turned into a Date and written as "yyyy-MM-dd
                    // HH:mm:ss". The confirm button and radio changes later read this text as
                    // startDateTime or endDateTime.
                    Date date = StringUtil.longToDate(timestamp, "yyyy-MM-dd HH:mm:ss");
                    String month = sdf3.format(date);
                    LogUtil.showLog("month=" + month);
                    timeTv.setText(month);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        datePicker.setCancelable(false);
        // 显示时和分
        datePicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 不允许滚动动画
        datePicker.setCanShowAnim(false);
        // The picker opens at the current time.
        datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
    }

}
