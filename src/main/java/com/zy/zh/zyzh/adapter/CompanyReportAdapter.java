/*
 * Shows one report section of a company (websites, foreign investments, equity changes or
 * amendments) as RecyclerView rows, reusing the company_common_item layout shared with the
 * property adapter. type, fixed in the constructor, picks the list of the CompanyReportItem, and
 * getItemCount and onBindViewHolder switch on it with the same non-empty test so row count and
 * list indices agree. A null or empty list gives one placeholder row that reveals the empty view.
 * MyViewHolder resolves every view once, and each case makes visible and fills only the sections
 * its section needs.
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

import com.zy.zh.zyzh.Item.CompanyReportItem;
import com.zy.zh.zyzh.R;

public class CompanyReportAdapter extends RecyclerView.Adapter<CompanyReportAdapter.MyViewHolder> {

    private Context context;
    /**
     * Carries all four lists; only the one chosen by type is read, and datas itself is
     * dereferenced unchecked, so it must be non-null.
     */
    private CompanyReportItem datas;
    // 1 websites, 2 foreign investments, 3 equity changes, 4 amendments
    private int type;

    /**
     * type cannot change later; a different section needs a new adapter.
     */
    public CompanyReportAdapter(Context context, CompanyReportItem datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each case checks the same condition as the matching case in getItemCount; if the list
        // has 2 entries, positions 0 and 1 index it directly, otherwise position 0 is the
        // placeholder row.
        switch (type) {
            case 1:
                if (datas.getSiteList() != null && datas.getSiteList().size() > 0) {
                    CompanyReportItem.SiteListBean itemData = datas.getSiteList().get(position);
                    // Visibility is only ever set to VISIBLE; sections a case does not name keep
                    // the state the layout gives them.
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.top_type2.setVisibility(View.VISIBLE);
                    holder.top_content2.setVisibility(View.VISIBLE);
                    // Websites use just the two top label-value rows, for name and address.
                    holder.top_type1.setText("网站名称");
                    holder.top_content1.setText(itemData.getWzName());
                    holder.top_type2.setText("网站地址");
                    holder.top_content2.setText(itemData.getTheUrl());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (datas.getForeignList() != null && datas.getForeignList().size() > 0) {
                    CompanyReportItem.ForeignListBean itemData = datas.getForeignList().get(position);
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    // Here the investment name goes into the label slot and the registration
                    // number, prefixed with its label text, into the content slot, so one row
                    // shows both.
                    holder.top_type1.setText(itemData.getForeignInvestment());
                    holder.top_content1.setText("注册号/统一信用代码 "+ itemData.getRegistration());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (datas.getEquityChangeList() != null && datas.getEquityChangeList().size() > 0) {
                    CompanyReportItem.EquityChangeListBean itemData = datas.getEquityChangeList().get(position);
                    // Equity changes pair a name heading with layout_ll1, whose two slots show the
                    // share ratio before and after the change.
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.title_tv2.setText(itemData.getGdName());
                    holder.type_tv1.setText("变更前股权比例");
                    holder.content_tv1.setText(itemData.getChangeBefore());
                    holder.type_tv2.setText("变更后股权比例");
                    holder.content_tv2.setText(itemData.getChangeAfter());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (datas.getAmendmentsList() != null && datas.getAmendmentsList().size() > 0) {
                    CompanyReportItem.AmendmentsListBean itemData = datas.getAmendmentsList().get(position);
                    // Amendments use the two-sided title row for the amended item and its date,
                    // then both bottom rows for the values before and after.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);
                    holder.title_left.setText(itemData.getSuchAmendments());
                    holder.title_right.setText(itemData.getDateTime());
                    holder.bottom_type1.setText("变更前");
                    holder.bottom_content1.setText(itemData.getModifyBefore());
                    holder.bottom_type2.setText("变更后");
                    holder.bottom_content2.setText(itemData.getModifyAfter());
                } else {
                    // Only the single placeholder row reaches this branch, so no list element is
                    // read.
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Returns the list size when non-empty and 1 otherwise, while an unknown type leaves dataCount
     * at 0; for example 5 amendment entries give 5 rows, and a null equity change list gives 1.
     */
    @Override
    public int getItemCount() {
        // An empty list still yields one row, which shows the empty view
        int dataCount = 0;
        // Keep these cases aligned with onBindViewHolder: the counts here decide which positions
        // that method will index.
        switch (type) {
            case 1:
                if (datas.getSiteList() != null && datas.getSiteList().size() > 0) {
                    dataCount = datas.getSiteList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 2:
                if (datas.getForeignList() != null && datas.getForeignList().size() > 0) {
                    dataCount = datas.getForeignList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 3:
                if (datas.getEquityChangeList() != null && datas.getEquityChangeList().size() > 0) {
                    dataCount = datas.getEquityChangeList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 4:
                if (datas.getAmendmentsList() != null && datas.getAmendmentsList().size() > 0) {
                    dataCount = datas.getAmendmentsList().size();
                } else {
                    dataCount = 1;
                }
                break;
        }
        return dataCount;
    }

    /**
     * Resolves every view of company_common_item so binding can address any section without
     * another lookup.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * title_rela is the two-sided heading used for amendments; title_tv2 is the single-line
         * heading used for equity changes.
         */
        RelativeLayout title_rela;
        TextView title_left, title_right;

        LinearLayout title_ll;
        TextView title_name, title_status;

        LinearLayout title_ll2;
        TextView holder_tv1, holder_tv2, holder_tv3;

        TextView title_tv;

        TextView title_tv2;
        /**
         * Each label view takes fixed text and its content partner the record's value, except for
         * foreign investments, which put the name in the label slot.
         */
        TextView top_type1, top_content1, top_type2, top_content2;

        LinearLayout layout_ll1;
        TextView type_tv1, content_tv1, type_tv2, content_tv2;

        LinearLayout layout_ll2;
        TextView type_tv3, content_tv3, type_tv4, content_tv4;

        LinearLayout layout_ll3;
        TextView type_tv5,content_tv5, type_tv6, content_tv6;

        TextView bottom_type1, bottom_content1, bottom_type2, bottom_content2;

        LinearLayout emptyLl;

        /**
         * Called once per inflated row; the found references are reused whenever RecyclerView
         * rebinds the holder.
         */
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

            // Placeholder container revealed when the chosen list is null or empty.
            emptyLl = itemView.findViewById(R.id.empty_ll);
        }
    }
}
