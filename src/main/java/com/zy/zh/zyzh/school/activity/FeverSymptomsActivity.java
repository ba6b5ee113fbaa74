/*
 * Symptom picker: it loads the symptom list from the server and lets the user tick items and type
 * extra text, then sends the choices back by broadcast and closes. The "other" intent extra holds
 * a comma-separated earlier choice. When the list arrives, items whose names occur in it are
 * pre-ticked, and the leftover text is put in the edit box. On submit the ticked names and the
 * typed text are joined with commas and sent under "otherSymptoms" with the action
 * "action_student_fever_symptoms".
 */
package com.zy.zh.zyzh.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.FeverSymptomsItem;
import com.zy.zh.zyzh.school.adapter.FeverSymptomsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeverSymptomsActivity extends BaseActivity {

    @BindView(R.id.fever_et)
    EditText feverEt;
    private List<FeverSymptomsItem> list;
    private ListView listveiw;
    private FeverSymptomsAdapter adapter;
    /**
     * Earlier selection as comma-separated names; it may be null or empty, and in that case
     * nothing is pre-ticked.
     */
    private String other;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fever_symptoms);
        ButterKnife.bind(this);
        other = getIntent().getStringExtra("other");
        setTitle("选择症状");
        initBarBack();
        init();
        getNetUitl();
    }

    private void init() {
        list = new ArrayList<>();
        listveiw = getListView(R.id.listveiw);
        adapter = new FeverSymptomsAdapter(this, list);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap flips the item's isBo flag, which both the submit step and the pre-tick
                // step treat as "selected".
                FeverSymptomsItem item = list.get(position);
                item.setBo(!item.isBo());
                list.set(position, item);
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void getNetUitl() {
        // Sends no parameters; the endpoint returns the whole symptom list.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_FEVER_SYMPTOMS, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Type listType = new TypeToken<List<FeverSymptomsItem>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String data = JSONUtil.getData(result);
                    List<FeverSymptomsItem> list1 = gson.fromJson(data, listType);
                    if (list1 != null && list1.size() > 0) {
                        list.clear();
                        if (!StringUtil.isEmpty(other)) {
                            // A trailing comma is added so that every entry, the last one too, can
                            // be taken out with the same "name," pattern.
                            String str = other + ",";
                            for (int i = 0; i < list1.size(); i++) {
                                FeverSymptomsItem item = list1.get(i);
                                // Matching is by substring containment on the whole earlier
                                // string, and each match's "name," text is removed from the
                                // leftover.
                                if (other.contains(item.getName())) {
                                    item.setBo(true);
                                    str =str.replace(item.getName()+",","");
                                }
                                list.add(item);
                            }
                            if (!StringUtil.isEmpty(str)) {
                                // Trace: with other "Cough,Dizzy" and a server item "Cough", str
                                // goes "Cough,Dizzy," then "Dizzy,", and the trailing comma is cut
                                // to give "Dizzy" for the edit box. A leftover of just "," (length
                                // 1) is not shown.
                                if (str.length() > 1) {
                                    str = str.substring(0, str.length() - 1);
                                    feverEt.setText(str);
                                    feverEt.setSelection(str.length());
                                }
                            }
                        } else
                            list.addAll(list1);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    @OnClick({R.id.fever_btn})
    public void onViewClicked() {
        // Goes on only when Utils.isFastClick for this button returns true.
        if (!Utils.isFastClick(R.id.fever_btn)) return;

        String symptoms = "";
        String otherSymptoms = "";
        // Each ticked name is added with a trailing comma, and the typed text, if there is any, is
        // added the same way after them.
        for (FeverSymptomsItem item : list
                ) {
            if (item.isBo())
                otherSymptoms += (item.getName() + ",");
        }
        String str = feverEt.getText().toString().trim();
        if (!StringUtil.isEmpty(str))
            otherSymptoms += str + ",";
        Intent intent = new Intent("action_student_fever_symptoms");
        // The final trailing comma is cut, so ticked Cough and Fever plus typed "Rash" give
        // "Cough,Fever,Rash". With nothing chosen, the empty symptoms string is sent.
        intent.putExtra("otherSymptoms", StringUtil.isEmpty(otherSymptoms) ? symptoms : otherSymptoms.substring(0, otherSymptoms.length() - 1));
        // The result goes back only through this broadcast, so the caller must have a receiver
        // registered for the action before this screen finishes.
        sendBroadcast(intent);
        finish();
    }
}
