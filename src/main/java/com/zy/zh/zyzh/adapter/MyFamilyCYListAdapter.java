/*
 * Two-level expandable list of families and their members. Each group is a FamilyMemberItem, and
 * its children come from getMembers(). Group headers switch their caption, colours and arrow icon
 * between expanded and collapsed. A child row shows a member's home address and is highlighted
 * only when its positions match the pair stored by setGroupChild. flashData swaps in a new list
 * and refreshes the view, and all counts and views read whichever list is current.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.FamilyMemberItem;
import com.zy.zh.zyzh.Item.HomeItem;
import com.zy.zh.zyzh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的家庭成员
 */
public class MyFamilyCYListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list, so it is used only until then.
     */
    private List<FamilyMemberItem> data_list = new ArrayList<>();

    private Context context;

    public MyFamilyCYListAdapter(Context context, List<FamilyMemberItem> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    /**
     * The list reference is replaced and the adapter notified, so the ExpandableListView queries
     * the new counts and rebinds its rows.
     */
    public void flashData(List<FamilyMemberItem> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child count is the size of its own members list.
        return data_list.get(groupPosition).getMembers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getMembers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are child positions, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather headview = null;
        View view;
        if (convertView == null) {
            headview = new HodlerViewFather();
            // The view is inflated against the parent with attachToRoot false: it gets the
            // parent's layout parameters but is added by the list itself.
            view = mInflater.inflate(R.layout.activity_my_family_title_item, parent, false);
            headview.tv_title = (TextView) view.findViewById(R.id.tv_title);
            headview.tv_title_right = (TextView) view.findViewById(R.id.tv_title_right);
            headview.image_right = (ImageView) view.findViewById(R.id.image_right);
            view.setTag(headview);
        } else {
            view = convertView;
            headview = (HodlerViewFather) view.getTag();
        }
        // Both branches set text, both colours and the icon, so a recycled header never keeps
        // another group's expanded or collapsed look.
        if (isExpanded) {
            headview.tv_title_right.setText("收起");
            headview.tv_title_right.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg_blue));
            headview.tv_title.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg_blue));
            headview.image_right.setImageResource(R.mipmap.list_item_title_top);
        } else {
            headview.tv_title_right.setText("展开");
            headview.tv_title_right.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            headview.tv_title.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            headview.image_right.setImageResource(R.mipmap.list_item_title_bottom);
        }
        headview.tv_title.setText(data_list.get(groupPosition).getHomeName());
        return view;
    }

    private class HodlerViewFather {
        TextView tv_title;
        TextView tv_title_right;
        ImageView image_right;
    }

    /**
     * -1 marks "no selection", since group and child positions are never negative, so no child is
     * highlighted until setGroupChild is called.
     */
    private int group = -1;
    private int child = -1;

    /**
     * This method does not call notifyDataSetChanged, so the highlight changes only when the rows
     * are next rebound.
     */
    public void setGroupChild(int group, int child) {
        this.group = group;
        this.child = child;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        View view;
        if (convertView == null) {
            holderView = new HolderView();
            view = mInflater.inflate(R.layout.activity_my_cy_item, parent, false);
            holderView.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holderView.image = (ImageView) view.findViewById(R.id.image);
            holderView.image_right = (ImageView) view.findViewById(R.id.image_right);
            view.setTag(holderView);
        } else {
            view = convertView;
            holderView = (HolderView) view.getTag();
        }
        // The child row's name field is filled with the member's home address.
        holderView.tv_name.setText(data_list.get(groupPosition).getMembers().get(childPosition).getHomeAddress());
        // Only the child at the stored group and child positions gets the blue text and the
        // visible right icon. Every other child is reset to the default colour with the icon gone,
        // which clears leftovers in recycled rows.
        if (groupPosition == group && childPosition == child) {
            holderView.tv_name.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg_blue));
            holderView.image_right.setVisibility(View.VISIBLE);
        } else {
            holderView.tv_name.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            holderView.image_right.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on child rows reach the list's child-click listener.
        return true;
    }

    private class HolderView {
        TextView tv_name;
        ImageView image_right;
        ImageView image;
    }

}
