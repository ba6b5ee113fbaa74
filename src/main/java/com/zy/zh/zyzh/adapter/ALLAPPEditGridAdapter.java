/*
 * Backs an edit-mode grid of menu entries, each cell showing a name, an icon and a + or − badge.
 * An entry counts as selected when its id, with "historyMenu" stripped, matches an entry of
 * list_id. Tapping the badge broadcasts "action_add_app" with the entry or "action_del_app" with
 * an id. The badge image is then flipped directly, since list_id itself is not changed here.
 * hideView, swapView, showHideView and removeView support dragging: they reorder or shrink the
 * caller's list in place and blank the cell at hidePosition.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.entity.GridBean;

import java.util.List;

/**
 * 全部应用编辑 GridView 数据适配器
 */

public class ALLAPPEditGridAdapter extends BaseAdapter {

    private List<GridBean> strList;
    private LayoutInflater inflater;
    /**
     * The cell blanked during a drag; INVALID_POSITION means none.
     */
    private int hidePosition = AdapterView.INVALID_POSITION;
    private Context context;
    /**
     * Ids already selected; null makes isEdit treat every entry as selected.
     */
    private List<String> list_id;


    public ALLAPPEditGridAdapter(Context context, List<GridBean> strList, List<String> list_id) {
        this.context = context;
        this.strList = strList;//所有菜单数据
        this.list_id = list_id;//已编辑的菜单id
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return strList.size();
    }

    @Override
    public GridBean getItem(int position) {
        return strList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when swapView reorders the list.
        return position;
    }

    class ViewHolder {
        private ImageView image_edit;
        private TextView tv_name;
        private ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.all_app_edit_grid_item, null);

            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.image_edit = (ImageView) convertView.findViewById(R.id.image_edit);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // editEnabled 0 hides the badge, but the badge is still configured below.
        if (getItem(position).getEditEnabled() == 0) {//不显示+
            holder.image_edit.setVisibility(View.GONE);
        } else {//显示+
            holder.image_edit.setVisibility(View.VISIBLE);
        }

        if (position != hidePosition) {//不是被隐藏的位置时显示数据
            holder.tv_name.setText(getItem(position).getName());//菜单名称
            ImageUtil.getDownImageUrl(getItem(position).getIconUrl(), holder.image);//菜单首页图标

            if (isEdit(String.valueOf(getItem(position).getId()))) {//小-号功能
                holder.image_edit.setImageResource(R.mipmap.edit_reduce);

                // Position and badge view are stored as tags on each bind, so the click handler of
                // a recycled cell reads its current position instead of a captured one.
                holder.image_edit.setTag(R.id.tag_first, position);
                holder.image_edit.setTag(R.id.tag_second, holder.image_edit);

                holder.image_edit.setOnClickListener(new ImageView.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // With no selection list, the id is broadcast with a null item and the
                        // badge image is left unchanged.
                        if (list_id == null) {
                            action(false, String.valueOf(strList.get((Integer) v.getTag(R.id.tag_first)).getId()), null);
                        } else {
                            // Every entry holding the id, with or without "historyMenu", gets its
                            // own removal broadcast. Example: id "1" matches "1" and
                            // "historyMenu1", not "12".
                            for (int i = 0; i < list_id.size(); i++) {
                                if (list_id.get(i).replace("historyMenu", "").equals(String.valueOf(getItem((Integer) v.getTag(R.id.tag_first)).getId()).replace("historyMenu", ""))) {
                                    action(false, list_id.get(i), getItem((Integer) v.getTag(R.id.tag_first)));
                                }
                            }

                            ((ImageView) v.getTag(R.id.tag_second)).setImageResource(R.mipmap.edit_add);
                        }
                    }
                });
            } else {//小+号功能

                holder.image_edit.setImageResource(R.mipmap.edit_add);
                holder.image_edit.setTag(R.id.tag_second, holder.image_edit);
                holder.image_edit.setTag(R.id.tag_first, position);
                holder.image_edit.setOnClickListener(new ImageView.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The add broadcast carries the whole GridBean.
                        action(true, String.valueOf(strList.get((Integer) v.getTag(R.id.tag_first)).getId()), strList.get((Integer) v.getTag(R.id.tag_first)));

                        // The badge switches to − only when this grid holds fewer than 10 entries;
                        // with 10 or more it stays +, though the add broadcast has already been
                        // sent.
                        if (getCount() < 10) {
                            ((ImageView) v.getTag(R.id.tag_second)).setImageResource(R.mipmap.edit_reduce);
                        }
                    }
                });

            }
        } else {//被隐藏的位置清空名称

            // The dragged cell keeps its icon and badge image but loses its name and click
            // listener, so it can't be toggled mid-drag.
            holder.tv_name.setText("");
            ImageUtil.getDownImageUrl(getItem(position).getIconUrl(), holder.image);
            holder.image_edit.setImageResource(isEdit(String.valueOf(getItem(position).getId())) ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            holder.image_edit.setOnClickListener(null);

        }

        return convertView;
    }

    /**
     * ImageView 点击事件
     *
     * @param isAdd 添加 || 减小
     * @param id    删除的数据id
     * @param item  添加的菜单数据
     */
    private void action(boolean isAdd, String id, GridBean item) {

        Intent intent;

        // Receivers tell add from delete by action name: add sends only "item", delete only "id".
        if (isAdd) {//小+号
            intent = new Intent("action_add_app");

            intent.putExtra("item", item);


        } else {//小-号
            intent = new Intent("action_del_app");
            intent.putExtra("id", id);

        }

        context.sendBroadcast(intent);

    }

    /**
     * 是否存在已编辑中
     *
     * @param id
     * @return
     */
    private boolean isEdit(String id) {

        // With a null list every entry reads as selected, so every badge shows −.
        if (list_id == null)
            return true;

        for (String s : list_id) {

            // "historyMenu" is removed from both ids before they are compared.
            if (s.replace("historyMenu", "").equals(id.replace("historyMenu", ""))) {
                return true;
            }

        }
        return false;
    }

    public List<GridBean> getStrList() {
        // Returns the backing list itself, reflecting any swaps and removals.
        return strList;
    }

    /**
     * 隐藏某个位置的view
     *
     * @param position
     */
    public void hideView(int position) {
        // Redraws so the cell at this position is blanked.
        hidePosition = position;
        notifyDataSetChanged();
    }

    /**
     * 显示隐藏的view
     */
    public void showHideView() {
        hidePosition = AdapterView.INVALID_POSITION;
        notifyDataSetChanged();
    }

    /**
     * 移除某个view
     *
     * @param position
     */
    public void removeView(int position) {
        // Removes from the caller's list, since it is held, not copied.
        strList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 交换拖动的View位置
     *
     * @param startPosition 开始拖动的View对应的position
     * @param endPosition   拖动结束时的View对应的position
     */
    public void swapView(int startPosition, int endPosition) {
        // The entry is inserted at its target first, then the original is removed. Example:
        // [A,B,C,D] with start 0, end 2 becomes [A,B,C,A,D], then [B,C,A,D]. With start 3, end 1
        // it becomes [A,D,B,C,D], then [A,D,B,C]; the second case removes at start+1 because the
        // insert shifted the original right.
        if (startPosition < endPosition) {
            strList.add(endPosition + 1, getItem(startPosition));
            strList.remove(startPosition);
        } else if (startPosition > endPosition) {
            strList.add(endPosition, getItem(startPosition));
            strList.remove(startPosition + 1);
        }
        // The blank follows the dragged entry to its new slot; equal positions change no order but
        // still set it.
        hidePosition = endPosition;
        notifyDataSetChanged();
    }


}
