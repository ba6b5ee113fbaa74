/*
 * Binds each applicant to a reused row whose control depends on isOk: a check box while picking,
 * or a delete mark when isOk and showDel are both true. A tap changes the item's ischeck in place,
 * then save writes it through the database helper and broadcasts. The delete tap also removes the
 * item from the list held by reference, so the caller's list shrinks as well, and then redraws.
 */
package com.zy.zh.zyzh.adapter.ApplyCard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * Card applicants (apply_card_add_item): name, card type and ID number.
 * <ul>
 * <li>Picking (isOk false): each row has a check box; checking a person marks them for the
 * application (ischeck, saved).</li>
 * <li>The chosen list (isOk true): in edit mode (setShowDel(true)) each row has a delete mark
 * that takes the person off the application (unchecked, saved) and off the list.</li>
 * </ul>
 * Either change is broadcast as "action_apply_card_num", so the application screen recounts.
 */
public class ApplyCardAddAdapter extends BaseAdapter {
    private final Context context;
    private final List<ApplyCardAddItem> list;
    private final boolean isOk;
    /**
     * Read only while rows are bound, so changing it shows or hides delete marks on visible rows
     * only after a redraw such as notifyDataSetChanged.
     */
    private boolean showDel;

    public ApplyCardAddAdapter(Context context, List<ApplyCardAddItem> list, boolean isOk) {
        this.context = context;
        this.list = list;
        this.isOk = isOk;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and the list lookups below are never reached.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_card_add_item, parent, false);
            holder = new ViewHolder();
            holder.checkBox = convertView.findViewById(R.id.check_box);
            holder.imageDel = convertView.findViewById(R.id.image_del);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            holder.tvIdCode = convertView.findViewById(R.id.tv_idCode);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ApplyCardAddItem item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvType.setText(item.getCardType());
        holder.tvIdCode.setText(item.getIdentityCode());
        // Cleared before setChecked so binding a recycled row sets the box without firing an old
        // change listener; saving happens only in the click listener below, which setChecked does
        // not trigger.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setVisibility(isOk ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(item.isIscheck());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so its new state goes into the
                // item captured by this bind, not whichever item the recycled view showed before.
                item.setIscheck(((CheckBox) v).isChecked());
                save(item);
            }
        });
        // In picking mode (isOk false) the mark never shows, whatever showDel holds.
        holder.imageDel.setVisibility(isOk && showDel ? View.VISIBLE : View.GONE);
        holder.imageDel.setImageResource(R.mipmap.collection_list_del);
        holder.imageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked and saved before removal, so the stored row stops counting toward the
                // application even though the item leaves this list; the redraw then shifts later
                // rows up by one position.
                item.setIscheck(false);
                save(item);
                list.remove(item);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Update errors are only printed, and the broadcast is sent whether or not the update
     * succeeded.
     */
    private void save(ApplyCardAddItem item) {
        try {
            DatabaseHelper.getInstance(context).getDao(ApplyCardAddItem.class).update(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent("action_apply_card_num"));
    }

    /**
     * Keeps a row's views so rebinding a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        CheckBox checkBox;
        ImageView imageDel;
        TextView tvName;
        TextView tvType;
        TextView tvIdCode;
    }
}
