/*
 * Shows a paged list of payment institutions for a city and a service type taken from the Intent,
 * and lets the user pick one. onCreate reads the extras, builds the list and makes the first
 * request through getNetUtil. Paging, the city picker result and the list dialog each reset or
 * advance page, isLoading and isRefresh before calling getNetUtil again. Results are added to the
 * list the adapter shares, or a message panel is shown when nothing comes back outside a
 * load-more. Tapping an enabled item either opens ConvenientPayAddActivity or returns the item to
 * the caller, depending on the from extra.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.StructureListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.homepage.CityActivity;
import com.zy.zh.zyzh.adapter.StructureListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.InsureHelperListDialog;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshBase;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc     ：选择缴费机构列表
 */
public class StructureListActivity extends BaseActivity {

    private PullToRefreshListView pullToRefreshListView;
    private LinearLayout linear;
    private TextView tv_tip, tv_tips;
    private ListView listView;
    /**
     * Backing list shared by reference with the adapter, so clearing or filling it and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private List<StructureListItem> list;
    private StructureListAdapter adapter;
    /**
     * 1-based page sent as pageNo. It is raised by pull-up, reset to 1 on a city change and
     * lowered again when a request fails.
     */
    private int page = 1;//默认  页码为1
    private String pageSize = "20";//默认每次添加20条数据
    /**
     * When true, a non-empty response replaces the list instead of being appended to it.
     */
    private boolean isRefresh = false; // 是否刷新数据
    /**
     * Marks the current request as a load-more, so an empty response shows a toast instead of the
     * empty-state panel.
     */
    private boolean isLoading = false;
    private String city;
    /**
     * Service type from the Intent, -1 when absent. getNetUtil maps 0, 1 and 2 to a project id and
     * label, and sends it as the type parameter.
     */
    private int type;
    private String from;
    /**
     * Dialog choices by index: 0 and 1 switch city, and 2 only closes the dialog.
     */
    private String[] title = {"开封", "郑州", "取消"};
    private String projectId;
    private String tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structure_list);

        // The from extra decides what an item tap does ("home" or "add"). With no city extra, the
        // list defaults to the first city shown.
        type=getIntent().getIntExtra("type",-1);
        from = getIntent().getStringExtra("from");
        city = getIntent().getStringExtra("city");
        if (StringUtil.isEmpty(city)){
            city ="新乡";
        }

        initBarBack();
        setTitle("选择缴费机构");
        init();
        // The right-hand title shows the current city, and tapping it goes through the permission
        // check before the city picker opens.
        setTitleRight(city, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                applyPermissions();
            }
        });
        getNetUtil(city);
    }


    /**
     * 动态获取权限
     */
    private void applyPermissions() {
        ArrayList<String> applyList = new ArrayList<>();
        // Each location permission is checked separately, so applyList holds only the ones still
        // missing.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            applyList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            applyList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // The city picker opens when at least approximate location is already held. Otherwise
        // the missing permissions are requested first.
        if (!applyList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Intent cityIntent = new Intent(StructureListActivity.this, CityActivity.class);
            cityIntent.putExtra("from", "structure");
            // The city currently shown in the title bar is passed so the picker can display it.
            cityIntent.putExtra("locationCity", getString((TextView) findViewById(R.id.bar_title_right)));
            LogUtil.showLog("打印城市===" + getString((TextView) findViewById(R.id.bar_title_right)));
            // Request code 100 is matched in onActivityResult together with
            // CityActivity.RESULT_CITY.
            startActivityForResult(cityIntent, 100);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[applyList.size()];
            applyList.toArray(permissions);
            requestPermissions(permissions, 11003);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11003 is the code used by applyPermissions. Results for any other code are ignored here.
        if (requestCode == 11003) {
            // The picker opens when at least approximate location has been granted.
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Intent cityIntent = new Intent(StructureListActivity.this, CityActivity.class);
                cityIntent.putExtra("from", "structure");
                cityIntent.putExtra("locationCity", getString((TextView) findViewById(R.id.bar_title_right)));
                LogUtil.showLog("打印城市===" + getString((TextView) findViewById(R.id.bar_title_right)));
                startActivityForResult(cityIntent, 100);
            } else {
                showToast(getResources().getString(R.string.permission_location));
            }
        }
    }

    private void showListDialog() {
        final InsureHelperListDialog dialog = new InsureHelperListDialog(this, null, title, 0, 0);
        dialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the two city entries act. Each clears the list, returns to page 1 and
                // clears isLoading so an empty answer shows the panel, then loads the chosen city.
                if (position == 0 || position == 1) {
                    setTitleRight(title[position]);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    isLoading = false;
                    getNetUtil(title[position]);
                }
            }
        });
        dialog.show();
    }

    private void showTipsDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, " 因缴费资源正在维护，暂时无法正常缴费，恢复正常后我们将第一时间发布通知，给您带来不便敬请谅解！", true);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }


    private void init() {
        list = new ArrayList<>();

        // The list starts visible and the empty-state panel (linear) hidden. getNetUtil swaps the
        // two depending on whether data came back.
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.listView);
        linear = getLinearLayout(R.id.linear);
        tv_tip = getTextView(R.id.tv_tip);
        tv_tips = getTextView(R.id.tv_tips);
        linear.setVisibility(View.GONE);
        pullToRefreshListView.setVisibility(View.VISIBLE);
        listView = pullToRefreshListView.getRefreshableView();
        adapter = new StructureListAdapter(this, list);
        pullToRefreshListView.setAdapter(adapter);

        pullToRefreshListView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                if (from.equals("home")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);

                    // The adapter position counts header views, so they are subtracted to get the
                    // index into list. For example, with one header, a tap at position 3 selects
                    // list.get(2).
                    int num = position - listView.getHeaderViewsCount();
                    // Items whose isShow is not "1" ignore taps.
                    if (list.get(num).getIsShow().equals("1")){
                        bundle.putString("accountMechanism", list.get(num).getItemName());
                        bundle.putString("mechanismNumber", list.get(num).getItemId());
                        bundle.putString("city", city);
                        openActivity(ConvenientPayAddActivity.class, bundle);
                    }

                } else if (from.equals("add")) {
                    // For "add", the selection is written into the launching Intent and sent back
                    // with RESULT_OK, so the caller reads accountMechanism, mechanismNumber and
                    // city from the result.
                    Intent intent = getIntent();
                    int num = position - listView.getHeaderViewsCount();
                    if (list.get(num).getIsShow().equals("1")){
                        intent.putExtra("accountMechanism", list.get(num).getItemName());
                        intent.putExtra("mechanismNumber", list.get(num).getItemId());
                        intent.putExtra("city", city);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                }
            }
        });
        // Only pulling from the end is enabled, so the list works as load-more paging.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 设置上拉加载更多
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                isRefresh = true;
                getNetUtil(city);
                // The spinner is released after 300 ms no matter how long the request takes,
                // because refreshComplete is called right after the request is sent.
                refreshComplete();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing loaded yet, paging restarts at page 1. Otherwise the next page is
                // asked for: after page 1 with 20 items, pageNo 2 is sent.
                if (list.size() == 0) {
                    page = 1;
                } else {
                    page++;
                }
                isRefresh = false;
                isLoading = true;
                getNetUtil(city);
                refreshComplete();

            }
        });
    }

    private void getNetUtil(String city) {

        // Request parameters are city, pageNo, pageSize and type. projectId and tips are not among
        // them.
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("pageNo", page + "");//页码
        map.put("pageSize", pageSize);//每一页显示多少条


        // A type outside 0–2 leaves projectId and tips as they were before (null on the first
        // call).
        switch (type) {
            case 0:
                projectId = "c2670";
                tips = "水费";
                break;
            case 1:
                projectId = "c2680";
                tips = "电费";
                break;
            case 2:
                projectId = "c2681";
                tips = "燃气费";
                break;
        }

        map.put("type", type+"");

        for (String key:map.keySet()){
            LogUtil.showLog("打印参数="+ key + "||" + map.get(key));
        }

        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_MECHANISM, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // JSONUtil.isStatus decides success. Otherwise the server message from
                // JSONUtil.getMessage is shown as a toast.
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    List<StructureListItem> items = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<StructureListItem>>() {
                    }.getType());

                    if (items != null && items.size() > 0) {
                        // A refresh replaces earlier rows, while a load-more appends the new page
                        // after them.
                        if (isRefresh) {
                            list.clear();
                        }
                        listView.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                        list.addAll(items);
                        adapter.notifyDataSetChanged();
                    } else {

                        LogUtil.showLog("打印是否触发加载事件="+isLoading);
                        // An empty page during load-more means there is no more data, so the list
                        // already shown stays as it is.
                        if (isLoading) {
                            showToast("数据已加载完毕");
                        } else {

                            listView.setVisibility(View.GONE);
                            linear.setVisibility(View.VISIBLE);

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String jsonString = jsonObject.optString("returnMsg");
                                // Splits returnMsg into two lines: the last 10 characters go to
                                // tv_tips and everything before the final 11 goes to tv_tip, so
                                // the character in between is dropped. For a 30-character message,
                                // tv_tip gets indices 0–18 and tv_tips gets 20–29. A message
                                // shorter than 11 characters throws
                                // StringIndexOutOfBoundsException, which is caught together with
                                // JSONException.
                                String string1 = jsonString.substring(0,jsonString.length() - 11);
                                String string2 = jsonString.substring(jsonString.length() - 10,jsonString.length());

                                LogUtil.showLog(string1+"");
                                LogUtil.showLog(string2+"");
                                tv_tip.setText(string1+"");
                                tv_tips.setText(string2+"");
                            } catch (JSONException | StringIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                            // The list is emptied so no rows from an earlier city or page are left
                            // under the empty-state panel.
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                // A failed load-more undoes its page++, so the next pull asks for the same page
                // again. For example, a failed request for page 3 leaves page at 2, and the next
                // pull sends 3.
                if (page > 1) {
                    page--;
                }
                showToast("网络请求失败，请稍后重试");
            }
        });
    }


    /**
     * 暂停刷新listView
     */
    public void refreshComplete() {

        // 延迟操作内容
        Handler handler = new Handler();
        // The 300 ms delay is posted on a Handler created on the calling thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshListView.onRefreshComplete();
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and CityActivity's own result code must match, so RESULT_CANCELED
        // or other results are ignored.
        if (resultCode == CityActivity.RESULT_CITY && requestCode == 100) {
            String newCity = data.getStringExtra("city");
            // An empty city leaves the current city, list and title untouched.
            if (!StringUtil.isEmpty(newCity)) {
                city = newCity;
                setTitleRight(city);
                list.clear();
                adapter.notifyDataSetChanged();
                // Going back to page 1 with isLoading cleared makes the new city's first answer
                // either fill the list or show the empty-state panel.
                page = 1;
                isLoading = false;
                getNetUtil(city);
            }
        }
    }
}
