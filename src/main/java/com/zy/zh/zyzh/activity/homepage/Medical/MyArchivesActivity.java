/*
 * Shows a health archive: a profile header and detail fields for one person, plus a list of
 * history rows. getNetUtil posts the id to the archive-record endpoint. When a record comes back,
 * it stores the record in item, reveals the content sections and chains into getNetUtilList. Only
 * that second response fills the fields through initData and rebuilds the list adapter. The id
 * comes from the launching Intent and falls back to the logged-in user's sysUserId when empty;
 * both request callbacks read the body on the OkHttp thread and then switch to the UI thread
 * before touching views.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.ArchivesInfoItem;
import com.zy.zh.zyzh.Item.ArchivesItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.MyArchivesAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的档案记录
 *
 */
public class MyArchivesActivity extends BaseActivity {

    private ScrollView scrollView;
    /**
     * Header container; initData makes it visible, and the archive response also does once a
     * record arrives.
     */
    private RelativeLayout relative;

    private LinearLayout linear;
    private LinearLayout linear1;
    /**
     * Shown in place of linear, linear1 and the list when the record request fails or returns no
     * record; init hides it at start.
     */
    private LinearLayout linear_top;

    private CircleImageView image;

    private TextView tv_name;
    private TextView tv_xb;
    private TextView tv_nl;
    /**
     * Hidden in init and not shown again anywhere in this activity.
     */
    private TextView tv_qh;
    private TextView tv_birthTime;
    private TextView tv_certNo;
    private TextView tv_workUnit;
    private TextView tv_phone;
    private TextView tv_secondName;
    private TextView tv_secondPhone;
    private TextView tv_houseRegister;
    private TextView tv_address;
    private TextView tv_nation;
    private TextView tv_educationType;
    private TextView tv_workType;
    private TextView tv_maritalState;
    private TextView tv_bloodaboType;
    private TextView tv_bloodrhType;
    private TextView tv_pay;

    /**
     * Record from the archive response, set in getNetUtil's callback and read later by
     * getNetUtilList's callback through initData, so the list request must only start after this
     * field is assigned.
     */
    private ArchivesInfoItem item;
    /**
     * Person whose archive is shown; null or empty means the logged-in user, and onActivityResult
     * can replace it.
     */
    private String id;

    private MyArchivesAdapter adapter;
    /**
     * Backing rows for the history list, created once in init and then cleared and refilled on
     * each successful list response before being handed to a new adapter.
     */
    private List<ArchivesItem> list;
    private MyListView myListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_archives);
        // May be null when the Intent carries no extra; both request methods then fall back to the
        // logged-in user's sysUserId.
        id = getIntent().getStringExtra("id");
        setTitle("健康档案");
        initBarBack();
        // init must run before getNetUtil, because the request callbacks use the views and the
        // list that init assigns.
        init();
        getNetUtil();
    }


    private void init() {
        list=new ArrayList<>();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        relative = getRelativeLayout(R.id.relative);

        linear = getLinearLayout(R.id.linear);
        linear1 = getLinearLayout(R.id.linear1);
        linear_top = getLinearLayout(R.id.linear_top);
        // Stays hidden until a request fails or returns no record.
        linear_top.setVisibility(View.GONE);

        myListView = (MyListView) findViewById(R.id.mylistView);

        image = (CircleImageView) findViewById(R.id.image);
        tv_name = getTextView(R.id.tv_name);
        tv_xb = getTextView(R.id.tv_xb);
        tv_nl = getTextView(R.id.tv_nl);
        tv_qh = getTextView(R.id.tv_qh);
        tv_birthTime = getTextView(R.id.tv_birthTime);
        tv_certNo = getTextView(R.id.tv_certNo);
        tv_workUnit = getTextView(R.id.tv_workUnit);
        tv_phone = getTextView(R.id.tv_phone);
        tv_secondName = getTextView(R.id.tv_secondName);
        tv_secondPhone = getTextView(R.id.tv_secondPhone);
        tv_houseRegister = getTextView(R.id.tv_houseRegister);
        tv_address = getTextView(R.id.tv_address);
        tv_nation = getTextView(R.id.tv_nation);
        tv_educationType = getTextView(R.id.tv_educationType);
        tv_pay = getTextView(R.id.tv_pay);
        tv_workType = getTextView(R.id.tv_workType);
        tv_maritalState = getTextView(R.id.tv_maritalState);
        tv_bloodaboType = getTextView(R.id.tv_bloodaboType);
        tv_bloodrhType = getTextView(R.id.tv_bloodrhType);
        tv_qh.setVisibility(View.GONE);

    }

    /**
     * Copies the stored record into the header and detail fields, turning code strings into
     * labels; sex "1" and "2" get their own labels and any other code shows 未知.
     */
    private void initData(ArchivesInfoItem item) {
        relative.setVisibility(View.VISIBLE);
        tv_name.setText(item.getName());
        if (item.getSex().equals("1")) {
            tv_xb.setText("男");
        } else if (item.getSex().equals("2")) {
            tv_xb.setText("女");
        } else {
            tv_xb.setText("未知");
        }
        // Age is shown with a 岁 suffix, so an age of 30 becomes "30岁".
        tv_nl.setText(item.getAge() + "岁");
        // Any exception from the image load is swallowed so the text fields below are still
        // filled; placeholder and error image are both R.mipmap.icon, so a failed load shows that
        // icon.
        try {
            Picasso.with(this)
                    .load(item.getPhoto())
                    .placeholder(R.mipmap.icon)
                    .error(R.mipmap.icon)
                    .into(image);
        } catch (Exception e) {

        }
        tv_birthTime.setText(item.getBirthTime());
        tv_certNo.setText(item.getCertNo());
        tv_workUnit.setText(item.getEmployerName());
        tv_phone.setText(item.getPhone());
        tv_secondName.setText(item.getContactName());
        tv_secondPhone.setText(item.getContactTelNo());
        tv_houseRegister.setText(item.getAddress());
        tv_address.setText(item.getCurrentAddress());
        tv_nation.setText(item.getNationalityCode());
        // Codes "0" to "8" are handled and the switch has no default, so any other code leaves
        // tv_educationType with its earlier text.
        switch (item.getEnucationCode()) {
            case "1":
                tv_educationType.setText("小学");
                break;
            case "2":
                tv_educationType.setText("初中");
                break;
            case "3":
                tv_educationType.setText("高中(中专)");
                break;
            case "4":
                tv_educationType.setText("大专");
                break;
            case "5":
                tv_educationType.setText("本科");
                break;
            case "6":
                tv_educationType.setText("硕士");
                break;
            case "7":
                tv_educationType.setText("博士");
                break;
            case "8":
                tv_educationType.setText("其他");
                break;
            case "0":
                tv_educationType.setText("未知");
                break;
        }
        tv_workType.setText(item.getOccupationCode());
        // A null or empty marriage name shows 未知 instead of a blank field.
        if (TextUtils.isEmpty(item.getMarriageName())) {
            tv_maritalState.setText("未知");
        } else {
            tv_maritalState.setText(item.getMarriageName());
        }

        // ABO codes "1" to "4" map to A, B, O and AB, and anything else shows 未知; the Rh check
        // below works the same way with codes "1" and "2".
        if (item.getAboCode().equals("1")) {
            tv_bloodaboType.setText("A型");
        } else if (item.getAboCode().equals("2")) {
            tv_bloodaboType.setText("B型");
        } else if (item.getAboCode().equals("3")) {
            tv_bloodaboType.setText("O型");
        } else if (item.getAboCode().equals("4")) {
            tv_bloodaboType.setText("AB型");
        } else {
            tv_bloodaboType.setText("未知");
        }
        if (item.getRhCode().equals("1")) {
            tv_bloodrhType.setText("阳性");
        } else if (item.getRhCode().equals("2")) {
            tv_bloodrhType.setText("阴性");
        } else {
            tv_bloodrhType.setText("未知");
        }
        // Pay type is checked for emptiness before the switch; codes "1" to "8" each pick a label,
        // e.g. "3" shows 新型农村合作医疗, while any other code leaves tv_pay unchanged.
        if (!StringUtil.isEmpty(item.getPayType())) {
            switch (item.getPayType()) {
                case "1":
                    tv_pay.setText("城镇职工基本医疗保险");
                    break;
                case "2":
                    tv_pay.setText("城镇居民基本医疗保险");
                    break;
                case "3":
                    tv_pay.setText("新型农村合作医疗");
                    break;
                case "4":
                    tv_pay.setText("贫困救助");
                    break;
                case "5":
                    tv_pay.setText("商业医疗保险");
                    break;
                case "6":
                    tv_pay.setText("全公费");
                    break;
                case "7":
                    tv_pay.setText("全自费");
                    break;
                case "8":
                    tv_pay.setText("其他");
                    break;
            }
        }

    }

    /**
     * First step of the load. A non-null record reveals the content and starts getNetUtilList
     * without calling OkHttp3Util.closePd, leaving that call to the list response. A null record
     * or a failed status calls closePd at once and shows linear_top instead of the content.
     */
    private void getNetUtil() {
        Map<String, String> struct = new HashMap<>();
        if (StringUtil.isEmpty(id)) {
            struct.put("id", LoginInfo.getInstance(this).getUser().getSysUserId());
        } else {
            struct.put("id", id);
        }

        OkHttp3Util.doPost(this, UrlUtils.GET_ARCHIVE_RECORD, struct, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread, and only the resulting
                // string is passed into the runOnUiThread block that touches views.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // JSONUtil.getData gives the payload that Gson turns into the record;
                            // it is kept in the field so the list callback can render it.
                            item = new Gson().fromJson(JSONUtil.getData(res), ArchivesInfoItem.class);
                            if (item != null) {
                                relative.setVisibility(View.VISIBLE);
                                linear.setVisibility(View.VISIBLE);
                                linear1.setVisibility(View.VISIBLE);
                                linear_top.setVisibility(View.GONE);
                                myListView.setVisibility(View.VISIBLE);
                                getNetUtilList();
                            } else {
                                OkHttp3Util.closePd();
                                linear_top.setVisibility(View.VISIBLE);
                                linear.setVisibility(View.GONE);
                                linear1.setVisibility(View.GONE);
                                myListView.setVisibility(View.GONE);
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                            linear_top.setVisibility(View.VISIBLE);
                            linear.setVisibility(View.GONE);
                            linear1.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }


    /**
     * Second step of the load, posting the same id to the history-list endpoint. On success it
     * renders the stored record and replaces the rows; on a failed status only a toast appears, so
     * the detail fields keep whatever they held before.
     */
    private void getNetUtilList() {
        Map<String, String> struct = new HashMap<>();
        if (StringUtil.isEmpty(id)) {
            struct.put("id", LoginInfo.getInstance(this).getUser().getSysUserId());
        } else {
            struct.put("id", id);
        }
        OkHttp3Util.doPost(this, UrlUtils.GET_HEALTH_HISTORYLIST, struct, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The closePd call deferred by getNetUtil happens here for every response,
                        // whatever its status.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(str)) {
                            List<ArchivesItem> mList = new Gson().fromJson(JSONUtil.getData(str),
                                    new TypeToken<List<ArchivesItem>>() {}.getType());
                            // item was assigned by getNetUtil's callback before this request was
                            // started.
                            initData(item);
                            // An empty or null list clears the previous rows.
                            list.clear();
                            if (mList != null && mList.size() > 0) {
                                list.addAll(mList);
                            }
                            // A new adapter is built around the same list on each success rather
                            // than notifying an existing one.
                            adapter = new MyArchivesAdapter(MyArchivesActivity.this, list);
                            myListView.setAdapter(adapter);
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }


    /**
     * A RESULT_OK result with request code 1 replaces id with the returned extra and runs the
     * whole two-step load again; e.g. a returned id "42" makes both requests post id "42".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                id = data.getStringExtra("id");
                getNetUtil();
            }
        }
    }
}
