/*
 * Shows one financing project's details and lets the user move it through its docking states.
 * onCreate reads the project id, status and mechanism code from the launching intent, applies the
 * status to the layout with showStatus, opens a loading prompt and calls getData. getData posts to
 * the detail endpoint and fills the basic info, up to eight asset sections and the docking times
 * on the UI thread. The action buttons open input or confirm dialogs that call toApply. A
 * successful apply response carries the new status, which is written into projectStatus and
 * triggers showStatus and getData again, so projectStatus is the state that both requests and the
 * layout read.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.ProjectDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Screen state lives in plain fields. The request keys id and mechanismCode are set once from the
 * intent, while projectStatus, qyId and photoUrl are replaced by server responses and read later
 * by the click handlers.
 */
public class ProjectDetailActivity extends BaseActivity {
    /**
     * 1：待对接
     * 2：对接中
     * 3：合作成功
     * 4：合作失败
     */
    private String projectStatus;
    /**
     * The two button groups and the info block are switched only by showStatus. Status 1 shows
     * layoutType1 alone, status 2 shows layoutType2 together with layoutInfo, and statuses 3 and 4
     * show layoutInfo without either button group.
     */
    @BindView(R.id.layout_type1)
    LinearLayout layoutType1;
    @BindView(R.id.layout_type2)
    LinearLayout layoutType2;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.custom_service_iv)
    ImageView customServiceIv;
    /**
     * Round badge whose text and background drawable showStatus sets; statuses 3 and 4 split the
     * label onto two lines with a newline.
     */
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.project_code)
    TextView projectCode;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_company)
    TextView projectCompany;
    @BindView(R.id.project_rate)
    TextView projectRate;
    @BindView(R.id.project_money)
    TextView projectMoney;
    @BindView(R.id.project_period)
    TextView projectPeriod;
    @BindView(R.id.project_time)
    TextView projectTime;
    /**
     * Project id from the intent, sent as projectId to the detail request and as id to the apply
     * request; it stays null when the activity starts without extras.
     */
    private String id;
    /**
     * Taken from the intent once and sent unchanged with both the detail and the apply request.
     */
    private String mechanismCode;
    /**
     * Company id, filled from projectDto on each successful detail load; the company click refuses
     * to open the company screen while it is empty, which includes the time before the first
     * response arrives.
     */
    private String qyId;
    /**
     * Company photo handed to the company screen together with qyId.
     */
    private String photoUrl;
    private String userName;
    @BindView(R.id.hold_ll)
    LinearLayout holdLl;
    /**
     * The eight holdType labels stand for the asset kinds in a fixed order, as getData sets them:
     * 1 receivables, 2 bank acceptance notes, 3 commercial tickets, 4 real estate, 5 equity, 6
     * credit loan, 7 machinery, 8 other.
     */
    @BindView(R.id.hold_type1)
    TextView holdType1;
    @BindView(R.id.hold_type2)
    TextView holdType2;
    @BindView(R.id.hold_type3)
    TextView holdType3;
    @BindView(R.id.hold_type4)
    TextView holdType4;
    @BindView(R.id.hold_type5)
    TextView holdType5;
    @BindView(R.id.hold_type6)
    TextView holdType6;
    @BindView(R.id.hold_type7)
    TextView holdType7;
    @BindView(R.id.hold_type8)
    TextView holdType8;
    @BindView(R.id.sale_has)
    TextView saleHas;
    @BindView(R.id.buy_has)
    TextView buyHas;
    @BindView(R.id.commitmentLine_tv)
    TextView commitmentLineTv;
    @BindView(R.id.theNumber_tv)
    TextView theNumberTv;
    @BindView(R.id.ticketEnd_tv)
    TextView ticketEndTv;
    @BindView(R.id.ticketMoney_tv)
    TextView ticketMoneyTv;
    @BindView(R.id.ticketNumber_tv)
    TextView ticketNumberTv;
    @BindView(R.id.ticketStart_tv)
    TextView ticketStartTv;
    @BindView(R.id.ticketType_tv)
    TextView ticketTypeTv;
    /**
     * Container for the bank acceptance rows; the controls ending in 2, from commitmentLineTv2 to
     * ticketLl2, repeat the same rows for commercial tickets and are filled by the same getters on
     * a different bean.
     */
    @BindView(R.id.ticket_ll1)
    LinearLayout ticketLl1;
    @BindView(R.id.debt_tv)
    TextView debtTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.collection_ll)
    LinearLayout collectionLl;
    @BindView(R.id.commitmentLine_tv2)
    TextView commitmentLineTv2;
    @BindView(R.id.theNumber_tv2)
    TextView theNumberTv2;
    @BindView(R.id.ticketEnd_tv2)
    TextView ticketEndTv2;
    @BindView(R.id.ticketMoney_tv2)
    TextView ticketMoneyTv2;
    @BindView(R.id.ticketNumber_tv2)
    TextView ticketNumberTv2;
    @BindView(R.id.ticketStart_tv2)
    TextView ticketStartTv2;
    @BindView(R.id.ticketType_tv2)
    TextView ticketTypeTv2;
    @BindView(R.id.ticket_ll2)
    LinearLayout ticketLl2;
    @BindView(R.id.realEstateDetails_tv)
    TextView realEstateDetailsTv;
    @BindView(R.id.realEstateMoney_tv)
    TextView realEstateMoneyTv;
    @BindView(R.id.realEstateName_tv)
    TextView realEstateNameTv;
    @BindView(R.id.realEstate_ll)
    LinearLayout realEstateLl;
    @BindView(R.id.equityMoney_tv)
    TextView equityMoneyTv;
    @BindView(R.id.equityType_tv)
    TextView equityTypeTv;
    @BindView(R.id.equityWay_tv)
    TextView equityWayTv;
    @BindView(R.id.equity_ll)
    LinearLayout equityLl;
    @BindView(R.id.guaranteeDetails_tv)
    TextView guaranteeDetailsTv;
    @BindView(R.id.guaranteeMoney_tv)
    TextView guaranteeMoneyTv;
    @BindView(R.id.typeCollateral_tv)
    TextView typeCollateralTv;
    @BindView(R.id.guarantee_ll)
    LinearLayout guaranteeLl;
    @BindView(R.id.assetsDetails_tv)
    TextView assetsDetailsTv;
    @BindView(R.id.assetsMoney_tv)
    TextView assetsMoneyTv;
    @BindView(R.id.assetsThat_tv)
    TextView assetsThatTv;
    @BindView(R.id.isInvoice_tv)
    TextView isInvoiceTv;
    @BindView(R.id.useYears_tv)
    TextView useYearsTv;
    @BindView(R.id.assets_ll)
    LinearLayout assetsLl;
    /**
     * Rows for other assets, mirroring the machinery block but without the invoice and used-years
     * rows.
     */
    @BindView(R.id.assetsDetails_tv2)
    TextView assetsDetailsTv2;
    @BindView(R.id.assetsMoney_tv2)
    TextView assetsMoneyTv2;
    @BindView(R.id.assetsThat_tv2)
    TextView assetsThatTv2;
    @BindView(R.id.assets_ll2)
    LinearLayout assetsLl2;
    /**
     * timeTv1 holds the docking time and timeTv2 the completion time; showStatus hides timeTv2 for
     * status 2 and shows it for 3 and 4.
     */
    @BindView(R.id.time_tv1)
    TextView timeTv1;
    @BindView(R.id.time_tv2)
    TextView timeTv2;

    /**
     * ButterKnife binding must run after setContentView so the bound fields exist before
     * showStatus touches them. Everything after reading the extras sits inside the null check, so
     * a launch without extras shows the bare layout and sends no request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        initBarBack();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projectStatus = extras.getString("projectStatus");
            // showStatus runs before the request, so the badge and buttons already match the
            // status while the data loads.
            showStatus();
            id = extras.getString("id");
            mechanismCode = extras.getString("mechanismCode");
            // With no projectName extra the title reads null详情, because string concatenation turns
            // a null reference into the text null.
            setTitle(extras.getString("projectName") + "详情");
            //开启加载提示框
            OkHttp3Util.showPd(this, "");
            // The loading prompt opened just above is closed in both the failure and the response
            // callback of getData.
            getData();
        }
    }

    /**
     * Maps projectStatus onto the badge and the visibility of the sections. Any other value,
     * including null, matches no branch and leaves the views as they were, either the layout
     * defaults or the previous status. Example: status 2 gives the orange badge, shows layoutType2
     * and the info block with only the docking time, and shows the customer service icon.
     */
    private void showStatus() {
        if ("1".equals(projectStatus)) {
            statusTv.setText("待对接");
            statusTv.setBackgroundResource(R.drawable.circle_solid_orange);
            layoutType1.setVisibility(View.VISIBLE);
            layoutType2.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.GONE);
            customServiceIv.setVisibility(View.GONE);
        } else if ("2".equals(projectStatus)) {
            statusTv.setText("对接中");
            statusTv.setBackgroundResource(R.drawable.circle_solid_orange);
            layoutType1.setVisibility(View.GONE);
            layoutType2.setVisibility(View.VISIBLE);
            layoutInfo.setVisibility(View.VISIBLE);
            // Status 2 shows only the docking time; timeTv2 is made visible again for statuses 3
            // and 4.
            timeTv2.setVisibility(View.GONE);
            customServiceIv.setVisibility(View.VISIBLE);
        } else if ("3".equals(projectStatus)) {
            statusTv.setText("合作\n成功");
            statusTv.setBackgroundResource(R.drawable.circle_solid_green);
            layoutType1.setVisibility(View.GONE);
            layoutType2.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.VISIBLE);
            timeTv2.setVisibility(View.VISIBLE);
            customServiceIv.setVisibility(View.VISIBLE);
        } else if ("4".equals(projectStatus)) {
            statusTv.setText("合作\n失败");
            statusTv.setBackgroundResource(R.drawable.circle_solid_red);
            layoutType1.setVisibility(View.GONE);
            layoutType2.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.VISIBLE);
            timeTv2.setVisibility(View.VISIBLE);
            customServiceIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the current projectStatus rather than the intent value, so after toApply has replaced
     * it the reload asks for the new state. The fourth doPost argument is false here, while
     * toApply passes true.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", id);
        map.put("projectStatus", projectStatus);
        map.put("mechanismCode", mechanismCode);
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_DETAIL, map,
                false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only closes the prompt and shows a timeout toast;
                        // fields and views keep their earlier content.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //关闭加载提示框
                                OkHttp3Util.closePd();
                                showToast("连接超时，请重试");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on the OkHttp callback thread, where it can be consumed
                        // once, and only the resulting string is passed on, because views may only
                        // be changed on the UI thread.
                        final String result = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //关闭加载提示框
                                OkHttp3Util.closePd();
                                // JSONUtil judges success from the response envelope; on failure
                                // its message is shown as a toast instead and no view changes.
                                if (JSONUtil.isStatus(result)) {
                                    // Only the data part of the envelope is mapped onto
                                    // ProjectDetailItem. Any nested bean may be null, and each
                                    // null bean simply skips its section below.
                                    ProjectDetailItem detailItem = new Gson().fromJson(
                                            JSONUtil.getData(result), ProjectDetailItem.class);
                                    if (detailItem != null) {
                                        ProjectDetailItem.BankNotesBean bankNotes =
                                                detailItem.getBankNotes();//银承
                                        ProjectDetailItem.BusinessTicketBean businessTicket =
                                                detailItem.getBusinessTicket();//商票
                                        ProjectDetailItem.FacilityBean facility =
                                                detailItem.getFacility();//机器设备
                                        ProjectDetailItem.ElseAssBean elseAss =
                                                detailItem.getElseAss();//其他
                                        ProjectDetailItem.FlQyCollectionBean flQyCollection =
                                                detailItem.getFlQyCollection();//应收账款
                                        ProjectDetailItem.FlQyCreditBean flQyCredit =
                                                detailItem.getFlQyCredit();//信用贷款
                                        ProjectDetailItem.FlQyEquityBean flQyEquity =
                                                detailItem.getFlQyEquity();//股权
                                        ProjectDetailItem.FlQyIndustyBean flQyIndusty =
                                                detailItem.getFlQyIndusty();//不动产
                                        // The holdings header is made visible when at least one of
                                        // the eight asset beans is present.
                                        if (bankNotes != null || businessTicket != null
                                                || facility != null || elseAss != null
                                                || flQyCollection != null || flQyCredit != null
                                                || flQyEquity != null || flQyIndusty != null) {
                                            //持有资产
                                            holdLl.setVisibility(View.VISIBLE);
                                        }
                                        //基本信息
                                        ProjectDetailItem.ProjectDtoBean projectDto =
                                                detailItem.getProjectDto();
                                        // Besides the texts, this block stores qyId, photoUrl and
                                        // userName; without projectDto those fields keep their
                                        // earlier values.
                                        if (projectDto != null) {
                                            qyId = projectDto.getQyId();
                                            projectName.setText(projectDto.getTheProjectNeme());//项目名称
                                            projectCode.setText("项目代码：" + projectDto.getProjectCode());//项目代码
                                            projectCompany.setText(projectDto.getQyName());//公司名称
                                            projectRate.setText("融资利率："
                                                    + FormatUtil.formatInterestRate(projectDto.getTheInterestRate()));//融资利率
                                            // Amount and period are shown as returned, with units
                                            // appended: an amount of 50 and a period of 12 show
                                            // 融资金额：50万 and 融资期限：12个月.
                                            projectMoney.setText("融资金额："
                                                    + projectDto.getTheFinancingAmount() + "万");//融资金额
                                            projectPeriod.setText("融资期限："
                                                    + projectDto.getApplicationPeriod() + "个月");//融资期限
                                            projectTime.setText("发布时间："
                                                    + projectDto.getStartDate());//发布时间
                                            photoUrl = projectDto.getPhoto();
                                            userName = projectDto.getUserName();
                                        }
                                        // Each asset block follows the same pattern: make its
                                        // container visible, set its holdType label, then prefix
                                        // each field with its caption.
                                        if (flQyCollection != null) {//应收账款
                                            collectionLl.setVisibility(View.VISIBLE);
                                            holdType1.setText("资产类型：应收账款");
                                            buyTv.setText("交易方（买方）：" + flQyCollection.getCounterparty());
                                            debtTv.setText("应收账款：" + flQyCollection.getShouldCollect() + "万元");
                                            accountTv.setText("回款账户：" + flQyCollection.getGoAccount());
                                            limitTv.setText("账期：" + flQyCollection.getZhangPeriod() + "个月");
                                            // Only the exact string 1 means yes; 0, null or any
                                            // other value shows 否. The confirmation-letter flag
                                            // below follows the same rule.
                                            String saleHasText = "1".equals(flQyCollection.getInvoice()) ? "是" : "否";
                                            saleHas.setText("卖方就本次应收账款是否已开具发票：" + saleHasText);
                                            String buyHasText = "1".equals(flQyCollection.getConfimationLetter()) ? "是" : "否";
                                            buyHas.setText("买方是否已出具《应收账款无瑕疵确认函》：" + buyHasText);
                                        }
                                        if (bankNotes != null) {//银承
                                            ticketLl1.setVisibility(View.VISIBLE);
                                            holdType2.setText("资产类型：银票");
                                            commitmentLineTv.setText("承兑行：" + bankNotes.getCommitmentLine());
                                            theNumberTv.setText("笔数：" + bankNotes.getTheNumber());
                                            ticketEndTv.setText("到期日期：" + bankNotes.getTicketEnd());
                                            ticketMoneyTv.setText("票据金额（万）：" + bankNotes.getTicketMoney());
                                            ticketNumberTv.setText("票据号码：" + bankNotes.getTicketNumber());
                                            ticketStartTv.setText("开票日期：" + bankNotes.getTicketStart());
                                            // Type 0 shows paper ticket; every other value, null
                                            // included, shows electronic ticket.
                                            ticketTypeTv.setText("票据类型："
                                                    + ("0".equals(bankNotes.getType()) ? "纸票" : "电票"));
                                        }
                                        if (businessTicket != null) {//商票
                                            ticketLl2.setVisibility(View.VISIBLE);
                                            holdType3.setText("资产类型：商票");
                                            commitmentLineTv2.setText("承兑行：" + businessTicket.getCommitmentLine());
                                            theNumberTv2.setText("笔数：" + businessTicket.getTheNumber());
                                            ticketEndTv2.setText("到期日期：" + businessTicket.getTicketEnd());
                                            ticketMoneyTv2.setText("票据金额（万）：" + businessTicket.getTicketMoney());
                                            ticketNumberTv2.setText("票据号码：" + businessTicket.getTicketNumber());
                                            ticketStartTv2.setText("开票日期：" + businessTicket.getTicketStart());
                                            // Same paper or electronic rule as for bank notes.
                                            ticketTypeTv2.setText("票据类型："
                                                    + ("0".equals(businessTicket.getType()) ? "纸票" : "电票"));
                                        }
                                        if (flQyIndusty != null) {//不动产
                                            realEstateLl.setVisibility(View.VISIBLE);
                                            holdType4.setText("资产类型：不动产");
                                            realEstateDetailsTv.setText("不动产详情：" + flQyIndusty.getRealEstateDetails());
                                            realEstateMoneyTv.setText("不动产估值（万）：" + flQyIndusty.getRealEstateMoney());
                                            realEstateNameTv.setText("不动产名称：" + flQyIndusty.getRealEstateName());
                                        }
                                        if (flQyEquity != null) {//股权
                                            equityLl.setVisibility(View.VISIBLE);
                                            holdType5.setText("资产类型：股权");
                                            equityMoneyTv.setText("股权金额（万）：" + flQyEquity.getEquityMoney());
                                            equityTypeTv.setText("股权性质：" + flQyEquity.getEquityType());
                                            equityWayTv.setText("股权融资方式：" + flQyEquity.getEquityWay());
                                        }
                                        if (flQyCredit != null) {//信用贷款
                                            guaranteeLl.setVisibility(View.VISIBLE);
                                            holdType6.setText("资产类型：信用贷款");
                                            guaranteeDetailsTv.setText("担保品详情：" + flQyCredit.getGuaranteeDetails());
                                            guaranteeMoneyTv.setText("担保品价值（万）：" + flQyCredit.getGuaranteeMoney());
                                            typeCollateralTv.setText("担保品类型：" + flQyCredit.getTypeCollateral());
                                        }
                                        if (facility != null) {//机器设备
                                            assetsLl.setVisibility(View.VISIBLE);
                                            holdType7.setText("资产类型：机器设备");
                                            assetsDetailsTv.setText("资产详情：" + facility.getAssetsDetails());
                                            assetsMoneyTv.setText("资产价值（万）：" + facility.getAssetsMoney());
                                            assetsThatTv.setText("资产说明：" + facility.getAssetsThat());
                                            // Same rule as the receivables flags: only 1 shows 是.
                                            String isInvoiceTvText = "1".equals(facility.getIsInvoice()) ? "是" : "否";
                                            isInvoiceTv.setText("是否购买发票：" + isInvoiceTvText);
                                            useYearsTv.setText("已用年限：" + facility.getUseYears());
                                        }
                                        if (elseAss != null) {//其它
                                            assetsLl2.setVisibility(View.VISIBLE);
                                            holdType8.setText("资产类型：其它");
                                            assetsDetailsTv2.setText("资产详情：" + elseAss.getAssetsDetails());
                                            assetsMoneyTv2.setText("资产价值（万）：" + elseAss.getAssetsMoney());
                                            assetsThatTv2.setText("资产说明：" + elseAss.getAssetsThat());
                                        }
                                        // Docking times depend on the current projectStatus: 2
                                        // fills only timeTv1 with applyDate, 3 and 4 fill timeTv1
                                        // with applyDate and timeTv2 with statusDate, and status 1
                                        // leaves both untouched, matching the visibility
                                        // showStatus set.
                                        ProjectDetailItem.DataMapBean dataMap = detailItem.getDataMap();
                                        if (dataMap != null) {
                                            if ("2".equals(projectStatus)) {//对接中
                                                timeTv1.setText("对接时间：" + dataMap.getApplyDate());
                                            } else if ("3".equals(projectStatus)
                                                    || "4".equals(projectStatus)) {//合作成功、合作失败
                                                timeTv1.setText("对接时间：" + dataMap.getApplyDate());
                                                timeTv2.setText("完成时间：" + dataMap.getStatusDate());
                                            }
                                        }
                                    }
                                } else {
                                    showToast(JSONUtil.getMessage(result));
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Each action button opens a dialog whose confirmation leads to toApply with a fixed status
     * code: btn1 sends 1 with the entered rate and money, btn3 sends 2 with them, and btn4 sends 3
     * without values.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.custom_service_iv, R.id.project_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                //申请合作
                EditDialog editDialog = new EditDialog(this,
                        R.style.dialog, new EditDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String rate, String money) {
                        // On cancel nothing is sent, and this listener does not dismiss the dialog
                        // itself.
                        if (confirm) {
                            // Money is checked before rate, so with both fields blank only the
                            // money prompt appears. The dialog is dismissed only once both are
                            // filled, so the user can correct the input without reopening it.
                            if (TextUtils.isEmpty(money)) {
                                showToast("请输入融资金额");
                                return;
                            }
                            if (TextUtils.isEmpty(rate)) {
                                showToast("请输入融资利率");
                                return;
                            }
                            // The dialog is dismissed before the request starts, so it is already
                            // gone when the response later refreshes the screen.
                            dialog.dismiss();
                            toApply("1", rate, money);
                        }
                    }
                });
                editDialog.show();
                break;
            case R.id.btn3:
                //合作成功
                EditDialog editDialog2 = new EditDialog(this,
                        R.style.dialog, new EditDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String rate, String money) {
                        if (confirm) {
                            if (TextUtils.isEmpty(money)) {
                                showToast("请输入合作金额");
                                return;
                            }
                            if (TextUtils.isEmpty(rate)) {
                                showToast("请输入合作利率");
                                return;
                            }
                            dialog.dismiss();
                            toApply("2", rate, money);
                        }
                    }
                });
                // The same input dialog is reused with another title and other prompts; its values
                // go out as affirmRate and affirmMoney.
                editDialog2.setTitle("合作成功");
                editDialog2.show();
                break;
            case R.id.btn4:
                //合作失败
                CommomDialog failureDialog = new CommomDialog(this,
                        R.style.dialog, "是否确认融资项目合作失败？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The empty rate and money only fill the parameters; toApply
                                    // adds no value keys for status 3.
                                    toApply("3", "", "");
                                }
                            }
                        });
                failureDialog.setTitle("合作失败");
                failureDialog.setNegativeButton("取消");
                failureDialog.setPositiveButton("确定");
                failureDialog.show();
                break;
            case R.id.project_company:
                // qyId is known only after a detail response with projectDto; until then the
                // company name click just shows a failure toast.
                if (!StringUtil.isEmpty(qyId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("qyId", qyId);
                    bundle.putString("photo", photoUrl);
                    openActivity(CompanyDetailActivity.class, bundle);
                } else {
                    showToast("查询失败");
                }
                break;
        }
    }

    /**
     * Posts a status change for the project. Status 1 adds applyRate and applyMoney, status 2 adds
     * affirmRate and affirmMoney, and any other status, such as 3 from the failure dialog, sends
     * only id, projectStatus and mechanismCode. It opens no loading prompt itself, yet every
     * result branch below either closes the prompt or hands over to getData, whose callbacks close
     * it.
     */
    private void toApply(String status, String rate, String money) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("projectStatus", status);
        if ("1".equals(status)) {
            map.put("applyRate", rate);
            map.put("applyMoney", money);
        } else if ("2".equals(status)) {
            map.put("affirmRate", rate);
            map.put("affirmMoney", money);
        }
        map.put("mechanismCode", mechanismCode);
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_APPLY, map,
                true, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // As in getData, a failure closes the prompt and shows a timeout toast
                        // without changing any state.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //关闭加载提示框
                                OkHttp3Util.closePd();
                                showToast("连接超时，请重试");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read once on the callback thread, and only the string is
                        // handed to the UI thread.
                        final String result = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success is judged from the envelope first; the new status is
                                // then read from the raw JSON, not through Gson.
                                if (JSONUtil.isStatus(result)) {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        // The data field of the response becomes the new
                                        // projectStatus: an apply answered with 2 switches the
                                        // layout to 对接中 and reloads the details. A missing data
                                        // key makes getString throw a JSONException, which the
                                        // catch below handles.
                                        projectStatus = object.getString("data");
                                        // On this branch the prompt is not closed here; the
                                        // getData call below triggers a reload whose callbacks
                                        // close it. An empty status only closes the prompt and
                                        // leaves the layout unchanged.
                                        if (!StringUtil.isEmpty(projectStatus)) {
                                            showStatus();
                                            getData();
                                        } else {
                                            //关闭加载提示框
                                            OkHttp3Util.closePd();
                                        }
                                    } catch (Exception e) {
                                        //关闭加载提示框
                                        OkHttp3Util.closePd();
                                        e.printStackTrace();
                                    }
                                } else {
                                    //关闭加载提示框
                                    OkHttp3Util.closePd();
                                    // On a rejected change the server message is shown, and status
                                    // and layout stay as they were.
                                    showToast(JSONUtil.getMessage(result));
                                }
                            }
                        });
                    }
                });
    }

}
