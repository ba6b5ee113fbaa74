package com.zy.zh.zyzh.view.notice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Makes one single-line row per notice, showing its title, for NoticeView.
 */
public class NoticeAdapter {
    private final List<NoticeModel> mList;
    private final Context mContext;

    public NoticeAdapter(List<NoticeModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public NoticeModel getItem(int position) {
        return mList.get(position);
    }

    public View getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(getItem(position).getTitle());
        return textView;
    }
}
