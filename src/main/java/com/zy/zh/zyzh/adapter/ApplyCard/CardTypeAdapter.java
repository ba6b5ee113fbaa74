/*
 * Shows each card type as a fixed background picture with its name, and shows the check image only
 * on the row whose position equals pos. setPos stores the new position without redrawing, so the
 * mark moves only when rows are bound again, for example after notifyDataSetChanged.
 */
package com.zy.zh.zyzh.adapter.ApplyCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.CardTypeItem;

import java.util.List;

/**
 * Industry card types (card_type_item): a card picture with the type's name; the type at setPos
 * carries the check mark.
 */
public class CardTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<CardTypeItem> list;
    /**
     * -1 matches no position, so no row is checked until setPos is called.
     */
    private int pos = -1;

    public CardTypeAdapter(Context context, List<CardTypeItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.card_type_item, parent, false);
            holder = new ViewHolder();
            holder.imageBg = convertView.findViewById(R.id.image_bg);
            holder.imageTop = convertView.findViewById(R.id.image_top);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imageBg.setImageResource(R.mipmap.default_bank_card_bg);
        holder.imageTop.setImageResource(R.mipmap.icon_ok);
        // Set on every bind, hiding as well as showing, so a recycled row that held the mark loses
        // it; with pos 2, only position 2 shows the check.
        holder.imageTop.setVisibility(position == pos ? View.VISIBLE : View.GONE);
        holder.tvName.setText(list.get(position).getTypeName());
        return convertView;
    }

    private static class ViewHolder {
        ImageView imageBg;
        ImageView imageTop;
        TextView tvName;
    }
}
