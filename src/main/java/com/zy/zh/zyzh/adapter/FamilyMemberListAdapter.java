/*
 * Lists family members as rows of photo, phone number and a check box. The box only mirrors each
 * member's bo flag; choosing is done by whatever handles the row tap, which must update bo and
 * redraw for the box to change.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;

import java.util.List;

/**
 * Family members to hand the family over to (family_member_list_item): photo, phone number and a
 * check box showing the member chosen (MemberItem.bo); the row tap chooses.
 */
public class FamilyMemberListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MemberItem> list;

    public FamilyMemberListAdapter(Context context, List<MemberItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.family_member_list_item, parent, false);
        }
        MemberItem item = list.get(position);
        CheckBox checkbox = convertView.findViewById(R.id.checkbox);
        // the row decides; the box only shows
        checkbox.setClickable(false);
        // A focusable child would take the list's item clicks away from the row, so the box is
        // made unfocusable as well as unclickable.
        checkbox.setFocusable(false);
        // Set from bo on every bind, so a recycled row shows its current member's state, not the
        // previous one.
        checkbox.setChecked(item.isBo());
        ImageView image = convertView.findViewById(R.id.image);
        // The photo URL goes to ImageUtil along with R.mipmap.icon, and the row is labelled by
        // phone number rather than a name.
        ImageUtil.getDownImageUrl(item.getPhoto(), image, R.mipmap.icon);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getPhone());
        return convertView;
    }
}
