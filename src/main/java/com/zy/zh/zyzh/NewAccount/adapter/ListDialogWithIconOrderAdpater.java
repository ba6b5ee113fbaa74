/*
 * Fills a dialog list with one row per bank card, each showing the bank logo, the bank name and
 * the last four characters of the account number. The five-argument constructor can mark one row
 * with a check image: when is is true, the row at pos shows image1 and every other row hides it.
 * textAligin sets the label gravity once for each inflated row.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class ListDialogWithIconOrderAdpater extends BaseAdapter {
    private Context context;
    private List<CashWithdrawalItem> list;
    private LayoutInflater inflater;
    /**
     * 1 aligns labels left and 2 aligns them right; any other value keeps the layout's own
     * gravity.
     */
    private int textAligin = 0;

    private boolean is;
    /**
     * Index of the row that gets the marker image. It is only read when is is true, and the
     * three-argument constructor leaves it at 0 with is false.
     */
    private int pos;

    public ListDialogWithIconOrderAdpater(List<CashWithdrawalItem> list, Context context, int textAligin){
        this.list = list;
        this.textAligin = textAligin;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public ListDialogWithIconOrderAdpater(List<CashWithdrawalItem> list, Context context, int textAligin, boolean is, int pos){
        this.list = list;
        this.textAligin = textAligin;
        this.is=is;
        this.pos=pos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_list_item, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.dialog_item_img);
            holder.image1 = (ImageView) convertView
                    .findViewById(R.id.image);
            holder.text = (TextView) convertView
                    .findViewById(R.id.dialog_item_text);
            // Gravity is applied only when a row is inflated. That is enough because textAligin is
            // fixed for the adapter's life, so reused rows already carry it.
            switch (textAligin) {
                case 1:
                    holder.text.setGravity(Gravity.LEFT);
                    break;
                case 2:
                    holder.text.setGravity(Gravity.RIGHT);
                    break;
            }

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in every branch on each bind, so a recycled row that was the marked
        // one does not keep its marker.
        if (is) {
            if (position == pos) {
                holder.image1.setVisibility(View.VISIBLE);
            } else {
                holder.image1.setVisibility(View.GONE);
            }
        } else {
            holder.image1.setVisibility(View.GONE);
        }
        if (list == null) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            // If Picasso throws while starting the load, the row falls back to the bundled
            // pay_bank image.
            try {
                Picasso.with(context).load(list.get(position).getBankLogo()).into(holder.image);
            } catch (Exception e) {
                holder.image.setImageResource(R.mipmap.pay_bank);
            }
        }
        // The suffix is the last four characters of the account number, so a card numbered
        // 6222001234 ends in "  (1234)".
        holder.text.setText(list.get(position).getBankName() + "  (" + list.get(position).getBankAcctNo().substring(list.get(position).getBankAcctNo().length() - 4, list.get(position).getBankAcctNo().length()) + ")");
        return convertView;
    }

    class ViewHolder {

        public TextView getText() {
            return text;
        }

        public void setText(TextView text) {
            this.text = text;
        }

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        private TextView text;
        private ImageView image;
        private ImageView image1;
    }
}
