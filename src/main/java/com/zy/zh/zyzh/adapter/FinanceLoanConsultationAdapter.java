package com.zy.zh.zyzh.adapter;

import android.content.Context;

import com.zy.zh.zyzh.Item.NewsContentsItem;

import java.util.List;

/**
 * The start-up news shown on the finance loan screen: FinancialConsultationListAdapter's rows
 * over a given list instead of paged results.
 */
public class FinanceLoanConsultationAdapter extends FinancialConsultationListAdapter {

    public FinanceLoanConsultationAdapter(Context context, List<NewsContentsItem> list) {
        super(context);
        addAll(list);
    }
}
