/*
 * Lists bank cards to pay with, each labelled with the bank name, the last four account characters
 * and a logo. When from is 0, credit cards are shown dimmed with a tip and their taps are ignored.
 * For any other from value, every row is selectable. Selection is reported through an
 * OnItemClicker callback rather than the AdapterView's item click.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class NewPayAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<CashWithdrawalItem> list;
    /**
     * 0 selects the mode where credit cards cannot be chosen; other values impose no card-type
     * rule.
     */
    private int from;

    public NewPayAdapter(Context context,List<CashWithdrawalItem> list,int from){
        this.context = context;
        this.list = list;
        this.from = from;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.new_pay_item,null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_tips = (TextView) convertView.findViewById(R.id.tv_tips);
            // The layout's original text colors and tip visibility are captured once per inflated
            // row. The non-credit branch uses them to restore a recycled row that last showed a
            // credit card.
            holder.nameColors = holder.tv_name.getTextColors();
            holder.tipsVisibility = holder.tv_tips.getVisibility();
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
            // Takes the last four characters of the account number, so 6222001234 gives "(1234)".
            holder.tv_name.setText(list.get(position).getBankName() + "("+list.get(position).getBankAcctNo().substring(list.get(position).getBankAcctNo().length()-4)+")");
        try {
            // A logo URL is loaded with pay_bank as its error image; without one, BankCardUtil
            // picks a drawable from the bank name. Any exception here is swallowed, leaving the
            // image as it was.
            if (!StringUtil.isEmpty(list.get(position).getLogoUri())){
                Picasso.with(context).load(list.get(position).getLogoUri()).error(R.mipmap.pay_bank).into(holder.image);
            }else {
                holder.image.setImageResource(BankCardUtil.getBankImg(list.get(position).getBankName()));
            }
        } catch (Exception e) {
        }

        // from is checked first, so other modes never read the card type here.
        if (from == 0 && list.get(position).getCardType().equals("CREDIT_CARD")){
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_black_light));
        }else {
            holder.tv_tips.setVisibility(holder.tipsVisibility);
            holder.tv_name.setTextColor(holder.nameColors);
        }

        // Replaced on every bind so the captured position matches the row shown. onItemClicker
        // must be set before the first tap.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (from == 0){
                        if (!list.get(position).getCardType().equals("CREDIT_CARD")){
                            onItemClicker.onItemClick(position);
                        }
                    }else{
                        onItemClicker.onItemClick(position);
                    }
            }
        });
        return convertView;
    }

    class ViewHolder{
        private ImageView image;
        private TextView tv_name;
        private TextView tv_tips;
        private ColorStateList nameColors;
        private int tipsVisibility;
    }

    private OnItemClicker onItemClicker;
    public interface OnItemClicker{
        void onItemClick(int position);
    }
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker = onItemClicker;
    }
}
