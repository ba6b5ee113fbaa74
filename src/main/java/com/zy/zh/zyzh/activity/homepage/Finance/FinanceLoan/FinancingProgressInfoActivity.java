/*
 * Shows the progress detail of one financing project. onCreate reads the projectId extra, and init
 * binds the views and then posts that id to the project bank-apply endpoint. The parsed
 * FinancingProgressInfoItem fills the header fields in initDate. Its bank-apply list, when
 * non-empty, feeds a FinancingProgressInfoAdapter inside a container that is otherwise hidden.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FinancingProgressInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.adapter.FinancingProgressInfoAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：融资进度详情
 */
public class FinancingProgressInfoActivity extends BaseActivity {
    private TextView tv_type, tv_code, tv_name, tv_interest, tv_num, tv_data, tv_time;
    private FinancingProgressInfoAdapter adapter;
    private MyListView mylistView;
    private LinearLayout linear;
    private String projectId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing_progress_info);
        projectId = getIntent().getStringExtra("projectId");
        initBarBack();
        setTitle("融资进度");

        init();

    }

    private void init() {
        tv_type = getTextView(R.id.tv_type);
        tv_code = getTextView(R.id.tv_code);
        tv_name = getTextView(R.id.tv_name);
        tv_interest = getTextView(R.id.tv_interest);
        tv_num = getTextView(R.id.tv_num);
        tv_data = getTextView(R.id.tv_data);
        tv_time = getTextView(R.id.tv_time);
        linear=getLinearLayout(R.id.linear);
        mylistView = ((MyListView) findViewById(R.id.mylistView));
        // Called last in init because the response callback writes into every view bound above.
        getNetUtil();

    }

    private void initDate(FinancingProgressInfoItem item) {
        tv_type.setText(item.getTheProjectNeme());
        tv_code.setText("项目代码：" + item.getProjectCode());
        tv_name.setText(item.getIssuer());
        // A rate range gets a percent sign after each end, so 4.5-6.0 becomes 4.5%-6.0%. A single
        // value such as 5 has no hyphen and becomes 5%.
        tv_interest.setText(item.getTheInterestRate().replace("-", "%-") + "%");
        tv_num.setText(item.getTheFinancingAmount() + "万");
        tv_data.setText(item.getApplicationPeriod() + "个月");
        try {
            // Keeps only the text before the first space and turns hyphens into dots, so a value
            // shaped like yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd. Any exception, such as one from
            // a null start date, is swallowed and the field keeps its previous text.
            tv_time.setText(item.getStartDate().split(" ")[0].replace("-", "."));
        } catch (Exception e) {
        }
        // A null list and an empty list both hide the container, so the header shows alone. Only a
        // list with at least one entry shows the container and gets an adapter.
        if (item.getBandApplyDTOS() != null) {
            if (item.getBandApplyDTOS().size() > 0) {
                linear.setVisibility(View.VISIBLE);
                adapter = new FinancingProgressInfoAdapter(this, item.getBandApplyDTOS());
                mylistView.setAdapter(adapter);
            } else {
                linear.setVisibility(View.GONE);
            }
        }else {
            linear.setVisibility(View.GONE);
        }

    }

    /**
     * 功能：获取网络数据。
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROJECT_BANK_APPLY_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String data = JSONUtil.getData(result);
                    // Gson yields null for null or empty data, which the check below catches.
                    FinancingProgressInfoItem item = new Gson().fromJson(data, FinancingProgressInfoItem.class);
                    if (item != null) {
                        initDate(item);
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            // A network failure does nothing, leaving the views as the layout set them.
            @Override
            public void No(Exception e) {
            }
        });
    }
}
