/*
 * Feeds a list of category titles and highlights the one at pos. The selected row gets a white
 * background and a visible marker. When isNationalDay is set, the marker and title colors come
 * from color strings stored under "index_title_icon" and "index_see_more", each applied only if
 * non-empty. Other rows get the page background, a light black title and no marker. setPos moves
 * the highlight and redraws.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.List;

/**
 * AllApp分类标题 数据适配器
 */

public class AllAppAdapter extends BaseAdapter {
    private Context context;
    private List<String> title;
    private LayoutInflater inflater;
    /**
     * Selected row index; starts at 0, so the first title is highlighted until setPos is called.
     */
    private int pos;
    private boolean isNationalDay;

    public AllAppAdapter(Context context, List<String> title,boolean isNationalDay) {
        this.context = context;
        this.title = title;
        this.isNationalDay = isNationalDay;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the title.
        return position;
    }

    /**
     * 选择第几个,刷新页面
     *
     * @param pos
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private RelativeLayout relative;
        private RoundRelativeLayout image;
        private TextView tv_title;
    }

    @Override
    //绑定viewholder
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;


        if (convertView == null) {

            convertView = inflater.inflate(R.layout.all_app_adapter_item, null);
            holder = new ViewHolder();
            holder.image = (RoundRelativeLayout) convertView.findViewById(R.id.image);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_title.setText(title.get(position));
        if (pos == position) {//选中时
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (isNationalDay){
                // An empty stored value is skipped, so the layout's own color stays.
                if(!TextUtils.isEmpty(SpUtil.getInstance().getString("index_title_icon"))) {
                    holder.image.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("index_title_icon")));
                }
                if(!TextUtils.isEmpty(SpUtil.getInstance().getString("index_see_more"))) {
                    holder.tv_title.setTextColor(Color.parseColor(SpUtil.getInstance().getString("index_see_more")));
                }
            }
            holder.image.setVisibility(View.VISIBLE);
        } else {//未选中时
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
            // Unselected rows always reset the text color, because a recycled view may still carry
            // a color set while it was selected.
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_black_light));
            holder.image.setVisibility(View.GONE);

        }

        return convertView;
    }
}
