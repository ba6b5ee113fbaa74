package com.zy.zh.zyzh.activity.mypage.Message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.Message.item.FamilyMessageItem;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.util.List;

/**
 * Lists family messages for one message type. The type is also the key for the unread counts shown
 * on each row.
 */
public class MessageListAdapter extends BaseBaseAdapter<FamilyMessageItem> {
    private int type;

    public MessageListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView) {
        FamilyMessageItem item = getItem(position);
        ViewHolder holder = null;
        // Rows are recycled. The ViewHolder is built once per inflated view, so later calls skip
        // the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_list_item, null);
            holder = new ViewHolder();
            holder.my_message_title = (TextView) convertView.findViewById(R.id.my_message_title);
            holder.my_message_con = (TextView) convertView.findViewById(R.id.my_message_con);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.my_message_image = (ImageView) convertView.findViewById(R.id.my_message_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.my_message_title.setText(item.getTitle());
        holder.my_message_con.setText(item.getText());
        // The badge shows only when the stored unread count for this type and sender is above
        // zero. A count of zero or less hides it.
        if (DatabaseHelper.getInstance(context).getIsMessage(type,item.getSendUserId())>0){
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count.setText(""+DatabaseHelper.getInstance(context).getIsMessage(type,item.getSendUserId()));
        }else{
            holder.tv_count.setVisibility(View.GONE);
        }
        try {
            Picasso.with(context).load(item.getClickEventParam().getUserPicture())
                    .error(R.mipmap.message_list_icon)
                    .placeholder(R.mipmap.message_list_icon)
                    .into(holder.my_message_image);
        } catch (Exception e) {
        }

        return convertView;
    }

    class ViewHolder {
        TextView my_message_title, my_message_con, tv_count;
        ImageView my_message_image;

    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        // Reads array only after super.addResult has handled this page's result, then appends the
        // parsed items.
        addAll(new Gson().fromJson(array, new TypeToken<List<FamilyMessageItem>>() {
        }.getType()));
    }

}
