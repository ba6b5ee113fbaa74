/*
 * Paged list adapter for medical case summaries, built on BaseBaseAdapter. addResult passes each
 * page to the base class first, then parses the base's array field as a JSON list of MyCaseItem
 * and appends those items. getView binds each item to a my_case_item row, reusing recycled rows
 * through a ViewHolder stored in the row's tag. Each row shows a record-type label from the visit
 * type code, plus the visit time, hospital, complaint, diagnosis, department and doctor.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.MyCaseItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class MyCaseAdapter extends BaseBaseAdapter<MyCaseItem> {


    public MyCaseAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView) {
        MyCaseItem myCaseItem = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_case_item, null);
            holder = new ViewHolder();
            holder.tv_visitType = (TextView) convertView.findViewById(R.id.tv_visitType);
            holder.tv_visitTime = (TextView) convertView.findViewById(R.id.tv_visitTime);
            holder.tv_orgName = (TextView) convertView.findViewById(R.id.tv_orgName);
            holder.tv_yy = (TextView) convertView.findViewById(R.id.tv_yy);
            // These three lookups go through the base class's getTextView helper instead of a
            // direct findViewById cast.
            holder.tv_jg = getTextView(convertView, R.id.tv_jg);
            holder.tv_org_ks = getTextView(convertView, R.id.tv_org_ks);
            holder.tv_org = getTextView(convertView, R.id.tv_org);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visit types "1" to "4" map to outpatient, emergency, emergency-observation and inpatient
        // record labels. Any other code sets no text, so the label keeps what the row showed
        // before.
        if (myCaseItem.getVisitType().equals("1")) {//门诊
            holder.tv_visitType.setText("门诊病历");
        } else if (myCaseItem.getVisitType().equals("2")) {//急诊
            holder.tv_visitType.setText("急诊病历");
        } else if (myCaseItem.getVisitType().equals("3")) {//急诊留观
            holder.tv_visitType.setText("急诊留观病历");
        } else if (myCaseItem.getVisitType().equals("4")) {//住院
            holder.tv_visitType.setText("住院病历");
        }

        holder.tv_visitTime.setText(myCaseItem.getVisitTime());
        holder.tv_orgName.setText(myCaseItem.getOrgName());
        holder.tv_yy.setText(myCaseItem.getMainSuit());
        holder.tv_jg.setText(myCaseItem.getDiagnoseResult());
        holder.tv_org_ks.setText(myCaseItem.getDepartName());
        holder.tv_org.setText(myCaseItem.getDoctor());
        return convertView;
    }

    @Override
    public void addResult(int page, String string) {
        // The base call runs first, so array is read only after the base class has handled this
        // page.
        super.addResult(page, string);
        // The anonymous TypeToken subclass keeps the generic List<MyCaseItem> type available at
        // runtime. Gson needs that type to build MyCaseItem elements rather than generic maps.
        addAll(new Gson().<List<MyCaseItem>>fromJson(array, new TypeToken<List<MyCaseItem>>() {
        }.getType()));
    }

    class ViewHolder {
        TextView tv_visitType;
        TextView tv_visitTime;


        TextView tv_orgName;
        TextView tv_yy;
        TextView tv_jg;
        TextView tv_org_ks;
        TextView tv_org;

    }
}
