/*
 * Renders the user's bank cards as rounded tiles, each with a background image, a bank logo, the
 * name with the card's tail number, and badges chosen by the card's use type. Listeners are
 * attached once per inflated tile, while the card they act on travels through the tile's tag,
 * which is rewritten on every bind. Tapping a tile opens MyBankListMActivity with that card and
 * the count set through setThirdCount. Tapping either badge opens an explanatory dialog. ListView
 * selection is turned off, so all interaction goes through these listeners.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListMActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.List;

public class MyBankAdapter extends BaseAdapter{

    private Context context;
    private List<RechargeItem> list;
    private LayoutInflater inflater;
    /**
     * Passed as the count extra to the detail screen. It is read at click time, so a value set
     * after binding still reaches the next tap.
     */
    private int thirdCount;

    public MyBankAdapter(Context context, List<RechargeItem> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    public void  setThirdCount(int i){
        thirdCount = i;
    }

    @Override
    public int getCount() {
        try {
            // A null list makes size throw, which is caught so the adapter reports no rows.
            return list.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every row, together with areAllItemsEnabled, keeps the ListView from
        // treating rows as clickable or selectable. Taps reach only the child listeners set in
        // getView.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.my_bank_item,null);
            holder = new ViewHolder();
            holder.rl_item = (RoundRelativeLayout) convertView.findViewById(R.id.rl_item);
            // The corner radius is 10dp converted to pixels for the current screen density.
            holder.rl_item.setRectAdius(ScreenUtils.dp2px(context,10.0F));
            holder.img_bg = (ImageView) convertView.findViewById(R.id.img_bg);
            holder.img_bank_logo = (ImageView) convertView.findViewById(R.id.img_bank_logo);
            holder.tv_bank_card = (TextView) convertView.findViewById(R.id.tv_bank_card);
            holder.img_soon_pay = (ImageView) convertView.findViewById(R.id.img_soon_pay);
            holder.img_third_account = (ImageView) convertView.findViewById(R.id.img_third_account);
            holder.tv_online_pay = (TextView) convertView.findViewById(R.id.tv_online_pay);
            holder.tv_recharge = (TextView) convertView.findViewById(R.id.tv_recharge);

            // Created once per inflated view and reused across rebinds, so it must not capture
            // position. It reads the card from the clicked view's tag instead.
            holder.rl_item.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    RechargeItem item = (RechargeItem) v.getTag();
                    bundle.putSerializable("item",item);
                    bundle.putInt("count",thirdCount);
                    Intent intent = new Intent();
                    intent.setClass(context,MyBankListMActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            holder.img_soon_pay.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The dialog only explains the quick payment method, and its close listener
                    // dismisses it whether or not confirm is true.
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "快捷支付是平台联合银联提供的一种支付方式。 无需登录网上银行，可直接输入卡面信息及持卡人身份信息，根据安全规则可通过验证银行预留的手机接收校验码完成签约或支付，是一种便捷、快速、安全的付款方式。", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }, true);
                    commomDialog.setTitle("快捷支付说明");
                    commomDialog.setContentGravity(Gravity.LEFT);
                    commomDialog.setPositiveButton("我知道了");
                    commomDialog.show();
                }
            });

            holder.img_third_account.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Same pattern as the quick-pay badge, with a four-point text describing the
                    // electronic account and its balance limit.
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "1、电子账户是指通过绑定在银行开立的实体银行卡，生成的个人III类银行账户。\n" +
                            "2、电子账户可以用于小额消费或缴费订单支付。\n" +
                            "3、电子账户可以通过关联银行卡进行资金的转入、转出。\n" +
                            "4、电子账户的账户余额不能超过1000元。", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }, true);
                    commomDialog.setTitle("电子账户说明");
                    commomDialog.setContentGravity(Gravity.LEFT);
                    commomDialog.setPositiveButton("我知道了");
                    commomDialog.show();
                }
            });

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!StringUtil.isEmpty(list.get(position).getBackground())){
            Picasso.with(context).load(list.get(position).getBackground()).into(holder.img_bg);
        }else {
            // Cancelling first stops a load started for an earlier card on this recycled view from
            // finishing later and replacing the default. The image drawable is cleared so only the
            // background shows.
            Picasso.with(context).cancelRequest(holder.img_bg);
            holder.img_bg.setImageDrawable(null);
            holder.img_bg.setBackground(context.getResources().getDrawable(R.mipmap.default_bank_card_bg));
        }

        if (StringUtil.isEmpty(list.get(position).getBankLogo())){
            // Cancelled for the same reason as the background, before the bundled default logo is
            // set.
            Picasso.with(context).cancelRequest(holder.img_bank_logo);
            holder.img_bank_logo.setImageDrawable(context.getResources().getDrawable(R.mipmap.default_bank_logo));

        }else {
            Picasso.with(context).load(list.get(position).getBankLogo()).into(holder.img_bank_logo);
        }

        // The tail number comes from StringUtil.getCardTailNum and is appended in parentheses
        // after the bank name.
        holder.tv_bank_card.setText(list.get(position).getBankName() + "(" + StringUtil.getCardTailNum(list.get(position).getCardNo()) + ")");

        // Each bind starts from the layout's default visibilities, which useType "1" keeps. "2"
        // shows the quick-pay badge and online-pay text and hides the third-account badge and
        // recharge text. Any other value shows quick-pay and online-pay and leaves the other two
        // as laid out.
        holder.img_soon_pay.setVisibility(View.GONE);
        holder.img_third_account.setVisibility(View.VISIBLE);
        holder.tv_online_pay.setVisibility(View.GONE);
        holder.tv_recharge.setVisibility(View.VISIBLE);
        if (!"1".equals(list.get(position).getUseType())){
            if ("2".equals(list.get(position).getUseType())){
                holder.img_soon_pay.setVisibility(View.VISIBLE);
                holder.img_third_account.setVisibility(View.GONE);
                holder.tv_online_pay.setVisibility(View.VISIBLE);
                holder.tv_recharge.setVisibility(View.GONE);
            }else {
                holder.img_soon_pay.setVisibility(View.VISIBLE);
                holder.tv_online_pay.setVisibility(View.VISIBLE);
            }
        }
        // Rewritten on every bind, because the tile's click listener was created for whichever
        // card first used this view. This makes it open the card now shown.
        holder.rl_item.setTag(list.get(position));

        return convertView;
    }

    class ViewHolder{
        private RoundRelativeLayout rl_item;
        private ImageView img_bg;
        private ImageView img_bank_logo;
        private TextView tv_bank_card;
        private ImageView img_soon_pay;
        private ImageView img_third_account;
        private TextView tv_online_pay;
        private TextView tv_recharge;
    }
}
