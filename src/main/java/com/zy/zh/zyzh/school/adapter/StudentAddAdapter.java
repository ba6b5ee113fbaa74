/*
 * Drives an editable list of students for StudentAddActivity: each row shows a student's fields,
 * and only the temperature field takes input. Every text change in that field is passed to the
 * activity through saveEditData, keyed by the row position that is stored on the field's tag. Taps
 * on the two clickable areas of a row go to two separate callbacks with the row position, and both
 * callbacks must be set before the user taps. getLists hands back the same list the adapter
 * renders.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;
import com.zy.zh.zyzh.school.activity.teacher.StudentAddActivity;

import java.util.List;

public class StudentAddAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AbnormalDetailItem> list;
    /**
     * Shared by all rows; each getView call points it at the holder of the row being bound.
     */
    ViewHolder holder=null;
    public StudentAddAdapter(Context context, List<AbnormalDetailItem> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<AbnormalDetailItem> getLists() {
        return list;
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
     * Fills every field on each call because recycled rows keep old text; the order of the tag and
     * setText steps matters for the watcher.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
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
            // One watcher per field, added when the row view is made; a reused field keeps it.
            holder.et_num.addTextChangedListener(new TextSwitcher(holder));
            convertView.setTag(holder);
        }else{
           holder= (ViewHolder) convertView.getTag();
        }
        // The position tag is set before setText. The watcher therefore maps text changes to this
        // row's index.
        holder.et_num.setTag(position);
        // setText below fires the watcher, so each bind also calls saveEditData for this position
        // with the value it already holds, for example "" when the temperature is empty.
        holder.et_num.clearFocus();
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
            // leaves the field's current text.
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
            holder.tv_out.setText("");
        }
        // Positions are 0-based, so position 4 is titled "学生5" ("student 5").
        holder.tv_title.setText("学生"+(position+1));
        // A new listener is set on each bind and reads the position from the tag at tap time; a
        // tap before setOnItemClicker throws NullPointerException.
        holder.linear.setTag(position);
        holder.linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClicker.onItemClick((int)v.getTag());
            }
        });
        // Same pattern for the second area, which goes to onItemClickerOut.
        holder.linear_out.setTag(position);
        holder.linear_out.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickerOut.onItemClick((int)v.getTag());
            }
        });
        return convertView;
    }
    /**
     * Keeps the holder rather than a fixed position, so it always reports to whichever position
     * the field was last bound to. The context must be a StudentAddActivity for the cast below to
     * succeed.
     */
    class TextSwitcher implements TextWatcher{
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            mHolder=holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: a row first bound at position 0 and reused for position 7 has its tag set
            // to 7 before setText, so the change goes to saveEditData(7, text).
            int pos= (int) mHolder.et_num.getTag();
            ((StudentAddActivity)context).saveEditData(pos,s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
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
        private TextView tv_title;
        private TextView et_idCode;
        private TextView et_sex;

    }
    /**
     * Both stay null until their setters are called.
     */
    private OnItemClicker onItemClicker;
    private OnItemClickerOut onItemClickerOut;
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker=onItemClicker;
    }
    public interface OnItemClicker{
        void onItemClick( int pos);
    }
    public void setOnItemClickerOut(OnItemClickerOut onItemClickerOut){
        this.onItemClickerOut=onItemClickerOut;
    }
    /**
     * Has the same signature as OnItemClicker; as a separate type it lets the caller give the
     * second tap area its own handler.
     */
    public interface OnItemClickerOut{
        void onItemClick( int pos);
    }
}
