/*
 * Lets the user pick a pharmacy, optionally narrowed by area, and returns the choice to the
 * caller. onCreate reads the current pharmacy id from the intent, binds the views and loads the
 * list with no area chosen. Tapping the area label fetches the area names and opens a picker, and
 * picking an area reloads the list. Tapping a row returns result code 1001 with that pharmacy's id
 * and name and closes the screen. The adapter holds the same list object, so the list is changed
 * in place and then the adapter is notified.
 */
package com.zy.zh.zyzh.mask.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.adapter.PharmacyAdapter;
import com.zy.zh.zyzh.mask.item.PharmacyInfoItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomPickerDalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:  选择药房
 */
public class PharmacyActivity extends BaseActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.listveiw)
    ListView listveiw;


    /**
     * id is the pharmacy passed in by the caller and is given to the adapter after each load.
     * areaName stays null until the user picks an area.
     */
    private String id, areaName;
    private PharmacyAdapter adapter;
    private List<PharmacyInfoItem> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy);
        id = getIntent().getStringExtra("id");

        initBarBack();
        setTitle("选择药房");
        // ButterKnife.bind must run before init, because init uses listveiw.
        ButterKnife.bind(this);
        init();

        getNetUitl();
    }

    private void init() {
        // The list is created before the adapter because the adapter is given this exact instance,
        // and every later update goes through it.
        list = new ArrayList<>();
        adapter = new PharmacyAdapter(this, list);
        listveiw.setAdapter(adapter);
        // The row is read from list by position, so list must stay in the same order as the rows
        // the adapter shows.
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getDrugstoreName());
                // The caller must check for result code 1001 and read the extras "id" and "name".
                setResult(1001, intent);
                finish();
            }
        });
    }

    private void getNetUitl() {
        Map<String, String> map = new HashMap<>();
        // On the first load areaName is still null, and the request is sent with that value.
        map.put("areaName", areaName);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MASK_DRUGSTORE_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    List<PharmacyInfoItem> items = new Gson().fromJson(JSONUtil.getData(json), new TypeToken<List<PharmacyInfoItem>>() {
                    }.getType());
                    // A null or empty reply empties the list, so no pharmacy of the previous area
                    // stays listed under the new one.
                    if (items != null && items.size() > 0) {
                        // clear plus addAll keeps the same list instance the adapter holds, so
                        // notifyDataSetChanged is enough to redraw.
                        list.clear();
                        list.addAll(items);
                        adapter.setPharmacyId(id);
                        adapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-success reply only shows the server's message; the rows already listed
                    // stay.
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    private void getNetUtilArea() {
        // The area request sends no parameters.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MASK_LIST_AREA, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    List<String> areaNames = new Gson().fromJson(JSONUtil.getData(json), new TypeToken<List<String>>() {
                    }.getType());
                    if (areaNames != null && areaNames.size() > 0) {
                        showAreaPicker(areaNames);
                    } else {
                        showToast("没有获取到区/县");
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    private void showAreaPicker(List<String> areaNames) {
        // The picker opens at index 0. selectposition indexes into areaNames, so the label,
        // areaName and the reload all use the same entry.
        CommomPickerDalog pickerDalog = new CommomPickerDalog(this, areaNames, 0, new CommomPickerDalog.Callback() {
            @Override
            public void onTimeSelected(int selectposition) {
                tvArea.setText(areaNames.get(selectposition));
                areaName = areaNames.get(selectposition);
                // Reloads the pharmacies with the new area as the filter.
                getNetUitl();
            }
        });
        pickerDalog.show();
    }

    @OnClick(R.id.tv_area)
    public void onViewClicked(View view) {
        // tv_area is the only view bound to this handler, so it is the only case.
        switch (view.getId()) {
            case R.id.tv_area:
                getNetUtilArea();
                break;
        }
    }
}
