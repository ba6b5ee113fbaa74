/*
 * Binds a list of company investment entries to RecyclerView cards built from a shared layout,
 * with a title row and two rows of label-value pairs. onCreateViewHolder inflates a card and looks
 * up its views once. onBindViewHolder fills them from the entry at the given position, using fixed
 * labels plus two values that always show the same unknown text.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class MemberInfoAdapter extends RecyclerView.Adapter<MemberInfoAdapter.MyViewHolder> {

    private List<CompanyInfoItem.FlQyInvestmentListBean> datas;
    private Context context;

    public MemberInfoAdapter(Context context, List<CompanyInfoItem.FlQyInvestmentListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the root's layout parameters against
        // the parent. The RecyclerView then attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.company_common_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CompanyInfoItem.FlQyInvestmentListBean item = datas.get(position);

        // Each section is set visible on every bind, whatever visibility the shared layout gives
        // it.
        holder.title_ll.setVisibility(View.VISIBLE);
        holder.title_name.setText(item.getEntrepriseName());
        holder.title_status.setText(item.getStart());

        holder.layout_ll1.setVisibility(View.VISIBLE);
        holder.type_tv1.setText("法人代表");
        holder.content_tv1.setText(item.getLegalRepresentative());
        holder.type_tv2.setText("注册资本");
        // The capital is shown in units of ten thousand yuan, so a value of 500 reads as
        // "500万元人民币".
        holder.content_tv2.setText(item.getRegisteredMoney() + "万元人民币");

        holder.layout_ll2.setVisibility(View.VISIBLE);
        holder.type_tv3.setText("企业类型");
        // Enterprise type and contribution ratio are not read from the entry; both always show
        // fixed unknown text.
        holder.content_tv3.setText("未知");
        // The label shows the entry's position field after the fixed prefix "TA是".
        holder.type_tv4.setText("TA是" + item.getPosition());
        holder.content_tv4.setText("出资比例未知");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks each view up once per inflated card, so binds only set text and visibility.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout title_ll;
        TextView title_name;
        TextView title_status;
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

        public MyViewHolder(View itemView) {
            super(itemView);
            title_ll = (LinearLayout) itemView.findViewById(R.id.title_ll);
            title_name = (TextView) itemView.findViewById(R.id.title_name);
            title_status = (TextView) itemView.findViewById(R.id.title_status);

            layout_ll1 = (LinearLayout) itemView.findViewById(R.id.layout_ll1);
            type_tv1 = (TextView) itemView.findViewById(R.id.type_tv1);
            content_tv1 = (TextView) itemView.findViewById(R.id.content_tv1);
            type_tv2 = (TextView) itemView.findViewById(R.id.type_tv2);
            content_tv2 = (TextView) itemView.findViewById(R.id.content_tv2);

            layout_ll2 = (LinearLayout) itemView.findViewById(R.id.layout_ll2);
            type_tv3 = (TextView) itemView.findViewById(R.id.type_tv3);
            content_tv3 = (TextView) itemView.findViewById(R.id.content_tv3);
            type_tv4 = (TextView) itemView.findViewById(R.id.type_tv4);
            content_tv4 = (TextView) itemView.findViewById(R.id.content_tv4);
        }
    }
}
