/*
 * Shows one category of a company's intellectual-property records as RecyclerView rows built from
 * the shared company_common_item layout. The constructor fixes, through type (1 to 5), which list
 * of the CompanyPropertyItem is read, and getItemCount and onBindViewHolder both switch on that
 * value with the same non-empty test, so the row count and the list indices stay in step. When the
 * chosen list is null or empty, the adapter reports one row and binds it by showing the empty view
 * instead of data. MyViewHolder looks up every view of the layout once, and each case makes
 * visible and fills only the sections its category uses.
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

import com.zy.zh.zyzh.Item.CompanyPropertyItem;
import com.zy.zh.zyzh.R;

/**
 * Rows are only read from datas; nothing here adds, removes or notifies, so the data shown is
 * fixed once the adapter is built.
 */
public class CompanyPropertyAdapter extends RecyclerView.Adapter<CompanyPropertyAdapter.MyViewHolder> {

    private Context context;
    /**
     * Holds all five category lists, and only the one picked by type is read; datas itself is
     * dereferenced without a null check, so callers pass a non-null item.
     */
    private CompanyPropertyItem datas;
    // 1 trademarks, 2 patents, 3 software, 4 copyrights, 5 websites
    private int type;

    /**
     * type has no setter, so showing a different category takes a new adapter.
     */
    public CompanyPropertyAdapter(Context context, CompanyPropertyItem datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the row use the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A type outside 1 to 5 matches no case, so the row would be left as inflated;
        // getItemCount returns 0 for such a type, so binding is not reached for it.
        switch (type) {
            case 1:
                // For a trademark list of three entries, getItemCount returns 3 and position runs
                // 0 to 2, so get(position) stays in range.
                if (datas.getTrademarkList() != null && datas.getTrademarkList().size() > 0) {
                    CompanyPropertyItem.TrademarkListBean itemData = datas.getTrademarkList().get(position);
                    // Sections are only switched to VISIBLE here, never hidden; the sections a
                    // case leaves out keep whatever state the layout gives them, so a new category
                    // needs its own list of views to reveal.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    // The title row pairs the brand name on the left with its state on the right,
                    // while layout_ll1 carries the registration number and application date and
                    // the bottom row the category.
                    holder.title_left.setText(itemData.getBrandName());
                    holder.title_right.setText(itemData.getBrandState());
                    holder.type_tv1.setText("注册号");
                    holder.content_tv1.setText(itemData.getRegistrId());
                    holder.type_tv2.setText("申请日期");
                    holder.content_tv2.setText(itemData.getAppDate());
                    holder.bottom_type1.setText("类别");
                    holder.bottom_content1.setText(itemData.getAppCategory());
                } else {
                    // Reached only for the single placeholder row that getItemCount reports when
                    // the list is null or empty, so position is 0 and no list element is read.
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Patents use the single-line title and both bottom rows, since each record
                // carries a publication number and an application number.
                if (datas.getPatentList() != null && datas.getPatentList().size() > 0) {
                    CompanyPropertyItem.PatentListBean itemData = datas.getPatentList().get(position);
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);
                    holder.title_tv2.setText(itemData.getPatentName());
                    holder.type_tv1.setText("类型");
                    holder.content_tv1.setText(itemData.getPatentClass());
                    holder.type_tv2.setText("申请公布日期");
                    holder.content_tv2.setText(itemData.getAppDate());
                    holder.bottom_type1.setText("申请公布号");
                    holder.bottom_content1.setText(itemData.getPubNumber());
                    holder.bottom_type2.setText("申请号");
                    holder.bottom_content2.setText(itemData.getRequestNumber());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Software records need the most room: a top row for the short name, both
                // label-value blocks (layout_ll1 and layout_ll2) and one bottom row for the
                // version.
                if (datas.getSoftwareList() != null && datas.getSoftwareList().size() > 0) {
                    CompanyPropertyItem.SoftwareListBean itemData = datas.getSoftwareList().get(position);
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.layout_ll2.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.title_tv2.setText(itemData.getSoftware());
                    holder.top_type1.setText("软件简称");
                    holder.top_content1.setText(itemData.getStatutory());
                    holder.type_tv1.setText("登记号");
                    holder.content_tv1.setText(itemData.getPropNone());
                    holder.type_tv2.setText("登记日期");
                    holder.content_tv2.setText(itemData.getRegistration());
                    holder.type_tv3.setText("著作权人");
                    holder.content_tv3.setText(itemData.getOwner());
                    holder.type_tv4.setText("首次发表日期");
                    holder.content_tv4.setText(itemData.getFirst());
                    holder.bottom_type1.setText("版本号");
                    holder.bottom_content1.setText(itemData.getDxVersion());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (datas.getCopyrightList() != null && datas.getCopyrightList().size() > 0) {
                    CompanyPropertyItem.CopyrightListBean itemData = datas.getCopyrightList().get(position);
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.layout_ll2.setVisibility(View.VISIBLE);
                    holder.title_tv2.setText(itemData.getNameStrings());
                    holder.top_type1.setText("类别");
                    holder.top_content1.setText(itemData.getCategory());
                    holder.type_tv1.setText("登记号");
                    holder.content_tv1.setText(itemData.getRegistration());
                    holder.type_tv2.setText("登记日期");
                    holder.content_tv2.setText(itemData.getCreationDateTime());
                    holder.type_tv3.setText("创作完成日期");
                    holder.content_tv3.setText(itemData.getFormatDateForm());
                    holder.type_tv4.setText("首次发表日期");
                    holder.content_tv4.setText(itemData.getPublicationDate());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                // Websites have no title; the site name and home page take the two top rows, and
                // the audit time, filing number and organizer fill the rest.
                if (datas.getWebsiteList() != null && datas.getWebsiteList().size() > 0) {
                    CompanyPropertyItem.WebsiteListBean itemData = datas.getWebsiteList().get(position);
                    holder.top_type1.setVisibility(View.VISIBLE);
                    holder.top_content1.setVisibility(View.VISIBLE);
                    holder.top_type2.setVisibility(View.VISIBLE);
                    holder.top_content2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.top_type1.setText("网站名");
                    holder.top_content1.setText(itemData.getWebsites());
                    holder.top_type2.setText("网站首页");
                    holder.top_content2.setText(itemData.getHomepage());
                    holder.type_tv1.setText("审核时间");
                    holder.content_tv1.setText(itemData.getAuditTime());
                    holder.type_tv2.setText("备案号");
                    holder.content_tv2.setText(itemData.getPRecord());
                    holder.bottom_type1.setText("主办单位信息");
                    holder.bottom_content1.setText(itemData.getOrganizers());
                } else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Mirrors the non-empty test in onBindViewHolder: a patent list of 4 gives 4 rows, a null or
     * empty one gives 1 placeholder row, and a type outside 1 to 5 keeps dataCount at 0, so no
     * rows appear.
     */
    @Override
    public int getItemCount() {
        // An empty list still yields one row, which shows the empty view
        int dataCount = 0;
        // Each case reads the same list the matching bind case reads; a category added to one
        // switch needs adding to the other, or counts and indices drift apart.
        switch (type) {
            case 1:
                if (datas.getTrademarkList() != null && datas.getTrademarkList().size() > 0) {
                    dataCount = datas.getTrademarkList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 2:
                if (datas.getPatentList() != null && datas.getPatentList().size() > 0) {
                    dataCount = datas.getPatentList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 3:
                if (datas.getSoftwareList() != null && datas.getSoftwareList().size() > 0) {
                    dataCount = datas.getSoftwareList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 4:
                if (datas.getCopyrightList() != null && datas.getCopyrightList().size() > 0) {
                    dataCount = datas.getCopyrightList().size();
                } else {
                    dataCount = 1;
                }
                break;
            case 5:
                if (datas.getWebsiteList() != null && datas.getWebsiteList().size() > 0) {
                    dataCount = datas.getWebsiteList().size();
                } else {
                    dataCount = 1;
                }
                break;
        }
        return dataCount;
    }

    /**
     * Holds direct references to the views of company_common_item so binding does not repeat
     * findViewById; the report adapter declares the same field set because it inflates the same
     * layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The title_* groups are alternative headings; each bind case reveals at most one of them.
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
         * top_*, the type_tv/content_tv pairs inside layout_ll1 and layout_ll2, and bottom_* hold
         * label-value pairs: the label views get fixed text and the matching content views the
         * record's value.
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
         * Runs once per inflated row; RecyclerView then reuses the holder for other positions, so
         * these lookups are not repeated on each bind.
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

            // The view id is empty_ll while the field is emptyLl; both name the placeholder shown
            // when the chosen list has no entries.
            emptyLl = itemView.findViewById(R.id.empty_ll);
        }
    }
}
