/*
 * Shows schools page by page, 50 rows at a time, with registered and unregistered totals above the
 * list. The filter values and header text come from the launching intent's extras. Each fetch
 * sends the page held in pos, and Previous and Next change pos before fetching again. The
 * callbacks keep pos, shownPos and isopen consistent: shownPos is the page on screen, and isopen
 * says whether Next may try another page. An empty later page or a failed request moves pos back
 * to the page shown.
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
import com.zy.zh.zyzh.epidemic.adapter.StatisticsSchoolAdapter;
import com.zy.zh.zyzh.epidemic.item.DataSchoolItem;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsSchoolActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private String authority;    //用户身份
    private String areaId;    //	区域id
    private String townId;    //	镇id
    private String enterpriseId;    //	企业Id
    private String type;

    private StatisticsSchoolAdapter adapter;
    /**
     * Page asked for by the latest fetch, starting at 1; onClick changes it before getNetUtil, so
     * the request always carries the new value.
     */
    private int pos = 1;
    /**
     * Rows the adapter displays; init creates the list the adapter is built on, and Ok then
     * refills that same list with clear and addAll.
     */
    private List<DataSchoolItem.DataListBean> list = new ArrayList<>();

    private TextView prompt_title, prompt_tv1, prompt_tv2, prompt_tv3, prompt_tv4;
    private TextView tv_name2, tv_name3, tv_name4, tv_name5;
    private ListView listveiw;
    private TextView tv_num, tv_updata, tv_next;
    /**
     * Whether Next may fetch another page; it turns false once a page comes back short or empty.
     */
    private boolean isopen = true;
    /**
     * Page number of the rows currently shown.
     */
    private int shownPos = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_school);
        ButterKnife.bind(this);
        initBarBack();
        setTitle("学校登记");
        init();
        getNetUtil();
    }

    private void init() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with the bundle it reads.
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
        // The school view hides the third and fourth prompt lines and the fifth column, leaving
        // the name, person-in-charge and phone columns.
        prompt_tv3.setVisibility(View.GONE);
        prompt_tv4.setVisibility(View.GONE);
        tv_name2.setText("名称");
        tv_name3.setText("负责人");
        tv_name4.setText("手机号");
        tv_name5.setVisibility(View.GONE);

        tv_num = getTextView(R.id.tv_num);
        tv_updata = getTextView(R.id.tv_updata);
        tv_next = getTextView(R.id.tv_next);
        tv_num.setText("第" + pos + "页");
        tv_updata.setOnClickListener(this);
        tv_next.setOnClickListener(this);

        listveiw = getListView(R.id.listveiw);
        list = new ArrayList<>();
        adapter = new StatisticsSchoolAdapter(this, list);
        listveiw.setAdapter(adapter);
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("authority", authority);
        map.put("areaId", areaId);
        map.put("townId", townId);
        map.put("enterpriseId", enterpriseId);
        // current is the 1-based page from pos; length is the page size, and the 50 here must
        // match the size checks in Ok.
        map.put("current", pos + "");
        map.put("length", "50");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_LIST_SCHOOL, map, new OkhttpListener() {
            @Override
            public void Ok(String str) {
                if (JSONUtil.isStatus(str)) {
                    Gson gson = new Gson();
                    DataSchoolItem dataSchoolItem = gson.fromJson(JSONUtil.getData(str), DataSchoolItem.class);
                    prompt_tv1.setText("已注册学校总数 " + dataSchoolItem.getRegisterSchoolCount());
                    prompt_tv2.setText("未注册学校总数 " + dataSchoolItem.getUnRegistedSchoolCount());

                    List<DataSchoolItem.DataListBean> dataList = dataSchoolItem.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        list.clear();
                        list.addAll(dataList);
                        // Setting the adapter again makes the ListView rebuild its rows from the
                        // refilled list.
                        listveiw.setAdapter(adapter);

                        // A full page may have more after it, so Next stays on; a short page is
                        // the last. For 120 schools the pages hold 50, 50 and 20, and page 3 turns
                        // Next off.
                        if (dataList.size() < 50) {
                            isopen = false;
                        } else {
                            isopen = true;
                        }
                        tv_num.setText("第" + pos + "页");
                        // Recording the page now on screen lets No roll pos back to it.
                        shownPos = pos;
                    } else {
                        // An empty first page shows the empty view. A later empty page happens
                        // when the total is an exact multiple of 50. For 100 schools, page 3 is
                        // empty, so page 2 stays shown, pos goes back to 2 and Next is turned
                        // off.
                        if (pos == 1) {
                            emptyLl.setVisibility(View.VISIBLE);
                        } else {
                            listveiw.setAdapter(adapter);

                            pos--;
                            isopen = false;
                        }
                    }

                } else {
                    showToast(JSONUtil.getMessage(str));
                }
            }

            // A failed request changes nothing, and pos goes back to the page shown.
            @Override
            public void No(Exception e) {
                pos = shownPos;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks that Utils.isFastClick rejects for this view id are dropped before any paging
        // happens.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_updata:
                // Previous stops at page 1; otherwise pos drops first and the fetch uses it, with
                // No restoring it if the request errors.
                if (pos != 1) {
                    pos--;
                    getNetUtil();

                } else {
                    showToast("已经是第一页了");
                }
                break;
            case R.id.tv_next:
                // Next asks for pos + 1 only while isopen holds; an empty result there sets pos
                // back and turns isopen off.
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
