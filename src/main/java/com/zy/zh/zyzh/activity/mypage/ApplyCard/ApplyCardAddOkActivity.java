/*
 * Confirmation screen listing two groups of applicants read from the local database under types
 * "1" and "2", each with a count header, plus a right bar button that toggles delete mode. Adding
 * to a group opens ApplyCardAddActivity when local rows exist; otherwise it fetches that group's
 * list from the server, replaces the stored rows of that type, and opens the list screen or the
 * photo screen depending on whether anything came back. Submitting, after a confirm dialog, posts
 * all stored applicants as JSON and opens order payment with the returned item. Both lists are
 * reloaded from the database in init(), onNewIntent and on the "action_apply_card_num" broadcast,
 * whose receiver lives from onCreate to onDestroy.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderPayItem;
import com.zy.zh.zyzh.activity.mypage.order.OrderPaymentActvity;
import com.zy.zh.zyzh.adapter.ApplyCard.ApplyCardAddAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyCardAddOkActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_send, tv_top, tv_top2, tv_add1,tv_add2;
    private MyListView mylistView1, mylistView2;
    private ApplyCardAddAdapter addAdapter1, addAdapter2;
    TextView bar_title;
    /**
     * list holds the type "1" rows and list2 the type "2" rows; each reload assigns new objects
     * rather than clearing the old ones.
     */
    private List<ApplyCardAddItem> list;
    private List<ApplyCardAddItem> list2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card_add_ok);
        setTitle("申请办卡");
        initBarBack();
        init();
        // The listener below calls methods on addAdapter1 and addAdapter2, which init() has
        // already created.
        bar_title = (TextView) findViewById(R.id.bar_title_right);
        bar_title.setVisibility(View.VISIBLE);
        bar_title.setText("编辑");
        bar_title.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The button's own label holds the state: "编辑" means delete controls are off, "完成"
                // means on. Each tap flips both adapters together.
                if (getString(bar_title).equals("编辑")) {
                    bar_title.setText("完成");
                    addAdapter1.setShowDel(true);
                    addAdapter2.setShowDel(true);
                } else {
                    bar_title.setText("编辑");
                    addAdapter1.setShowDel(false);
                    addAdapter2.setShowDel(false);
                }
                // Both lists are redrawn so every row picks up the new delete setting.
                addAdapter1.notifyDataSetChanged();
                addAdapter2.notifyDataSetChanged();
            }
        });
        initBroadCastReceiver();
    }

    /**
     * 初始化
     */
    private void init() {
        mylistView1 = (MyListView) findViewById(R.id.mylistView1);
        mylistView2 = (MyListView) findViewById(R.id.mylistView2);
        tv_top = getTextView(R.id.tv_top);
        tv_top2 = getTextView(R.id.tv_top2);
        // The two groups are read separately by their type strings, one per list view.
        list = DatabaseHelper.getInstance(this).getCardBank("1",true);
        list2 = DatabaseHelper.getInstance(this).getCardBank("2",true);
        // An empty result is replaced with a new ArrayList just like null, so the size() calls and
        // the adapters below always get a non-null list.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        if (list2 == null || list2.size() == 0) {
            list2 = new ArrayList<>();
        }
        // For example, three stored type "1" rows show as "已添加：3人".
        tv_top.setText("已添加：" + list.size() + "人");
        tv_top2.setText("已添加：" + list2.size() + "人");
        addAdapter1 = new ApplyCardAddAdapter(this, list, true);
        mylistView1.setAdapter(addAdapter1);

        addAdapter2 = new ApplyCardAddAdapter(this, list2, true);
        mylistView2.setAdapter(addAdapter2);

        tv_send = getTextView(R.id.tv_send);
        tv_add1 = getTextView(R.id.tv_add1);
        tv_add2 = getTextView(R.id.tv_add2);
        tv_send.setOnClickListener(this);
        tv_add1.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        list = DatabaseHelper.getInstance(this).getCardBank("1",true);
        list2 = DatabaseHelper.getInstance(this).getCardBank("2",true);
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        if (list2 == null || list2.size() == 0) {
            list2 = new ArrayList<>();
        }
        tv_top.setText("已添加：" + list.size() + "人");
        tv_top2.setText("已添加：" + list2.size() + "人");
        addAdapter1 = new ApplyCardAddAdapter(this, list, true);
        mylistView1.setAdapter(addAdapter1);

        addAdapter2 = new ApplyCardAddAdapter(this, list2, true);
        mylistView2.setAdapter(addAdapter2);
    }

    @Override
    public void onClick(View view) {
        // Each add button first checks the in-memory list of its own group.
        switch (view.getId()) {
            case R.id.tv_add1:
                // With stored rows the list screen opens directly with from=1. With none,
                // getNetUtil(1) loads the group from the server first.
                if(list!=null&&list.size()>0){
                    Bundle bd1 = new Bundle();
                    bd1.putInt("from", 1);
                    openActivity(ApplyCardAddActivity.class, bd1);
                }else{
                    getNetUtil(1);
                }

                break;
            case R.id.tv_add2:
                if(list2!=null&&list2.size()>0){
                    Bundle bd2 = new Bundle();
                    bd2.putInt("from", 2);
                    openActivity(ApplyCardAddActivity.class, bd2);
                }else{
                    getNetUtil(2);
                }

                break;
            case R.id.tv_send:
                // The submit request is sent only when the user confirms in the dialog; cancelling
                // does nothing.
                new CommomDialog(this, R.style.dialog, "是否确定提交办卡人员信息？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            getNetUtil();
                        }
                    }
                }).show();
                break;
        }
    }

    private void getNetUtil() {
        Map<String, String> param = new HashMap<>();
        // getCardBankList(true) returns the stored applicants of both types. Gson serializes them
        // into one JSON string under "makeCardUsers".
        param.put("makeCardUsers", new Gson().toJson(DatabaseHelper.getInstance(this).getCardBankList(true)));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MARK_CARD_APPLY, param, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                // On success the data part is parsed into an OrderPayItem and handed to the
                // payment screen as the serializable "item"; a null parse opens nothing. Otherwise
                // the server message is shown.
                if (JSONUtil.isStatus(res)) {
                    OrderPayItem item=new Gson().fromJson(JSONUtil.getData(res), OrderPayItem.class);
                    if(item!=null){
                        Bundle bd=new Bundle();
                        bd.putSerializable("item",item);
                        openActivity(OrderPaymentActvity.class,bd);
                    }
                } else {
                  showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtil(final int from) {
        // url stays "" for any group other than 1 or 2. onClick only passes 1 or 2.
        String url="";
        switch (from){
            case 1:
                url= UrlUtils.MARK_CARD_BANK_USER_LIST;
                break;
            case 2:
                url=UrlUtils.MARK_CARD_INDUSTRY_USER_LIST;
                break;
        }
        OkhttpUtils.getInstance(this).doPost(url, null, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // This local list shadows the field, so the activity's list and list2 are not
                    // changed by the response.
                    List<ApplyCardAddItem> list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<ApplyCardAddItem>>() {}.getType());
                    // Stored rows of this type are deleted before inserting, so afterwards the
                    // table holds exactly the server's list for the type. A null or empty result
                    // still clears the type.
                    DatabaseHelper.getInstance(ApplyCardAddOkActivity.this).deleteCardBankType(from+"");
                    if (list != null) {
                        for (ApplyCardAddItem item : list) {
                            // Each item is tagged with the group's type string so that
                            // getCardBank(from+"") finds it later.
                            item.setType(from+"");
                            DatabaseHelper.getInstance(ApplyCardAddOkActivity.this).insertCardBank(item);
                        }
                    }
                    // A non-empty server list opens the list screen; an empty or null one opens
                    // the photo screen, both for the same group.
                    if(list!=null&&list.size()>0){
                        Bundle bd=new Bundle();
                        bd.putInt("from",from);
                        openActivity(ApplyCardAddActivity.class,bd);
                    }else{
                        Bundle bd=new Bundle();
                        bd.putInt("from",from);
                        openActivity(ApplyCardAddPhotoActivity.class,bd);
                    }
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private BroadcastReceiver receiveBroadCast;

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_apply_card_num");
        // The receiver is registered for this one action string, which its switch matches.
        registerReceiver(receiveBroadCast, filter);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_apply_card_num":
                    // Reloads both groups from the database and refreshes the two count headers,
                    // with the same null-or-empty replacement as init().
                    list = DatabaseHelper.getInstance(ApplyCardAddOkActivity.this).getCardBank("1", true);
                    list2 = DatabaseHelper.getInstance(ApplyCardAddOkActivity.this).getCardBank("2", true);
                    if (list == null || list.size() == 0) {
                        list = new ArrayList<>();
                    }
                    if (list2 == null || list2.size() == 0) {
                        list2 = new ArrayList<>();
                    }
                    tv_top.setText("已添加：" + list.size() + "人");
                    tv_top2.setText("已添加：" + list2.size() + "人");
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in initBroadCastReceiver is unregistered here, so it does not
        // outlive the activity.
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }


}
