/*
 * Lets the user add or edit one financing asset, in one of eight kinds: receivables, two kinds of
 * bill, real estate, equity, credit loan, machinery and "other". The intent supplies an index (-1
 * for a new asset), a list of assets already added, and a JSON snapshot of every asset's details.
 * `init` narrows the type list to kinds not yet added and restores the snapshot into a
 * `FinancingProgressTypeItem`. It then inflates the form that matches the index or the first
 * remaining kind. Each `linearAddView*` method replaces the form and rebinds the shared field
 * references, and sets `pos` so the save handlers know which fields to validate. Each save handler
 * writes one sub-item into the shared aggregate. Every exit returns `RESULT_OK` with the
 * serialized aggregate and the list.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.AccountsReceivableItem;
import com.zy.zh.zyzh.Item.CreditLoanItem;
import com.zy.zh.zyzh.Item.FinancingProgressTypeItem;
import com.zy.zh.zyzh.Item.MechanicalEquipmentItem;
import com.zy.zh.zyzh.Item.MyFinancingItem;
import com.zy.zh.zyzh.Item.RealEstateItem;
import com.zy.zh.zyzh.Item.StockRightItem;
import com.zy.zh.zyzh.Item.TicketItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The screen state is split between `pos`, the currently bound view fields and the shared
 * aggregate; any form switch must update all three together.
 */
public class FinancingProgressTypeActivity extends BaseActivity {
    /**
     * Assets already added; the type picker compares entry names against `title` to hide kinds
     * already present, and add-mode saves append a new entry here before it is returned to the
     * caller.
     */
    private List<MyFinancingItem> list;
    /**
     * -1 means add mode; any other value is the form code 0 to 7 of an existing asset, matching
     * the `pos` values used by the save switch and the id switch in `init`.
     */
    private int id;
    private TextView tv_send, tv_type, tv_tips;
    /**
     * These references point into whichever form was inflated last; `et_num` and `et_info` are
     * shared by several layouts, so a save only reads valid values while `pos` matches the
     * inflated form.
     */
    private EditText et_bank, et_number1, et_stroke_number1, et_code, et_time, et_name, et_shares_number,
            et_loan_number, et_shares_info, et_loan_info, et_shares, et_info, et_info_, et_num, et_buyer, et_stroke_number,
            et_account, et_qx;
    private RelativeLayout relative_top;
    private LinearLayout linear;
    private ImageView image_close, image_loan_close;
    private TextView tv_type1, tv_st_time, tv_end_time, tv_loan_type;
    /**
     * Bill medium code: "0" or "1", taken from the picker index or from a loaded `TicketItem`; it
     * is not reset when another form is shown.
     */
    private String ticketType;
    /**
     * Code of the form currently inside `linear` (0 receivable, 1 and 2 bills, 3 real estate, 4
     * equity, 5 credit loan, 6 machinery, 7 other); it selects which validation and setter the
     * save handlers run.
     */
    private int pos = 0;
    private Switch drawableSwitch1, drawableSwitch2;
    /**
     * `invoice` and `confimationLetter` mirror the two receivable switches as "1" on and "0" off,
     * while `isInvoice` uses the reverse mapping for the machinery switch ("0" when checked).
     */
    private String invoice = "0", confimationLetter = "0", isInvoice = "1";
    /**
     * JSON of the full asset aggregate passed in by the caller; when empty, the aggregate starts
     * blank and the first remaining type is shown.
     */
    private String asstesJson;
    /**
     * Type picker entries; the last entry is always the cancel option, which the dialog ignores,
     * and entries are removed as their kinds are found in `list` or saved.
     */
    String[] title = {"应收账款", "银票", "商票", "不动产", "股权", "信用贷款", "机器设备", "其他", "取消"};
    /**
     * One aggregate with a slot per asset kind; a save overwrites only the slot for the current
     * `pos` and leaves the other kinds' data untouched.
     */
    private FinancingProgressTypeItem financingProgressTypeItem;
    /**
     * Day-level formatter used both to build the date picker bounds and to print the chosen date.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Real-estate valuation field; only bound after the real-estate form is inflated.
     */
    private EditText et_number2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing_progress_type);
        // With no "id" extra, the screen falls into add mode.
        id = getIntent().getIntExtra("id", -1);
        // `init` iterates this list immediately, so the caller must supply it.
        list = (List<MyFinancingItem>) getIntent().getSerializableExtra("list");
        asstesJson = getIntent().getStringExtra("asstesJson");
        setTitle("添加/修改资产");
        // `init` needs `id`, `list` and `asstesJson` already read, so it must follow the extras
        // above.
        init();
        // Title-bar save: validates the visible form, stores it in the aggregate, appends a list
        // entry in add mode and always closes with the result.
        setTitleRight("保存", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Each case checks the required fields in order and returns on the first empty one
                // with a toast, so nothing is stored until every check passes.
                switch (pos) {
                    case 0:
                        if (StringUtil.isEmpty(getString(et_buyer))) {
                            showToast("交易方不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("应收账款金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_account))) {
                            showToast("回款账户不能为空");
                            return;
                        }
                        AccountsReceivableItem accountsReceivableItem = new AccountsReceivableItem();
                        accountsReceivableItem.setCounterparty(getString(et_buyer));
                        accountsReceivableItem.setShouldCollect(getString(et_num));
                        accountsReceivableItem.setTheNumber(getString(et_stroke_number));
                        accountsReceivableItem.setGoAccount(getString(et_account));
                        // The two switch-derived flags come from fields kept current by the switch
                        // listeners, not read from the views here.
                        accountsReceivableItem.setInvoice(invoice);
                        accountsReceivableItem.setConfimationLetter(confimationLetter);
                        // The period field is stored without validation, so it may be empty.
                        accountsReceivableItem.setZhangPeriod(getString(et_qx));
                        financingProgressTypeItem.setReceivables(accountsReceivableItem);
                        break;
                    case 1:
                        if (StringUtil.isEmpty(getString(et_bank))) {
                            showToast("承兑行不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number1))) {
                            showToast("票据金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number1))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_code))) {
                            showToast("票据号码不能为空");
                            return;
                        }
                        // The bill medium label is rejected while it still holds the prompt text,
                        // which stays until the picker sets "纸票" or "电票".
                        if (getString(tv_type1).contains("请选择")) {
                            showToast("请选择票据类型");
                            return;
                        }
                        TicketItem ticketItem1 = new TicketItem();
                        ticketItem1.setCommitmentLine(getString(et_bank));
                        ticketItem1.setTheNumber(getString(et_stroke_number1));
                        ticketItem1.setTicketMoney(getString(et_number1));
                        ticketItem1.setTicketNumber(getString(et_code));
                        // Start and end dates are never empty because the form pre-fills both with
                        // today's date.
                        ticketItem1.setTicketStart(getString(tv_st_time));
                        ticketItem1.setTicketEnd(getString(tv_end_time));
                        // The bill category is fixed by the case: "0" for case 1 and "1" for case
                        // 2, while `ticketType` carries the medium chosen in the picker.
                        ticketItem1.setTicketType("0");
                        ticketItem1.setType(ticketType);
                        financingProgressTypeItem.setYticket(ticketItem1);
                        break;
                    case 2:
                        if (StringUtil.isEmpty(getString(et_bank))) {
                            showToast("承兑行不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number1))) {
                            showToast("票据金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number1))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_code))) {
                            showToast("票据号码不能为空");
                            return;
                        }
                        if (getString(tv_type1).contains("请选择")) {
                            showToast("请选择票据类型");
                            return;
                        }
                        TicketItem ticketItem3 = new TicketItem();
                        ticketItem3.setCommitmentLine(getString(et_bank));
                        ticketItem3.setTheNumber(getString(et_stroke_number1));
                        ticketItem3.setTicketMoney(getString(et_number1));
                        ticketItem3.setTicketNumber(getString(et_code));
                        ticketItem3.setTicketStart(getString(tv_st_time));
                        ticketItem3.setTicketEnd(getString(tv_end_time));
                        ticketItem3.setTicketType("1");
                        ticketItem3.setType(ticketType);
                        // Case 2 fills the separate `Sticket` slot, so both bill kinds can coexist
                        // in the aggregate.
                        financingProgressTypeItem.setSticket(ticketItem3);
                        break;
                    case 3:
                        if (StringUtil.isEmpty(getString(et_name))) {
                            showToast("不动产名称不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number2))) {
                            showToast("不动产估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("不动产详情不能为空");
                            return;
                        }
                        RealEstateItem realEstateItem = new RealEstateItem();
                        realEstateItem.setRealEstateName(getString(et_name));
                        realEstateItem.setRealEstateMoney(getString(et_number2));
                        realEstateItem.setRealEstateDetails(getString(et_info));
                        financingProgressTypeItem.setIndusty(realEstateItem);
                        break;
                    case 4:
                        if (StringUtil.isEmpty(getString(et_shares))) {
                            showToast("股权性质不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_shares_number))) {
                            showToast("股权估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_shares_info))) {
                            showToast("股权融资方式不能为空");
                            return;
                        }
                        StockRightItem stockRightItem = new StockRightItem();
                        stockRightItem.setEquityType(getString(et_shares));
                        stockRightItem.setEquityMoney(getString(et_shares_number));
                        stockRightItem.setEquityWay(getString(et_shares_info));
                        financingProgressTypeItem.setEquity(stockRightItem);
                        break;
                    case 5:
                        // Collateral type is checked by exact equality with the prompt text,
                        // unlike the bill check, which uses `contains`.
                        if (getString(tv_loan_type).equals("请选择")) {
                            showToast("股权性质不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_loan_number))) {
                            showToast("担保品估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_loan_info))) {
                            showToast("担保品详情不能为空");
                            return;
                        }
                        CreditLoanItem creditLoanItem = new CreditLoanItem();
                        creditLoanItem.setTypeCollateral(getString(tv_loan_type));
                        creditLoanItem.setGuaranteeMoney(getString(et_loan_number));
                        creditLoanItem.setGuaranteeDetails(getString(et_loan_info));
                        financingProgressTypeItem.setCredit(creditLoanItem);
                        break;
                    case 6:
                        // Machinery (case 6) also requires used years; case 7 shares the same
                        // layout but skips the years field because that row is hidden.
                        if (StringUtil.isEmpty(getString(et_time))) {
                            showToast("已用年限不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("资产说明不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("资产价值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info_))) {
                            showToast("资产详情不能为空");
                            return;
                        }
                        MechanicalEquipmentItem mechanicalEquipmentItem = new MechanicalEquipmentItem();
                        mechanicalEquipmentItem.setUseYears(getString(et_time));
                        // `isInvoice` uses the inverted mapping, so "0" here means the switch was
                        // on.
                        mechanicalEquipmentItem.setIsInvoice(isInvoice);
                        mechanicalEquipmentItem.setAssetsThat(getString(et_info));
                        mechanicalEquipmentItem.setAssetsMoney(getString(et_num));
                        mechanicalEquipmentItem.setAssetsDetails(getString(et_info_));
                        financingProgressTypeItem.setJassTes(mechanicalEquipmentItem);
                        break;
                    case 7:
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("资产说明不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("资产价值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info_))) {
                            showToast("资产详情不能为空");
                            return;
                        }
                        // The "other" asset reuses the machinery item type but sets only
                        // description, value and details, and it goes to the `QassTes` slot.
                        MechanicalEquipmentItem mechanicalEquipmentItem7 = new MechanicalEquipmentItem();
                        mechanicalEquipmentItem7.setAssetsThat(getString(et_info));
                        mechanicalEquipmentItem7.setAssetsMoney(getString(et_num));
                        mechanicalEquipmentItem7.setAssetsDetails(getString(et_info_));
                        financingProgressTypeItem.setQassTes(mechanicalEquipmentItem7);
                        break;
                }
                // In add mode the new list entry takes `pos` as its id and the visible type label
                // as its name; the id switch in `init` maps that id back to this form when the
                // asset is reopened.
                if (id == -1) {
                    MyFinancingItem myFinancingItem = new MyFinancingItem();
                    myFinancingItem.setId(pos);
                    myFinancingItem.setName(getString(tv_type));
                    list.add(myFinancingItem);
                }
                Intent intent = new Intent();
                // The whole aggregate is returned, not just the current asset, so the caller
                // replaces its snapshot with this JSON.
                intent.putExtra("asstesJson", new Gson().toJson(financingProgressTypeItem));
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Shows the form for a type label and sets the header; the label must be one of the strings in
     * `title`, because any other string matches no case and leaves the form unchanged.
     */
    private void initData(String s) {
        tv_type.setText(s);
        switch (s) {
            case "应收账款":
                linearAddView1(null);
                break;
            case "银票":
                // The second argument becomes `pos`, which distinguishes the two bill kinds that
                // share one layout.
                linearAddView2(null, 1);
                break;
            case "商票":
                linearAddView2(null, 2);
                break;
            case "不动产":
                linearAddView3(null);
                break;
            case "股权":
                linearAddView4(null);
                break;
            case "信用贷款":
                linearAddView5(null);
                break;
            case "机器设备":
                // Machinery and "other" share one layout; code 7 hides the rows that only apply to
                // machinery.
                linearAddView6(null, 6);
                break;
            case "其他":
                linearAddView6(null, 7);
                break;
            // Reached when every kind has been added and only the cancel entry remains as
            // `title[0]`; the screen then closes at once with the current result.
            case "取消":
                Intent intent = new Intent();
                intent.putExtra("asstesJson", new Gson().toJson(financingProgressTypeItem));
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Binds header views, wires both save paths, filters the type list, restores the aggregate and
     * then shows the matching form.
     */
    private void init() {
        linear = getLinearLayout(R.id.linear);
        relative_top = getRelativeLayout(R.id.relative_top);
        tv_send = getTextView(R.id.tv_send);
        tv_type = getTextView(R.id.tv_type);
        // In edit mode the bottom button reads "修改" and closes after saving instead of moving on
        // to another type.
        if (id != -1) {
            tv_send.setText("修改");
        }
        // Bottom save button: the validation and slot writes match the title-bar save, but in add
        // mode it stays on screen to allow another asset.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The cases mirror the title-bar handler exactly; a rule changed in one must be
                // changed in the other.
                switch (pos) {
                    case 0:
                        if (StringUtil.isEmpty(getString(et_buyer))) {
                            showToast("交易方不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("应收账款金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_account))) {
                            showToast("回款账户不能为空");
                            return;
                        }
                        AccountsReceivableItem accountsReceivableItem = new AccountsReceivableItem();
                        accountsReceivableItem.setCounterparty(getString(et_buyer));
                        accountsReceivableItem.setShouldCollect(getString(et_num));
                        accountsReceivableItem.setTheNumber(getString(et_stroke_number));
                        accountsReceivableItem.setGoAccount(getString(et_account));
                        accountsReceivableItem.setInvoice(invoice);
                        accountsReceivableItem.setConfimationLetter(confimationLetter);
                        accountsReceivableItem.setZhangPeriod(getString(et_qx));
                        financingProgressTypeItem.setReceivables(accountsReceivableItem);
                        break;
                    case 1:
                        if (StringUtil.isEmpty(getString(et_bank))) {
                            showToast("承兑行不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number1))) {
                            showToast("票据金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number1))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_code))) {
                            showToast("票据号码不能为空");
                            return;
                        }
                        if (getString(tv_type1).contains("请选择")) {
                            showToast("请选择票据类型");
                            return;
                        }
                        TicketItem ticketItem1 = new TicketItem();
                        ticketItem1.setCommitmentLine(getString(et_bank));
                        ticketItem1.setTheNumber(getString(et_stroke_number1));
                        ticketItem1.setTicketMoney(getString(et_number1));
                        ticketItem1.setTicketNumber(getString(et_code));
                        ticketItem1.setTicketStart(getString(tv_st_time));
                        ticketItem1.setTicketEnd(getString(tv_end_time));
                        ticketItem1.setTicketType("0");
                        ticketItem1.setType(ticketType);
                        financingProgressTypeItem.setYticket(ticketItem1);
                        break;
                    case 2:
                        if (StringUtil.isEmpty(getString(et_bank))) {
                            showToast("承兑行不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number1))) {
                            showToast("票据金额不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_stroke_number1))) {
                            showToast("笔数不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_code))) {
                            showToast("票据号码不能为空");
                            return;
                        }
                        if (getString(tv_type1).contains("请选择")) {
                            showToast("请选择票据类型");
                            return;
                        }
                        TicketItem ticketItem3 = new TicketItem();
                        ticketItem3.setCommitmentLine(getString(et_bank));
                        ticketItem3.setTheNumber(getString(et_stroke_number1));
                        ticketItem3.setTicketMoney(getString(et_number1));
                        ticketItem3.setTicketNumber(getString(et_code));
                        ticketItem3.setTicketStart(getString(tv_st_time));
                        ticketItem3.setTicketEnd(getString(tv_end_time));
                        ticketItem3.setTicketType("1");
                        ticketItem3.setType(ticketType);
                        financingProgressTypeItem.setSticket(ticketItem3);
                        break;
                    case 3:
                        if (StringUtil.isEmpty(getString(et_name))) {
                            showToast("不动产名称不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_number2))) {
                            showToast("不动产估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("不动产详情不能为空");
                            return;
                        }
                        RealEstateItem realEstateItem = new RealEstateItem();
                        realEstateItem.setRealEstateName(getString(et_name));
                        realEstateItem.setRealEstateMoney(getString(et_number2));
                        realEstateItem.setRealEstateDetails(getString(et_info));
                        financingProgressTypeItem.setIndusty(realEstateItem);
                        break;
                    case 4:
                        if (StringUtil.isEmpty(getString(et_shares))) {
                            showToast("股权性质不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_shares_number))) {
                            showToast("股权估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_shares_info))) {
                            showToast("股权融资方式不能为空");
                            return;
                        }
                        StockRightItem stockRightItem = new StockRightItem();
                        stockRightItem.setEquityType(getString(et_shares));
                        stockRightItem.setEquityMoney(getString(et_shares_number));
                        stockRightItem.setEquityWay(getString(et_shares_info));
                        financingProgressTypeItem.setEquity(stockRightItem);
                        break;
                    case 5:
                        if (getString(tv_loan_type).equals("请选择")) {
                            showToast("股权性质不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_loan_number))) {
                            showToast("担保品估值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_loan_info))) {
                            showToast("担保品详情不能为空");
                            return;
                        }
                        CreditLoanItem creditLoanItem = new CreditLoanItem();
                        creditLoanItem.setTypeCollateral(getString(tv_loan_type));
                        creditLoanItem.setGuaranteeMoney(getString(et_loan_number));
                        creditLoanItem.setGuaranteeDetails(getString(et_loan_info));
                        financingProgressTypeItem.setCredit(creditLoanItem);
                        break;
                    case 6:
                        if (StringUtil.isEmpty(getString(et_time))) {
                            showToast("已用年限不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("资产说明不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("资产价值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info_))) {
                            showToast("资产详情不能为空");
                            return;
                        }
                        MechanicalEquipmentItem mechanicalEquipmentItem = new MechanicalEquipmentItem();
                        mechanicalEquipmentItem.setUseYears(getString(et_time));
                        mechanicalEquipmentItem.setIsInvoice(isInvoice);
                        mechanicalEquipmentItem.setAssetsThat(getString(et_info));
                        mechanicalEquipmentItem.setAssetsMoney(getString(et_num));
                        mechanicalEquipmentItem.setAssetsDetails(getString(et_info_));
                        financingProgressTypeItem.setJassTes(mechanicalEquipmentItem);
                        break;
                    case 7:
                        if (StringUtil.isEmpty(getString(et_info))) {
                            showToast("资产说明不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_num))) {
                            showToast("资产价值不能为空");
                            return;
                        }
                        if (StringUtil.isEmpty(getString(et_info_))) {
                            showToast("资产详情不能为空");
                            return;
                        }
                        MechanicalEquipmentItem mechanicalEquipmentItem7 = new MechanicalEquipmentItem();
                        mechanicalEquipmentItem7.setAssetsThat(getString(et_info));
                        mechanicalEquipmentItem7.setAssetsMoney(getString(et_num));
                        mechanicalEquipmentItem7.setAssetsDetails(getString(et_info_));
                        financingProgressTypeItem.setQassTes(mechanicalEquipmentItem7);
                        break;
                }
                // Add mode keeps the activity open: the new entry is recorded, the saved kind
                // leaves the picker, and the form moves to the next remaining kind.
                if (id == -1) {
                    MyFinancingItem myFinancingItem = new MyFinancingItem();
                    myFinancingItem.setId(pos);
                    myFinancingItem.setName(getString(tv_type));
                    list.add(myFinancingItem);
                    // Removes the just-saved kind from `title` so it cannot be added twice; for
                    // example, after saving "银票" from the full list, `title[0]` is still "应收账款" if
                    // that kind has not been added yet.
                    for (int i = 0; i < title.length; i++) {
                        if (title[i].equals(getString(tv_type))) {
                            title = copyWithout(title, i);
                        }
                    }
                    showToast("保存成功");
                    // When the saved kind was the last one, `title[0]` is the cancel entry and
                    // `initData` closes the screen with the result.
                    initData(title[0]);
                } else {
                    showToast("修改成功");
                    Intent intent = new Intent();
                    intent.putExtra("asstesJson", new Gson().toJson(financingProgressTypeItem));
                    intent.putExtra("list", (Serializable) list);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        // Drops every type whose label is contained in an existing entry's name, so the picker
        // only offers kinds not yet added; the log lines print the matched names, lengths and id.
        for (int i = 0; i < title.length; i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getName().contains(title[i])) {
                    LogUtil.showLog(list.get(j).getName());
                    LogUtil.showLog(title[i]);
                    LogUtil.showLog(list.get(j).getName().length() + "");
                    LogUtil.showLog(title[i].length() + "");
                    LogUtil.showLog(list.get(j).getId() + "");
                    title = copyWithout(title, i);
                }
            }
        }
        // A second pass over the shortened array, using the same containment rule with the loops
        // swapped.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < title.length; j++) {
                if (list.get(i).getName().contains(title[j])) {
                    title = copyWithout(title, j);
                }
            }
        }

        // The aggregate is restored only when a snapshot was passed; otherwise it stays null until
        // the check below.
        if (!StringUtil.isEmpty(asstesJson)) {
            financingProgressTypeItem = new Gson().fromJson(asstesJson, FinancingProgressTypeItem.class);
        }
        // In edit mode `id` picks both the header label and which aggregate slot pre-fills the
        // form; this switch reads the restored aggregate, so it relies on a snapshot having been
        // passed.
        switch (id) {
            case -1:
                // Add mode opens on the first kind still available.
                initData(title[0]);
                break;
            case 0:
                tv_type.setText("应收账款");
                linearAddView1(financingProgressTypeItem.getReceivables());
                break;
            case 1:
                tv_type.setText("银票");
                linearAddView2(financingProgressTypeItem.getYticket(), 1);
                break;
            case 2:
                tv_type.setText("商票");
                linearAddView2(financingProgressTypeItem.getSticket(), 2);
                break;
            case 3:
                tv_type.setText("不动产");
                linearAddView3(financingProgressTypeItem.getIndusty());
                break;
            case 4:
                tv_type.setText("股权");
                linearAddView4(financingProgressTypeItem.getEquity());
                break;
            case 5:
                tv_type.setText("信用贷款");
                linearAddView5(financingProgressTypeItem.getCredit());
                break;
            case 6:
                tv_type.setText("机器设备");
                linearAddView6(financingProgressTypeItem.getJassTes(), 6);
                break;
            case 7:
                tv_type.setText("其他");
                linearAddView6(financingProgressTypeItem.getQassTes(), 7);
                break;
        }
        // Created after the switch so that later saves and the result intent always have an
        // aggregate to work with.
        if (financingProgressTypeItem == null) {
            financingProgressTypeItem = new FinancingProgressTypeItem();
        }
        // The back arrow saves nothing from the form but still returns `RESULT_OK` with the
        // current aggregate and list.
        ImageView image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("asstesJson", new Gson().toJson(financingProgressTypeItem));
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Tapping the header opens the type picker only in add mode; in edit mode the asset kind
        // is fixed.
        relative_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (id == -1) {
                    showListDialog(title, 0);
                }
            }
        });
        // With no snapshot, the first remaining kind is shown again; in add mode this repeats the
        // `initData` call made by the id switch.
        if (StringUtil.isEmpty(asstesJson)) {
            initData(title[0]);
        }
    }

    /**
     * Returns a copy of `arr` without the element at index `number`; the input array is not
     * changed, and callers reassign `title` to the result.
     */
    private String[] copyWithout(String[] arr, int number) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
        }
        // `number` is an int, so this removes by index rather than by value.
        list.remove(number);
        // When the list holds one or more items, `toArray` allocates an array of the exact size;
        // if it is empty, the one-slot array is returned with its slot set to null.
        return list.toArray(new String[1]);
    }

    /**
     * 添加应收账款
     */
    private void linearAddView1(AccountsReceivableItem item) {
        // Code 0 tells both save handlers to validate receivable fields.
        pos = 0;
        // Any previous form is discarded before the new one is added, so `linear` holds one form
        // at a time.
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        // A fresh layout is inflated on each call, so field references from an earlier form become
        // stale and are replaced below.
        View view = View.inflate(this, R.layout.financing_progress_type_receivable, null);
        et_buyer = view.findViewById(R.id.et_buyer);
        et_num = view.findViewById(R.id.et_num);
        et_stroke_number = view.findViewById(R.id.et_stroke_number);
        et_account = view.findViewById(R.id.et_account);
        et_qx = view.findViewById(R.id.et_qx);
        drawableSwitch1 = view.findViewById(R.id.drawableSwitch1);
        drawableSwitch2 = view.findViewById(R.id.drawableSwitch2);
        // The listeners keep `invoice` and `confimationLetter` in step with the switches; the save
        // handlers read these fields rather than the switches.
        drawableSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoice = "1";
                } else {
                    invoice = "0";
                }
            }
        });
        drawableSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confimationLetter = "1";

                } else {
                    confimationLetter = "0";
                }
            }
        });
        // The flags are synced to the switches' initial state because the listeners fire only on a
        // later change.
        invoice = drawableSwitch1.isChecked() ? "1" : "0";
        confimationLetter = drawableSwitch2.isChecked() ? "1" : "0";
        // When editing, the stored values fill the form; `setChecked` then triggers the listeners,
        // which update both flags to match.
        if (item != null) {
            et_qx.setText(item.getZhangPeriod());
            et_buyer.setText(item.getCounterparty());
            et_num.setText(item.getShouldCollect());
            et_stroke_number.setText(item.getTheNumber());
            et_account.setText(item.getGoAccount());
            if (item.getInvoice().equals("1")) {
                drawableSwitch1.setChecked(true);
            } else {
                drawableSwitch1.setChecked(false);
            }
            if (item.getConfimationLetter().equals("1")) {
                drawableSwitch2.setChecked(true);
            } else {
                drawableSwitch2.setChecked(false);
            }
        }
        // The form becomes visible only after all fields and listeners are bound.
        linear.addView(view);
    }

    /**
     * 添加票据
     */
    private void linearAddView2(TicketItem ticketItem, int pos) {
        // Stores 1 or 2 in the field, since the parameter shadows `pos`.
        this.pos = pos;
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        View view = View.inflate(this, R.layout.financing_progress_ticket, null);
        tv_type1 = view.findViewById(R.id.tv_type1);
        tv_st_time = view.findViewById(R.id.tv_st_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_bank = view.findViewById(R.id.et_bank);
        et_number1 = view.findViewById(R.id.et_number1);
        et_stroke_number1 = view.findViewById(R.id.et_stroke_number1);
        et_code = view.findViewById(R.id.et_code);
        // Both dates default to today so the save path always has values; a loaded item overwrites
        // them below.
        tv_st_time.setText(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        tv_end_time.setText(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        RelativeLayout relativeLayout1 = (RelativeLayout) view.findViewById(R.id.relative_type);
        RelativeLayout relative_st_time = (RelativeLayout) view.findViewById(R.id.relative_st_time);
        RelativeLayout relative_end_time = (RelativeLayout) view.findViewById(R.id.relative_end_time);
        // A stored type of "1" shows "电票" and any other value shows "纸票"; if reading the type
        // throws, the catch leaves the label and `ticketType` unchanged.
        if (ticketItem != null) {
            try {
                if (ticketItem.getType().equals("1")) {
                    tv_type1.setText("电票");
                } else {
                    tv_type1.setText("纸票");
                }
                ticketType = ticketItem.getType();
            } catch (Exception e) {

            }
            et_bank.setText(ticketItem.getCommitmentLine());
            et_number1.setText(ticketItem.getTicketMoney());
            et_stroke_number1.setText(ticketItem.getTheNumber());
            et_code.setText(ticketItem.getTicketNumber());
            tv_st_time.setText(ticketItem.getTicketStart());
            tv_end_time.setText(ticketItem.getTicketEnd());
        }
        // The medium picker's index becomes `ticketType` ("0" for 纸票, "1" for 电票), which matches
        // how stored types are displayed above.
        relativeLayout1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String[] items = {"纸票", "电票", "取消"};
                showListDialog(items, 1);
            }
        });
        // Each date row opens the shared picker, which writes the chosen day straight into its own
        // label.
        relative_st_time.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showDatePicker(tv_st_time);
            }
        });
        relative_end_time.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showDatePicker(tv_end_time);
            }
        });

        linear.addView(view);
    }

    /**
     * 添加不动产
     */
    private void linearAddView3(RealEstateItem item) {
        // Code 3 makes the save handlers read `et_name`, `et_number2` and `et_info` from this
        // layout.
        pos = 3;
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        View view = View.inflate(this, R.layout.financing_progress_type_estate, null);
        et_name = view.findViewById(R.id.et_name);
        et_number2 = view.findViewById(R.id.et_number2);
        et_info = view.findViewById(R.id.et_info);
        image_close = view.findViewById(R.id.image_close);
        if (item != null) {
            et_name.setText(item.getRealEstateName());
            et_number2.setText(item.getRealEstateMoney());
            et_info.setText(item.getRealEstateDetails());
        }
        // The close icon only clears the details text.
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_info.setText("");
            }
        });
        linear.addView(view);
    }

    /**
     * 添加股权
     */
    private void linearAddView4(StockRightItem item) {
        // Code 4 selects the equity checks.
        pos = 4;
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        View view = View.inflate(this, R.layout.financing_progress_type_shares, null);
        et_shares = view.findViewById(R.id.et_shares);
        et_shares_number = view.findViewById(R.id.et_shares_number);
        et_shares_info = view.findViewById(R.id.et_shares_info);
        if (item != null) {
            et_shares.setText(item.getEquityType());
            et_shares_number.setText(item.getEquityMoney());
            et_shares_info.setText(item.getEquityWay());
        }
        linear.addView(view);
    }

    /**
     * 信用贷款
     */
    private void linearAddView5(CreditLoanItem item) {
        // Code 5 selects the credit-loan checks.
        pos = 5;
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        View view = View.inflate(this, R.layout.financing_progress_type_loan, null);
        et_loan_number = view.findViewById(R.id.et_loan_number);
        tv_loan_type = view.findViewById(R.id.tv_loan_type);
        et_loan_info = view.findViewById(R.id.et_loan_info);
        image_loan_close = view.findViewById(R.id.image_loan_close);
        RelativeLayout relativeLayout1 = (RelativeLayout) view.findViewById(R.id.relative_loan);
        // The collateral picker writes the chosen label directly into `tv_loan_type`, which is the
        // exact text the save stores.
        relativeLayout1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String[] items = {"房贷", "公积金", "保险单", "取消"};
                showListDialog(items, 2);
            }
        });
        // A loaded collateral type replaces the prompt label, so an edited loan passes the prompt
        // check without reopening the picker.
        if (item != null) {
            et_loan_number.setText(item.getGuaranteeMoney());
            tv_loan_type.setText(item.getTypeCollateral());
            et_loan_info.setText(item.getGuaranteeDetails());
        }
        image_loan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_loan_info.setText("");
            }
        });
        linear.addView(view);
    }

    /**
     * 机器设备 / 其他
     */
    private void linearAddView6(MechanicalEquipmentItem item, int pos) {
        // The shared layout serves code 6 (machinery) and code 7 (other), and the code is stored
        // in the `pos` field.
        this.pos = pos;
        try {
            linear.removeAllViews();
        } catch (Exception e) {
        }
        View view = View.inflate(this, R.layout.financing_progress_type_mechanics, null);
        et_time = view.findViewById(R.id.et_time);
        tv_tips = view.findViewById(R.id.tv_tips);
        et_info_ = view.findViewById(R.id.et_info_);
        et_info = view.findViewById(R.id.et_info);
        et_num = view.findViewById(R.id.et_num);
        image_close = view.findViewById(R.id.image_close);
        drawableSwitch1 = view.findViewById(R.id.drawableSwitch1);
        RelativeLayout relative_time = view.findViewById(R.id.relative_time);
        RelativeLayout relative = view.findViewById(R.id.relative);
        View view1 = view.findViewById(R.id.view1);
        View view2 = view.findViewById(R.id.view2);
        // For "other" the years row, one further row and two view1/view2 views are hidden; the
        // code 7 save skips the years check to match.
        if (pos == 7) {
            relative_time.setVisibility(View.GONE);
            relative.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // Checked shows "是" and sets `isInvoice` to "0"; unchecked shows "否" and sets "1". The
        // save stores the flag with this inverted meaning.
        drawableSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_tips.setText("是");
                    isInvoice = "0";
                } else {
                    tv_tips.setText("否");
                    isInvoice = "1";
                }
            }
        });
        // Syncs the flag to the switch's initial state, since the listener fires only on a change.
        isInvoice = drawableSwitch1.isChecked() ? "0" : "1";
        if (item != null) {
            et_time.setText(item.getUseYears());
            // A stored "0" checks the switch and any other value, including null, leaves it off,
            // with the tip text and flag set directly to match.
            if ("0".equals(item.getIsInvoice())) {
                tv_tips.setText("是");
                isInvoice = "0";
                drawableSwitch1.setChecked(true);
            } else {
                tv_tips.setText("否");
                isInvoice = "1";
                drawableSwitch1.setChecked(false);
            }
            et_info_.setText(item.getAssetsDetails());
            et_info.setText(item.getAssetsThat());
            et_num.setText(item.getAssetsMoney());
        }
        // The close icon clears only the details field `et_info_`, not the description.
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_info_.setText("");
            }
        });
        linear.addView(view);
    }

    /**
     * The `title` and `pos` parameters shadow the fields: here `pos` picks what a tap updates (0
     * asset type, 1 bill medium, 2 collateral type), not the current form.
     */
    private void showListDialog(String[] title, int pos) {
        InsureHelperListDialog dialog = new InsureHelperListDialog(FinancingProgressTypeActivity.this,
                null, title, 0, 0);
        dialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The last option is always the cancel entry, so choosing it changes nothing.
                if (index != title.length - 1) {
                    switch (pos) {
                        case 0:
                            // Choosing an asset type swaps the whole form through `initData`,
                            // which also resets `pos`.
                            initData(title[index]);
                            break;
                        case 1:
                            // The index itself is stored as the code, so the order of the medium
                            // options fixes the codes.
                            ticketType = index + "";
                            tv_type1.setText(title[index]);
                            break;
                        case 2:
                            tv_loan_type.setText(title[index]);
                            break;
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The hardware back key returns the same result as the back arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("asstesJson", new Gson().toJson(financingProgressTypeItem));
            intent.putExtra("list", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // The menu key is consumed so it does nothing on this screen.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens a day picker limited to three years back through two years ahead of today, and writes
     * the chosen date to `timeTv` as yyyy-MM-dd.
     */
    private void showDatePicker(final TextView timeTv) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Subtracting three years from now gives the earliest date that can be chosen.
        c.add(Calendar.YEAR, -3);
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        cl.add(Calendar.YEAR, 2);
        // Both bounds pass through a day string before being converted back to milliseconds.
        long begin = DateFormatUtils.str2Long(sdf3.format(c.getTime()), false);
        long end = DateFormatUtils.str2Long(sdf3.format(cl.getTime()), false);
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // Formatting errors are caught and logged, leaving the label unchanged.
                    Date date = StringUtil.longToDate(timestamp, "yyyy-MM-dd");
                    String month = sdf3.format(date);
                    LogUtil.showLog("month=" + month);
                    timeTv.setText(month);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, begin, end);
        // The picker can't be dismissed by tapping outside, shows only the date part, stops at the
        // ends of its range and opens without animation.
        customDatePicker.setCancelable(false);
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        // The picker opens on today's date, not on the date already shown in the label.
        customDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
    }
}
