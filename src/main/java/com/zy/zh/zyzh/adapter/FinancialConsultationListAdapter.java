/*
 * Lists startup news in a ListView fed page by page: addResult hands the response to the base
 * adapter, parses the inherited array field as JSON into news items and passes them to addAll.
 * getView shows the title, the HTML content rendered as styled text, and the news time split into
 * a month.day line and a year line.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.NewsContentsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

/**
 * 创业资讯
 */
public class FinancialConsultationListAdapter extends BaseBaseAdapter<NewsContentsItem> {

    public FinancialConsultationListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view) {
        ViewHolder holder;
        NewsContentsItem item = getItem(i);
        if (view == null) {
            view = View.inflate(context, R.layout.finance_loan_consultation_item, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_year = (TextView) view.findViewById(R.id.tv_year);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_title.setText(item.getNewsTitle());
        // Html.fromHtml turns the content's markup into styled text instead of showing the tags.
        holder.tv_content.setText(Html.fromHtml(item.getContent()));

        try {
            // The time is split on dashes, so aaaa-bb-cc shows bb.cc with aaaa as the year. Fewer
            // than three parts or a null time throws, and the catch clears both fields.
            String[] split = item.getNewsTime().split("-");
            holder.tv_time.setText(split[1] + "." + split[2]);
            holder.tv_year.setText(split[0]);
        } catch (Exception e) {
            holder.tv_time.setText("");
            holder.tv_year.setText("");
        }

        return view;
    }
    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        List<NewsContentsItem> data = new Gson().fromJson(array,new TypeToken<List<NewsContentsItem>>(){}.getType());
        addAll(data);
    }
    public class ViewHolder {
        public TextView tv_title;
        public TextView tv_content;
        public TextView tv_time;
        public TextView tv_year;
    }

}
