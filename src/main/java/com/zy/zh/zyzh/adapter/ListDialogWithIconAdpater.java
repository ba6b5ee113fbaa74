/*
 * Builds the rows of a list dialog from parallel arrays: titles sets the row count and text,
 * iconsResources the optional leading icons, and is with pos the single checked row. Text
 * alignment is fixed per adapter, so it is applied once when a row is inflated, while icon, check
 * mark and text are reset on every bind because rows are recycled.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * Rows of a list dialog: each row shows titles[i], with iconsResources[i] before it when icons are
 * given, and with is true the row at pos carries the check mark.
 */
public class ListDialogWithIconAdpater extends BaseAdapter {
    private final int[] iconsResources;
    private final String[] titles;
    private final LayoutInflater inflater;
    /**
     * 1 aligns text left and 2 right; other values keep the layout's gravity.
     */
    private final int textAlign;
    /**
     * When false, no row shows the check mark, whatever pos holds.
     */
    private final boolean is;
    /**
     * Only read together with is; with is true and pos 1, just the second row shows the mark, and
     * a pos outside the rows marks none.
     */
    private final int pos;

    public ListDialogWithIconAdpater(int[] iconsResources, String[] titles, Context context, int textAlign, boolean is, int pos) {
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.textAlign = textAlign;
        this.is = is;
        this.pos = pos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Null titles give zero rows, so the arrays are never indexed.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_list_item, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.dialog_item_img);
            holder.image1 = convertView.findViewById(R.id.image);
            holder.text = convertView.findViewById(R.id.dialog_item_text);
            // Applied only at inflate time; textAlign never changes for this adapter, so a
            // recycled row already carries the right gravity.
            switch (textAlign) {
                case 1:
                    holder.text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;
                case 2:
                    holder.text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    break;
                default:
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Icons are optional per row: with 2 icons and 4 titles, rows 0 and 1 show icons and rows
        // 2 and 3 hide the image.
        if (iconsResources == null || position >= iconsResources.length) {
            holder.image.setVisibility(View.GONE);
        } else {
            // Made visible again because a recycled view may come from a row that hid it.
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(iconsResources[position]);
        }
        // Hidden on every other row so a recycled row that held the mark loses it.
        holder.image1.setVisibility(is && position == pos ? View.VISIBLE : View.GONE);
        holder.text.setText(titles[position]);
        return convertView;
    }

    private static class ViewHolder {
        TextView text;
        ImageView image;
        ImageView image1;
    }
}
