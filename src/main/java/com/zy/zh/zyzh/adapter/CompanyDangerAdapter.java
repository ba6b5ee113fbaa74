/*
 * Shows one category of company risk records from a single CompanyDangerItem as a RecyclerView
 * list, such as enforcement cases, court notices, penalties, pledges, tax arrears or liquidation.
 * The type code passed to the constructor selects the category, from 1 to 14. getItemCount and
 * onBindViewHolder both switch on that same code and read the same list from datas, so the row
 * count matches the indexes the binder reads. Every row inflates one shared layout through
 * MyViewHolder, and each category switches on its own subset of sections and fills their label and
 * value text. A missing or empty list gives a single placeholder row instead of records.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.CompanyDangerItem;
import com.zy.zh.zyzh.R;

/**
 * Uses one view type for every row, so all categories share one holder class and one layout and
 * differ only in which views are made visible and filled.
 */
public class CompanyDangerAdapter extends RecyclerView.Adapter<CompanyDangerAdapter.MyViewHolder> {
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Holds every category list at once; only the list chosen by type is ever read, and the code
     * requires this object to be non-null because every method dereferences it directly.
     */
    private CompanyDangerItem datas;
    /**
     * Category code fixed at construction, from 1 (executed persons) to 14 (liquidation). Values
     * outside that range make getItemCount return 0, so no rows are bound.
     */
    private int type;

    /**
     * Stores the references as given; changing the chosen list afterwards needs a matching notify
     * call on the adapter before the RecyclerView sees the new count.
     */
    public CompanyDangerAdapter(Context context, CompanyDangerItem datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    /**
     * Inflates company_common_item against the parent without attaching it (false), so the
     * RecyclerView can add the row itself and the parent's layout params still apply.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Picks the list for the current type, guards the empty case, then reads the record at
     * position and writes fixed labels beside its values. Each branch ends with break, so exactly
     * one category is bound per call, and an unknown type binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //判断集合是否为空。空就显示暂无数据。不为空就显示不同的格式
        switch (type) {
            // Executed persons: filing time and case number in the first pair row, with execution
            // subject and court in two bottom rows.
            case 1:/**被执行人*/
                // When getItemCount returned its placeholder count of 1, position is 0 and the
                // list is empty or null. Showing emptyLl and breaking here avoids calling get(0)
                // on an empty list, which would throw IndexOutOfBoundsException.
                if (datas.getExecuteList() == null || datas.getExecuteList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                // position is within 0 to size minus 1, because getItemCount returned this same
                // list's size for non-empty lists. For example, 3 records give positions 0, 1 and
                // 2.
                CompanyDangerItem.ExecuteListBean executeListBean = datas.getExecuteList().get(position);
                // Only the sections this category fills are switched on: the first pair row and
                // the first two bottom rows.
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                // Each pair row shows a fixed Chinese label on the type view and the record's
                // value on the content view beside it.
                holder.type_tv1.setText("立案时间");
                holder.content_tv1.setText(executeListBean.getFilingTime());
                holder.type_tv2.setText("案号");
                holder.content_tv2.setText(executeListBean.getCaseNo());
                holder.bottom_type1.setText("执行标的");
                holder.bottom_content1.setText(executeListBean.getExecute());
                holder.bottom_type2.setText("执行法院");
                holder.bottom_content2.setText(executeListBean.getExecutiveCourt());
                break;
            // Dishonest-debtor records use the same sections as type 1 but fill the first bottom
            // row with performance status, read from the case time, perform and performCourt
            // fields.
            case 2:/**失信人*/
                if (datas.getBreakList() == null || datas.getBreakList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                // Indexed the same way as type 1; a null list never reaches this line because of
                // the guard above.
                CompanyDangerItem.BreakListBean breakListBean = datas.getBreakList().get(position);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.type_tv1.setText("立案时间");
                holder.content_tv1.setText(breakListBean.getCaseTime());
                holder.type_tv2.setText("案号");
                holder.content_tv2.setText(breakListBean.getCaseNo());
                holder.bottom_type1.setText("履行状态");
                holder.bottom_content1.setText(breakListBean.getPerform());
                holder.bottom_type2.setText("执行法院");
                holder.bottom_content2.setText(breakListBean.getPerformCourt());
                break;
            // Lawsuits: the date and case number go in the pair row, and the case type and case
            // description go in the bottom rows.
            case 3:/**法务诉讼*/
                if (datas.getLawsuitList() == null || datas.getLawsuitList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.LawsuitListBean lawsuitListBean = datas.getLawsuitList().get(position);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.type_tv1.setText("日期");
                holder.content_tv1.setText(lawsuitListBean.getStartDate());
                holder.type_tv2.setText("案号");
                holder.content_tv2.setText(lawsuitListBean.getCaseNo());
                holder.bottom_type1.setText("类型");
                holder.bottom_content1.setText(lawsuitListBean.getType());
                holder.bottom_type2.setText("案件");
                holder.bottom_content2.setText(lawsuitListBean.getTheCase());
                break;
            // Court notices skip the pair row. They show the announcement type as a header line
            // and use three bottom rows for the appellant, the respondent and the court.
            case 4:/**法院公告*/
                if (datas.getCourtList() == null || datas.getCourtList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.CourtListBean courtListBean = datas.getCourtList().get(position);
                // title_tv2 acts as a single header line here. Its text comes from the record, not
                // from a fixed label.
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.bottom_type3.setVisibility(View.VISIBLE);
                holder.bottom_content3.setVisibility(View.VISIBLE);
                // The header text is the record's announcement type, so each notice row is headed
                // by its own kind.
                holder.title_tv2.setText(courtListBean.getAnnouncementType());
                holder.bottom_type1.setText("上诉方");
                holder.bottom_content1.setText(courtListBean.getProsecution());
                holder.bottom_type2.setText("被诉方");
                holder.bottom_content2.setText(courtListBean.getByProsecution());
                holder.bottom_type3.setText("法院");
                holder.bottom_content3.setText(courtListBean.getTheCourt());
                break;
            // Administrative penalties combine a header line holding the violation text with the
            // pair row for decision date and document number, plus bottom rows for the authority
            // and the penalty content.
            case 5:/**行政处罚*/
                if (datas.getPunishmentList() == null || datas.getPunishmentList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.PunishmentListBean punishmentListBean = datas.getPunishmentList().get(position);
                // Three sections are visible here: the header, the pair row and two bottom rows.
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.title_tv2.setText(punishmentListBean.getViolations());
                holder.type_tv1.setText("决定日期");
                holder.content_tv1.setText(punishmentListBean.getStarDate());
                holder.type_tv2.setText("决定文书号");
                holder.content_tv2.setText(punishmentListBean.getDecisionNo());
                holder.bottom_type1.setText("决定机关");
                holder.bottom_content1.setText(punishmentListBean.getDecisionAuthority());
                holder.bottom_type2.setText("处罚内容");
                holder.bottom_content2.setText(punishmentListBean.getPunishment());
                break;
            // Illegal-conduct records show the header, the pair row and a single bottom row for
            // the listing reason.
            case 6:/**违法记录*/
                if (datas.getIllegalList() == null || datas.getIllegalList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.IllegalListBean illegalListBean = datas.getIllegalList().get(position);
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);

                // The header gets a fixed label rather than a value from illegalListBean; only the
                // date, department and reason come from the record.
                holder.title_tv2.setText("违法行为类型");
                holder.type_tv1.setText("列入日期");
                holder.content_tv1.setText(illegalListBean.getDateTime());
                holder.type_tv2.setText("决定部门");
                holder.content_tv2.setText(illegalListBean.getDepartment());
                holder.bottom_type1.setText("列入原因");
                holder.bottom_content1.setText(illegalListBean.getIncluded());
                break;
            // Equity pledges use the two-sided title bar and both pair rows, giving four label and
            // value pairs and no bottom rows.
            case 7:/**股权出质*/
                if (datas.getQualityList() == null || datas.getQualityList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.QualityListBean qualityListBean = datas.getQualityList().get(position);
                // title_rela is the relative-layout title bar whose left and right texts both come
                // from the record for this category.
                holder.title_rela.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.layout_ll2.setVisibility(View.VISIBLE);
                // The start date goes on the left of the title bar and the pledge type on the
                // right.
                holder.title_left.setText(qualityListBean.getStartDate());
                holder.title_right.setText(qualityListBean.getType());
                holder.type_tv1.setText("登记编号");
                holder.content_tv1.setText(qualityListBean.getRegistration());
                holder.type_tv2.setText("出质人");
                holder.content_tv2.setText(qualityListBean.getThePledgor());
                // The third and fourth pairs live in layout_ll2, which is made visible above;
                // without that they would be filled but might not be shown.
                holder.type_tv3.setText("质权");
                holder.content_tv3.setText(qualityListBean.getThePledgee());
                holder.type_tv4.setText("出质股权数");
                holder.content_tv4.setText(qualityListBean.getPledgedShares());
                break;
            // Chattel mortgages use the same title bar and two pair rows as pledges, plus one
            // bottom row for the guarantee scope.
            case 8:/**动产抵押*/
                if (datas.getMortgageList() == null || datas.getMortgageList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.MortgageListBean mortgageListBean = datas.getMortgageList().get(position);
                holder.title_rela.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.layout_ll2.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                // Here the left title holds the loan kind and the right title holds the date, the
                // reverse arrangement from type 7.
                holder.title_left.setText(mortgageListBean.getBorrowingSpecies());
                holder.title_right.setText(mortgageListBean.getDateTime());
                holder.type_tv1.setText("登记编号");
                holder.content_tv1.setText(mortgageListBean.getRegistrationNuber());
                holder.type_tv2.setText("登记机关");
                holder.content_tv2.setText(mortgageListBean.getRegistrationAuthority());
                // The amount and the debt term are passed through as text exactly as the record
                // holds them; no formatting or unit is added.
                holder.type_tv3.setText("借款金额");
                holder.content_tv3.setText(mortgageListBean.getMoney());
                holder.type_tv4.setText("债务期限");
                holder.content_tv4.setText(mortgageListBean.getDebtMaturity());
                holder.bottom_type1.setText("担保范围");
                holder.bottom_content1.setText(mortgageListBean.getScopeGuarantee());
                break;
            // Tax arrears: the title bar holds the arrears item and date, one top row holds the
            // taxpayer identification number, and the pair row holds the balance and the tax
            // authority.
            case 9:/**欠税信息*/
                if (datas.getOutstandingList() == null || datas.getOutstandingList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.OutstandingListBean outstandingListBean = datas.getOutstandingList().get(position);
                // This branch is the first to use top_type1 and top_content1, the single-line rows
                // between the title bar and the pair rows.
                holder.title_rela.setVisibility(View.VISIBLE);
                holder.top_type1.setVisibility(View.VISIBLE);
                holder.top_content1.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.title_left.setText(outstandingListBean.getOutstanding());
                holder.title_right.setText(outstandingListBean.getDateTime());
                // The identification number is shown on its own full row, so a long value does not
                // share width with another pair.
                holder.top_type1.setText("纳税人识别号");
                holder.top_content1.setText(outstandingListBean.getIdentification());
                holder.type_tv1.setText("欠税余额");
                holder.content_tv1.setText(outstandingListBean.getTaxArrears());
                holder.type_tv2.setText("税务机关");
                holder.content_tv2.setText(outstandingListBean.getTaxAuthority());
                break;
            // Abnormal-operation listings use the title bar with a fixed left label and the
            // listing date on the right, then authorities in the pair row and the reasons for
            // listing and removal in two bottom rows.
            case 10:/**经营异常*/
                if (datas.getOperationList() == null || datas.getOperationList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.OperationListBean operationListBean = datas.getOperationList().get(position);
                holder.title_rela.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                // The left title is a constant label, so only the right side varies between rows
                // of this category.
                holder.title_left.setText("列入日期");
                holder.title_right.setText(operationListBean.getDateTime());
                holder.type_tv1.setText("列入决定机关");
                holder.content_tv1.setText(operationListBean.getListAuthority());
                holder.type_tv2.setText("移出决定机关");
                holder.content_tv2.setText(operationListBean.getDecisionMaking());
                holder.bottom_type1.setText("列入经营异常原因");
                holder.bottom_content1.setText(operationListBean.getAbnormal());
                holder.bottom_type2.setText("移出经营异常原因");
                holder.bottom_content2.setText(operationListBean.getBusinessAnomalies());
                break;
            // Judicial auctions show the date as a header line, then the executing court, the
            // auction notice and the auction subject in three bottom rows.
            case 11:/**司法拍卖*/
                if (datas.getJudicialList() == null || datas.getJudicialList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.JudicialListBean judicialListBean = datas.getJudicialList().get(position);
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.bottom_type3.setVisibility(View.VISIBLE);
                holder.bottom_content3.setVisibility(View.VISIBLE);
                // The auction's date fills the header line, so rows are labelled by date rather
                // than by a fixed text.
                holder.title_tv2.setText(judicialListBean.getDateTime());
                holder.bottom_type1.setText("执行法院");
                holder.bottom_content1.setText(judicialListBean.getExecutionCourt());
                holder.bottom_type2.setText("拍卖公告");
                holder.bottom_content2.setText(judicialListBean.getAuctionNotice());
                holder.bottom_type3.setText("拍卖标的");
                holder.bottom_content3.setText(judicialListBean.getAuctionTarget());
                break;
            // Court-session notices use the most sections: the date header, the pair row for the
            // parties, and three bottom rows for the case number, the court and the cause of
            // action.
            case 12:/**开庭公告*/
                if (datas.getHearingList() == null || datas.getHearingList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.HearingListBean hearingListBean = datas.getHearingList().get(position);
                // The header, the first pair row and all three bottom rows are switched on; the
                // top rows and the title bar stay as they were.
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.bottom_type1.setVisibility(View.VISIBLE);
                holder.bottom_content1.setVisibility(View.VISIBLE);
                holder.bottom_type2.setVisibility(View.VISIBLE);
                holder.bottom_content2.setVisibility(View.VISIBLE);
                holder.bottom_type3.setVisibility(View.VISIBLE);
                holder.bottom_content3.setVisibility(View.VISIBLE);
                holder.title_tv2.setText(hearingListBean.getDateTime());
                holder.type_tv1.setText("原告/上诉人");
                holder.content_tv1.setText(hearingListBean.getAppellant());
                holder.type_tv2.setText("被告/被上诉人");
                holder.content_tv2.setText(hearingListBean.getAppellee());
                holder.bottom_type1.setText("案件号");
                holder.bottom_content1.setText(hearingListBean.getCaseOn());
                holder.bottom_type2.setText("法庭");
                holder.bottom_content2.setText(hearingListBean.getTheCourt());
                holder.bottom_type3.setText("案件缘由");
                holder.bottom_content3.setText(hearingListBean.getCauseAction());
                break;
            // Equity freezes fill the header, the two-column title_layout block, both top rows and
            // both pair rows, which makes nine label and value pairs in all.
            case 13:/**股权冻结*/
                if (datas.getFreezeList() == null || datas.getFreezeList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.FreezeListBean freezeListBean = datas.getFreezeList().get(position);
                // title_layout is a separate block from title_rela and holds title_type1/2 with
                // their contents.
                holder.title_tv2.setVisibility(View.VISIBLE);
                holder.title_layout.setVisibility(View.VISIBLE);
                holder.top_type1.setVisibility(View.VISIBLE);
                holder.top_content1.setVisibility(View.VISIBLE);
                holder.top_type2.setVisibility(View.VISIBLE);
                holder.top_content2.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);
                holder.layout_ll2.setVisibility(View.VISIBLE);

                // The header gets a fixed label here; no date value from the record is put into
                // it.
                holder.title_tv2.setText("公告日期");
                holder.title_type1.setText("冻结文号");
                holder.title_content1.setText(freezeListBean.getFreezeTitanic());
                holder.title_type2.setText("被告/被上诉人");
                holder.title_content2.setText("");
                holder.top_type1.setText("冻结机关");
                holder.top_content1.setText(freezeListBean.getFreezeOrgan());
                holder.top_type2.setText("起始日期");
                // Start and end are joined with a hyphen, so start "A" and end "B" show as "A-B".
                // A missing start or end is left blank on its side of the hyphen.
                holder.top_content2.setText((freezeListBean.getStartDate() == null ? "" : freezeListBean.getStartDate()) + "-" + (freezeListBean.getEndDate() == null ? "" : freezeListBean.getEndDate()));
                // The frozen amount and the thaw authority go in layout_ll1, and the thaw document
                // number and date go in layout_ll2.
                holder.type_tv1.setText("冻结金额");
                holder.content_tv1.setText(freezeListBean.getAmountFrozen());
                holder.type_tv2.setText("解冻机关");
                holder.content_tv2.setText(freezeListBean.getThawAuthority());
                holder.type_tv3.setText("解冻文号");
                holder.content_tv3.setText(freezeListBean.getThawTitanic());
                holder.type_tv4.setText("解冻日期");
                holder.content_tv4.setText(freezeListBean.getThawDate());
                break;
            // Liquidation uses the title_layout block for the liable person and the officer in
            // charge, top rows for the team and the completion status, and the pair row for the
            // debt and claim receivers.
            case 14:/**清算信息*/
                if (datas.getLiquidationList() == null || datas.getLiquidationList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                    break;
                }
                CompanyDangerItem.LiquidationListBean liquidationListBean = datas.getLiquidationList().get(position);
                // Neither the header line nor title_rela is shown for this category; the row
                // starts with the title_layout block.
                holder.title_layout.setVisibility(View.VISIBLE);
                holder.top_type1.setVisibility(View.VISIBLE);
                holder.top_content1.setVisibility(View.VISIBLE);
                holder.top_type2.setVisibility(View.VISIBLE);
                holder.top_content2.setVisibility(View.VISIBLE);
                holder.layout_ll1.setVisibility(View.VISIBLE);

                // The liquidator and the clearing officer fill the two columns of title_layout.
                holder.title_type1.setText("清算责任人");
                holder.title_content1.setText(liquidationListBean.getLiquidator());
                holder.title_type2.setText("清算负责人");
                holder.title_content2.setText(liquidationListBean.getClearingOffcer());
                holder.top_type1.setText("清算组成员");
                holder.top_content1.setText(liquidationListBean.getLiquidationTeam());
                holder.top_type2.setText("清算完结情况");
                holder.top_content2.setText(liquidationListBean.getClosingLiquidation());
                holder.type_tv1.setText("债务承接人");
                holder.content_tv1.setText(liquidationListBean.getDebtReceiver());
                holder.type_tv2.setText("债权承接人");
                holder.content_tv2.setText("");
                break;
        }
    }

    /**
     * Returns the size of the list chosen by type. A null or empty list counts as 1 so that
     * onBindViewHolder gets one call and can show the empty placeholder. For example, an execute
     * list of 4 gives 4, an empty or null one gives 1, and a type of 0 or 15 gives 0.
     */
    @Override
    public int getItemCount() {
        // The case numbers and list getters here must stay paired exactly as in onBindViewHolder.
        // If they drifted apart, the count would come from one list while get(position) read
        // another, which could index past its end.
        switch (type) {
            case 1:
                if (datas.getExecuteList() == null || datas.getExecuteList().size() <= 0) {
                    // This 1 is the placeholder row; it is not a record. The matching guard in
                    // onBindViewHolder is what stops it from being read as an index.
                    return 1;
                }
                return datas.getExecuteList().size();
            case 2:
                if (datas.getBreakList() == null || datas.getBreakList().size() <= 0) {
                    return 1;
                }
                return datas.getBreakList().size();
            case 3:
                if (datas.getLawsuitList() == null || datas.getLawsuitList().size() <= 0) {
                    return 1;
                }
                return datas.getLawsuitList().size();
            case 4:
                if (datas.getCourtList() == null || datas.getCourtList().size() <= 0) {
                    return 1;
                }
                return datas.getCourtList().size();
            case 5:
                if (datas.getPunishmentList() == null || datas.getPunishmentList().size() <= 0) {
                    return 1;
                }
                return datas.getPunishmentList().size();
            case 6:
                if (datas.getIllegalList() == null || datas.getIllegalList().size() <= 0) {
                    return 1;
                }
                return datas.getIllegalList().size();
            case 7:
                if (datas.getQualityList() == null || datas.getQualityList().size() <= 0) {
                    return 1;
                }
                return datas.getQualityList().size();
            case 8:
                if (datas.getMortgageList() == null || datas.getMortgageList().size() <= 0) {
                    return 1;
                }
                return datas.getMortgageList().size();
            case 9:
                if (datas.getOutstandingList() == null || datas.getOutstandingList().size() <= 0) {
                    return 1;
                }
                return datas.getOutstandingList().size();
            case 10:
                if (datas.getOperationList() == null || datas.getOperationList().size() <= 0) {
                    return 1;
                }
                return datas.getOperationList().size();
            case 11:
                if (datas.getJudicialList() == null || datas.getJudicialList().size() <= 0) {
                    return 1;
                }
                return datas.getJudicialList().size();
            case 12:
                if (datas.getHearingList() == null || datas.getHearingList().size() <= 0) {
                    return 1;
                }
                return datas.getHearingList().size();
            case 13:
                if (datas.getFreezeList() == null || datas.getFreezeList().size() <= 0) {
                    return 1;
                }
                return datas.getFreezeList().size();
            case 14:
                if (datas.getLiquidationList() == null || datas.getLiquidationList().size() <= 0) {
                    return 1;
                }
                return datas.getLiquidationList().size();
        }
        // Reached only for type codes outside 1 to 14, where the list shows no rows at all.
        return 0;
    }

    /**
     * Looks up every view of company_common_item once per holder, so binding only sets text and
     * visibility without further findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title bar with independent left and right texts, used by types 7 to 10.
         */
        RelativeLayout title_rela;
        TextView title_left;
        TextView title_right;

        /**
         * Groups of views are declared in the order their ids are looked up in the constructor.
         */
        LinearLayout title_ll;
        TextView title_name;
        TextView title_status;

        LinearLayout title_ll2;
        TextView holder_tv1;
        TextView holder_tv2;
        TextView holder_tv3;

        /**
         * title_tv2 is the single header line used by types 4 to 6 and 11 to 13. The top rows
         * below it are used by types 9, 13 and 14.
         */
        TextView title_tv;
        TextView title_tv2;
        TextView top_type1;
        TextView top_content1;
        TextView top_type2;
        TextView top_content2;

        /**
         * Two-column title block used by types 13 and 14.
         */
        LinearLayout title_layout;
        TextView title_type1;
        TextView title_content1;
        TextView title_type2;
        TextView title_content2;

        /**
         * First label and value pair row, holding type_tv1/content_tv1 and type_tv2/content_tv2.
         * Most categories use it.
         */
        LinearLayout layout_ll1;
        TextView type_tv1;
        TextView content_tv1;
        TextView type_tv2;
        TextView content_tv2;

        /**
         * Second pair row, used by types 7, 8 and 13 for their third and fourth pairs.
         */
        LinearLayout layout_ll2;
        TextView type_tv3;
        TextView content_tv3;
        TextView type_tv4;
        TextView content_tv4;

        LinearLayout layout_ll3;
        TextView type_tv5;
        TextView content_tv5;
        TextView type_tv6;
        TextView content_tv6;

        /**
         * Full-width label and value rows at the bottom of the item. Categories use from one to
         * three of them.
         */
        TextView bottom_type1;
        TextView bottom_content1;
        TextView bottom_type2;
        TextView bottom_content2;
        TextView bottom_type3;
        TextView bottom_content3;

        /**
         * Placeholder section that onBindViewHolder shows when the selected list is null or empty.
         */
        LinearLayout emptyLl;

        /**
         * Each id lookup is scoped to this row's itemView, so every holder keeps references to its
         * own copies of the views.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_rela = itemView.findViewById(R.id.title_rela);
            title_left = itemView.findViewById(R.id.title_left);
            title_right = itemView.findViewById(R.id.title_right);
            title_ll = itemView.findViewById(R.id.title_ll);
            title_name = itemView.findViewById(R.id.title_name);
            title_status = itemView.findViewById(R.id.title_status);
            title_ll2 = itemView.findViewById(R.id.title_ll2);
            holder_tv1 = itemView.findViewById(R.id.holder_tv1);
            holder_tv2 = itemView.findViewById(R.id.holder_tv2);
            holder_tv3 = itemView.findViewById(R.id.holder_tv3);
            title_tv = itemView.findViewById(R.id.title_tv);
            title_tv2 = itemView.findViewById(R.id.title_tv2);
            top_type1 = itemView.findViewById(R.id.top_type1);
            top_content1 = itemView.findViewById(R.id.top_content1);
            top_type2 = itemView.findViewById(R.id.top_type2);
            top_content2 = itemView.findViewById(R.id.top_content2);
            title_layout = itemView.findViewById(R.id.title_layout);
            title_type1 = itemView.findViewById(R.id.title_type1);
            title_content1 = itemView.findViewById(R.id.title_content1);
            title_type2 = itemView.findViewById(R.id.title_type2);
            title_content2 = itemView.findViewById(R.id.title_content2);
            layout_ll1 = itemView.findViewById(R.id.layout_ll1);
            type_tv1 = itemView.findViewById(R.id.type_tv1);
            content_tv1 = itemView.findViewById(R.id.content_tv1);
            type_tv2 = itemView.findViewById(R.id.type_tv2);
            content_tv2 = itemView.findViewById(R.id.content_tv2);

            layout_ll2 = itemView.findViewById(R.id.layout_ll2);
            type_tv3 = itemView.findViewById(R.id.type_tv3);
            content_tv3 = itemView.findViewById(R.id.content_tv3);
            type_tv4 = itemView.findViewById(R.id.type_tv4);
            content_tv4 = itemView.findViewById(R.id.content_tv4);

            layout_ll3 = itemView.findViewById(R.id.layout_ll3);
            type_tv5 = itemView.findViewById(R.id.type_tv5);
            content_tv5 = itemView.findViewById(R.id.content_tv5);
            type_tv6 = itemView.findViewById(R.id.type_tv6);
            content_tv6 = itemView.findViewById(R.id.content_tv6);

            bottom_type1 = itemView.findViewById(R.id.bottom_type1);
            bottom_content1 = itemView.findViewById(R.id.bottom_content1);
            bottom_type2 = itemView.findViewById(R.id.bottom_type2);
            bottom_content2 = itemView.findViewById(R.id.bottom_content2);
            bottom_type3 = itemView.findViewById(R.id.bottom_type3);
            bottom_content3 = itemView.findViewById(R.id.bottom_content3);
            // The field name differs from its resource id empty_ll; this is the view that the
            // empty-list branches make visible.
            emptyLl = itemView.findViewById(R.id.empty_ll);
        }
    }
}
