/*
 * Shows a list of loan applications with a header of enterprise and personal counts taken from a
 * LoanManagementTopItem. The header is inflated only when an item was supplied, and putDataToView
 * copies its counts into the header's text views. Tapping any of seven header areas opens
 * LoanApplicationListActivity with a "status" code and a boolean "from" flag. url and params1,
 * inherited from BaseListFragment, are set in newInstance for the base class to use.
 */
package com.zy.zh.zyzh.List;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.LoanManagementTopItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationListActivity;
import com.zy.zh.zyzh.adapter.LoanManagementListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

public class LoanManageMentListFragment extends BaseListFragment implements View.OnClickListener {
    private LoanManagementTopItem item;//数据
    private LinearLayout linear;//布局1
    private LinearLayout linear_left;//布局左
    private LinearLayout linear_right;//布局右
    private LinearLayout linear_top_left;//布局上左
    private LinearLayout linear_top_right;//布局上右
    private RelativeLayout relative_left;//布局下左
    private RelativeLayout relative_right;//布局下右
    private LinearLayout linear_center;//布局中
    private TextView tv_name;//名称
    private TextView tv_stay;//企业对接
    private TextView tv_acceptance;//企业受理
    private TextView tv_ok;//企业成功
    private TextView tv_no;//企业失败
    private TextView tv_top_name;//名称上名称
    private TextView tv_ge_stay;//个人对接
    private TextView tv_ge_ok;//个人成功
    private TextView tv_ge_no;//个人失败
    private String mechanismCode;

    /**
     * Sets the inherited url and params1 and the header item directly on the new instance, so all
     * three are in place before the fragment reaches onActivityCreated.
     */
    public static LoanManageMentListFragment newInstance(String url, Map<String, String> params,
                                                         LoanManagementTopItem loanManagementTopItem) {
        LoanManageMentListFragment fragment = new LoanManageMentListFragment();
        fragment.url = url;
        fragment.params1 = params;
        fragment.item = loanManagementTopItem;
        return fragment;
    }

    /**
     * Replaces the header item and rewrites the counts at once, which needs getHeaderView to have
     * bound the text views first and a non-null item.
     */
    public void setLoanManagementTopItem(LoanManagementTopItem loanManagementTopItem) {
        this.item = loanManagementTopItem;
        putDataToView();
    }

    @Override
    public void initAdapter() {
        // Rows are built by LoanManagementListAdapter on the application context; row clicks do
        // nothing because onItemClick is empty.
        adapter = new LoanManagementListAdapter(MyApp.getApplication());
        ViewUtil.updateListViewHeight(getListView());
    }

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header is built only when an item was given, so putDataToView, which reads item
        // directly, is not reached with a null item on this path.
        if (item!=null){
            getListView().addHeaderView(getHeaderView());
        }
        // A transparent selector means the header and rows show no pressed highlight.
        getListView().setSelector(R.color.transparent);
    }

    /**
     * Inflates the header layout with no parent, binds every container and text view to the
     * fields, then attaches click listeners and fills the counts. Both of those steps need the
     * bound fields, so they run last.
     */
    private View getHeaderView() {
        View view = View.inflate(MyApp.getApplication(), R.layout.loan_manage_ment_list_top, null);
        linear = (LinearLayout) view.findViewById(R.id.linear);
        linear_left = (LinearLayout) view.findViewById(R.id.linear_left);
        linear_right = (LinearLayout) view.findViewById(R.id.linear_right);
        linear_top_left = (LinearLayout) view.findViewById(R.id.linear_top_left);
        linear_top_right = (LinearLayout) view.findViewById(R.id.linear_top_right);
        relative_left = (RelativeLayout) view.findViewById(R.id.relative_left);
        relative_right = (RelativeLayout) view.findViewById(R.id.relative_right);
        linear_center = (LinearLayout) view.findViewById(R.id.linear_center);

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_stay = (TextView) view.findViewById(R.id.tv_stay);
        tv_acceptance = (TextView) view.findViewById(R.id.tv_acceptance);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_no = (TextView) view.findViewById(R.id.tv_no);
        tv_top_name = (TextView) view.findViewById(R.id.tv_top_name);
        tv_ge_stay = (TextView) view.findViewById(R.id.tv_ge_stay);
        tv_ge_ok = (TextView) view.findViewById(R.id.tv_ge_ok);
        tv_ge_no = (TextView) view.findViewById(R.id.tv_ge_no);
        initListener();
        putDataToView();
        return view;
    }

    /**
     * Enterprise counts go to four views and personal counts to three; each getter's value is
     * passed to setText unchanged.
     */
    private void putDataToView() {
        tv_stay.setText(item.getEnterpriseDocking());
        tv_acceptance.setText(item.getEnterpriseTools());
        tv_ok.setText(item.getEnterpriseSuccess());
        tv_no.setText(item.getEnterpriseFailure());

        tv_ge_stay.setText(item.getPersonalDocking());
        tv_ge_ok.setText(item.getPersonalSuccess());
        tv_ge_no.setText(item.getPersonalFailure());

    }


    /**
     * Each of the seven header containers reports to this fragment's onClick, which tells them
     * apart by view id.
     */
    private void initListener() {
        linear_left.setOnClickListener(this);
        linear_right.setOnClickListener(this);
        relative_left.setOnClickListener(this);
        relative_right.setOnClickListener(this);
        linear_top_left.setOnClickListener(this);
        linear_top_right.setOnClickListener(this);
        linear_center.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three linear_left, linear_center and linear_right areas send from=true with status
        // 1, 3 and 4. linear_top_left, linear_top_right, relative_left and relative_right send
        // from=false with status 2, 3, 1 and 4. For example, tapping relative_right opens the list
        // with status "4" and from=false. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.linear_center:
                Bundle bundle6 = new Bundle();
                bundle6.putString("status", "3");//对应下标
                bundle6.putBoolean("from", true);
                openActivity(LoanApplicationListActivity.class, bundle6);
                break;
            case R.id.linear_left:
                Bundle bundle = new Bundle();
                bundle.putString("status", "1");//对应下标
                bundle.putBoolean("from", true);
                openActivity(LoanApplicationListActivity.class, bundle);
                break;
            case R.id.linear_right:
                Bundle bundle1 = new Bundle();
                bundle1.putString("status", "4");//对应下标
                bundle1.putBoolean("from", true);
                openActivity(LoanApplicationListActivity.class, bundle1);
                break;
            case R.id.linear_top_left:
                Bundle bundle2 = new Bundle();
                bundle2.putString("status", "2");//对应下标
                bundle2.putBoolean("from", false);
                openActivity(LoanApplicationListActivity.class, bundle2);
                break;
            case R.id.linear_top_right:
                Bundle bundle3 = new Bundle();
                bundle3.putString("status", "3");//对应下标
                bundle3.putBoolean("from", false);
                openActivity(LoanApplicationListActivity.class, bundle3);
                break;
            case R.id.relative_left:
                Bundle bundle4 = new Bundle();
                bundle4.putString("status", "1");//对应下标
                bundle4.putBoolean("from", false);
                openActivity(LoanApplicationListActivity.class, bundle4);
                break;
            case R.id.relative_right:
                Bundle bundle5 = new Bundle();
                bundle5.putString("status", "4");//对应下标
                bundle5.putBoolean("from", false);
                openActivity(LoanApplicationListActivity.class, bundle5);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
