/*
 * Shows one company's detail page. onCreate reads qyId and an optional photo URL from the intent
 * extras, loads the logo, and then getCompanyInfo posts qyId and fills the header, contact fields
 * and up to three shareholder rows from the parsed response. Six buttons route through
 * onViewClicked. The basic-info button reuses the JSON kept in data, while each of the other five
 * posts qyId to its own endpoint and opens CompanySubPagerActivity with an order number from 2 to
 * 6 and the returned JSON. qyId is set once in onCreate and sent by every request.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CompanyDetailActivity extends BaseActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.starttime_tv)
    TextView starttimeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.mail_tv)
    TextView mailTv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.gd_name1)
    TextView gdName1;
    @BindView(R.id.gd_ratio1)
    TextView gdRatio1;
    @BindView(R.id.gd_ll1)
    LinearLayout gdLl1;
    @BindView(R.id.gd_name2)
    TextView gdName2;
    @BindView(R.id.gd_ratio2)
    TextView gdRatio2;
    @BindView(R.id.gd_ll2)
    LinearLayout gdLl2;
    @BindView(R.id.gd_name3)
    TextView gdName3;
    @BindView(R.id.gd_ratio3)
    TextView gdRatio3;
    @BindView(R.id.gd_ll3)
    LinearLayout gdLl3;
    @BindView(R.id.gd_ll)
    LinearLayout gdLl;
    /**
     * Company id taken from the intent extras, sent as the qyId field of every request and also
     * forwarded by queryReport. It stays null if the activity was started without extras.
     */
    private String qyId;
    private Gson gson = new Gson();
    /**
     * Raw data JSON from the last successful company-info response, kept so the basic-info button
     * can hand it on without another request. It is null until that response arrives.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        setTitle("企业详情");
        initBarBack();

        // Without extras nothing is loaded: there is no logo and no call to getCompanyInfo, so the
        // page keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            qyId = bundle.getString("qyId");
            String photo = bundle.getString("photo");
            // The logo is loaded only when a photo URL was passed; otherwise the ImageView keeps
            // what the layout gives it.
            if (!StringUtil.isEmpty(photo)) {
                Picasso.with(this).load(photo).into(logo);
            }
            getCompanyInfo();
        }
    }

    /**
     * Posts qyId to COMPANY_INFO and, on a successful status, parses the data part as
     * CompanyInfoItem and writes it into the header views. A failed call shows a fixed timeout
     * toast, while a response that fails the status check shows the server's own message.
     */
    private void getCompanyInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_INFO, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching threads, so only the
                // finished string is handed to the Runnable. An IOException from this read leaves
                // onResponse through its throws clause.
                final String result = response.body().string();
                // Views may only be changed on the main thread, so all UI work is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // closePd runs first, whatever the result.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // Stored before parsing, so the basic-info button gets the raw JSON
                            // even if Gson yields no item.
                            data = JSONUtil.getData(result);
                            CompanyInfoItem item = gson.fromJson(JSONUtil.getData(result), CompanyInfoItem.class);
                            // Gson returns null for null or empty input, so this check skips every
                            // view update when the data part is empty.
                            if (item != null) {
                                nameTv.setText(item.getQyName());
                                // An empty affirm date leaves just the label prefix instead of
                                // appending an empty value.
                                if (StringUtil.isEmpty(item.getAffirmDate())) { // 更新时间显示
                                    timeTv.setText("更新时间：");
                                } else {
                                    timeTv.setText("更新时间：" + item.getAffirmDate());
                                }
                                // Visibility is set in both branches, so the industry tag follows
                                // the data on every load rather than the layout default.
                                if (StringUtil.isEmpty(item.getIndustry())) {
                                    typeTv.setVisibility(View.GONE);
                                } else {
                                    typeTv.setVisibility(View.VISIBLE);
                                    typeTv.setText(item.getIndustry());
                                }
                                personTv.setText(item.getRepresentative());
                                // The capital value is appended as received to a fixed unit
                                // suffix, with no number formatting.
                                moneyTv.setText(item.getRegisteredCapital() +"万人民币");
                                starttimeTv.setText(item.getEstablishDate());
                                phoneTv.setText(item.getQyPhone());
                                mailTv.setText(item.getMailbox());
                                locationTv.setText(item.getAddress());
                                // At most three shareholders are shown, one per fixed row. A list
                                // of five fills rows 1 to 3 and ignores the rest; a list of two
                                // fills rows 1 and 2 and leaves row 3 as the layout has it.
                                List<CompanyInfoItem.FlQyGdinfoListBean> flQyGdinfoList = item.getFlQyGdinfoList();
                                if (flQyGdinfoList != null && flQyGdinfoList.size() > 0) {
                                    gdLl1.setVisibility(View.VISIBLE);
                                    gdName1.setText(flQyGdinfoList.get(0).getGdName());
                                    // The ratio is concatenated as received after the fixed label,
                                    // with no unit added.
                                    gdRatio1.setText("持股比例"+flQyGdinfoList.get(0).getShareholdingRatio());
                                    if (flQyGdinfoList.size() > 1) {
                                        gdLl2.setVisibility(View.VISIBLE);
                                        gdName2.setText(flQyGdinfoList.get(1).getGdName());
                                        gdRatio2.setText("持股比例"+flQyGdinfoList.get(1).getShareholdingRatio());
                                    }
                                    if (flQyGdinfoList.size() > 2) {
                                        gdLl3.setVisibility(View.VISIBLE);
                                        gdName3.setText(flQyGdinfoList.get(2).getGdName());
                                        gdRatio3.setText("持股比例"+flQyGdinfoList.get(2).getShareholdingRatio());
                                    }
                                } else {
                                    // With a null or empty list the whole shareholder block is
                                    // hidden, not the single rows.
                                    gdLl.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Server-side rejection: the toast shows the message parsed from the
                            // same response.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Handles the six section buttons. Only the basic-info case opens without a request, reusing
     * data. Each other case starts its own request, and the next screen opens only when that
     * request returns non-empty data.
     */
    @OnClick({R.id.info_tv, R.id.develop_tv, R.id.manage_tv, R.id.danger_tv, R.id.property_tv, R.id.report_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_tv: // 基本信息明细
                Bundle bundle = new Bundle();
                // order separates this section (1) from the five queried ones (2 to 6). If the
                // info request has not succeeded yet, data is still null and is passed as null.
                bundle.putInt("order", 1);
                bundle.putString("data", data);
                openActivity(CompanySubPagerActivity.class, bundle);
                break;
            case R.id.develop_tv: // 发展分析
                queryDevelop();
                break;
            case R.id.manage_tv: // 经营状况
                queryManage();
                break;
            case R.id.danger_tv: // 风险信息
                queryDanger();
                break;
            case R.id.property_tv: // 知识产权明细
                queryProperty();
                break;
            case R.id.report_tv: // 年报详情
                queryReport();
                break;
        }
    }

    // 发展分析
    private void queryDevelop() {
        // Same request and response pattern as getCompanyInfo, but the data is not parsed here;
        // the raw string goes to CompanySubPagerActivity with order 2.
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_DEVELOP, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            // A successful response with empty data opens nothing and shows no
                            // toast, so the click appears to do nothing.
                            if (!StringUtil.isEmpty(data)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("order", 2);
                                bundle.putString("data", data);
                                openActivity(CompanySubPagerActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    // 经营状况
    private void queryManage() {
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        // Same flow as queryDevelop, with endpoint COMPANY_OPERATE and order 3.
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_OPERATE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("order", 3);
                                bundle.putString("data", data);
                                openActivity(CompanySubPagerActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    // 风险信息
    private void queryDanger() {
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        // Same flow as queryDevelop, with endpoint COMPANY_DANGER and order 4, and the same
        // handling of empty data and failure.
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_DANGER, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("order", 4);
                                bundle.putString("data", data);
                                openActivity(CompanySubPagerActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    // 知识产权明细
    private void queryProperty() {
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        // Same flow as queryDevelop, with endpoint COMPANY_PROPERTY and order 5.
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_PROPERTY, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("order", 5);
                                bundle.putString("data", data);
                                openActivity(CompanySubPagerActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    // 年报详情（上一年度）
    private void queryReport() {
        Map<String, String> map = new HashMap<>();
        map.put("qyId", qyId);
        // The year sent is the device calendar's current year minus one, formatted as four digits
        // by the pattern yyyy. If the clock reads year N, the request asks for N - 1, so the value
        // depends on the device time and default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        map.put("year", format.format(calendar.getTime()));
        OkHttp3Util.doPost(this, UrlUtils.COMPANY_REPORT, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("order", 6);
                                bundle.putString("data", data);
                                // Unlike the other sections, the report case also forwards qyId
                                // along with the data.
                                bundle.putString("qyId", qyId);
                                openActivity(CompanySubPagerActivity.class, bundle);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
