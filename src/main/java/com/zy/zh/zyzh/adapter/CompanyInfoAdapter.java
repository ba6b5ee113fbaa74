/*
 * Renders one of four record lists held by a single CompanyInfoItem as RecyclerView rows, the list
 * picked once by the int type given at construction (1, 3, 4 or 5). Every row inflates the same
 * company_common_item layout, and onBindViewHolder fills only the sections that type needs, making
 * them VISIBLE and writing fixed label text beside each bean value. getItemCount and
 * onBindViewHolder run the same null-or-empty test on the same list. So a missing list yields
 * exactly one row, and binding that row shows the empty-data block instead of indexing into the
 * list.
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

import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.R;

/**
 * The type field chooses the data source for both the row count and the binding, so the two
 * switches must stay in step when a case is added or renumbered.
 */
public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.MyViewHolder> {

    private Context context;
    /**
     * The whole item is held, not one list, and each call reads the list for the current type
     * through its getter. Changes to that list need a notify call on this adapter before
     * RecyclerView sees them.
     */
    private CompanyInfoItem datas;
    /**
     * Only 1, 3, 4 and 5 are handled. Any other value makes getItemCount return 0, so nothing is
     * bound.
     */
    private int type;

    public CompanyInfoAdapter(Context mContext, CompanyInfoItem datas, int type) {

        context = mContext;
        this.datas = datas;
        this.type = type;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // No default branch, so an unhandled type leaves the row as inflated. It is never reached
        // anyway, since such types report zero rows.
        switch (type){
            case 1://股东出资
                // This check matches the one in getItemCount. When the list is null or empty, the
                // count was 1 and position is 0, so control falls to the else branch rather than
                // calling get(0) on an empty list.
                if(datas.getFlQyGdinfoList() != null && datas.getFlQyGdinfoList().size() > 0) {
                    CompanyInfoItem.FlQyGdinfoListBean bean = datas.getFlQyGdinfoList().get(position);
                    // Type 1 shows the second title, the first two-column block, the first bottom
                    // pair and info_view. Other sections keep the visibility set in the layout.
                    holder.title_tv2.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.info_view.setVisibility(View.VISIBLE);

                    holder.title_tv2.setText(bean.getGdName());
                    holder.type_tv1.setText("持股比例");
                    holder.content_tv1.setText(bean.getShareholdingRatio());
                    holder.type_tv2.setText("认缴出资额（万元）");
                    holder.content_tv2.setText(bean.getCapitalContribution());
                    holder.bottom_type1.setText("认缴出资日期");
                    holder.bottom_content1.setText(bean.getCapitalDate());

                }else {
                    // This is the single placeholder row produced when getItemCount returned 1 for
                    // a null or empty list.
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3://房产抵押
                if(datas.getFlQyAssedetailsList() != null && datas.getFlQyAssedetailsList().size() > 0) {
                    CompanyInfoItem.FlQyAssedetailsListBean bean = datas.getFlQyAssedetailsList().get(position);
                    // Type 3 uses both two-column blocks and both bottom pairs, the widest use of
                    // the layout among the four types.
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.layout_ll2.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);
                    holder.type_tv1.setText("房屋所有权人");
                    holder.content_tv1.setText(bean.getHouseAll());
                    holder.type_tv2.setText("共有情况");
                    holder.content_tv2.setText(bean.getPublicDetails());
                    holder.type_tv3.setText("房屋信息");
                    holder.content_tv3.setText(bean.getHouseUse());
                    holder.type_tv4.setText("建筑面积");
                    // The area value is concatenated with a unit suffix. For example, an area of
                    // 120 is shown as 120 followed by the unit text.
                    holder.content_tv4.setText(bean.getHouseArea()+"平方米");
                    holder.bottom_type1.setText("登记时间");
                    holder.bottom_content1.setText(bean.getRegistrationDate());
                    holder.bottom_type2.setText("合同号");
                    holder.bottom_content2.setText(bean.getTheContractNo());

                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 4://分支机构
                if(datas.getFlQyBranchList()!=null && datas.getFlQyBranchList().size() > 0) {
                    CompanyInfoItem.FlQyBranchListBean bean = datas.getFlQyBranchList().get(position);
                    // Type 4 uses the title_ll header (name plus status) rather than title_tv2 or
                    // title_rela, plus the first block only.
                    holder.title_ll.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.title_name.setText(bean.getQyName());
                    holder.title_status.setText(bean.getStart());
                    holder.type_tv1.setText("法人代表");
                    holder.content_tv1.setText(bean.getRepresentative());
                    holder.type_tv2.setText("注册时间");
                    holder.content_tv2.setText(bean.getStartDate());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 5://变更信息
                if(datas.getFlQyChangeList()!=null && datas.getFlQyChangeList().size() > 0) {
                    CompanyInfoItem.FlQyChangeListBean bean = datas.getFlQyChangeList().get(position);
                    // Type 5 shows only the title_rela header and the two bottom pairs. The left
                    // title is a fixed label for every row, and only the right title, the date,
                    // varies.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);
                    holder.title_left.setText("投资人变更");
                    holder.title_right.setText(bean.getChangeDate());
                    holder.bottom_type1.setText("变更前");
                    holder.bottom_content1.setText(bean.getChange1content());
                    holder.bottom_type2.setText("变更后");
                    holder.bottom_content2.setText(bean.getChange2content());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        switch (type){
            case 1:
                if(datas.getFlQyGdinfoList() != null && datas.getFlQyGdinfoList().size() > 0) {
                    return datas.getFlQyGdinfoList().size();
                }else {
                    // This returns 1, not 0, so that a row exists in which to show the empty-data
                    // layout.
                    return 1;
                }
            case 3:
                if(datas.getFlQyAssedetailsList() != null && datas.getFlQyAssedetailsList().size() > 0) {
                    return datas.getFlQyAssedetailsList().size();
                }else {
                    return 1;
                }
            case 4:
                if(datas.getFlQyBranchList() != null && datas.getFlQyBranchList().size() > 0) {
                    return datas.getFlQyBranchList().size();
                }else {
                    return 1;
                }
            case 5:
                if(datas.getFlQyChangeList() != null && datas.getFlQyChangeList().size() > 0) {
                    return datas.getFlQyChangeList().size();
                }else {
                    return 1;
                }
            default:
                // Unhandled types show an empty list with no placeholder row.
                return 0;
        }

    }

    /**
     * This holds references to every view in company_common_item, including ones none of the four
     * types here write to. Lookups happen once per inflated row, not on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout title_rela;//标题以外布局，可隐藏
        TextView title_left;//隐藏显示
        TextView title_right;//隐藏显示
        LinearLayout title_ll;
        TextView title_name;//公司名
        TextView title_status;//状态。如：存续
        /**
         * This and the other views not touched in onBindViewHolder are looked up but never set by
         * this adapter.
         */
        LinearLayout title_ll2;//主题法院判决
        TextView holder_tv1;//身份证号码
        TextView holder_tv2;//被执行人
        TextView holder_tv3;//法院
        TextView title_tv;//文号
        TextView title_tv2;//公司股东名字（只针对股东名字）
        TextView top_type1;//类型
        TextView top_content1;//案号
        TextView top_type2;//法院
        TextView top_content2;//立案时间
        LinearLayout layout_ll1;//展开部分
        TextView type_tv1;
        TextView content_tv1;
        TextView type_tv2;
        TextView content_tv2;
        LinearLayout layout_ll2;//展开部分
        TextView type_tv3;
        TextView content_tv3;
        TextView type_tv4;
        TextView content_tv4;
        LinearLayout layout_ll3;//展开部分
        TextView type_tv5;
        TextView content_tv5;
        TextView type_tv6;
        TextView content_tv6;
        TextView bottom_type1;
        TextView bottom_content1;
        TextView bottom_type2;
        TextView bottom_content2;
        LinearLayout emptyLl;//空数据
        View info_view;

        /**
         * Each findViewById resolves against this row's own view. An id absent from the layout
         * leaves its field null, and any bind that touches that field would then throw.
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
            // The field name differs from its id (empty_ll). Binding code refers to the field
            // name.
            emptyLl = itemView.findViewById(R.id.empty_ll);
            // Only type 1 sets this view to VISIBLE.
            info_view = itemView.findViewById(R.id.info_view);
        }
    }


}
