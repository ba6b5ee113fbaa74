/*
 * Shows one row per LoanManagementListItem with its enterprise name, the two warning fields, a
 * start date, and its before-change and after-change values. addResult decodes the inherited array
 * JSON into items and appends them. getView fills recycled rows from a ViewHolder kept in the
 * view's tag and copies every field as-is, with no formatting.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.LoanManagementListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class LoanManagementListAdapter extends BaseBaseAdapter<LoanManagementListItem> {

    public LoanManagementListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view) {
        ViewHolder holder = null;
        LoanManagementListItem item = getItem(position);
        if (view == null) {
            // Uses the inherited inflater instead of View.inflate. With a null root, the row's own
            // root layout params from the XML are not applied.
            view = inflater.inflate(R.layout.loan_management_list_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_zb = (TextView) view.findViewById(R.id.tv_zb);
            holder.tv_nr = (TextView) view.findViewById(R.id.tv_nr);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_beforeChange = (TextView) view.findViewById(R.id.tv_beforeChange);
            holder.tv_afterChangf = (TextView) view.findViewById(R.id.tv_afterChangf);
            // Storing the holder lets reused rows skip the six findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(item.getQyName());
        holder.tv_nr.setText(item.getWarningNr());
        holder.tv_zb.setText(item.getWarningZb());
        holder.tv_time.setText(item.getStartDate());
        holder.tv_beforeChange.setText(item.getBeforeChange());
        holder.tv_afterChangf.setText(item.getAfterChangf());

        return view;
    }

    /**
     * The fields are set once per inflated row and read again on every reuse of that row.
     */
    class ViewHolder {
        TextView tv_name, tv_zb, tv_nr, tv_time, tv_beforeChange, tv_afterChangf;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        Gson gson = new Gson();
        // Decodes the inherited array field, not the result argument, and adds the decoded list in
        // one addAll call.
        List<LoanManagementListItem> items = gson.fromJson(LoanManagementListAdapter.this.array, new TypeToken<List<LoanManagementListItem>>() {
        }.getType());
        addAll(items);
    }
}
