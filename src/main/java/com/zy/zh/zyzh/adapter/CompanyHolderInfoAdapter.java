/*
 * Lists credit-report entries for a company, one row per entry, with a single placeholder row when
 * the list is null or empty. getItemCount and onBindViewHolder apply the same test, so the
 * placeholder is only ever bound at position 0. A tap on a data row's position_company view is
 * forwarded, with the bound position, to the listener given through setOnItemClicker.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class CompanyHolderInfoAdapter extends RecyclerView.Adapter<CompanyHolderInfoAdapter.MyViewHolder>{
    private Context context;
    /**
     * Read live on each count and bind. A null list is treated like an empty one.
     */
    private List<CompanyInfoItem.FlQyCreditReportingListBean> datas;
    private OnItemClicker onItemClicker;
    /**
     * The listener must be set before any data row can be tapped, because onClick calls it without
     * a null check.
     */
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker = onItemClicker;
    }

    public CompanyHolderInfoAdapter(Context context, List<CompanyInfoItem.FlQyCreditReportingListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_holderinfo_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * The placeholder branch hides holder_info_ll and shows emptyLl. The data branch shows
     * holder_info_ll and hides emptyLl.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (datas!=null && datas.size()>0){
            final CompanyInfoItem.FlQyCreditReportingListBean hib = datas.get(position);
            holder.emptyLl.setVisibility(View.GONE);
            holder.holder_info_ll.setVisibility(View.VISIBLE);

            holder.name_tv.setText(hib.getPersonnel());
            // The credit-card value gets a fixed label prefix and, unlike the four counters below,
            // no "0" default.
            holder.title_num1.setText("信用卡："+hib.getTheCreditCard());
            String num1 = hib.getN0PinNumber();
            // Each counter falls back to "0" when StringUtil.isEmpty reports the value empty. For
            // example, a missing overdue-accounts value shows as 0.
            holder.num_tv1.setText(StringUtil.isEmpty(num1)?"0":num1);
            String num2 = hib.getOverdueAccounts();
            holder.num_tv2.setText(StringUtil.isEmpty(num2)?"0":num2);
            String num3 = hib.getOverdueAccounts90day();
            holder.num_tv3.setText(StringUtil.isEmpty(num3)?"0":num3);
            String num4 = hib.getGuaranteeFor();
            holder.num_tv4.setText(StringUtil.isEmpty(num4)?"0":num4);

            // Each bind installs a new listener, replacing the old one. The listener captures the
            // position of this bind.
            holder.position_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicker.onItemClick(position);
                }
            });

        }else {
            holder.emptyLl.setVisibility(View.VISIBLE);
            holder.holder_info_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        int num = 0;
        // For example, five entries give 5 rows, while a null or empty list gives 1 row for the
        // placeholder.
        if (datas!=null && datas.size()>0){
            num = datas.size();
        }else {
            num = 1;
        }
        return num;
    }
    public interface OnItemClicker{
        void onItemClick(int position);
    }
    /**
     * Looks up all views of company_holderinfo_item once per holder, so binding does no lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView name_tv,position_tv,position_company;
        TextView title_num1,title_num2,title_num3;
        TextView num_tv1,num_tv2,num_tv3,num_tv4,num_tv5,num_tv6,num_tv7,num_tv8,num_tv9,num_tv10,num_tv11,num_tv12;
        LinearLayout emptyLl,holder_info_ll;

        public MyViewHolder(@NonNull View view) {
            super(view);

            name_tv = view.findViewById(R.id.name_tv);
            position_tv = view.findViewById(R.id.position_tv);
            position_company = view.findViewById(R.id.position_company);

            title_num1 = view.findViewById(R.id.title_num1);
            title_num2 = view.findViewById(R.id.title_num2);
            title_num3 = view.findViewById(R.id.title_num3);

            num_tv1 = view.findViewById(R.id.num_tv1);
            num_tv2 = view.findViewById(R.id.num_tv2);
            num_tv3 = view.findViewById(R.id.num_tv3);
            num_tv4 = view.findViewById(R.id.num_tv4);
            num_tv5 = view.findViewById(R.id.num_tv5);
            num_tv6 = view.findViewById(R.id.num_tv6);
            num_tv7 = view.findViewById(R.id.num_tv7);
            num_tv8 = view.findViewById(R.id.num_tv8);
            num_tv9 = view.findViewById(R.id.num_tv9);
            num_tv10 = view.findViewById(R.id.num_tv10);
            num_tv11 = view.findViewById(R.id.num_tv11);
            num_tv12 = view.findViewById(R.id.num_tv12);

            emptyLl = view.findViewById(R.id.empty_ll);
            holder_info_ll = view.findViewById(R.id.holder_info_ll);

        }
    }
}
