/*
 * Builds one row view per position of a notice list so that NoticeView can add every row up front.
 * The count treats a null list as empty, while getItem and getView expect a position below that
 * count.
 */
package com.zy.zh.zyzh.view.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Makes one row (item_notice) per notice for NoticeView: the hot or the new mark, the title and
 * the publish time.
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
        // A new row is inflated on each call, with no view reuse; parent only supplies layout
        // parameters because attachToRoot is false.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false);
        NoticeModel notice = getItem(position);
        view.findViewById(R.id.img_hot).setVisibility(notice.isHot() ? View.VISIBLE : View.GONE);
        // The two marks are exclusive: every notice that is not hot gets the new mark.
        view.findViewById(R.id.img_new).setVisibility(notice.isHot() ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv2)).setText(notice.getTitle());
        ((TextView) view.findViewById(R.id.tv4)).setText(notice.getPublishTime());
        return view;
    }
}
