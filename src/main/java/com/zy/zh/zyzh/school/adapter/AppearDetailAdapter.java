/*
 * Shows a read-only list of student health entries, one row per AbnormalDetailItem, in the
 * student_add_item layout that StudentAddAdapter uses for editing. The constructor keeps the
 * caller's list reference, and getCount and getView read it on every call, so changes to that list
 * appear once the adapter is told to redraw. Each getView call reuses a recycled row when it can,
 * then fills every widget from the item at that position: temperature, document number, a sex
 * label, name, other symptoms and a 1-based "student N" title.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;

import java.util.List;

public class AppearDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AbnormalDetailItem> list;
    /**
     * Shared by all rows; each getView call points it at the holder of the row being bound, so it
     * is only meaningful during that call.
     */
    ViewHolder holder=null;

    public AppearDetailAdapter(Context context, List<AbnormalDetailItem> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Overwrites every displayed field on each call, because a recycled convertView still carries
     * the previous row's text; empty values get an explicit blank or placeholder for the same
     * reason.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied by the inflater.
            convertView=inflater.inflate(R.layout.student_add_item,null);
            holder=new ViewHolder();
            holder.tv_name=convertView.findViewById(R.id.tv_name);
            holder.tv_title=convertView.findViewById(R.id.tv_title);
            holder.tv_out=convertView.findViewById(R.id.tv_out);
            holder.et_idCode=convertView.findViewById(R.id.et_idCode);
            holder.et_sex=convertView.findViewById(R.id.et_sex);
            holder.et_num=convertView.findViewById(R.id.et_num);
            holder.linear=convertView.findViewById(R.id.linear);
            holder.linear_out=convertView.findViewById(R.id.linear_out);
            holder.image1=convertView.findViewById(R.id.image1);
            holder.image2=convertView.findViewById(R.id.image2);
            // The holder is stored on the view so a recycled row skips the findViewById lookups
            // above.
            convertView.setTag(holder);
        }else{
           holder= (ViewHolder) convertView.getTag();
        }
        // Images are hidden and the temperature field is disabled on every bind, which turns the
        // shared editing layout into a display-only row.
        holder.image2.setVisibility(View.GONE);
        holder.image1.setVisibility(View.GONE);
        holder.et_num.setClickable(false);
        holder.et_num.setEnabled(false);
        if (!StringUtil.isEmpty(list.get(position).getAnimalHeat())){
            holder.et_num.setText(list.get(position).getAnimalHeat());
        }else{
            holder.et_num.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getDocumentNo())){
            holder.et_idCode.setText(list.get(position).getDocumentNo());
        }else{
            holder.et_idCode.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getSex())){
            // Codes "1", "2" and "0" map to male, female and unknown; any other non-empty code
            // matches no case and leaves the field's current text as it is.
            switch (list.get(position).getSex()){
                case "1":
                    holder.et_sex.setText("男");
                    break;
                case "2":
                    holder.et_sex.setText("女");
                    break;
                case "0":
                    holder.et_sex.setText("不详");
                    break;
            }
        }else{
            holder.et_sex.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getStudentName())){
            holder.tv_name.setText(list.get(position).getStudentName());
        }else{
            holder.tv_name.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getOtherSymptoms())){
            holder.tv_out.setText(list.get(position).getOtherSymptoms());
        }else{
            // Missing symptoms show the placeholder "暂无" ("none yet") instead of a blank.
            holder.tv_out.setText("暂无");
        }
        // Positions are 0-based, so the first row (position 0) is titled "学生1" ("student 1").
        holder.tv_title.setText("学生"+(position+1));
        return convertView;
    }
    /**
     * Holds the widget references found once per inflated row.
     */
    class ViewHolder {
        private TextView tv_name;
        private EditText et_num;
        private LinearLayout linear;
        private TextView tv_out;
        private LinearLayout linear_out;
        private ImageView image1;
        private ImageView image2;
        private TextView tv_title;
        private TextView et_idCode;
        private TextView et_sex;

    }
}
