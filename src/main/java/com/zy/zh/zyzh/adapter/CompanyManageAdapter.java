/*
 * Shows one category of a company's records as rows of a RecyclerView, all built from one shared
 * item layout. The int type given to the constructor picks which of the nine lists held in a
 * CompanyManageItem is shown. Both getItemCount and onBindViewHolder switch on it the same way, so
 * the count they agree on bounds every position passed to binding. Binding hides the empty view,
 * then either shows it again for a missing or empty list, or shows the sections that category uses
 * and fills their label and value texts.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.CompanyManageItem;
import com.zy.zh.zyzh.R;

public class CompanyManageAdapter extends RecyclerView.Adapter<CompanyManageAdapter.MyViewHolder> {


    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Holds all nine lists, but only the one matching type is ever read. Its getters are called
     * again on every count and bind, so the adapter reads the item's current lists rather than a
     * snapshot taken in the constructor.
     */
    private CompanyManageItem datas;
    /**
     * Category selector from 1 to 9, in the same order as the switch cases. Nothing in this class
     * changes it after construction.
     */
    private int type;

    /**
     * Nothing is checked here. With type between 1 and 9, a null datas fails only later, at the
     * first getItemCount call.
     */
    public CompanyManageAdapter(Context context, CompanyManageItem datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout and viewType is ignored. attachToRoot is false because
        // RecyclerView adds the view itself; parent is still passed so the layout's params are
        // resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item, parent, false);


        // The holder finds all its child views once here, so binding never searches the view tree
        // again.
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // type is fixed when the adapter is built and picks which one of the nine lists in datas
        // this adapter shows, from 1 to 9. Any other value fills nothing in the row, and
        // getItemCount then returns 0, so no row is ever bound.
        holder.emptyLl.setVisibility(View.GONE);
        // Hiding the empty view first lets a holder that once showed the empty state be reused for
        // a data row. Data sections are only ever made visible, never hidden again; rows stay
        // consistent because every row of one adapter has the same type and so shows the same set.
        switch (type) {
            case 1:
                // This is the same null-or-empty test getItemCount uses, so this branch runs only
                // for the single placeholder row at position 0.
                if (datas.getTaxList() == null || datas.getTaxList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    // position is within the list here because getItemCount returned this list's
                    // size for the same type.
                    CompanyManageItem.TaxListBean bean = datas.getTaxList().get(position);

                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);


                    // Example: evaluation "A" and building number "12" give "A（12）", with
                    // full-width parentheses. Java string concatenation prints a null part as the
                    // text null.
                    holder.top_type1.setText(bean.getEvaluation() + "（" + bean.getBuildingNumber() + "）");
                    // The fixed label and the level are joined with no separator, so a level of
                    // "A" appears directly after the label.
                    holder.top_content1.setText("纳税信用级别" + bean.getProductLevel());

                }
                break;
            case 2:
                if (datas.getBiddingList() == null || datas.getBiddingList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.BiddingListBean bean = datas.getBiddingList().get(position);

                    // Categories 2 and 8 share this shape: one title line above the two-pair row,
                    // with the same two fixed labels.
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);

                    holder.title_tv2.setText(bean.getPName());

                    holder.type_tv1.setText("采购人");
                    holder.content_tv1.setText(bean.getBiddingMonwed());

                    holder.type_tv2.setText("发布时间");
                    holder.content_tv2.setText(bean.getReleaseDate());

                }
                break;
            case 3:
                if (datas.getBondList() == null || datas.getBondList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.BondListBean bean = datas.getBondList().get(position);

                    // Categories 3 and 7 share this shape: a title row with left and right text,
                    // the two-pair row, and the first bottom pair below it.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);


                    holder.title_left.setText(bean.getBondName());
                    holder.title_right.setText(bean.getBondData());

                    holder.type_tv1.setText("债券代码");
                    holder.content_tv1.setText(bean.getBondCode());

                    holder.type_tv2.setText("债券等级");
                    holder.content_tv2.setText(bean.getBondRating());

                    holder.bottom_type1.setText("债券类型");
                    holder.bottom_content1.setText(bean.getBondType());

                }
                break;
            case 4:
                if (datas.getQualificationList() == null || datas.getQualificationList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.QualificationListBean bean = datas.getQualificationList().get(position);

                    // Unlike the other categories, the top pair takes both of its texts from the
                    // bean: the certificate type as its label and the code as its value.
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);

                    holder.top_type1.setText(bean.getCertificateType());
                    holder.top_content1.setText(bean.getCertificateCode());

                    holder.type_tv1.setText("发行日期");
                    holder.content_tv1.setText(bean.getSData());

                    holder.type_tv2.setText("截止日期");
                    holder.content_tv2.setText(bean.getEData());

                }
                break;
            case 5:
                if (datas.getProductList() == null || datas.getProductList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.ProductListBean bean = datas.getProductList().get(position);

                    // Fills the top pair, the two-pair row and the first bottom pair, each with a
                    // fixed label before the bean's value.
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);


                    holder.top_type1.setText("产品名称");
                    holder.top_content1.setText(bean.getProductName());

                    holder.type_tv1.setText("产品简称");
                    holder.content_tv1.setText(bean.getReferred());

                    holder.type_tv2.setText("产品分类");
                    holder.content_tv2.setText(bean.getClassification());

                    holder.bottom_type1.setText("产品领域");
                    holder.bottom_content1.setText(bean.getFieldGroup());

                }
                break;
            case 6:
                if (datas.getBlogspotList() == null || datas.getBlogspotList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.BlogspotListBean bean = datas.getBlogspotList().get(position);

                    // The only category that uses the second bottom pair. It skips the two-pair
                    // row, so its four texts sit under the title row.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);


                    holder.title_left.setText(bean.getBlogspotType());
                    holder.title_right.setText(bean.getBlogspotData());

                    holder.bottom_type1.setText("检查实施机关");
                    holder.bottom_content1.setText(bean.getEnforcement());

                    holder.bottom_type2.setText("检查结果");
                    holder.bottom_content2.setText(bean.getBlogspotResults());

                }
                break;
            case 7:
                if (datas.getRecruitmentList() == null || datas.getRecruitmentList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.RecruitmentListBean bean = datas.getRecruitmentList().get(position);

                    // Same shape as category 3. The value for the pay-range label is read from
                    // getCostOfTaxingCars, and the city value from getCityImage.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);


                    holder.title_left.setText(bean.getPosition());
                    holder.title_right.setText(bean.getReleaseData());

                    holder.type_tv1.setText("所在城市");
                    holder.content_tv1.setText(bean.getCityImage());

                    holder.type_tv2.setText("薪酬范围");
                    holder.content_tv2.setText(bean.getCostOfTaxingCars());

                    holder.bottom_type1.setText("工作经验");
                    holder.bottom_content1.setText(bean.getWorkYears());

                }
                break;
            case 8:
                if (datas.getRealtorsList() == null || datas.getRealtorsList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {

                    CompanyManageItem.RealtorsListBean bean = datas.getRealtorsList().get(position);

                    // Same layout and labels as category 2, filled from the project name,
                    // procurement and release data fields.
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);

                    holder.title_tv2.setText(bean.getProjectName());

                    holder.type_tv1.setText("采购人");
                    holder.content_tv1.setText(bean.getProcurement());

                    holder.type_tv2.setText("发布时间");
                    holder.content_tv2.setText(bean.getReleaseData());

                }
                break;
            case 9:
                if (datas.getHaveCreditList() == null || datas.getHaveCreditList().size() <= 0) {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                } else {
                    CompanyManageItem.HaveCreditListBean bean = datas.getHaveCreditList().get(position);

                    // Has no title section: the row starts with the two-pair row, followed by the
                    // first bottom pair.
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);


                    holder.type_tv1.setText("注册海关");
                    holder.content_tv1.setText(bean.getCustoms());

                    holder.type_tv2.setText("海关编码");
                    holder.content_tv2.setText(bean.getCustomsCode());

                    holder.bottom_type1.setText("经营类型");
                    holder.bottom_content1.setText(bean.getCustomsType());

                }
                break;
        }

    }

    // An empty or missing list still yields one row, which shows the empty view
    @Override
    public int getItemCount() {
        int size = 0;
        // Each case applies the same test as the matching branch of onBindViewHolder. If one side
        // changes, the other must change with it, or binding could index past the list or skip its
        // empty view.
        switch (type) {
            case 1:
                // Example: a tax list of 3 entries gives 3 rows at positions 0 to 2. A null or
                // empty list gives 1, the empty-view row at position 0.
                size = (datas.getTaxList() != null && datas.getTaxList().size() > 0) ? (datas.getTaxList().size()) : (1);
                break;
            case 2:
                size = (datas.getBiddingList() != null && datas.getBiddingList().size() > 0) ? (datas.getBiddingList().size()) : (1);
                break;
            case 3:
                size = (datas.getBondList() != null && datas.getBondList().size() > 0) ? (datas.getBondList().size()) : (1);
                break;
            case 4:
                size = (datas.getQualificationList() != null && datas.getQualificationList().size() > 0) ? (datas.getQualificationList().size()) : (1);
                break;
            case 5:
                size = (datas.getProductList() != null && datas.getProductList().size() > 0) ? (datas.getProductList().size()) : (1);
                break;
            case 6:
                size = (datas.getBlogspotList() != null && datas.getBlogspotList().size() > 0) ? (datas.getBlogspotList().size()) : (1);
                break;
            case 7:
                size = (datas.getRecruitmentList() != null && datas.getRecruitmentList().size() > 0) ? (datas.getRecruitmentList().size()) : (1);
                break;
            case 8:
                size = (datas.getRealtorsList() != null && datas.getRealtorsList().size() > 0) ? (datas.getRealtorsList().size()) : (1);
                break;
            case 9:
                size = (datas.getHaveCreditList() != null && datas.getHaveCreditList().size() > 0) ? (datas.getHaveCreditList().size()) : (1);
                break;
        }

        return size;
    }


    /**
     * Caches every view the shared layout declares, each found once per inflated row.
     * onBindViewHolder reads these fields directly, so an id it uses must exist in
     * company_common_item; otherwise findViewById leaves the field null and its first use throws.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title row with text on both sides, used by categories 3, 6 and 7.
         */
        RelativeLayout title_rela;
        TextView title_left;
        TextView title_right;

        LinearLayout title_ll;
        TextView title_name;
        TextView title_status;
        LinearLayout title_ll2;
        TextView holder_tv1;
        TextView holder_tv2;
        TextView holder_tv3;

        TextView title_tv;
        /**
         * Single-line title, used by categories 2 and 8.
         */
        TextView title_tv2;

        /**
         * Top label and value pair, used by categories 1, 4 and 5.
         */
        TextView top_type1;
        TextView top_content1;
        TextView top_type2;
        TextView top_content2;

        /**
         * First row of two label and value pairs, used by categories 2, 3, 4, 5, 7, 8 and 9.
         */
        LinearLayout layout_ll1;
        TextView type_tv1;
        TextView content_tv1;
        TextView type_tv2;
        TextView content_tv2;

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
         * Bottom pairs: the first is used by categories 3, 5, 6, 7 and 9, the second only by
         * category 6.
         */
        TextView bottom_type1;
        TextView bottom_content1;
        TextView bottom_type2;
        TextView bottom_content2;

        /**
         * Shown in place of data when the selected list is null or empty.
         */
        LinearLayout emptyLl;

        public MyViewHolder(View itemView) {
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

            // The layout id here is empty_ll, spelled differently from the field name, unlike the
            // other lookups.
            emptyLl = itemView.findViewById(R.id.empty_ll);
        }
    }

}
