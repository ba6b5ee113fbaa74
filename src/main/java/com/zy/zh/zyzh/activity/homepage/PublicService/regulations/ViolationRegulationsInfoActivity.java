/*
 * Polls the server for the violation results of one order number and lists the returned bills. The
 * task runnable posts itself every 3 seconds through handler and sends a request on each run. A
 * reply with search status "4" or "5", or any transport failure, cancels the next run and closes
 * the progress dialog. After the 30th run, polling stops and finalToastDue is set, so only a reply
 * arriving after that point shows a toast. After each reply whose status check passes,
 * getNetUtilOrderId posts the vehicle's fields to ADD_PECCANCY. handler, task, retryCount,
 * finalToastDue, list and footer are state shared by these callbacks.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.BilldataItem;
import com.zy.zh.zyzh.Item.ViolationRegulationsInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.adapter.ViolationRegulationsInfoAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违章详情
 */

public class ViolationRegulationsInfoActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate; every poll sends it as the request key.
     */
    private String orderNumber;
    private ViolationRegulationsInfoAdapter adapter;
    private List<BilldataItem> list;
    private MyListView listView;
    private TextView tv_name, tv_type;
    /**
     * These four vehicle fields come from the intent and are posted again by getNetUtilOrderId.
     */
    private String carno;
    private String cartype;
    private String framenumber;
    private String engineid;
    /**
     * Counts runs of task; when it reaches 30, polling stops.
     */
    private int retryCount;
    /**
     * Placeholder row used when there is nothing to list. It is always removed before it is added,
     * so it appears at most once.
     */
    private LinearLayout footer;
    private Handler handler = new Handler();
    /**
     * Is true only after the 30th run has started. Replies clear it once they have shown their
     * single toast, so earlier replies stay silent and at most one toast appears.
     */
    private boolean finalToastDue = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_regulations_info);
        orderNumber = getIntent().getStringExtra("orderNumber");
        carno = getIntent().getStringExtra("carno");
        cartype = getIntent().getStringExtra("cartype");
        framenumber = getIntent().getStringExtra("framenumber");
        engineid = getIntent().getStringExtra("engineid");
        initBarBack();
        setTitle("违章详情");
        init();
        // Stays open until a reply or the 30th run stops polling, or until onDestroy.
        OkHttp3Util.showPd(this, "");
        // Runs the first poll right away; task schedules each later run itself.
        handler.post(task);
    }

    private void init() {
        list = new ArrayList<>();
        tv_name = getTextView(R.id.tv_name);
        tv_name.setText(carno);
        tv_type = getTextView(R.id.tv_type);
        // Type codes "1" to "4" map to labels. Any other value leaves tv_type with its layout
        // text.
        switch (cartype) {
            case "1":
                tv_type.setText("小型车");
                break;
            case "2":
                tv_type.setText("大型车");
                break;
            case "3":
                tv_type.setText("新能源小型车");
                break;
            case "4":
                tv_type.setText("新能源大型车");
                break;
        }
        listView = (MyListView) findViewById(R.id.listView);
        adapter = new ViolationRegulationsInfoAdapter(this, list);
        listView.setAdapter(adapter);
        // Inflated with no parent and attached later by the reply handlers.
        footer = (LinearLayout) LayoutInflater.from(ViolationRegulationsInfoActivity.this).inflate(R.layout.layout_plugin_footer, null);
    }

    private void getNetUtil() {
        Map<String, String> maps = new HashMap<>();
        maps.put("orderNumber", orderNumber);
        OkHttp3Util.doPost(ViolationRegulationsInfoActivity.this, UrlUtils.DO_PECCANCY, maps, false, new okhttp3.Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {
                ViolationRegulationsInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure ends polling at once, whichever run it was.
                        handler.removeCallbacks(task);
                        OkHttp3Util.closePd();
                        listView.removeFooterView(footer);
                        listView.addFooterView(footer);
                        if (finalToastDue) {
                            showToast("没有查到车辆违章信息");
                            finalToastDue = false;
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body().string();
                ViolationRegulationsInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            Gson gson = new Gson();
                            ViolationRegulationsInfoItem item = gson.fromJson(JSONUtil.getData(body), ViolationRegulationsInfoItem.class);
                            try {
                                // A missing content object throws here and lands in the catch. The
                                // search status is examined whether or not bills were returned.
                                if (item.getContent().getSearchstatus() != null) {
                                    // Statuses "0" to "3" keep the poll running and show a toast
                                    // only for a reply after the last run.
                                    switch (item.getContent().getSearchstatus()) {
                                        case "0":
                                            if (finalToastDue) {
                                                showToast("没有查到车辆违章信息");
                                                finalToastDue = false;
                                            }
                                            break;
                                        case "1":
                                            if (finalToastDue) {
                                                showToast("没有查到车辆违章信息");
                                                finalToastDue = false;
                                            }
                                            break;
                                        case "2":
                                            if (finalToastDue) {
                                                showToast("没有查到车辆违章信息");
                                                finalToastDue = false;
                                            }
                                            break;
                                        case "3":
                                            if (finalToastDue) {
                                                showToast("没有查到车辆违章信息");
                                                finalToastDue = false;
                                            }
                                            break;
                                        // Results are ready. The rows are replaced with billdata,
                                        // the footer is shown if that leaves nothing, and polling
                                        // stops. Clearing finalToastDue keeps a later reply from
                                        // showing a toast.
                                        case "4":
                                            finalToastDue = false;
                                            listView.removeFooterView(footer);
                                            list.clear();
                                            if (item.getContent().getBilldata() != null) {
                                                list.addAll(item.getContent().getBilldata());
                                            }
                                            if (list.isEmpty()) {
                                                listView.addFooterView(footer);
                                            }
                                            adapter.notifyDataSetChanged();
                                            handler.removeCallbacks(task);
                                            OkHttp3Util.closePd();
                                            break;
                                        // The lookup failed. This shows the footer, stops polling,
                                        // and reports the failure only if the last run has already
                                        // passed.
                                        case "5":
                                            listView.removeFooterView(footer);
                                            listView.addFooterView(footer);
                                            handler.removeCallbacks(task);
                                            OkHttp3Util.closePd();
                                            if (finalToastDue) {
                                                showToast("违章信息查询失败");
                                                finalToastDue = false;
                                            }
                                            break;
                                    }

                                }
                            } catch (Exception e) {
                                if (finalToastDue) {
                                    showToast("没有查到车辆违章信息");
                                    finalToastDue = false;
                                }
                            }
                            // Runs after every reply whose status check passes, including
                            // in-progress statuses, so it can post once per such poll.
                            getNetUtilOrderId();

                        } else {
                            // A rejected reply does not stop polling, and its message shows only
                            // after the last run.
                            if (finalToastDue) {
                                showToast(JSONUtil.getMessage(body));
                                finalToastDue = false;
                            }
                        }
                    }
                });
            }
        });
    }

    private Runnable task = new Runnable() {
        @Override
        public void run() {
            retryCount++;
            // The next run is scheduled before the request is sent, so a reply's removeCallbacks
            // can cancel it. For example, run 1 fires at 0 s and run 30 about 87 s later.
            handler.postDelayed(this, 3000);
            getNetUtil();
            if (retryCount == 30) {//到最后一次还是没有查到内容，直接停止
                // The request of this last run was already sent above. Its reply sees finalToastDue == true
                // and shows the one final toast.
                handler.removeCallbacks(task);
                OkHttp3Util.closePd();
                finalToastDue=true;
                listView.removeFooterView(footer);
                listView.addFooterView(footer);
            }
        }

    };

    @Override
    protected void onDestroy() {
        // Cancels any pending poll so no new requests start after the screen is gone.
        handler.removeCallbacks(task);
        OkHttp3Util.closePd();
        super.onDestroy();
    }

    /**
     * Posts the plate, type, frame number and engine id to ADD_PECCANCY. Only a rejected reply is
     * surfaced, as a toast with the server message.
     */
    private void getNetUtilOrderId() {
        Map<String, String> maps = new HashMap<>();
        maps.put("carno", carno);
        maps.put("cartype", cartype);
        maps.put("framenumber", framenumber);
        maps.put("engineid", engineid);
        OkHttp3Util.doPost(ViolationRegulationsInfoActivity.this, UrlUtils.ADD_PECCANCY, maps, false, new okhttp3.Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body().string();
                ViolationRegulationsInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!JSONUtil.isStatus(body)) {
                            showToast(JSONUtil.getMessage(body));

                        }
                    }
                });
            }
        });
    }
}
