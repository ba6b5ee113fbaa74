/*
 * Fills a RecyclerView with one of the four lists in a shared CompanyDevelopItem, chosen once by
 * the type passed to the constructor. getItemCount and onBindViewHolder apply the same
 * null-or-empty test to that list, so the row count and the list indexed at bind time agree. Every
 * row inflates the same company_common_item layout, and each type switches on only the parts of it
 * that it fills. When the chosen list is null or empty, one row is reported and bound as the empty
 * placeholder.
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

import com.zy.zh.zyzh.Item.CompanyDevelopItem;
import com.zy.zh.zyzh.R;

public class CompanyDevelopAdapter extends RecyclerView.Adapter<CompanyDevelopAdapter.MyViewHolder>{
    private Context context;
    /**
     * Holds all four lists, but only the one matching type is read. It is read live on each count
     * and bind, so after it changes the adapter must be notified for RecyclerView to redraw.
     */
    private CompanyDevelopItem datas;
    /**
     * Selects the list and the layout parts used. A value outside 1 to 4 gives a count of 0, so
     * nothing is shown.
     */
    private int type;


    //1发展历程，2团队成员，3核心业务，4产品/品牌

    public CompanyDevelopAdapter(Context context, CompanyDevelopItem datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is used for every type and viewType is ignored, so any holder can be
        // reused at any position.
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Binding only ever sets views to VISIBLE and never back to GONE. Which sections show
        // therefore depends on the layout's initial state and on this adapter always filling its
        // holders with the same type.
        switch (type){
            case 1://1发展历程
                // This is the same test getItemCount uses. When it fails, getItemCount reported 1,
                // so position is 0 and only the placeholder is shown.
                if (datas.getHistoryList()!=null && datas.getHistoryList().size()>0){
                    final CompanyDevelopItem.HistoryListBean hlb = datas.getHistoryList().get(position);
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.layout_ll2.setVisibility(View.VISIBLE);
                    // The round value gets a fixed label suffix. The rows of layout_ll1 and
                    // layout_ll2 then pair four fixed labels with valuation, amount, proportion
                    // and investors.
                    holder.title_left.setText(hlb.getRounds()+"（轮次）");
                    holder.title_right.setText(hlb.getHistoryData());
                    holder.type_tv1.setText("估值");
                    holder.content_tv1.setText(hlb.getValuation());
                    holder.type_tv2.setText("金额");
                    holder.content_tv2.setText(hlb.getProfits());
                    holder.type_tv3.setText("比例");
                    holder.content_tv3.setText(hlb.getProportionsdef());
                    holder.type_tv4.setText("投资方");
                    holder.content_tv4.setText(hlb.getInvestors());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2://2团队成员
                if (datas.getTeamList()!=null && datas.getTeamList().size()>0){
                    final CompanyDevelopItem.TeamListBean tlb = datas.getTeamList().get(position);
                    holder.title_ll2.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    // The first character of the name goes into holder_tv1. The name must be
                    // non-null and at least one character long, or substring throws.
                    holder.holder_tv1.setText(tlb.getName().substring(0,1));
                    holder.holder_tv2.setText(tlb.getName());
                    holder.holder_tv3.setText(tlb.getPosition());
                    // Here bottom_type1 carries a data value rather than a fixed label, unlike in
                    // types 3 and 4.
                    holder.bottom_type1.setText(tlb.getInauguration());
                    holder.bottom_content1.setText(tlb.getIntroduction());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3://3核心业务
                if (datas.getBusinessList()!=null && datas.getBusinessList().size()>0){
                    final CompanyDevelopItem.BusinessListBean blb = datas.getBusinessList().get(position);
                    // Type 3 uses only the first grid row and the first bottom pair, and shows no
                    // title bar.
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.type_tv1.setText("业务名称");
                    holder.content_tv1.setText(blb.getBusinessName());
                    holder.type_tv2.setText("业务类型");
                    holder.content_tv2.setText(blb.getBusinessType());
                    holder.bottom_type1.setText("业务描述");
                    holder.bottom_content1.setText(blb.getDescribe());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case 4://4产品/品牌
                if (datas.getGoodsList()!=null && datas.getGoodsList().size()>0){
                    final CompanyDevelopItem.GoodsListBean glb = datas.getGoodsList().get(position);
                    // Type 4 turns on the title bar, the first grid row and both bottom pairs, and
                    // does not touch layout_ll2.
                    holder.title_rela.setVisibility(View.VISIBLE);
                    holder.layout_ll1.setVisibility(View.VISIBLE);
                    holder.bottom_type1.setVisibility(View.VISIBLE);
                    holder.bottom_content1.setVisibility(View.VISIBLE);
                    holder.bottom_type2.setVisibility(View.VISIBLE);
                    holder.bottom_content2.setVisibility(View.VISIBLE);
                    holder.title_left.setText(glb.getProduct());
                    holder.title_right.setText(glb.getCurrentTime());
                    holder.type_tv1.setText("当前轮次");
                    holder.content_tv1.setText(glb.getRounds());
                    holder.type_tv2.setText("地区");
                    holder.content_tv2.setText(glb.getRegion());
                    holder.bottom_type1.setText("行业");
                    holder.bottom_content1.setText(glb.getIndustry());
                    holder.bottom_type2.setText("业务");
                    holder.bottom_content2.setText(glb.getBusiness());
                }else {
                    holder.emptyLl.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Starting at 0 means an unknown type yields no rows. For example, type 2 with three team
        // members gives 3. With a null or empty team list it gives 1, the placeholder row.
        int num = 0;
        switch (type){
            case 1://1发展历程
                if (datas.getHistoryList()!=null && datas.getHistoryList().size()>0) {
                    num = datas.getHistoryList().size();
                }else {
                    num = 1;
                }
                break;
            case 2://2团队成员
                if (datas.getTeamList()!=null && datas.getTeamList().size()>0) {
                    num = datas.getTeamList().size();
                }else {
                    num = 1;
                }
                break;
            case 3://3核心业务
                if (datas.getBusinessList()!=null && datas.getBusinessList().size()>0) {
                    num = datas.getBusinessList().size();
                }else {
                    num = 1;
                }
                break;
            case 4://4产品/品牌
                if (datas.getGoodsList()!=null && datas.getGoodsList().size()>0) {
                    num = datas.getGoodsList().size();
                }else {
                    num = 1;
                }
                break;
            default:
                break;
        }
        return num;
    }

    /**
     * Looks up every view of company_common_item once per holder, so binding does no lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout title_rela;
        TextView title_left,title_right;

        LinearLayout title_ll;
        TextView title_name,title_status;

        LinearLayout title_ll2;
        TextView holder_tv1,holder_tv2,holder_tv3,title_tv,title_tv2;

        TextView top_type1,top_content1,top_type2,top_content2;

        LinearLayout layout_ll1;
        TextView type_tv1,content_tv1,type_tv2,content_tv2;

        LinearLayout layout_ll2;
        TextView type_tv3,content_tv3,type_tv4,content_tv4;

        LinearLayout layout_ll3;
        TextView type_tv5,content_tv5,type_tv6,content_tv6;

        TextView bottom_type1,bottom_content1,bottom_type2,bottom_content2;

        LinearLayout emptyLl;

        public MyViewHolder(@NonNull View view) {
            super(view);

            title_rela = view.findViewById(R.id.title_rela);
            title_left = view.findViewById(R.id.title_left);
            title_right = view.findViewById(R.id.title_right);

            title_ll = view.findViewById(R.id.title_ll);
            title_name = view.findViewById(R.id.title_name);
            title_status = view.findViewById(R.id.title_status);

            title_ll2 = view.findViewById(R.id.title_ll2);
            holder_tv1 = view.findViewById(R.id.holder_tv1);
            holder_tv2 = view.findViewById(R.id.holder_tv2);
            holder_tv3 = view.findViewById(R.id.holder_tv3);
            title_tv = view.findViewById(R.id.title_tv);
            title_tv2 = view.findViewById(R.id.title_tv2);

            top_type1 = view.findViewById(R.id.top_type1);
            top_content1 = view.findViewById(R.id.top_content1);
            top_type2 = view.findViewById(R.id.top_type2);
            top_content2 = view.findViewById(R.id.top_content2);

            layout_ll1 = view.findViewById(R.id.layout_ll1);
            type_tv1 = view.findViewById(R.id.type_tv1);
            content_tv1 = view.findViewById(R.id.content_tv1);
            type_tv2 = view.findViewById(R.id.type_tv2);
            content_tv2 = view.findViewById(R.id.content_tv2);

            layout_ll2 = view.findViewById(R.id.layout_ll2);
            type_tv3 = view.findViewById(R.id.type_tv3);
            content_tv3 = view.findViewById(R.id.content_tv3);
            type_tv4 = view.findViewById(R.id.type_tv4);
            content_tv4 = view.findViewById(R.id.content_tv4);

            layout_ll3 = view.findViewById(R.id.layout_ll3);
            type_tv5 = view.findViewById(R.id.type_tv5);
            content_tv5 = view.findViewById(R.id.content_tv5);
            type_tv6 = view.findViewById(R.id.type_tv6);
            content_tv6 = view.findViewById(R.id.content_tv6);

            bottom_type1 = view.findViewById(R.id.bottom_type1);
            bottom_content1 = view.findViewById(R.id.bottom_content1);
            bottom_type2 = view.findViewById(R.id.bottom_type2);
            bottom_content2 = view.findViewById(R.id.bottom_content2);

            emptyLl = view.findViewById(R.id.empty_ll);

        }
    }

}
