/*
 * Lists loan applications for the stored mechanismCode, filtered by the status code from the
 * intent and sorted by date order. The "from" extra chooses the personal list fragment and its
 * endpoint, and a shorter status menu. The status and sort pickers don't touch the fragment
 * directly. They broadcast "action_loan_application_list_type" with a status code or
 * "action_loan_application_list_sx" with an order index, and update the header labels.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.List.LoanApplicationGrListFragment;
import com.zy.zh.zyzh.List.LoanApplicationListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.util.HashMap;
import java.util.Map;

public class LoanApplicationListActivity extends BaseActivity {
    private LinearLayout linear_left;
    private LinearLayout linear_right;
    private TextView tv_type;
    private TextView tv_time;
    private String status;
    /**
     * True selects the personal list fragment and the three-option status menu.
     */
    private boolean from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_application_list);
        status = getIntent().getStringExtra("status");
        from = getIntent().getBooleanExtra("from", false);
        initBarBack();
        setTitle("贷款申请");
        init();

    }

    private void init() {
        linear_left = getLinearLayout(R.id.linear_left);
        linear_right = getLinearLayout(R.id.linear_right);
        tv_time = getTextView(R.id.tv_time);
        tv_type = getTextView(R.id.tv_type);
        // A code outside "1" to "5" leaves the label as the layout sets it.
        switch (status) {
            case "1":
                tv_type.setText("待审核");
                break;
            case "2":
                tv_type.setText("受理中");
                break;
            case "3":
                tv_type.setText("合作成功");
                break;
            case "4":
                tv_type.setText("合作失败");
                break;
            case "5":
                tv_type.setText("未受理");
                break;
        }
        linear_left.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //类型
                String[] str = null;
                // The short menu leaves out some statuses, so its positions don't match status
                // codes; showListDialog maps them.
                if (from) {
                    str = new String[]{"待审核", "合作成功", "合作失败", "取消"};
                } else {
                    str = new String[]{"待审核", "受理中", "合作成功", "合作失败", "未受理", "取消"};
                }
                showListDialog(str, 0);
            }
        });
        linear_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //排序
                String[] str = new String[]{"升序", "降序", "取消"};
                showListDialog(str, 1);
            }
        });
        // The initial query uses the status from the intent and orderData "1", matching 降序 at
        // index 1 of the sort menu.
        Map<String, String> map = new HashMap<>();
        map.put("mechanismCode", SpUtil.getInstance().getString("mechanismCode"));
        map.put("status", status);
        map.put("orderData", "1");
        if (from) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.comman_fragment,
                            LoanApplicationGrListFragment.newInstance(UrlUtils.PERSONAL_APPLY_LIST, map))
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.comman_fragment,
                            LoanApplicationListFragment.newInstance(UrlUtils.APPLY_QUERY_LIST, map))
                    .commit();
        }
    }

    /**
     * pos picks the menu: 0 for status, 1 for order. The last entry of each menu is 取消, and
     * choosing it does nothing.
     */
    private void showListDialog(final String[] title, final int pos) {
        InsureHelperListDialog listDialog = new InsureHelperListDialog(LoanApplicationListActivity.this,
                null, title, 0, 0);
        listDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int pos1) {
                if (pos1 != title.length - 1) {
                    switch (pos) {
                        case 0:
                            if (from) {
                                Intent intent = new Intent("action_loan_application_list_type");
                                // In the short menu, index 1 is 合作成功, so pos1 + 1 would give "2";
                                // it is mapped to "3" here, and 合作失败 to "4". 待审核 at index 0 still
                                // yields "1".
                                if (title[pos1].equals("合作成功")) {
                                    intent.putExtra("status", "3");
                                } else if (title[pos1].equals("合作失败")) {
                                    intent.putExtra("status", "4");
                                } else {
                                    intent.putExtra("status", "" + (pos1 + 1));
                                }
                                sendBroadcast(intent);
                            } else {
                                Intent intent = new Intent("action_loan_application_list_type");
                                // In the full menu each index plus one equals the status code,
                                // e.g. 未受理 at index 4 sends "5".
                                intent.putExtra("status", "" + (pos1 + 1));
                                sendBroadcast(intent);
                            }


                            tv_type.setText(title[pos1]);
                            break;
                        case 1:
                            Intent intent = new Intent("action_loan_application_list_sx");
                            // The order value is the menu index: 升序 sends "0" and 降序 sends "1".
                            intent.putExtra("orderData", "" + pos1);
                            sendBroadcast(intent);
                            tv_time.setText(title[pos1]);
                            break;
                    }
                }
            }
        });
        listDialog.show();
    }
}
