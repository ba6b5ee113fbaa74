/*
 * Lets the owner pick another family member as the new owner and, in one mode, leave the family
 * afterwards. init filters the intent's member list, shows it as a single-choice list and stores
 * the picked member's homeId in toHomeId. The submit button posts fromHomeId and toHomeId; on
 * success pos 3 returns to MyFamilyActivity and pos 1 chains getNetUtilExit, which leaves the
 * family and closes this screen and MyFamilyActivity.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.FamilyMemberListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyMemberListActivity extends BaseActivity {

    /**
     * Unfiltered members from the intent; list holds only the eligible ones and backs the adapter.
     */
    private List<MemberItem> memberItems;
    private List<MemberItem> list;
    private ListView listView;
    private FamilyMemberListAdapter adapter;
    private TextView tv_send;
    private String familyId;
    private String fromHomeId;
    private String toHomeId;
    /**
     * Mode from the intent, default -1: 1 transfers and then exits, 3 only transfers; with any
     * other value a successful transfer just closes the loading state.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_member_list);
        setTitle("转让户主");
        initBarBack();
        init();
    }

    private void init() {
        list = new ArrayList<>();
        familyId = getIntent().getStringExtra("familyId");
        fromHomeId = getIntent().getStringExtra("fromHomeId");
        // Unchecked cast of the "list" extra; a null or empty list leaves the screen with no
        // candidates.
        memberItems = (List<MemberItem>) getIntent().getSerializableExtra("list");
        pos = getIntent().getIntExtra("pos", -1);
        if (memberItems != null && memberItems.size() > 0) {
            for (MemberItem item : memberItems) {
                // Keeps members whose state is "0" and who have a phone; e.g. members with states
                // "0", "1", "0" where the third has no phone yield one candidate.
                if (item.getState().equals("0") && !StringUtil.isEmpty(item.getPhone())) {
                    list.add(item);
                }
            }
        }
        tv_send = getTextView(R.id.tv_send);
        listView = getListView(R.id.listView);
        adapter = new FamilyMemberListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps at most one row marked,
                // and toHomeId always follows the last tap.
                for (MemberItem item : list)
                    item.setBo(false);
                list.get(position).setBo(true);
                toHomeId = list.get(position).getHomeId();
                adapter.notifyDataSetChanged();
            }
        });
        // Only mode 1 relabels the button to say the owner also leaves.
        if (pos == 1) {
            tv_send.setText("确定转让并退出");
        }
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
    }

    /**
     * 转让户主
     */
    private void getNetUtil() {
        // Without a tapped row toHomeId is still null, so nothing is sent.
        if (StringUtil.isEmpty(toHomeId)) {
            showToast("您还没有选中要转让给谁");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("fromHomeId", fromHomeId);
        map.put("toHomeId", toHomeId);
        OkHttp3Util.doPost(this, UrlUtils.TRANSFER_HOME_OWNER, map, true, new Callback() {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            // Mode 3 reopens MyFamilyActivity with the family id and isFamily true
                            // and finishes this screen.
                            if (pos == 3) { //户主转让
                                showToast("转让户主成功");
                                Bundle bundle = new Bundle();
                                bundle.putString("familyId", familyId);
                                bundle.putBoolean("isFamily", true);
                                openActivity(MyFamilyActivity.class, bundle);
                                finish();
                            } else if (pos == 1) {
                                // Mode 1 leaves the family only after the transfer succeeded, so
                                // the family keeps an owner.
                                getNetUtilExit();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * 退出
     */
    private void getNetUtilExit() {
        // Leaves the family identified by familyId, sent as "homeNumber".
        Map<String, String> map = new HashMap<>();
        map.put("homeNumber", familyId);
        OkHttp3Util.doPost(this, UrlUtils.OUT_HOME, map, true, new Callback() {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            showToast("您已退出家庭");
                            finish();
                            // Closes MyFamilyActivity through its static field; any exception,
                            // such as that field being null, is caught and ignored.
                            try {
                                MyFamilyActivity.myFamilyActivity.finish();
                            } catch (Exception e) {

                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }

                    }
                });

            }
        });
    }


}
