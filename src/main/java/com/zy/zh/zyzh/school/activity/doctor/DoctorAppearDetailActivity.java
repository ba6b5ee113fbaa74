/*
 * Shows one temperature report to the school doctor: the abnormal-student list, an approve action
 * and an SMS reminder. Intent extras seed the report id, status, abnormal count and class
 * identity. init picks the ListView and the visibility of appearLl from status, and loads details
 * only when abnormalNum is non-zero. getNetUtil fills the shared list and may overwrite grade,
 * serial and enterpriseId, which getNetUitlSMS later sends. Approving broadcasts
 * "action_student_fever_symptoms_ok" with pos and then closes the screen.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;
import com.zy.zh.zyzh.school.Item.AppearDetailItem;
import com.zy.zh.zyzh.school.adapter.AppearDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 校医（上报详情）
 */
public class DoctorAppearDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appear_ll)
    LinearLayout appearLl;
    private LinearLayout linear;
    private ListView listveiw;
    private AppearDetailAdapter addAdapter;
    private List<AbnormalDetailItem> list;
    /**
     * grade, serial and enterpriseId start from the intent and may be replaced by server values.
     * reportId identifies the report for both loading and approving.
     */
    private String enterpriseId, grade, serial, status, reportId, gradeName;
    /**
     * Index of this report in the caller's list, echoed back in the approval broadcast so the
     * caller can update that row.
     */
    private int pos;
    private int abnormalNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appear_detail);
        ButterKnife.bind(this);
        setTitle("上报详情");
        initBarBack();

        reportId = getIntent().getStringExtra("reportId");
        status = getIntent().getStringExtra("status");
        // A missing abnormalNum defaults to 0, which means no detail request is made.
        abnormalNum = getIntent().getIntExtra("abnormalNum", 0);
        pos = getIntent().getIntExtra("pos", 0);
        grade = getIntent().getStringExtra("grade");
        serial = getIntent().getStringExtra("serial");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        gradeName = getIntent().getStringExtra("gradeName");

        init();
    }

    private void init() {
        linear = getLinearLayout(R.id.linear);

        // Status "0" shows appearLl and uses listveiw2; "1" hides appearLl and uses listveiw. Any
        // other non-empty value uses listveiw and leaves appearLl as the layout declares it.
        if (!StringUtil.isEmpty(status)) {
            switch (status) {
                case "0":
                    appearLl.setVisibility(View.VISIBLE);
                    listveiw = getListView(R.id.listveiw2);
                    break;
                case "1":
                    appearLl.setVisibility(View.GONE);
                    listveiw = getListView(R.id.listveiw);
                    break;
                default:
                    listveiw = getListView(R.id.listveiw);
                    break;
            }
        }
        // A non-zero count hides linear, shows the list and loads details. A zero count only sets
        // the title from the gradeName extra.
        if (abnormalNum != 0) {
            linear.setVisibility(View.GONE);
            listveiw.setVisibility(View.VISIBLE);

            // The adapter wraps this same list instance, and getNetUtil mutates it in place and
            // notifies rather than creating a new adapter.
            list = new ArrayList<AbnormalDetailItem>();
            addAdapter = new AppearDetailAdapter(this, list);
            listveiw.setAdapter(addAdapter);

            getNetUtil();
        } else {
            tvTitle.setText(gradeName + "班学生身体情况");

        }
    }


    /**
     * 查询异常人员详情
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("reportId", reportId);
        OkhttpUtils.getInstance(this).
                doPost(UrlUtils.SELECT_INFO_DETAILS_BY_REPORT_ID, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            Gson gson = new Gson();
                            AppearDetailItem item = gson.fromJson(data, AppearDetailItem.class);
                            // Only non-empty server values overwrite the intent values, so the
                            // intent values remain the fallback for the SMS request.
                            if (!StringUtil.isEmpty(item.getGrade())) {
                                grade = item.getGrade();
                            }
                            if (!StringUtil.isEmpty(item.getSerial())) {
                                serial = item.getSerial();
                            }
                            if (!StringUtil.isEmpty(item.getEnterpriseId())) {
                                enterpriseId = item.getEnterpriseId();
                            }
                            // The title here uses the server's gradeName, not the extra.
                            tvTitle.setText(item.getGradeName() + "班学生身体情况");
                            List<AbnormalDetailItem> datalist = item.getDetailsList();
                            // A missing or empty detailsList leaves the current list untouched.
                            if (datalist != null && datalist.size() > 0) {
                                list.clear();
                                list.addAll(datalist);
                                addAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        showToast("网络异常，请稍后重试");
                    }
                });
    }


    /**
     * 通过上报
     */
    private void getNetUtil1() {
        // Approval sends the report id with status "1".
        Map<String, String> map = new HashMap<>();
        map.put("id", reportId);
        map.put("status", "1");
        OkhttpUtils.getInstance(this).
                doPost(UrlUtils.UPDATE_REPORT_INFO, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        if (JSONUtil.isStatus(result)) {
                            // The broadcast is sent before finish so that listeners receive pos
                            // for the approved row.
                            Intent intent = new Intent("action_student_fever_symptoms_ok");
                            intent.putExtra("pos", pos);
                            sendBroadcast(intent);
                            finish();
                        } else {

                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        DialogUtil.getInstance().showToast(context, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Maps the single-digit strings "1" to "9" to Chinese numerals, for example "3" to "三".
     * Anything else, such as "10", is returned unchanged.
     */
    private String getHanzi(String str) {
        switch (str) {
            case "1":
                return "一";
            case "2":
                return "二";
            case "3":
                return "三";
            case "4":
                return "四";
            case "5":
                return "五";
            case "6":
                return "六";
            case "7":
                return "七";
            case "8":
                return "八";
            case "9":
                return "九";
            default:
                return str;

        }
    }

    @OnClick({R.id.tv_send, R.id.tv_notify})
    public void onViewClicked(View view) {
        // The click is handled only when Utils.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send:
                getNetUtil1();
                break;
            case R.id.tv_notify:
                getNetUitlSMS();
                break;
        }
    }

    /**
     * 发送短信提醒
     */
    private void getNetUitlSMS() {
        // The SMS request uses the class identity fields, which hold server values only if the
        // detail load has already completed.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        OkhttpUtils.getInstance(this).
                doPost(UrlUtils.SEND_SMS_ALERTS_REPORT, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        if (JSONUtil.isStatus(result)) {
                            DialogUtil.getInstance().showToast(context, "发送成功");
                        } else {
                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        DialogUtil.getInstance().showToast(context, "网络异常，请稍后重试");
                    }
                });
    }
}
