/*
 * Shows the detail of one loan application. onCreate reads the applyId and mechanismName extras,
 * then init binds the views and calls getNetUtil, which posts both values to
 * UrlUtils.SELECT_APPLY_INFO. When the response envelope reports success, its data part is parsed
 * into a MyLoanInfoItem and handed to initDate, which fills the labels and picks the status text,
 * color and extra rows. An error status shows the server's message as a toast, and a transport
 * failure shows a generic network-error toast.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.MyLoanInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class MyLoanInfoActivity extends BaseActivity {

    private TextView tv_quota, tv_buttom_quota, tv_buttom_interest, tv_buttom_type,
            tv_buttom_data, tv_st_time, tv_end_time, tv_name, tv_type, tv_bank,
            tv_interest, tv_num, tv_data, tv_info, tv_result;
    private ImageView image;
    private LinearLayout linear2;
    private String applyId, mechanismName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan_info);
        // Both extras are read before init because init starts the request that sends them; a
        // missing extra leaves null as that key's value in the request map.
        mechanismName = getIntent().getStringExtra("mechanismName");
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
        tv_bank = getTextView(R.id.tv_bank);
        tv_interest = getTextView(R.id.tv_interest);
        tv_num = getTextView(R.id.tv_num);
        tv_data = getTextView(R.id.tv_data);
        tv_type = getTextView(R.id.tv_type);
        image = getImageView(R.id.image);
        tv_result = getTextView(R.id.tv_result);

        linear2 = getLinearLayout(R.id.linear2);

        getNetUtil();
    }

    /**
     * Amounts are shown in units of 万 and periods in months, with the numbers taken from the item
     * as they arrive. The status switch at the end decides which extra rows become visible.
     */
    private void initDate(MyLoanInfoItem data) {
        tv_name.setText("申请人：" + data.getApplyUserName());
        tv_quota.setText("申请额度：" + data.getApplyAmount() + "万");
        tv_buttom_data.setText("申请期限：" + data.getApplicationPeriod() + "个月");
        tv_buttom_type.setText("还款方式：" + data.getSourceRepayment());
        tv_st_time.setText("申请时间：" + data.getStartDate());

        tv_type.setText(data.getProductName());
        tv_bank.setText(data.getMechanismName());
        // A range such as "5-8" becomes "5%-8" after the replace and "5%-8%" after the appended
        // sign, while a single value "6" becomes "6%".
        tv_interest.setText(data.getFinancingInteretRate().replace("-", "%-") + "%");
        tv_num.setText(data.getFinancingMoney() + "万");
        tv_data.setText(data.getTheFinancing() + "个月");

        // Status codes arrive as strings. A code other than "1" to "5" leaves tv_result with the
        // text and color from the layout.
        switch (data.getStatus()) {
            case "1":
                tv_result.setText("待审核");
                tv_result.setTextColor(getResources().getColor(R.color.orange));
                break;
            case "2":
                tv_result.setText("已受理");
                tv_result.setTextColor(getResources().getColor(R.color.green));
                break;
            case "3":
                tv_result.setText("合作成功");
                tv_result.setTextColor(getResources().getColor(R.color.green));
                // Only status 3 reveals the second block and shows the completion time. It also
                // fills the bottom amount, rate and remark rows with the final financing terms,
                // using the same range formatting for the rate.
                linear2.setVisibility(View.VISIBLE);
                tv_end_time.setText("完成时间：" + data.getProductSuccessDate());
                tv_end_time.setVisibility(View.VISIBLE);

                tv_buttom_quota.setText("融资金额：" + data.getSuccessMoney() + "万");
                tv_buttom_interest.setText("融资利率：" + data.getSuccessRate().replace("-", "%-") + "%");
                tv_info.setText("备注：" + data.getRemark());

                break;
            // Statuses 4 and 5 both show the completion time in the money_tip color and differ
            // only in the label text.
            case "4":
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_end_time.setText("完成时间：" + data.getProductSuccessDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_result.setText("合作失败");
                break;
            case "5"://5.未受理
                tv_result.setTextColor(getResources().getColor(R.color.money_tip));
                tv_end_time.setText("完成时间：" + data.getProductSuccessDate());
                tv_end_time.setVisibility(View.VISIBLE);
                tv_result.setText("未受理");
                break;
        }
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("mechanismName", mechanismName);
        OkhttpUtils.getInstance(this).doPost(
                UrlUtils.SELECT_APPLY_INFO,
                map,
                new OkhttpListener() {
                    @Override
                    public void Ok(String response) {
                        // The data part is deserialized only after JSONUtil.isStatus accepts the
                        // envelope. A null parse result leaves every field at its layout default.
                        if (JSONUtil.isStatus(response)) {
                            MyLoanInfoItem data = new Gson().fromJson(JSONUtil.getData(response), MyLoanInfoItem.class);
                            if (data != null) {
                                initDate(data);
                                image.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {

                                    }
                                });
                            }
                        } else {
                            showToast(JSONUtil.getMessage(response));
                        }
                    }

                    @Override
                    public void No(Exception error) {
                        // On a transport failure initDate never runs, so all fields keep their
                        // layout defaults.
                        showToast("网络异常，请稍后重试");
                    }
                }
        );
    }
}
