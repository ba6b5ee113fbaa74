/*
 * Shows an investment list passed in as JSON under the data extra. onCreate parses it into
 * FlQyInvestmentListBean items, puts the first item's legal representative in the header and feeds
 * the whole list to a vertical RecyclerView. The header row toggles the list.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.CompanyInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.MemberInfoAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.List;

public class MemberInfoActivity extends BaseActivity {

    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.expand_iv)
    ImageView expandIv;
    @BindView(R.id.recyclerview_member)
    RecyclerView recyclerviewMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        ButterKnife.bind(this);
        setTitle("对外投资与任职");
        initBarBack();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String dataJson = bundle.getString("data");
            // TypeToken keeps the generic element type for Gson. Missing or empty JSON yields
            // null, so the check below skips setup.
            List<CompanyInfoItem.FlQyInvestmentListBean> investmentList = new Gson().fromJson(dataJson,
                    new TypeToken<List<CompanyInfoItem.FlQyInvestmentListBean>>() {}.getType());
            if (investmentList != null && investmentList.size() > 0) {
                // Only the first item supplies the header name.
                memberName.setText(investmentList.get(0).getLegalRepresentative());
                MemberInfoAdapter adapter = new MemberInfoAdapter(this, investmentList);
                recyclerviewMember.setLayoutManager(new LinearLayoutManager(this));
                recyclerviewMember.setAdapter(adapter);
            }
        }
    }

    @OnClick(R.id.expand_ll)
    public void onViewClicked() {
        // Toggles the list between shown and hidden, turning the arrow 180 degrees when collapsed
        // and back to 0 when expanded.
        if (recyclerviewMember.getVisibility() == View.VISIBLE) {
            expandIv.setRotation(180);
            recyclerviewMember.setVisibility(View.GONE);
        } else {
            expandIv.setRotation(0);
            recyclerviewMember.setVisibility(View.VISIBLE);
        }
    }
}
