/*
 * Shows a loan application form for one financing product passed in the launching Intent, checks
 * the entered amount (in units of 10,000 yuan) against the product's maximum, and posts the
 * application to UrlUtils.PRODUCT_APPLY. The Intent extra "type" picks the layout. When it is "2",
 * the user picks a repayment method, and a repayment schedule is rebuilt into the shared list
 * whenever amount, term or method changes. Otherwise the user types a repayment source and an
 * enterprise id from LoginInfo is required. onCreate reads the Intent before init, because init
 * and every later handler read type, item and pay.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ApplyProductsItem;
import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.Item.ProductsInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.toChineseNumUtill;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.adapter.ApplyProductsAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the four clickable views itself through onClick.
 */
public class ApplyProductsActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_num,et_from;
    private TextView et_data, tv_lx, et_bottom_data;
    /**
     * title_type holds the two repayment methods plus a final cancel entry; title, filled in
     * onCreate, holds the term choices, also ending with cancel. Both dialogs treat the last index
     * as cancel, and the schedule code matches the et_data text against these exact strings, so
     * labels and order must stay in step.
     */
    private String type,title_type[]={"等额本息","等额本金","取消"},title[];
    private ListView listView;
    private ApplyProductsAdapter adapter;
    /**
     * The same instance is handed to the adapter in init; the schedule builders clear and refill
     * it rather than replacing it, so the adapter always sees the current rows.
     */
    private List<ApplyProductsItem> list;
    private RelativeLayout relative,relative1,relative_bottom;
    /**
     * Product passed as the "item" extra; its financing range sets pay, and its rate range drives
     * the schedule.
     */
    private ProductDtosItem item;
    private TextView tv_send;
    private ProductsInfoItem productsInfoItem;
    private LinearLayout linear_bottom;
    private ImageView image_close;
    private double pay; // 最大融资金额（万元）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_products);

        title = new String[]{"6个月", "12个月", "18个月", "24个月", "30个月", "取消"};
        list = new ArrayList<ApplyProductsItem>();
        item = (ProductDtosItem) getIntent().getSerializableExtra("item");
        if (item != null) {
            // A parse failure is swallowed here, so pay stays 0 and the title is not set.
            try {
                if (item.getFinancingMoney().contains("-")) {
                    // A range such as "10-50" keeps its upper bound, so pay becomes 50; a single
                    // value is used as is.
                    pay = Double.parseDouble(item.getFinancingMoney().split("-")[1]);
                } else {
                    pay = Double.parseDouble(item.getFinancingMoney());
                }
                setTitle(item.getProductName() + "贷款申请");
            } catch (Exception e) {
            }

        }
        // Value "2" selects the repayment-method layout with a live schedule; any other value
        // selects the free-text repayment-source layout.
        type = getIntent().getStringExtra("type");
        productsInfoItem= (ProductsInfoItem) getIntent().getSerializableExtra("productsInfoItem");
        initBarBack();
        init();
        if (type.equals("2")){
            relative1.setVisibility(View.GONE);
            linear_bottom.setVisibility(View.VISIBLE);
        } else {
            relative1.setVisibility(View.VISIBLE);
            linear_bottom.setVisibility(View.GONE);
        }

        // Only warns: the entered text is kept even when it exceeds pay, and getNetUtil repeats
        // the check as a hard stop before sending.
        et_num.addTextChangedListener(new TextWatcher() {
            private CharSequence word;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // word keeps the text as it was before this edit, and afterTextChanged checks that
                // saved value.
                word = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check skips an empty value and isNumber skips text that
                // Double.parseDouble rejects, so the parse below cannot throw.
                if (word.length() > 0 && isNumber(word.toString())) {
                    if (Double.parseDouble(word.toString()) > pay) {
                        showToast("最大融资金额不超过" + pay+"万元");
                    }
                }
            }
        });
    }

    //等额本息综合把利息算上
    private void initListData(int number) {

        // Clearing first means a blank or non-numeric amount leaves an empty list, and the notify
        // at the end still runs so old rows disappear from the screen.
        list.clear();
        ApplyProductsItem applyProductsItem;
        if (StringUtil.isEmpty(getString(et_num)) || !isNumber(getString(et_num))) {
            listView.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
        } else {
            double sum = 0;
            String a;
            //4.9-4.3,选取4.9来计算
            if (item.getFinancingInteretRate().contains("-")) {
                a = item.getFinancingInteretRate().split("-")[0];
            } else {
                a = item.getFinancingInteretRate();
            }
            // String concatenation, not arithmetic: 0.0 + "49" gives "0.049", so a rate text of
            // "4.9" becomes 0.049, a yearly rate as a fraction.
            double totalIr = Double.parseDouble(0.0 + a.replace(".", ""));

            for (int i = 0; i < number; i++) {
                applyProductsItem = new ApplyProductsItem();
                // The amount is in units of 10,000 yuan, and the result is multiplied by 10000
                // below to show yuan. The same arguments go in on every pass, so every row shows
                // the same payment.
                double ir = StringUtil.getMonthIncome(Double.parseDouble(getString(et_num)), totalIr, number);
                applyProductsItem.setNum(String.format("%.2f", ir * 10000) + "元");
                // Summing the rounded, formatted amounts makes the interest total match the
                // displayed rows rather than the unrounded values.
                sum = sum + Double.parseDouble(applyProductsItem.getNum().replace("元", ""));
                // The label is the Chinese period number plus a date from StringUtil.getMonthAgo
                // with an offset of i + 1, so period 1 uses offset 1.
                applyProductsItem.setTime("第" + toChineseNumUtill.numberToChinese(i + 1) + "期" + "/" + StringUtil.getMonthAgo(new Date(System.currentTimeMillis()), i + 1));
                list.add(applyProductsItem);
            }
            // Interest is total repaid minus principal in yuan; for example, an amount of 10
            // subtracts 100000 from the row sum.
            tv_lx.setText("还款利息：" + String.format("%.2f", sum - Double.parseDouble(getString(et_num)) * 10000) + "元");
            tv_lx.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    //等额本金
    private void initListData1(int number) {

        // Same validation and rate parsing as initListData; only the per-period formula differs.
        list.clear();
        ApplyProductsItem applyProductsItem;
        if (StringUtil.isEmpty(getString(et_num)) || !isNumber(getString(et_num))) {
            listView.setVisibility(View.GONE);
            tv_lx.setVisibility(View.GONE);
        } else {
            double sum = 0;
            String a;
            //4.9-4.3,选取4.9来计算
            if (item.getFinancingInteretRate().contains("-")) {
                a = item.getFinancingInteretRate().split("-")[0];
            } else {
                a = item.getFinancingInteretRate();
            }
            double totalIr = Double.parseDouble(0.0 + a.replace(".", ""));
            // Monthly rate: for example, "4.8" gives 0.048 yearly and 0.004 monthly.
            double month = totalIr / 12;


            for (int i = 0; i < number; i++) {
                applyProductsItem = new ApplyProductsItem();
                // a1 is the fixed principal share per period; a2 is the interest on the principal
                // still owed before period i.
                double a1 = Double.parseDouble(getString(et_num)) / number;
                double a2 = (Double.parseDouble(getString(et_num)) - (Double.parseDouble(getString(et_num)) / number) * i) * month;
                // Example with amount 12, term 12 and rate 4.8: period 1 is (1 + 12 × 0.004) ×
                // 10000 = 10480.00元, period 12 is (1 + 1 × 0.004) × 10000 = 10040.00元, and the
                // interest line shows 0.004 × 78 × 10000 = 3120.00元.
                applyProductsItem.setNum(String.format("%.2f", (a1 + a2) * 10000) + "元");
                sum = sum + Double.parseDouble(applyProductsItem.getNum().replace("元", ""));
                applyProductsItem.setTime("第" + toChineseNumUtill.numberToChinese(i + 1) + "期" + "/" + StringUtil.getMonthAgo(new Date(System.currentTimeMillis()), i + 1));
                list.add(applyProductsItem);

            }
            tv_lx.setText("还款利息：" + String.format("%.2f", sum - Double.parseDouble(getString(et_num)) * 10000) + "元");
            tv_lx.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds views and listeners. It runs after type is read, because it adds the recalculating
     * amount watcher only for type "2".
     */
    private void init() {
        et_num = getEditText(R.id.et_num);
        et_data = getTextView(R.id.et_data);
        tv_lx = getTextView(R.id.tv_lx);
        et_bottom_data = getTextView(R.id.et_bottom_data);
        et_from = getEditText(R.id.et_from);
        tv_send = getTextView(R.id.tv_send);
        relative = getRelativeLayout(R.id.relative);
        relative1 = getRelativeLayout(R.id.relative1);
        linear_bottom = getLinearLayout(R.id.linear_bottom);
        relative_bottom = getRelativeLayout(R.id.relative_bottom);
        image_close = getImageView(R.id.image_close);
        listView = getListView(R.id.listView);

        relative.setOnClickListener(this);
        relative_bottom.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        image_close.setOnClickListener(this);

        // Shows the clear icon only while the repayment-source field has text.
        et_from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (StringUtil.isEmpty(getString(et_from))) {
                    image_close.setVisibility(View.GONE);
                } else {
                    image_close.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        if (type.equals("2")) {
            // A second watcher on et_num, alongside the one added in onCreate, rebuilds the
            // schedule on every keystroke. Any method other than 等额本息, including none chosen yet,
            // takes the equal-principal path; a term text matching no entry, such as empty,
            // rebuilds nothing.
            et_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (getString(et_bottom_data).equals(title_type[0])) {
                        if (getString(et_data).equals(title[0])) {
                            initListData(6);
                        } else if (getString(et_data).equals(title[1])) {
                            initListData(12);
                        } else if (getString(et_data).equals(title[2])) {
                            initListData(18);
                        } else if (getString(et_data).equals(title[3])) {
                            initListData(24);
                        } else if (getString(et_data).equals(title[4])) {
                            initListData(30);
                        }
                    } else {
                        if (getString(et_data).equals(title[0])) {
                            initListData1(6);
                        } else if (getString(et_data).equals(title[1])) {
                            initListData1(12);
                        } else if (getString(et_data).equals(title[2])) {
                            initListData1(18);
                        } else if (getString(et_data).equals(title[3])) {
                            initListData1(24);
                        } else if (getString(et_data).equals(title[4])) {
                            initListData1(30);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


        // The watchers above touch the adapter only when text changes, so creating it after
        // registering them is enough.
        adapter = new ApplyProductsAdapter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // When Utils.isFastClick returns false for this view id, the click is dropped.
        if (!Utils.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.relative:
                // Both pickers require some amount text first; here it need not parse as a number.
                if (StringUtil.isEmpty(getString(et_num))) {
                    showToast("请先填写申请金额");
                    return;
                }
                showListDialog();
                break;
            case R.id.image_close:
                et_from.setText("");
                break;
            case R.id.relative_bottom: {
                if (StringUtil.isEmpty(getString(et_num))) {
                    showToast("请先填写申请金额");
                    return;
                }
                showListDialogType();
            }
            break;
            case R.id.tv_send:
                // Validation follows the on-screen order and stops at the first missing field; the
                // amount must also parse as a number.
                if (StringUtil.isEmpty(getString(et_num)) || !isNumber(getString(et_num))) {
                    showToast("申请金额不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_data))) {
                    showToast("申请期限不能为空");
                    return;
                }
                // For type "2" the chosen repayment-method text serves as the repayment source;
                // otherwise the typed et_from text is required.
                if(type.equals("2")){
                    if (StringUtil.isEmpty(getString(et_bottom_data))){
                        showToast("还款来源不能为空");
                        return;
                    }
                }else {
                    if (StringUtil.isEmpty(getString(et_from))) {
                        showToast("还款来源不能为空");
                        return;
                    }
                }
                getNetUtil();
                break;
        }
    }

    /**
     * Builds the form fields into a string map and posts them; nothing is sent when the enterprise
     * id is missing or the amount exceeds pay.
     */
    private void getNetUtil() {
        Map<String, String> stringObjectMap = new HashMap<>();
        if (type.equals("2")){
            stringObjectMap.put("sourceRepayment", getString(et_bottom_data));
        }else {
            // Without an enterprise id, the user is sent to EnterpriseinfoActivity and the
            // application is not submitted.
            if (StringUtil.isEmpty(LoginInfo.getInstance(this).getUser().getQyId())) {
                openActivity(EnterpriseinfoActivity.class);
                return;
            }
            stringObjectMap.put("qyId", LoginInfo.getInstance(this).getUser().getQyId());//企业⽤⼾id
            stringObjectMap.put("sourceRepayment", getString(et_from));
        }
        // releaseMechanism is sent only when the product has a non-empty value.
        if (!StringUtil.isEmpty(item.getReleaseMechanism())){
            stringObjectMap.put("releaseMechanism", item.getReleaseMechanism());
        }
        stringObjectMap.put("financingProductId", item.getId());//金融产品Id
        // Hard limit check. If pay stayed 0 because parsing in onCreate failed, any positive
        // amount is refused here.
        if (Double.parseDouble(getString(et_num)) > pay) {
            showToast("最大融资金额不超过" + pay+"万元");
            return;
        }
        stringObjectMap.put("applyAmount", getString(et_num));//申请⾦额(万元)
        // Strips the unit, so "12个月" is sent as "12".
        stringObjectMap.put("applicationPeriod", getString(et_data).replace("个月", ""));//申请期限（⽉）
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PRODUCT_APPLY, stringObjectMap, new OkhttpListener() {
            @Override
            public void Ok(String cont) {
                // A successful status broadcasts "action_apply_products_ok" and closes the screen;
                // otherwise the server's message is shown and the form stays filled.
                if (JSONUtil.isStatus(cont)) {
                    sendBroadcast(new Intent("action_apply_products_ok"));
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(cont));
                }
            }

            // Network errors show a message, and the screen stays open.
            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Only Double.parseDouble decides, so text such as "1e3" or "NaN" also counts as a number.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Term picker; choosing the last entry, 取消, changes nothing.
     */
    private void showListDialog() {
        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null,
                title, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != title.length - 1) {
                    et_data.setText(title[position]);
                    // Only the type "2" layout shows a schedule, so other types just store the
                    // chosen term.
                    if (type.equals("2")) {
                        if (getString(et_bottom_data).equals(title_type[0])) {
                            if (getString(et_data).equals(title[0])) {
                                initListData(6);
                            } else if (getString(et_data).equals(title[1])) {
                                initListData(12);
                            } else if (getString(et_data).equals(title[2])) {
                                initListData(18);
                            } else if (getString(et_data).equals(title[3])) {
                                initListData(24);
                            } else if (getString(et_data).equals(title[4])) {
                                initListData(30);
                            }
                        } else {
                            if (getString(et_data).equals(title[0])) {
                                initListData1(6);
                            } else if (getString(et_data).equals(title[1])) {
                                initListData1(12);
                            } else if (getString(et_data).equals(title[2])) {
                                initListData1(18);
                            } else if (getString(et_data).equals(title[3])) {
                                initListData1(24);
                            } else if (getString(et_data).equals(title[4])) {
                                initListData1(30);
                            }
                        }
                    }
                }

            }
        });
        insureHelperListDialog.show();
    }

    /**
     * Repayment-method picker following the same pattern as showListDialog but over title_type; 取消
     * at index 2 changes nothing.
     */
    private void showListDialogType() {
        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null,
                title_type, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != title_type.length - 1) {
                    et_bottom_data.setText(title_type[position]);
                    // Rebuilds with the term already chosen; if none is chosen yet, et_data
                    // matches no title and the list stays as it was.
                    if (type.equals("2")) {
                        if (getString(et_bottom_data).equals(title_type[0])) {
                            if (getString(et_data).equals(title[0])) {
                                initListData(6);
                            } else if (getString(et_data).equals(title[1])) {
                                initListData(12);
                            } else if (getString(et_data).equals(title[2])) {
                                initListData(18);
                            } else if (getString(et_data).equals(title[3])) {
                                initListData(24);
                            } else if (getString(et_data).equals(title[4])) {
                                initListData(30);
                            }
                        } else {
                            if (getString(et_data).equals(title[0])) {
                                initListData1(6);
                            } else if (getString(et_data).equals(title[1])) {
                                initListData1(12);
                            } else if (getString(et_data).equals(title[2])) {
                                initListData1(18);
                            } else if (getString(et_data).equals(title[3])) {
                                initListData1(24);
                            } else if (getString(et_data).equals(title[4])) {
                                initListData1(30);
                            }
                        }
                    }

                }

            }
        });
        insureHelperListDialog.show();
    }
}
