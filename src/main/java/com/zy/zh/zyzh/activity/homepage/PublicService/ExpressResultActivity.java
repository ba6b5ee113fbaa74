/*
 * Shows a parcel's tracking result handed over by the previous screen. The tracking number and
 * carrier come from plain intent extras. The optional "result" extra holds a JSON response whose
 * data part Gson parses into a delivery status and a list of tracking entries for the
 * RecyclerView.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.ExpressResultItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.adapter.ExpressResultListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.List;

public class ExpressResultActivity extends BaseActivity {

    @BindView(R.id.express_status)
    TextView expressStatus;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_result);

        // Binding runs right after setContentView, so expressStatus is taken from the inflated
        // layout before it is written below.
        ButterKnife.bind(this);
        setTitle("快递查询");
        initBarBack();
        TextView expressNo = getTextView(R.id.express_no);
        TextView express_compony = getTextView(R.id.express_compony);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        Intent intent = getIntent();
        String expressNo1 = intent.getStringExtra("expressNo");
        expressNo.setText("(" + expressNo1 + ")");
        String expressEnterpriseName = intent.getStringExtra("expressEnterpriseName");
        express_compony.setText(expressEnterpriseName);


        // Without a result extra, the status text and the list keep their layout defaults.
        String result = getIntent().getStringExtra("result");
        if (result != null) {
            String data = JSONUtil.getData(result);
            ExpressResultItem expressResultItem = gson.fromJson(data, ExpressResultItem.class);
            ExpressResultItem.ResultBean resultBean = expressResultItem.getResult();

            // Only "1" (signed for) and "0" (in transit) change the status text; any other value
            // leaves it as laid out.
            String status = resultBean.getStatus();
            if ("1".equals(status)) {
                expressStatus.setText("快递状态：已签收");
            } else if ("0".equals(status)) {
                expressStatus.setText("快递状态：在途中");
            }
            List<ExpressResultItem.ResultBean.ListBean> list = resultBean.getList();
            // The layout manager and adapter are set only when there are entries, so an empty or
            // missing list leaves the RecyclerView without an adapter and nothing is drawn.
            if (list != null && list.size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new ExpressResultListAdapter(this, list));
            }
        }

    }
}
