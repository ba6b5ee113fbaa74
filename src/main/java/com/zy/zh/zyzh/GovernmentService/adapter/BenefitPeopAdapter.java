/*
 * Binds a list of government matter items into rows for a BaseAdapter-backed list, each row
 * showing the matter's name, its department and a declare label. getView inflates a row only when
 * no recycled view is given. It caches the row's views, plus the declare label's inflated text,
 * background and colours, in a ViewHolder stored as the view tag, and reuses that holder for later
 * positions. Because recycled rows keep earlier styling, every bind either applies the gray
 * non-declarable look or restores the cached originals.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class BenefitPeopAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;//布局装载器对象
    private List<GovernmentListItem> listItems;


    /**
     * Keeps the caller's list reference, so getCount and getView always read its current contents;
     * the inflater is built once from the context.
     */
    public BenefitPeopAdapter(Context context, List<GovernmentListItem> listItems) {
        this.context = context;
        this.listItems = listItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count is the list size, so an empty list yields zero rows and getView is never
        // called.
        return listItems.size() ;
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
        if (convertView==null){
            convertView = inflater.inflate(R.layout.material_uploanding_item, null);
            holder = new ViewHolder();

            holder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.department_tv = (TextView) convertView.findViewById(R.id.department_tv);
            holder.declare_tv = (TextView) convertView.findViewById(R.id.declare_tv);
            // The label's original text, background and colours are captured once, right after
            // inflation and before any item styles the label, so the else branch below can restore
            // them when the row is reused.
            holder.declareText = holder.declare_tv.getText();
            holder.declareBg = holder.declare_tv.getBackground();
            holder.declareColors = holder.declare_tv.getTextColors();
            holder.subscribe_tv = (TextView) convertView.findViewById(R.id.subscribe_tv);
            convertView.setTag(holder);
        }
        else {
            // A recycled row brings back the holder stored at creation, which skips the
            // findViewById lookups.
            holder = (ViewHolder) convertView.getTag();
        }
            GovernmentListItem item = listItems.get(position);
            holder.name_tv.setText(item.getServiceName());
            holder.department_tv.setText(item.getDeptName());
            //申报状态
            String isDeclare = item.getStarLevel();
            //预约状态
            String isSubscribe = item.getIsSubscribe();
            // Only the text "1" changes the declare label. Any other value, including null, restores
            // the label as inflated.
            if ("1".equals(isDeclare)){//不可申报
                // Text, background and colour all change here; the else branch must undo all
                // three, or a recycled row would keep the gray look for a declarable item.
                holder.declare_tv.setText("不可申报");
                holder.declare_tv.setBackgroundResource(R.drawable.shape_gray_bg1);
                holder.declare_tv.setTextColor(Color.parseColor("#c0c0c0"));
            } else {
                // Restores the values captured at this same row's inflation, so the row returns to
                // its own original look.
                holder.declare_tv.setText(holder.declareText);
                holder.declare_tv.setBackgroundDrawable(holder.declareBg);
                holder.declare_tv.setTextColor(holder.declareColors);
            }


        return convertView;
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
        //事项名称
        TextView name_tv;
        //事项所属部门
        TextView department_tv;
        //是否可申报
        TextView declare_tv;
        CharSequence declareText;
        Drawable declareBg;
        ColorStateList declareColors;
        //是否可预约
        TextView subscribe_tv;



    }
}
