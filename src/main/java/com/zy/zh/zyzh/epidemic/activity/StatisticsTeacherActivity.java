/*
 * Shows a paged list of staff registrations with four summary counts, fetched from the server 50
 * rows per page. onCreate reads the filter extras and sets up the views in init, then getNetUtil
 * posts the request. The Ok callback fills the counters and replaces the adapter's rows in place.
 * onClick moves between pages by changing pos and calling getNetUtil again.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.adapter.StatisticsTeacherAdapter;
import com.zy.zh.zyzh.epidemic.item.DataTeacherItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: StatisticsTeacherActivity
 * @ProjectName Zyzh
 * @Description: 教职工统计类
 */

public class StatisticsTeacherActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private TextView tv_name2, tv_name3, tv_name5, tv_name4;
    private TextView prompt_tv1, prompt_tv2, prompt_tv3, prompt_tv4, prompt_title;
    private ListView listveiw;
    private List<DataTeacherItem.DataListBean> list = new ArrayList<>();
    private String enterpriseId, authority, areaId, townId, type;
    /**
     * Page number requested from the server, starting at 1; onClick changes it before the request
     * is sent, so it can be ahead of shownPos until a response arrives.
     */
    private int pos = 1;
    /**
     * Page number of the rows currently shown.
     */
    private int shownPos = 1;
    private StatisticsTeacherAdapter adapter;
    private TextView tv_num, tv_updata, tv_next;
    /**
     * True while the last page received had the full 50 rows, so another page may exist; the next
     * button refuses to advance once it is false.
     */
    private boolean isopen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_school);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("教职工登记");
        init();
        getNetUtil();
    }

    private void init() {
        // getExtras returns null when the intent carries no extras, and the following reads would
        // then throw.
        Bundle bundle = getIntent().getExtras();
        authority = bundle.getString("authority");
        areaId = bundle.getString("areaId");
        townId = bundle.getString("townId");
        enterpriseId = bundle.getString("enterpriseId");
        String headShowName = bundle.getString("headShowName");
        prompt_title = getTextView(R.id.prompt_title);
        prompt_tv1 = getTextView(R.id.prompt_tv1);
        prompt_tv2 = getTextView(R.id.prompt_tv2);
        prompt_tv3 = getTextView(R.id.prompt_tv3);
        prompt_tv4 = getTextView(R.id.prompt_tv4);
        tv_name2 = getTextView(R.id.tv_name2);
        tv_name3 = getTextView(R.id.tv_name3);
        tv_name4 = getTextView(R.id.tv_name4);
        tv_name5 = getTextView(R.id.tv_name5);
        prompt_title.setText(headShowName);
        tv_name2.setText("姓名");
        tv_name3.setText("手机号");
        tv_name4.setText("体温");
        tv_name5.setText("学校");
        tv_num = getTextView(R.id.tv_num);
        tv_updata = getTextView(R.id.tv_updata);
        tv_next = getTextView(R.id.tv_next);
        tv_num.setText("第" + pos + "页");
        tv_updata.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        listveiw = getListView(R.id.listveiw);
        list = new ArrayList<>();
        // The adapter keeps this same list object, so the clear and addAll calls in getNetUtil
        // change what it draws.
        adapter = new StatisticsTeacherAdapter(this, list);
        listveiw.setAdapter(adapter);
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("authority", authority);
        map.put("areaId", areaId);
        map.put("townId", townId);
        map.put("enterpriseId", enterpriseId);
        // current carries the requested page and length the page size; the 50 here must match the
        // full-page check in the response handler.
        map.put("current", pos + "");
        map.put("length", "50");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_LIST_TEACHER, map, new OkhttpListener() {
            @Override
            public void Ok(String body) {
                // A response with a failed status shows the server message and leaves the rows and
                // counters as they were.
                if (JSONUtil.isStatus(body)) {
                    DataTeacherItem item = new Gson().fromJson(JSONUtil.getData(body), DataTeacherItem.class);
                    //已注册教职工
                    prompt_tv1.setText("已注册教职工 " + item.getRegisterStaffCount() + "人");
                    //异常体温人数
                    prompt_tv2.setText("异常体温人数 " + item.getAnimalHeatAbnormalCount() + "人");
                    //出入校登记人数
                    prompt_tv3.setText("出入校登记人数 " + item.getCheckInPersonCount() + "人");
                    //出入校登记人次
                    prompt_tv4.setText("出入校登记人次 " + item.getCheckInCount() + "次");
                    List<DataTeacherItem.DataListBean> temp = item.getDataList();
                    // A non-empty page replaces the rows wholesale; for example 50 rows keep
                    // isopen true, while 12 rows mark this as the last page.
                    if (temp != null && temp.size() > 0) {
                        list.clear();
                        list.addAll(temp);
                        // Setting the same adapter again makes the ListView redraw from the
                        // updated list.
                        listveiw.setAdapter(adapter);
                        isopen = temp.size() < 50 ? false : true;
                        tv_num.setText("第" + pos + "页");
                        shownPos = pos;
                    } else {
                        // An empty page 1 means there is no data at all. An empty later page means
                        // the previous page was the last: moving from a full page 3 to page 4
                        // returns nothing, so pos goes back to 3, the rows of page 3 stay and next
                        // is disabled.
                        if (pos == 1) {
                            emptyLl.setVisibility(View.VISIBLE);
                        } else {
                            listveiw.setAdapter(adapter);
                            pos--;
                            isopen = false;
                        }
                    }

                } else {
                    showToast(JSONUtil.getMessage(body));
                }
            }

            @Override
            public void No(Exception exception) {
                // Undo the page change made in onClick, because the rows on screen still belong to
                // shownPos.
                pos = shownPos;
                showToast("网络请求失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The click is ignored when Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_updata:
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
}
