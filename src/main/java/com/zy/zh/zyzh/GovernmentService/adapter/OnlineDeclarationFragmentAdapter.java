/*
 * Lists the materials an online declaration needs, showing each material's name and one icon that
 * marks whether it is complete. A material counts as complete only when its file list is non-null
 * and non-empty and every file in it is non-null with a non-empty showUrl. Anything else shows the
 * tips icon.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.GovernmentService.Item.fileVoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class OnlineDeclarationFragmentAdapter extends BaseAdapter {
    private List<MaterialsItem> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Scratch flag shared across calls; getView resets it to true before each check, so one row's
     * result does not carry into the next row.
     */
    private boolean isShow = true;
    public OnlineDeclarationFragmentAdapter(Context context, List<MaterialsItem> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null){
            // Inflated only for a fresh view; the holder kept in the tag avoids repeating
            // findViewById when a view is recycled.
            view = inflater.inflate(R.layout.online_declaration_fragment_item,null);
            viewHolder = new ViewHolder();
            viewHolder.image_material_upoad_next = view.findViewById(R.id.image_material_upoad_next);
            viewHolder.tv_title =  view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(list.get(i).getMaterialName());
        isShow = true;
        // The loop stops at the first null file or empty URL. For example, two files where the
        // second has an empty showUrl leave isShow false and give the tips icon. A null or empty
        // list skips the loop and also gives false.
        if (list.get(i) != null && list.get(i).getFileVo() != null  && list.get(i).getFileVo().size() > 0)
            for (fileVoItem vo : list.get(i).getFileVo()){
               if (vo == null){
                   isShow = false;
                   break;
               }
                if (StringUtil.isEmpty(vo.getShowUrl())){
                   isShow = false;
                   break;
               }
            }
        else
            isShow = false;
            if (isShow){
                viewHolder.image_material_upoad_next.setImageResource(R.mipmap.material_yes);
            }else{
                viewHolder.image_material_upoad_next.setImageResource(R.mipmap.icon_tips);
            }


        return view;
    }
    class ViewHolder {
        private TextView tv_title;
        private ImageView image_material_upoad_next;
    }
}
