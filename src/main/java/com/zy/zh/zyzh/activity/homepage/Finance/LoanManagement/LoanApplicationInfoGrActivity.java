/*
 * Shows one personal loan application, looked up by the applyId extra, and lets the user move it
 * to a new status. getNetUtil fetches the details and hands them to initDate, which fills the
 * views and stores name, userId and status. The button listeners read those stored values, through
 * showDialog or showEditDialog, to pick the status code they post. Both submit methods send
 * productType "2" to the same update endpoint. On success they broadcast
 * "action_loan_application_list" and fetch the details again, so labels, colours and button texts
 * follow the new status.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.LoanApplicationInfoGrItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomLoanApplicationOkDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoanApplicationInfoGrActivity extends BaseActivity {
    private LinearLayout linear_bottom;
    private LinearLayout linear2;
    private TextView tv_name;
    private TextView tv_end_time;
    private TextView tv_info;
    private TextView tv_quota;
    private TextView tv_buttom_quota;
    private TextView tv_buttom_interest;
    private TextView tv_buttom_data;
    private TextView tv_buttom_type;
    private TextView tv_result;
    private TextView tv_type;
    private TextView tv_data;
    private TextView tv_interest;
    private TextView tv_num;
    private TextView tv_st_time;
    private ImageView image_chat;
    private TextView tv_name_info;
    /**
     * Applicant name from the latest detail response, used in the confirmation prompts and passed
     * to the result dialog.
     */
    private String name;
    private TextView tv_left;
    private TextView tv_right;
    /**
     * Read once from the launching intent and sent as the key of every detail and update request.
     */
    private String applyId;
    /**
     * Set by initDate from the detail response and passed on when the applicant name is tapped.
     */
    private String userId;
    /**
     * Status code from the latest detail response ("1" to "5"); the buttons compare it with "1" to
     * decide what they submit.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_application_info_gr);
        // Read before init() because init ends with the detail request that sends applyId.
        applyId = getIntent().getStringExtra("applyId");
        initBarBack();
        setTitle("贷款详情");
        init();

    }

    private void init() {
        tv_buttom_quota = getTextView(R.id.tv_buttom_quota);
        tv_buttom_interest = getTextView(R.id.tv_buttom_interest);
        tv_info = getTextView(R.id.tv_info);
        tv_name = getTextView(R.id.tv_name);
        tv_quota = getTextView(R.id.tv_quota);
        tv_buttom_data = getTextView(R.id.tv_buttom_data);
        tv_buttom_type = getTextView(R.id.tv_buttom_type);
        tv_st_time = getTextView(R.id.tv_st_time);
        tv_end_time = getTextView(R.id.tv_end_time);
        tv_type = getTextView(R.id.tv_type);
        tv_interest = getTextView(R.id.tv_interest);
        tv_num = getTextView(R.id.tv_num);
        tv_data = getTextView(R.id.tv_data);
        tv_type = getTextView(R.id.tv_type);
        image_chat = getImageView(R.id.image_chat);
        tv_result = getTextView(R.id.tv_result);
        linear2 = getLinearLayout(R.id.linear2);
        tv_name_info = getTextView(R.id.tv_name_info);
        tv_right = getTextView(R.id.tv_right);
        tv_left = getTextView(R.id.tv_left);
        // These labels suit a pending application; initDate relabels both buttons when the status
        // is "2".
        tv_left.setText("同意");
        tv_right.setText("驳回");
        linear_bottom = getLinearLayout(R.id.linear_bottom);


        // userId is null until the first detail response has been applied, so the profile screen
        // gets whatever initDate last stored.
        tv_name_info.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                openActivity(PersonalInfoActivity.class, bundle);
            }
        });
        image_chat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });

        // For a pending application the left button submits status "2" after confirmation;
        // otherwise it opens the result dialog, and that dialog submits status "3".
        tv_left.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if ("1".equals(status)) {
                    showDialog("是否同意" + name + "的个人融资申请？", "2", "操作确认");
                } else {
                    showEditDialog(name);
                }
            }
        });
        // The right button submits status "5" for a pending application, otherwise "4", after
        // confirmation.
        tv_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDialog("是否驳回" + name + "的个人融资申请？", "1".equals(status) ? "5" : "4", "操作确认");
            }
        });
        getNetUtil();


    }

    /**
     * The status parameter shadows the field and is the code to submit; cancelling the dialog
     * posts nothing.
     */
    private void showDialog(String s, String status, String title) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, s,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // For example, rejecting a pending application ("1") posts "5", and
                            // rejecting one in status "2" posts "4".
                            getNetUtilSL(status);
                        }
                    }
                });
        dialog.setTitle(title);
        dialog.show();


    }

    /**
     * Amount and rate are required, and the remark is optional. The dialog is
     * dismissed only after a submit that passes both checks; otherwise it stays open and a toast
     * names the empty field.
     */
    private void showEditDialog(String name) {
        new CommomLoanApplicationOkDialog(this, R.style.dialog, "贷款申请结果维护", name, new CommomLoanApplicationOkDialog
                .OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String amount, String rate, String remark) {
                if (confirm) {
                    if (StringUtil.isEmpty(amount)) {
                        showToast("融资金额不能为空");
                        return;
                    }

                    if (StringUtil.isEmpty(rate)) {
                        showToast("融资利率不能为空");
                        return;
                    }
                    // The request is sent before the dialog closes; its result arrives later
                    // through the callback.
                    getNetUtilOk(amount, rate, remark);
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Marks the application as successful (status "3") and sends the entered amount, rate and
     * remark with it. A remark that StringUtil treats as empty goes out as "", so the remark key
     * is always present. The response is handled the same way as in getNetUtilSL.
     */
    private void getNetUtilOk(String amount, String rate, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("status", "3");
        map.put("applyAmount", amount);
        if (StringUtil.isEmpty(remark)) {
            map.put("remark", "");
        } else {
            map.put("remark", remark);
        }
        map.put("productType", "2");
        map.put("successRate", rate);
        // The callback's results go through runOnUiThread, so toasts and view updates run on the
        // main thread.
        OkHttp3Util.doPost(this, UrlUtils.PRODUCT_UPDATE_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络请求失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before the switch to the UI thread, and only the
                // resulting string is handed over.
                final String st = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(st)) {
                            // The broadcast lets LoanManagementActivity, which listens for this
                            // action, refresh its data. The detail re-fetch then redraws this
                            // screen under the new status.
                            sendBroadcast(new Intent("action_loan_application_list"));
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(st));
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts a bare status change with no amount, rate or remark. The buttons use it for "2", "4"
     * and "5".
     */
    private void getNetUtilSL(String sl) {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("status", sl);
        map.put("productType", "2");
        OkHttp3Util.doPost(this, UrlUtils.PRODUCT_UPDATE_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络请求失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in getNetUtilOk, the body string is read on the callback thread and only the
                // string crosses to the UI thread.
                final String st = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(st)) {
                            // Same success path as getNetUtilOk: notify listeners of the change,
                            // then reload this screen.
                            sendBroadcast(new Intent("action_loan_application_list"));
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(st));
                        }
                    }
                });
            }
        });
    }


    /**
     * Fills the text views and maps the status code to a label, a colour and the views to show.
     * Codes "1" and "2" keep the action buttons visible; "3", "4" and "5" hide them and show a
     * completion time. For status "2" the buttons read 合作成功 and 合作失败: left then opens the result
     * dialog, which submits "3", and right submits "4".
     */
    private void initDate(LoanApplicationInfoGrItem loanApplicationInfoGrItem) {
        tv_name.setText("申请人：" + loanApplicationInfoGrItem.getUserName());
        name = loanApplicationInfoGrItem.getUserName();
        userId = loanApplicationInfoGrItem.getUserId();
        tv_quota.setText("申请额度：" + loanApplicationInfoGrItem.getApplyAmount() + "万");
        tv_buttom_data.setText("申请期限：" + loanApplicationInfoGrItem.getApplicationPeriod() + "个月");
        tv_buttom_type.setText("还款来源：" + loanApplicationInfoGrItem.getSourceRepayment());
        tv_st_time.setText("申请时间：" + loanApplicationInfoGrItem.getStartDate());
        tv_type.setText(loanApplicationInfoGrItem.getProductName());
        tv_interest.setText(loanApplicationInfoGrItem.getFinancingInteretRate() + "%");
        tv_num.setText(loanApplicationInfoGrItem.getFinancingMoney() + "万");
        tv_data.setText(loanApplicationInfoGrItem.getTheFinancing() + "个月");
        // Stored before the switch so the button listeners see the same status this screen is
        // showing.
        status = loanApplicationInfoGrItem.getStatus();
        switch (status) {
            case "1":
                tv_result.setText("待审核");
                tv_result.setTextColor(getResources().getColor(R.color.orange));
                linear_bottom.setVisibility(View.VISIBLE);
                break;
            case "2":
                tv_result.setText("受理中");
                tv_result.setTextColor(getResources().getColor(R.color.orange));
                linear_bottom.setVisibility(View.VISIBLE);
                tv_left.setText("合作成功");
                tv_right.setText("合作失败");
                break;
            case "3":
                tv_result.setText("合作成功");
                tv_result.setTextColor(getResources().getColor(R.color.green));
                linear2.setVisibility(View.VISIBLE);
                tv_end_time.setText("完成时间：" + loanApplicationInfoGrItem.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_buttom_quota.setText("融资金额：" + loanApplicationInfoGrItem.getSuccessMoney() + "万");
                // A range such as "5-6" becomes "5%-6" after the replace and "5%-6%" after the
                // trailing "%"; a single value like "5" becomes "5%".
                tv_buttom_interest.setText("融资利率：" + loanApplicationInfoGrItem.getSuccessRate().replace("-", "%-") + "%");
                if (StringUtil.isEmpty(loanApplicationInfoGrItem.getRemark())) {
                    tv_info.setText("备注：");
                } else {
                    tv_info.setText("备注：" + loanApplicationInfoGrItem.getRemark());
                }
                linear_bottom.setVisibility(View.GONE);

                break;
            case "4":
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_end_time.setText("完成时间：" + loanApplicationInfoGrItem.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_result.setText("合作失败");
                linear_bottom.setVisibility(View.GONE);

                break;
            case "5":
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_result.setText("未受理");
                tv_end_time.setText("完成时间：" + loanApplicationInfoGrItem.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                linear_bottom.setVisibility(View.GONE);
                break;
            // An unknown code leaves the label, colour and visibility as they were.
            default:
                break;
        }

    }

    /**
     * Posts applyId to the detail endpoint and passes the parsed data to initDate. A null parse
     * result is skipped, and a server error shows its message. A failed request leaves the screen
     * unchanged.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);

        OkhttpUtils.getInstance(LoanApplicationInfoGrActivity.this).doPost(UrlUtils.PRODUCT_PERSONAL_APPLY_DETAIL, map,
                new OkhttpListener() {
                    @Override
                    public void Ok(String str) {
                        if (JSONUtil.isStatus(str)) {
                            LoanApplicationInfoGrItem loanApplicationInfoGrItem = new Gson().fromJson(JSONUtil.getData(str),
                                    LoanApplicationInfoGrItem.class);
                            if (loanApplicationInfoGrItem != null) {
                                initDate(loanApplicationInfoGrItem);
                            }

                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }
}
