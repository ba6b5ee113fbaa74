/*
 * Shows a server-side list of communities one page of 50 at a time, split into two tabs by the
 * "type" request parameter and narrowed by a filter popup. getNetUtil sends every filter field
 * together with the page number pos and type, and on success replaces the shared list in place,
 * updates the total and page labels, recolours the tabs and sets isopen, which gates the next-page
 * button. pos changes before each request, and showPos keeps the last page a successful response
 * confirmed, so a transport failure can roll pos back. The popup is built once, on the first tap
 * of the title-bar action, and writes the same filter fields; its tag chips are rebuilt from the
 * data and data2 lists by showData. Tapping a row either collapses it or loads its detail for the
 * adapter.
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
import com.zy.zh.zyzh.Item.CommunityInfoItem;
import com.zy.zh.zyzh.Item.CommunityItem;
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
import com.zy.zh.zyzh.epidemic.adapter.DataVillageAdapter;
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

public class DataVillageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filter values read by getNetUtil on every request; row is sent as the "town" parameter and
     * comes from the popup's edit1 search box, and permission comes from the launching intent.
     */
    private String areaName,communityName,row,headName,mobile,startDateTime,endDateTime,type,permission;
    /**
     * pos is the 1-based page being requested; showPos is the last page that came back with a
     * success status.
     */
    private int pos=1;
    private int showPos=1;
    private ListView listveiw;
    private List<CommunityItem> list;
    private DataVillageAdapter adapter;
    private PopupWindow popupWindow;
    private TextView tv_day,tv,tv_updata,tv_num,tv_name2,tv_total_num,tv_name3,tv_name4,tv_name5,tv_next;
    /**
     * True when the last page held a full 50 items, so another page may exist; the next-page
     * button checks it.
     */
    private boolean isopen=true;
    private EditText edit1,et_name,et_phone, et_xqm;
    private TextView tv_start,tv_end;
    private ListView listveiw1;
    private LinearLayout linear,linear4;
    /**
     * data holds the current tag items (area, search, time, precise), and data2 is the list with
     * the area tag first that the area picker builds.
     */
    private List<DataItem> data,data2;
    //标签
    FlowLayout flowlayout;
    /**
     * Same pattern as the text the date picker writes into tv_start and tv_end, so those strings
     * go to the server in this format.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    {
        data=new ArrayList<>();
        data2=new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics);
        // Not read anywhere else; it is passed through unchanged as the "permission" parameter of
        // every list request.
        permission =getIntent().getStringExtra("permission");
        initBarBack();
        setTitle("小区信息");
        // Must run before the first getNetUtil, whose callback writes to tv_total_num, list and
        // adapter.
        init();

        setTitleRight("搜索筛选", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup is built once and then reused, so filter entries stay filled in
                // between openings.
                if(popupWindow!=null){
                    popupWindow.showAsDropDown(v);
                }else{
                    showIntroducePop();
                    popupWindow.showAsDropDown(v);
                }
            }
        });

        // The first load is tab "0", page 1, with no filters set.
        type="0";
        getNetUtil();

    }

    private void getNetUtil() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("areaName",areaName);
        parameters.put("town",row);
        parameters.put("telephone",mobile);
        parameters.put("communityName",communityName);
        parameters.put("headName",headName);
        parameters.put("startDateTime",startDateTime);
        parameters.put("endDateTime",endDateTime);
        // Page size 50 matches the threshold used for isopen below.
        parameters.put("page",pos+"");
        parameters.put("limit","50");
        parameters.put("permission",permission);
        parameters.put("type",type);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_COMMUNITY_LIST, parameters, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                // A failed status only shows the message, and a transport failure only returns pos
                // to the page on screen, so the previous page and tab colours stay on screen.
                if (JSONUtil.isStatus(response)) {
                    // Only a success status moves showPos forward; the No callback rolls pos back
                    // to it.
                    showPos=pos;

                    // A missing or empty total shows as 0 rather than as blank text.
                    if (StringUtil.isEmpty(JSONUtil.getTotal(response))) {
                        tv_total_num.setText("0");
                    } else {
                        tv_total_num.setText(JSONUtil.getTotal(response));
                    }

                    List<CommunityItem> list_temp= new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<CommunityItem>>() {
                    }.getType());

                    // A non-empty page replaces the previous rows; an empty or unparsable page
                    // clears them but still shows the requested page number, for example "第3页"
                    // with no rows.
                    if(list_temp != null && list_temp.size()>0){
                        list.clear();
                        list.addAll(list_temp);
                        adapter.notifyDataSetChanged();
                        // A full page leaves next enabled: 50 items sets true, 37 sets false. When
                        // the last page holds exactly 50, one more request returns an empty page,
                        // and the empty branch then sets false.
                        isopen=((list_temp.size()>=50)?true:false);

                        tv_num.setText("第"+pos+"页");
                        // The tab for the current type gets the white filled style and the other
                        // tab the deep-blue outline style; any other type leaves the colours
                        // unchanged.
                        if("0".equals(type)){
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);

                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);

                        }else {
                            if("1".equals(type)){
                                tv.setTextColor(getResources().getColor(R.color.white));
                                tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);

                                tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                                tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                            }
                        }

                    }else{
                        list.clear();
                        adapter.notifyDataSetChanged();
                        tv_num.setText("第"+pos+"页");
                        if("0".equals(type)){
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life);

                            tv.setTextColor(getResources().getColor(R.color.blue_deep));
                            tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right_no);

                        }else {
                            if("1".equals(type)){
                                tv.setTextColor(getResources().getColor(R.color.white));
                                tv.setBackgroundResource(R.drawable.data_statistics_text_bg_right);

                                tv_day.setTextColor(getResources().getColor(R.color.blue_deep));
                                tv_day.setBackgroundResource(R.drawable.data_statistics_text_bg_life_no);
                            }
                        }
                        isopen=false;
                    }

                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {
                // Example: showPos 2, next tapped so pos becomes 3, request fails, and pos returns
                // to 2 so the page label and paging stay consistent.
                pos=showPos;
            }
        });

    }
    /**
     * Binds the page controls, relabels the shared layout's header as three columns, and wires the
     * list and buttons.
     */
    private void init() {

        tv_name2 = getTextView(R.id.tv_name2);
        tv_name2.setText("名称");

        tv_total_num=getTextView(R.id.tv_total_num);

        tv_name3 = getTextView(R.id.tv_name3);
        tv_name3.setText("负责人");

        tv_name4 = getTextView(R.id.tv_name4);
        tv_name4.setText("电话");

        tv_name5 = getTextView(R.id.tv_name5);
        // Only three columns are used on this screen, so the fifth header is hidden.
        tv_name5.setVisibility(View.GONE);


        tv_day = getTextView(R.id.tv_day);
        tv = getTextView(R.id.tv);
        tv_updata = getTextView(R.id.tv_updata);
        tv_num = getTextView(R.id.tv_num);
        tv_next = getTextView(R.id.tv_next);

        tv_num.setText("第"+pos+"页");

        listveiw = getListView(R.id.listveiw);
        // This list is shared with the adapter; getNetUtil changes it in place and then notifies,
        // so it must not be reassigned.
        list=new ArrayList<>();

        adapter = new DataVillageAdapter(this, list);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
               // An expanded row only collapses. Otherwise every row's flag is cleared without a
               // redraw, and getNetUtilInfo loads the detail and expands the tapped row when the
               // response arrives.
               if(list.get(position).isShow()){
                   CommunityItem communityItem=list.get(position);
                   communityItem.setShow(false);
                   list.set(position,communityItem);
                   adapter.notifyDataSetChanged();
               }else {
                   for (CommunityItem community:list){
                       community.setShow(false);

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
     * Keeps a reference to the tapped item so the reply can be matched against it after the
     * request returns.
     */
    private void getNetUtilInfo(final int position) {
        final CommunityItem dataStatisticsItem = list.get(position);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id",dataStatisticsItem.getId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DATA_COMMUNITY_INFO, parameters, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // If a page load replaced the list while this request was in flight, the reply
                    // is dropped so the detail is not attached to a different row at the same
                    // position.
                    if (position >= list.size() || list.get(position) != dataStatisticsItem) {
                        return;
                    }
                    CommunityInfoItem communityInfoItem=new Gson().fromJson(JSONUtil.getData(response),CommunityInfoItem.class);
                    // The click handler only calls this method for a collapsed row, so this toggle
                    // expands it.
                    dataStatisticsItem.setShow(!dataStatisticsItem.isShow());
                    list.set(position,dataStatisticsItem);
                    adapter.setCommunityInfoItem(communityInfoItem);
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            // A transport failure is ignored and the row stays collapsed.
            @Override
            public void No(Exception e) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are dropped before any paging or tab change.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            // Moving from tab 0 to tab 1 starts at page 1; tapping tab 1 while it is already
            // selected reloads the current page and keeps the filters.
            case R.id.tv:
                if("0".equals(type)){
                    pos=1;
                }
                type="1";
                getNetUtil();
                break;
            case R.id.tv_day:
                // Moving from tab 1 back to tab 0 resets to page 1 and clears every filter field,
                // view and tag. The views exist only after the popup is built, hence the null
                // check, and any failure here is swallowed.
                if("1".equals(type)){
                    pos=1;
                    if(popupWindow !=null){
                        try {
                            areaName="";
                            row="";startDateTime="";endDateTime="";headName="";mobile="";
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
                type="0";
                getNetUtil();

                break;
            case R.id.tv_next:
                // Only allowed while the last loaded page was full; see isopen.
                if(isopen){
                    pos++;
                    getNetUtil();
                }else {
                    showToast("已经是最后一页了");
                }
                break;
            case R.id.tv_updata:
                // The page never drops below 1.
                if(pos != 1){
                    pos--;
                    getNetUtil();
                }else {
                    showToast("已经是第一页了");
                }
                break;
        }
    }




    /*条件筛选*/

    //弹出筛选框
    private void showIntroducePop() {
        // Builds the filter popup, assigns the popup views to fields and wires their handlers; it
        // ends by creating popupWindow, which the title-bar action then shows.
        View contentView = LayoutInflater.from(this).inflate(R.layout.data_popwindow_layout, null, false);
        // The back key closes the popup and consumes the event, so it does not also leave the
        // activity.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if(popupWindow!=null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        flowlayout =contentView.findViewById(R.id.flowlayout);
        RadioButton radio1 = (RadioButton) contentView.findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton) contentView.findViewById(R.id.radio2);
        RadioButton radio3 = (RadioButton) contentView.findViewById(R.id.radio3);
        RadioButton radio4 = (RadioButton) contentView.findViewById(R.id.radio4);
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radioGroup);

        // Checked before the change listener is attached, so no tag rebuild runs here; the
        // visibility calls below match radio1's panel.
        radio1.setChecked(true);
        edit1 = contentView.findViewById(R.id.edit1);

        linear =contentView.findViewById(R.id.linear);
        linear4 =contentView.findViewById(R.id.linear4);

        tv_start =contentView.findViewById(R.id.tv_start);
        tv_end =contentView.findViewById(R.id.tv_end);

        et_phone =contentView.findViewById(R.id.et_phone);
        et_xqm =contentView.findViewById(R.id.et_xqm);
        // The et_xqm field is hidden and only ever cleared, never read.
        et_xqm.setVisibility(View.GONE);
        et_name =contentView.findViewById(R.id.et_name);

        linear4.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        edit1.setVisibility(View.GONE);
        listveiw1 = (ListView) contentView.findViewById(R.id.listveiw);

        // A local list of area names that shadows the field data; below, plain data means these
        // names and DataVillageActivity.this.data means the tag list.
        final List<String> data = new ArrayList<>();
        data.add("示范区");
        data.add("龙亭区");
        data.add("顺河回族区");
        data.add("鼓楼区");
        data.add("禹王台区");
        data.add("祥符区");
        data.add("兰考县");
        data.add("杞县");
        data.add("通许县");
        data.add("尉氏县");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item_government, data);
        listveiw1.setAdapter(adapter);

        // Confirm reads all filters from the views into the fields, returns to page 1 and fetches.
        // areaName is set by the area list, not here. A full date range switches to type "1";
        // without one, the current type is kept.
        contentView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=1;
                row = getString(edit1);
                startDateTime = getString(tv_start);
                endDateTime =  getString(tv_end);
                headName =  getString(et_name);
                mobile =  getString(et_phone);
                if((!StringUtil.isEmpty(startDateTime)) && (!StringUtil.isEmpty(endDateTime))){
                    type="1";
                }
                getNetUtil();

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Reset only clears the views, areaName and the tag lists and does not fetch; the other
        // fields take the cleared values on the next confirm or radio change.
        contentView.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                areaName="";
                tv_start.setText("");
                tv_end.setText("");
                et_name.setText("");
                et_phone.setText("");
                et_xqm.setText("");
                edit1.setText("");
                data2.clear();
                DataVillageActivity.this.data.clear();
                flowlayout.removeAllViews();
            }
        });




        // Picking an area drops any earlier area tag from data, then rebuilds data2 as the new
        // area tag followed by the rest of data and redraws the chips.
        listveiw1.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {

               if( DataVillageActivity.this.data != null && DataVillageActivity.this.data.size() >0){
                   for(int i=0;  i< DataVillageActivity.this.data.size(); i++){
                       if("地区".equals(DataVillageActivity.this.data.get(i).getTitle())) {
                           DataVillageActivity.this.data.remove(i);
                       }
                   }
               }

               flowlayout.removeAllViews();
               // position indexes the local names list, for example 6 gives "兰考县".
               areaName=data.get(position);
               data2.clear();
               DataItem dataItem=new DataItem();
               dataItem.setTitle("地区");
               dataItem.setCon(areaName);
               data2.add(dataItem);

               data2.addAll(DataVillageActivity.this.data);

               showData(data2);
            }
        });

        // Switching filter mode rebuilds the tag list from scratch in the order area, search,
        // time, precise, reading the current views into the filter fields, and then shows the
        // input panel for the chosen mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                flowlayout.removeAllViews();
                row = getString(edit1);
                DataVillageActivity.this.data.clear();
                if(DataVillageActivity.this.data2 !=null && DataVillageActivity.this.data2.size() >0 ){
                    // The area tag can only sit at index 0 of data2, so only that slot is checked.
                    if("地区".equals(DataVillageActivity.this.data2.get(0).getTitle())) {
                        DataVillageActivity.this.data.add(DataVillageActivity.this.data2.get(0));
                    }
                }

                if(!StringUtil.isEmpty(row)){
                    DataItem dataItem=new DataItem();
                    dataItem.setTitle("搜索");
                    dataItem.setCon(row);
                    DataVillageActivity.this.data.add(dataItem);
                }

                startDateTime = getString(tv_start);
                endDateTime =  getString(tv_end);
                // The time tag needs both ends, for example a start and an end value shown as
                // start+"-"+end; one end alone adds no tag.
                if((!StringUtil.isEmpty(startDateTime)) && (!StringUtil.isEmpty(endDateTime))){
                    DataItem dataItem=new DataItem();
                    dataItem.setTitle("时间");
                    dataItem.setCon(startDateTime+"-"+endDateTime);
                    DataVillageActivity.this.data.add(dataItem);
                }
                headName =  getString(et_name);
                mobile =  getString(et_phone);
                // Either a name or a phone is enough; the tag text is the two joined with no
                // separator.
                if((!StringUtil.isEmpty(headName)) || (!StringUtil.isEmpty(mobile))){
                    DataItem dataItem=new DataItem();
                    dataItem.setTitle("精准");
                    dataItem.setCon(headName+mobile);
                    DataVillageActivity.this.data.add(dataItem);
                }

                showData(DataVillageActivity.this.data);

                // radio1 shows the area list, radio2 the edit1 search box, radio3 the linear panel
                // and radio4 the linear4 panel; every other input panel is hidden.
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

        //tv_start  tv_end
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

        // Full width and content height. Focusable with outside touch enabled, so tapping outside
        // dismisses it and the back-key listener receives key events.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    //显示标签
    private void showData(List<DataItem> datas) {
        // Appends chips without clearing the layout, so callers remove the old ones first. The
        // loop stops at index 4 or at the first item with empty content, whichever comes first, so
        // [地区 "杞县", 搜索 "", 时间 …] shows only the area chip.
        for (int i = 0; i < datas.size(); i++) {
            if(i < 4 && datas !=null && datas.get(i) !=null && (!StringUtil.isEmpty(datas.get(i).getCon()))) {
                final View tagView = LayoutInflater.from(this).inflate(R.layout.data_popwindow_item, flowlayout, false);
                final TextView tv_title = (TextView) tagView.findViewById(R.id.tv_title);
                final TextView tv_con = (TextView) tagView.findViewById(R.id.tv_con);
                final ImageView image_close = tagView.findViewById(R.id.image_close);

                tv_title.setText(datas.get(i).getTitle());
                tv_con.setText(datas.get(i).getCon());

                // Closing a chip clears the filter that matches its title in both the views and
                // the fields, then removes the chip; no request is sent until the next confirm or
                // tab change.
                image_close.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if("搜索".equals(tv_title.getText().toString())){
                            edit1.setText("");
                            row="";
                        }else if("地区".equals(tv_title.getText().toString())){
                            try {
                                // The area tag is the first element of data2, and of data whenever data holds it.
                                // The catches cover lists that are already empty.
                                DataVillageActivity.this.data2.remove(0);
                            }catch (Exception e){

                            }
                            try {
                                if("地区".equals(DataVillageActivity.this.data.get(0).getTitle()))
                                DataVillageActivity.this.data.remove(0);
                            }catch (Exception e){

                            }
                            areaName="";
                        }else if("时间".equals(tv_title.getText().toString())){
                            // Both ends are cleared together, because the time filter exists only
                            // as a pair.
                            tv_start.setText("");
                            tv_end.setText("");
                            startDateTime="";
                            endDateTime="";
                        }else if("精准".equals(tv_title.getText().toString())){
                            et_name.setText("");
                            et_phone.setText("");
                            headName="";
                            mobile="";
                        }
                        flowlayout.removeView(tagView);
                    }
                });
                flowlayout.addView(tagView);
            }else {
                break;
            }
        }
    }

    /**
     * Opens a date-time picker limited to the period from one year ago until now and writes the
     * picked time into timeTv.
     */
    private void showDatePicker(final TextView timeTv) {
        Calendar last = Calendar.getInstance();
        last.setTime(new Date());
        last.add(Calendar.YEAR,-1);
        // The year-ago instant is formatted with sdf3 and converted back to milliseconds through
        // DateFormatUtils to get the picker's lower bound.
        String startTime1=sdf3.format(last.getTime());
        long startTime = DateFormatUtils.str2Long(startTime1, false);

        long endTime = System.currentTimeMillis();

        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

                try {
                    // The picked timestamp is written as text with the sdf3 pattern; the confirm
                    // handler and the radio listener later read that text back as startDateTime or
                    // endDateTime.
                    Date month = StringUtil.longToDate(timestamp, "yyyy-MM-dd HH:mm:ss");
                    String month_ = sdf3.format(month);
                    LogUtil.showLog("month=" + month_);
                    timeTv.setText(month_);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, startTime, endTime); // 允许选择的时间范围

        customDatePicker.setCancelable(false);
        customDatePicker.setCanShowPreciseTime(true);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        // The picker opens at the current time, which is the upper end of its range.
        customDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

    }

}
