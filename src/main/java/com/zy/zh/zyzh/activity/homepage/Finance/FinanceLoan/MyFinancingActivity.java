/*
 * Collects a financing request and posts it. The two choice fields are filled by showListDialog
 * and the text fields are typed by the user. The asset list and its JSON come back from
 * FinancingProgressTypeActivity through onActivityResult under request code 100. tv_send runs
 * getNetUtil, which checks the fields in a fixed order, builds a MyFinancingNetItem and posts it
 * as JSON under the data key; on success, a dialog that cannot be cancelled by an outside tap
 * offers a button that closes both the dialog and this screen.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FinancingProgressTypeItem;
import com.zy.zh.zyzh.Item.MyFinancingItem;
import com.zy.zh.zyzh.Item.MyFinancingNetItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.MyFinancingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;
import com.zy.zh.zyzh.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我要融资
 */
public class MyFinancingActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_type, tv_data, tv_send;
    private RelativeLayout relative_type, relative_data, relative;
    private EditText et_name, et_num, et_rate, et_form;
    private MyListView mylistView;
    private MyFinancingAdapter adapter;
    /**
     * Created once in init and handed to the adapter; later updates change its contents in place
     * instead of replacing the object.
     */
    private List<MyFinancingItem> list;
    /**
     * JSON text of the asset data returned by FinancingProgressTypeActivity. It stays null until
     * that screen returns RESULT_OK, and it is sent back to that screen on each launch.
     */
    private String asstesJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_financing);
        initBarBack();
        setTitle("我要融资");
        init();
    }

    private void init() {
        list = new ArrayList<>();
        et_name = getEditText(R.id.et_name);
        et_num = getEditText(R.id.et_num);
        et_rate = getEditText(R.id.et_rate);
        et_form = getEditText(R.id.et_form);
        tv_type = getTextView(R.id.tv_type);
        tv_data = getTextView(R.id.tv_data);
        tv_send = getTextView(R.id.tv_send);
        relative_type = getRelativeLayout(R.id.relative_type);
        relative_data = getRelativeLayout(R.id.relative_data);
        relative = getRelativeLayout(R.id.relative);
        mylistView = ((MyListView) findViewById(R.id.mylistView));
        adapter = new MyFinancingAdapter(this, list);
        mylistView.setAdapter(adapter);
        relative_type.setOnClickListener(this);
        relative_data.setOnClickListener(this);
        relative.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // Tapping a row opens FinancingProgressTypeActivity with that row's id plus the whole list
        // and asstesJson. The reply comes back to onActivityResult under request code 100.
        mylistView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyFinancingActivity.this, FinancingProgressTypeActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("asstesJson", asstesJson);
                startActivityForResult(intent, 100);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_type:
                showListDialog(new String[]{"流动性融资需求", "新建项目融资需求", "固定资产增添资金需求", "取消"}, 0);
                break;
            case R.id.relative_data:
                showListDialog(new String[]{"6个月", "12个月", "18个月", "24个月", "30个月", "取消"}, 1);
                break;
            case R.id.relative:
                // Same launch as a row tap, but without the id extra.
                Intent intent = new Intent(this, FinancingProgressTypeActivity.class);
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("asstesJson", asstesJson);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send:
                getNetUtil();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 changes any state here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            asstesJson = data.getStringExtra("asstesJson");
            List<MyFinancingItem> list2 = (List<MyFinancingItem>) data.getSerializableExtra("list");
            // asstesJson above is overwritten even when no list comes back. The list is replaced
            // only when the extra is present, by clearing and refilling it, so the object given to
            // the adapter stays the same.
            if (list2 != null) {
                list.clear();
                list.addAll(list2);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 显示弹出列表对话框
     *
     * @param title 标题列表
     */
    private void showListDialog(final String[] title, int pos) {
        final InsureHelperListDialog mDialog = new InsureHelperListDialog(this, null, title, 0, 0);
        mDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The last entry of title is the cancel choice, so picking it changes nothing. pos
                // selects the target view: 0 for tv_type and 1 for tv_data. For example, pos 1
                // with position 2 writes 18个月 into tv_data.
                if (position != title.length - 1) {
                    if (pos == 0) {
                        tv_type.setText(title[position]);
                    } else if (pos == 1) {
                        tv_data.setText(title[position]);
                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * 功能：获取网络数据。
     */
    private void getNetUtil() {
        // Checks run in this order and stop at the first failing field with its toast. The request
        // is sent only when every field is filled and the asset list holds at least one item.
        if (StringUtil.isEmpty(getString(et_name))) {
            showToast("项目名称不能为空");
        } else if (StringUtil.isEmpty(getString(tv_type))) {
            showToast("请选择需求类型");
        } else if (StringUtil.isEmpty(getString(et_num))) {
            showToast("项目金额不能为空");
        } else if (StringUtil.isEmpty(getString(tv_data))) {
            showToast("请选择申请期限");
        } else if (StringUtil.isEmpty(getString(et_rate))) {
            showToast("融资年利率不能为空");
        } else if (StringUtil.isEmpty(getString(et_form))) {
            showToast("还款来源不能为空");
        } else if (list == null) {
            showToast("请添加资产");
        } else if (list.size() == 0) {
            showToast("请添加资产");
        } else {
            Map<String, String> map = new HashMap<>();
            MyFinancingNetItem item = new MyFinancingNetItem();
            // Only the number is sent, so 18个月 becomes 18.
            item.setApplicationPeriod(getString(tv_data).replace("个月", ""));
            // If no asset screen has returned yet, asstesJson is null and the request's asset
            // field stays unset.
            if (asstesJson != null) {
                item.setAsstesJson(new Gson().fromJson(asstesJson, FinancingProgressTypeItem.class));
            }
            item.setDemand(getString(tv_type));
            item.setSourceOfRepayment(getString(et_form));
            item.setTheFinancingAmount(getString(et_num));
            item.setTheInterestRate(getString(et_rate));
            item.setTheProjectNeme(getString(et_name));
            LogUtil.showLog(new Gson().toJson(item));
            // The whole request travels as one JSON string in the form field data.
            map.put("data", new Gson().toJson(item));
            OkhttpUtils.getInstance(this).doPost(UrlUtils.PROJECT_RELEASE, map, new OkhttpListener() {
                @Override
                public void Ok(String result) {
                    if (JSONUtil.isStatus(result)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyFinancingActivity.this);
                        View v = LayoutInflater.from(MyFinancingActivity.this).inflate(R.layout.financing_ok_dialog, null);
                        builder.setView(v);
                        TextView tv_quxioa = (TextView) v.findViewById(R.id.tv_quxioa);
                        // Stored in the dialog field so the button's listener can dismiss it
                        // later.
                        dialog = builder.show();
                        dialog.setCanceledOnTouchOutside(false);
                        // A transparent background lets the inflated layout's own shape show in
                        // place of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        tv_quxioa.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Dismissing before finish closes the dialog together with the
                                // screen.
                                dialog.dismiss();
                                MyFinancingActivity.this.finish();
                            }
                        });
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }

                @Override
                public void No(Exception e) {
                    showToast("网络异常，请稍后重试");
                }
            });
        }

    }

    /**
     * Holds the success dialog between builder.show and the close button's click.
     */
    AlertDialog dialog;
}
