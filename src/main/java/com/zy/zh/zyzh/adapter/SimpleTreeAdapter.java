/*
 * Renders rows for a checkable tree list built on TreeListViewAdapter, which supplies mInflater
 * and setChecked. Each item_receiver_select_title row shows the node's name, a checkbox that
 * mirrors node.isChecked, and an arrow image reflecting expand state. Ticking the box hides the
 * soft keyboard and passes the new state to setChecked for that node. The keyboard call casts the
 * stored context to OpenAuthorizationActivity, so the adapter must be created with that activity.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.activity.newdoor.OpenAuthorizationActivity;
import com.zy.zh.zyzh.view.tree.view.Node;
import com.zy.zh.zyzh.view.tree.view.TreeListViewAdapter;

import java.util.List;

public class SimpleTreeAdapter extends TreeListViewAdapter {

    private Context context;

    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> mDatas, int defaultExpandLevel) {

        // Passes the ListView, nodes and default expand level to the base tree adapter, which owns
        // the tree state.
        super(mTree, context, mDatas, defaultExpandLevel);

        this.context = context;
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView,
            ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_receiver_select_title, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.cb = (CheckBox) convertView.findViewById(R.id.check_box);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_right);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A final copy is needed because viewHolder is reassigned above, and the anonymous
        // listener below can only capture an effectively final variable.
        final ViewHolder holder = viewHolder;

        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException on click if context is any other type than
                // OpenAuthorizationActivity.
                ETUtil.hideSoftKeyboard((OpenAuthorizationActivity) context, v);
                setChecked(node, holder.cb.isChecked());
            }
        });

        // The checkbox is set from the node on every bind, so a recycled row never shows another
        // node's tick.
        if (node.isChecked()) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }

        // An icon of -1 hides the arrow with INVISIBLE, which keeps its space so names stay
        // aligned.
        if (node.getIcon() == -1) {
            holder.iv.setVisibility(View.INVISIBLE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
        }

        if (node.isExpand()) {
            holder.iv.setImageResource(R.mipmap.image_up);//点击可关闭列表
        } else {
            holder.iv.setImageResource(R.mipmap.image_down);//点击可展开列表
        }

        holder.tvName.setText(node.getName());

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        CheckBox cb;
        ImageView iv;
    }
}
