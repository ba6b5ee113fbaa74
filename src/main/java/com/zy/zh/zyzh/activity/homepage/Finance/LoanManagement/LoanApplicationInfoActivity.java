/*
 * Shows one loan application's details to the lending side and lets the user move it through its
 * statuses. onCreate reads applyId and qyId from the intent, then init binds the views, wires the
 * click handlers and loads the detail with getNetUtil. initDate fills the views and, from the
 * status code, picks which times and bottom buttons appear and what the buttons say. The two
 * bottom buttons open either a confirm dialog or a result-entry dialog, and each posts a new
 * status to the same update endpoint. On success both paths broadcast
 * "action_loan_application_list" and reload the detail, so the screen is always redrawn from the
 * server's answer.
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
import com.zy.zh.zyzh.Item.LoanApplicationInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanyDetailActivity;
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

/**
 * 贷款管理-贷款详情
 */
public class LoanApplicationInfoActivity extends BaseActivity {


    private TextView tv_buttom_quota;
    private TextView tv_buttom_interest;
    private TextView tv_info;
    private TextView tv_name;
    private TextView tv_quota;
    private TextView tv_buttom_data;
    private TextView tv_buttom_type;
    private TextView tv_st_time;
    private TextView tv_end_time;
    private TextView tv_ing_time;
    private TextView tv_type;
    private TextView tv_interest;
    private TextView tv_num;
    private TextView tv_data;
    private ImageView image_chat;
    private TextView tv_result;

    /**
     * applyId identifies the application in every request, and qyId is only passed on to the
     * company detail screen; both are intent extras and are null when the caller did not supply
     * them.
     */
    private String applyId;
    private String qyId;
    private LinearLayout linear2;
    private TextView tv_name_info;
    /**
     * Enterprise name from the last successful detail load, shown in the result dialog; it stays
     * null until a load has finished.
     */
    private String name;
    /**
     * The text of these two buttons doubles as screen state: the click handlers compare it with
     * fixed labels to decide which status to post, and initDate rewrites it per status.
     */
    private TextView tv_right;
    private TextView tv_left;
    private LinearLayout linear_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_application_info);
        applyId = getIntent().getStringExtra("applyId");
        qyId = getIntent().getStringExtra("qyId");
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
        tv_ing_time = getTextView(R.id.tv_ing_time);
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
        linear_bottom=getLinearLayout(R.id.linear_bottom);
        // Opens the company detail screen for the enterprise that applied, keyed by qyId.
        tv_name_info.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("qyId", qyId);
                openActivity(CompanyDetailActivity.class, bundle);
            }
        });
        image_chat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        // When initDate has relabelled this button "合作成功" (status "2"), it opens the result
        // dialog; otherwise it keeps its layout label, and confirming posts status "2". Example: a
        // pending application (status "1") → click → confirm → getNetUtilSL("2") → reload → status
        // "2", and this button now reads "合作成功".
        tv_left.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(getString(tv_left).equals("合作成功")){
                    showEditDialog(name);
                }else {
                    showDialog("是否确认受理企业融资产品申请？\n" +
                                    "点击确认按钮\n" +
                                    "系统将发送消息通知申请企业",
                            "2","操作确认");

                }
            }
        });
        // When labelled "合作失败" (status "2"), confirming posts status "4", a failed deal; with the
        // layout label (status "1") it posts "5", the "未受理" state.
        tv_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(getString(tv_right).equals("合作失败")){
                    showDialog("是否确认与该企业的融资交易失败？",
                            "4","操作确认");
                }else {
                    showDialog("是否确认融资项目合作失败？",
                            "5","操作确认");
                }

            }
        });
        // The first load runs after the listeners are attached, so a click before data arrives
        // acts on the layout's default labels.
        getNetUtil();
    }

    /**
     * The status is posted only when the user confirms; cancelling sends nothing.
     */
    private void showDialog(String msg,String status,String title){
        CommomDialog dialog = new CommomDialog(LoanApplicationInfoActivity.this, R.style.dialog,msg, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilSL(status);
                }
            }
        });
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Amount and rate are required. On a missing value a toast is shown and the method returns
     * before dismiss, so the dialog stays open for correction. The remark is optional.
     */
    private void showEditDialog(String name) {
        CommomLoanApplicationOkDialog dialog = new CommomLoanApplicationOkDialog(LoanApplicationInfoActivity.this, R.style.dialog,
                "贷款申请结果维护", name, new CommomLoanApplicationOkDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String Quota, String Interest, String text) {
                if (confirm) {
                    if (StringUtil.isEmpty(Quota)) {
                        showToast("融资金额不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(Interest)) {
                        showToast("融资利率不能为空");
                        return;
                    }
                    getNetUtilOk(Quota,Interest,text);
                    // The dialog closes as soon as the request is sent, not when the server
                    // answers; errors then appear only as a toast.
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    /**
     * Records a successful deal: status "3" plus the final amount, rate and remark. productType is
     * always "1" here, as in getNetUtilSL.
     */
    private void getNetUtilOk(String Quota, String Interest, String text){
        Map<String, String> orgMap = new HashMap<>();
        orgMap.put("applyId",applyId);
        orgMap.put("status","3");
        orgMap.put("applyAmount",Quota);
        // When StringUtil.isEmpty reports the remark empty, an empty string is sent in its place.
        if(StringUtil.isEmpty(text)){
            orgMap.put("remark","");
        }else {
            orgMap.put("remark",text);
        }
        orgMap.put("productType","1");
        orgMap.put("successRate",Interest);
        OkHttp3Util.doPost(this, UrlUtils.PRODUCT_UPDATE_STATUS, orgMap, false, new Callback() {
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
                // The body is read on OkHttp's callback thread before switching to the UI thread.
                // The string is captured so the Runnable can parse it.
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(string)) {
                            // The broadcast lets a listening application list refresh. getNetUtil
                            // then reloads this screen so labels and visibility follow the new
                            // status.
                            Intent intent = new Intent("action_loan_application_list");
                            sendBroadcast(intent);
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(string));
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts a status-only change ("2", "4" or "5" from the click handlers). Callback handling is
     * the same as in getNetUtilOk.
     */
    private void getNetUtilSL(String status) {
        Map<String, String> orgMap = new HashMap<>();
        orgMap.put("applyId",applyId);
        orgMap.put("status",status);
        orgMap.put("productType","1");
        OkHttp3Util.doPost(this, UrlUtils.PRODUCT_UPDATE_STATUS, orgMap, false, new Callback() {
            // A network failure shows a toast, and the screen keeps its current state.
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
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(string)) {
                            Intent intent = new Intent("action_loan_application_list");
                            sendBroadcast(intent);
                            getNetUtil();
                        } else {
                            showToast(JSONUtil.getMessage(string));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the fields common to all statuses, then the status-specific part. A status outside
     * "1"–"5" matches no case and leaves the layout defaults.
     */
    private void initDate(LoanApplicationInfoItem item) {
        tv_name.setText("申请企业：" + item.getQyName());
        // Kept for showEditDialog, which shows it in the result dialog.
        name = item.getQyName();
        tv_quota.setText("申请额度：" + item.getApplyAmount() + "万");
        tv_buttom_data.setText("申请期限：" + item.getApplicationPeriod() + "个月");
        tv_buttom_type.setText("还款来源：" + item.getSourceRepayment());
        tv_st_time.setText("申请时间：" + item.getStartDate());
        tv_type.setText(item.getProductName());

        // Turns a range into a percent range. For example, "4.5-6" becomes "4.5%-6" and then
        // "4.5%-6%"; a single value "5" becomes "5%".
        tv_interest.setText(item.getFinancingInteretRate().replace("-", "%-") + "%");
        tv_num.setText(item.getFinancingMoney() + "万");
        tv_data.setText(item.getTheFinancing() + "个月");


        // Status codes as the labels show them: "1" pending, "2" being handled, "3" deal
        // succeeded, "4" deal failed, "5" not accepted. Only "1" and "2" keep the action buttons
        // visible.
        switch (item.getStatus()) {
            case "1":
                tv_result.setText("待审核");
                tv_result.setTextColor(getResources().getColor(R.color.orange));
                // Status "1" leaves the button labels as the layout defines them, which sends the
                // click handlers down their accept/not-accepted branches.
                linear_bottom.setVisibility(View.VISIBLE);
                break;
            case "2":
                tv_result.setText("受理中");
                tv_result.setTextColor(getResources().getColor(R.color.orange));
                linear_bottom.setVisibility(View.VISIBLE);
                tv_ing_time.setVisibility(View.VISIBLE);
                tv_ing_time.setText("受理时间：" + item.getAcceptDate());
                // These labels switch the click handlers to their "2"-status branches: result
                // entry on the left, status "4" on the right.
                tv_left.setText("合作成功");
                tv_right.setText("合作失败");
                break;
            case "3":
                tv_result.setText("合作成功");
                tv_result.setTextColor(getResources().getColor(R.color.green));
                // linear2 holds the final amount, rate and remark filled in below. It is made
                // visible only for a successful deal.
                linear2.setVisibility(View.VISIBLE);
                tv_end_time.setText("完成时间：" + item.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_ing_time.setVisibility(View.VISIBLE);
                tv_ing_time.setText("受理时间：" + item.getAcceptDate());
                tv_buttom_quota.setText("融资金额：" + item.getSuccessMoney() + "万");
                tv_buttom_interest.setText("融资利率：" + item.getSuccessRate().replace("-", "%-") + "%");
                tv_info.setText("备注：" + item.getRemark());
                linear_bottom.setVisibility(View.GONE);
                break;
            case "4":
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_end_time.setText("完成时间：" + item.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_ing_time.setVisibility(View.VISIBLE);
                tv_ing_time.setText("受理时间：" + item.getAcceptDate());
                tv_result.setText("合作失败");
                linear_bottom.setVisibility(View.GONE);
                break;
            case "5":
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_result.setText("未受理");
                tv_ing_time.setVisibility(View.VISIBLE);
                tv_ing_time.setText("受理时间：" + item.getAcceptDate());
                // For "5" the acceptance time is set and then hidden, so only the completion time
                // shows.
                tv_ing_time.setVisibility(View.GONE);
                tv_end_time.setText("完成时间：" + item.getProductDate());
                tv_end_time.setVisibility(View.VISIBLE);
                linear_bottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads the application detail by applyId. On a success status, the data part is parsed into a
     * LoanApplicationInfoItem and passed to initDate; otherwise the server message is toasted. It
     * runs at startup and again after every successful status update.
     */
    private void getNetUtil() {
        Map<String, String> orgMap = new HashMap<>();
        orgMap.put("applyId", applyId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PRODUCT_APPLY_DETAIL, orgMap, new OkhttpListener() {
            @Override
            public void Ok(String string) {
                if (JSONUtil.isStatus(string)) {
                    Gson gson = new Gson();
                    // A null parse result (for example, no data) skips initDate, so the screen
                    // keeps what it already shows.
                    LoanApplicationInfoItem item = gson.fromJson(JSONUtil.getData(string), LoanApplicationInfoItem.class);
                    if (item != null) {
                        initDate(item);
                    }
                } else {
                    showToast(JSONUtil.getMessage(string));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }
}
