/*
 * Binds a list of RechargeItem bank cards into RecyclerView rows, each with a logo, the bank name
 * with the card's last four digits, and a check box. The row whose position equals the pos given
 * to the constructor is shown checked. A tap on a row, or its check box becoming checked, reports
 * the row's current adapter position to the PayWayListAdapter.ItemClickListener set through
 * setItemClickListener.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;

import java.util.List;

public class NewRechargeBankAdapter extends RecyclerView.Adapter<NewRechargeBankAdapter.ViewHolder> {
    private Context context;
    private List<RechargeItem> list;
    private PayWayListAdapter.ItemClickListener mItemClickListener;
    /**
     * Index of the preselected row, fixed at construction; each bind checks a row only when its
     * position equals this, so a value outside the list leaves every row unchecked.
     */
    private int pos;
    public NewRechargeBankAdapter(Context context, List<RechargeItem> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos=pos;
    }

    public void setItemClickListener(PayWayListAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public NewRechargeBankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_payway_item, parent, false);

        return new NewRechargeBankAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewRechargeBankAdapter.ViewHolder holder, final int position) {
        holder.paySelect.setChecked(pos==position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than using the bound position,
                // so the reported index stays current after items move.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.paySelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored; only a change to checked reports the row, the same way a
                // tap on the row does.
                if (isChecked){
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        // A non-empty logo URL is loaded with Picasso; otherwise a local drawable is chosen from
        // the bank name through BankCardUtil.
        if (!StringUtil.isEmpty(list.get(position).getBankLogo())){
            Picasso.with(context)
                    .load(list.get(position).getBankLogo())
                    .into(holder.payIv);
        }else {
            holder.payIv.setImageResource(BankCardUtil.getBankImg(list.get(position).getBankName()));
        }

        try{
            // substring keeps the last four characters, so card number "6222001234" is shown as
            // the bank name followed by "（1234）".
            holder.payTv.setText(list.get(position).getBankName() + "（"+list.get(position).getCardNo().substring(list.get(position).getCardNo().length()-4)+"）");
        }catch (Exception ex){
            holder.payTv.setText(list.get(position).getBankName());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView payIv;
        CheckBox paySelect;
        TextView payTv;

        public ViewHolder(View itemView) {
            super(itemView);
            payIv=(ImageView) itemView.findViewById(R.id.payway_iv);
            paySelect=(CheckBox) itemView.findViewById(R.id.payway_select);
            payTv=(TextView) itemView.findViewById(R.id.payway_tv);

        }
    }

    /**
     * Has the same shape as PayWayListAdapter.ItemClickListener, but setItemClickListener takes
     * that one, not this nested type.
     */
    public interface ItemClickListener{
        void onItemClick(View itemView, int position);
    }
}
