/*
 * Binds menu entries to icon-and-label cells for an AdapterView, in one of two modes fixed by the
 * constructor's menu flag. With menu 1, each row inflates the top-menu layout and reads the list
 * as fixed menu beans. Any other value inflates the grid layout and reads the list as ordinary
 * menu beans. Each cell's icon comes from the entry's URL, and ordinary entries with no URL get a
 * "more" icon instead.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.entity.MenuData;

import java.util.List;

public class FirstMenuAdapter extends BaseAdapter{

    private List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> fixedAppMenuBeanList;
    private List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> ordinaryAppMenusBeanList;
    /**
     * Held untyped and cast on every bind to the bean type chosen by menu, so its elements must
     * match that mode.
     */
    private List<?> list;
    private Context context;
    private LayoutInflater inflater;
    private int menu;
    public FirstMenuAdapter(Context context , List<?> list ,int menu){
        this.context = context;
        this.list = list;
        this.menu = menu;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Only swaps the reference, so the caller has to call notifyDataSetChanged for the view to
     * redraw.
     */
    public void setList(List<?> list){
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            // Menu never changes after construction, so a recycled view always has the layout this
            // branch would inflate, and only new views need the choice.
            if (menu == 1){
                convertView = inflater.inflate(R.layout.item_top_menu,null);
            }else {
                convertView = inflater.inflate(R.layout.first_grid_item, null);
            }
            holder = new ViewHolder();
            holder.first_item_iv = convertView.findViewById(R.id.first_item_iv);
            holder.first_item_tv = convertView.findViewById(R.id.first_item_tv);

            convertView.setTag(holder);

        }else
            holder = (ViewHolder) convertView.getTag();
        if (menu == 1){
            fixedAppMenuBeanList = (List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean>) list;
            ImageUtil.getDownImageUrl(fixedAppMenuBeanList.get(position).getIconUrl(), holder.first_item_iv);
            holder.first_item_tv.setText(fixedAppMenuBeanList.get(position).getName());
        }else {
            ordinaryAppMenusBeanList = (List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean>) list;
            // A null or empty icon URL marks the "more" entry. When CommonUtils reports a config,
            // the icon is loaded from the URL stored under config_home_more; otherwise the bundled
            // home_more image is used.
            if (ordinaryAppMenusBeanList.get(position).getIconUrl() == null || "".equals(ordinaryAppMenusBeanList.get(position).getIconUrl())){
                if (CommonUtils.getIsConfig(context)){
                    GlideUtils.showImageView(context, SpUtil.getInstance().getString("config_home_more"),holder. first_item_iv);
                }else {
                    holder.first_item_iv.setImageResource(R.mipmap.home_more);
                }
            }else
                ImageUtil.getDownImageUrl(ordinaryAppMenusBeanList.get(position).getIconUrl(),holder.first_item_iv);
            holder.first_item_tv.setText(ordinaryAppMenusBeanList.get(position).getName());
        }
        return convertView;
    }

    static class ViewHolder{
        private ImageView first_item_iv;
        private TextView first_item_tv;

    }
}
