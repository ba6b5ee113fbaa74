/*
 * Lets the user pick a family member from an expandable list of groups and hands that member's
 * user id back to the calling screen once the identity and access checks pass. onCreate runs init,
 * then getNetUtil loads the groups into datas and setAdapter shows them. Tapping a member starts a
 * chain of requests: getNetUtilSelect checks identity, getNetUtilStatus checks access, and
 * getNetUtilSend asks the member for permission only after the user confirms a dialog. Each step
 * finds the member again by the tapped group and child positions in datas. The type extra picks
 * the wording and is posted to the later steps.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.FamilyMemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.adapter.MyFamilyCYListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomRedDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyFamilyCYListActivity extends BaseActivity {
    /**
     * Built on the first successful load and kept afterwards; later loads hand it new data through
     * flashData instead of replacing it.
     */
    private MyFamilyCYListAdapter adapter;

    private ExpandableListView expandableListView;
    /**
     * Placeholder row that is shown under the list only while the loaded list is empty.
     */
    private LinearLayout footer;
    /**
     * Groups from the last successful load; each group's getMembers list holds the selectable
     * rows, indexed by the group and child positions that a click reports.
     */
    private List<FamilyMemberItem> datas;
    private TextView tv_title;
    /**
     * Comes from the launch intent; "0" picks the health-record wording and "1" the medical-record
     * wording, and the raw value is posted as the type parameter in steps two and three.
     */
    private String type;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family_cy_list);
        setTitle("切换家庭成员");
        initBarBack();
        // init has to run before getNetUtil, because the load's callback calls setAdapter, which
        // uses the list view and footer that init sets up.
        init();
        getNetUtil();
    }


    private void init() {
        // Inflated with no parent, so it can be added to the list as a footer and removed again
        // later.
        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_plugin_footer, null);

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        tv_title = getTextView(R.id.tv_title);
        tv_title.setText(title);
        expandableListView = (ExpandableListView) findViewById(R.id.expandable);
        // Passing null removes the default expand arrow from each group row.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Passes the tapped group index i and member index i1 to the adapter and redraws
                // it before the identity check starts, so the list updates without waiting for any
                // reply.
                adapter.setGroupChild(i, i1);
                adapter.notifyDataSetChanged();
                getNetUtilSelect(type, i, i1);
                return false;
            }
        });
    }

    /**
     * Shows datas by building the adapter on the first call and reusing it through flashData after
     * that. The footer is attached only for an empty list: a reply of [] adds it, and a later
     * non-empty reply removes it. This method is only reached with a non-null datas.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new MyFamilyCYListAdapter(this, datas);
            expandableListView.setAdapter(adapter);
        } else {
            adapter.flashData(datas);
        }
        try {
            if (datas != null && datas.size() > 0) {
                expandableListView.removeFooterView(footer);

            } else {
                expandableListView.addFooterView(footer);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Posts with no parameters to fetch all family groups. On a success status, the data part is
     * parsed into datas and shown. Otherwise the server's message is toasted. A null parse skips
     * setAdapter, so the screen keeps what it already shows.
     */
    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.HOME_LIST_ALL, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    Gson gson = new Gson();
                    datas = gson.fromJson(JSONUtil.getData(s), new TypeToken<List<FamilyMemberItem>>() {
                    }.getType());
                    if (datas != null) {
                        setAdapter();
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Step one: looks up the member's identity record. If there is no record, or the status is not 1,
     * a "not verified" toast is shown. Status 1 moves on to getNetUtilStatus, which leaves the
     * progress dialog open for that call to close.
     */
    private void getNetUtilSelect(String type, int groupPosition, int childPosition) {
        Map<String, String> map = new HashMap<>();
        // The member is looked up through the tapped positions at call time; steps two and three
        // repeat the same lookup.
        map.put("userId", datas.get(groupPosition).getMembers().get(childPosition).getUserid());
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is passed
                // to the UI thread, where the toasts and dialogs must run.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            FaceIdentityItem item = gson.fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                            if (item == null) {
                                OkHttp3Util.closePd();
                                if (type.equals("0")) {
                                    showToast("该成员暂未实名认证，无法查看健康档案");
                                } else if (type.equals("1")) {
                                    showToast("该成员暂未实名认证，无法查看电子病历");
                                }
                            } else {
                                int status = item.getStatus();
                                if (status != 1) {
                                    OkHttp3Util.closePd();
                                    if (type.equals("0")) {
                                        showToast("该成员暂未实名认证，无法查看健康档案");
                                    } else if (type.equals("1")) {
                                        showToast("该成员暂未实名认证，无法查看电子病历");
                                    }
                                } else if (status == 1) {
                                    getNetUtilStatus(type, groupPosition, childPosition);
                                }
                            }
                        } else {
                            // A failure status from the lookup closes the dialog and shows the
                            // server's own message instead of the "not verified" text.
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Step two, reached only for a verified member, posts userId and type to the access-status
     * endpoint. Every reply path closes the progress dialog left open by step one. Data "1"
     * returns the member to the caller and finishes. Data "0" asks through a confirmation dialog
     * whether to request the member's permission. Any other data only closes the progress dialog.
     */
    private void getNetUtilStatus(String type, int groupPosition, int childPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", datas.get(groupPosition).getMembers().get(childPosition).getUserid());
        map.put("type", type);
        OkHttp3Util.doPost(this, UrlUtils.FIND_USER_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            OkHttp3Util.closePd();
                            if (JSONUtil.getData(result).equals("1")) {
                                // Reuses the launching intent as the result, so the caller gets
                                // back its own extras with id added, and RESULT_OK marks the pick
                                // as done.
                                Intent intent = getIntent();
                                intent.putExtra("id", datas.get(groupPosition).getMembers().get(childPosition).getUserid());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (JSONUtil.getData(result).equals("0")) {
                                // The message stays empty for a type other than "0" or "1", and
                                // the dialog is still shown.
                                String message = "";
                                if (type.equals("0")) {
                                    message = "是否向家庭成员发送请求 查看该成员的健康档案信息";
                                } else if (type.equals("1")) {
                                    message = "是否向家庭成员发送请求 查看该成员的电子病历信息";
                                }
                                final CommomRedDialog dialog = new CommomRedDialog(MyFamilyCYListActivity.this, R.style.dialog,
                                        message,
                                        new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                // Cancelling sends nothing and leaves this screen
                                                // open, so another member can be tapped.
                                                if (confirm) {
                                                    //发送申请
                                                    getNetUtilSend(type, groupPosition, childPosition);
                                                }
                                            }
                                        });
                                dialog.setTitle("请求家庭成员授权");
                                dialog.show();
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Step three runs only after the user confirms the dialog. It posts userId and type to ask the
     * member for permission. A success status only reports that the request went out: this screen
     * stays open and sets no result.
     */
    private void getNetUtilSend(String type, int groupPosition, int childPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", datas.get(groupPosition).getMembers().get(childPosition).getUserid());
        map.put("type", type);
        OkHttp3Util.doPost(this, UrlUtils.SEND_PUSH_INFO, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closed first on every reply, whether the status is a success or a
                        // failure.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("发送成功，等待对方同意");
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
