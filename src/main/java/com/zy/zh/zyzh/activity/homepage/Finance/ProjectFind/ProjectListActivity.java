/*
 * Shows a paged, filterable project list for one organisation, whose code comes from the launch
 * extras. SmartRefreshLayout drives all loading. A pull or autoRefresh resets to page 1 and clears
 * the shared list; a load-more raises index. Both call getData with the current filter fields.
 * Price and rate menus set bounds through a popup, and the third menu flips the sort flag; each
 * change calls autoRefresh so results restart from page 1. The adapter is created on the first
 * non-empty page and only notified afterwards, because it holds the same list object that pages
 * are appended to.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.adapter.ProjectListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProjectListActivity extends BaseActivity {
    /**
     * 1-based number of the last requested page. It is stepped back by one when that page fails,
     * so the next load-more asks for the same page again.
     */
    private int index = 1;
    /**
     * Shared with the adapter. It is only cleared and appended to, never reassigned, so
     * notifyDataSetChanged reflects every change.
     */
    private List<ProjectItem> list = new ArrayList<>();
    private String mechanismCode;

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ProjectListAdapter projectListAdapter;

    /**
     * Filter bounds as bare number strings, empty until a popup choice fills them.
     */
    private String lowPrice = "";
    private String highPrice = "";
    private String lowRate = "";
    private String highRate = "";
    /**
     * Sort flag sent as-is: "1" by default, toggled between "1" and "0" by menu_tv3.
     */
    private String orderData = "1";
    @BindView(R.id.menu_tv1)
    TextView menuTv1;
    @BindView(R.id.menu_tv2)
    TextView menuTv2;
    @BindView(R.id.menu_tv3)
    TextView menuTv3;

    /**
     * At most one popup is held here; hidePop dismisses it and nulls the field.
     */
    private PopupWindow popupWindow;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_list);
        ButterKnife.bind(this);
        setTitle("找项目");
        initBarBack();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mechanismCode = extras.getString("mechanismCode");
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the request, so old rows do
                // not remain with page 1 appended after them.
                emptyLl.setVisibility(View.GONE);
                index = 1;
                list.clear();
                if (projectListAdapter != null) {
                    projectListAdapter.notifyDataSetChanged();
                }
                getData(index, lowPrice, highPrice, lowRate, highRate);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; getData's failure paths undo this if the page
                // does not load.
                ++index;
                getData(index, lowPrice, highPrice, lowRate, highRate);
            }
        });
        // Triggers the refresh listener, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.menu_tv1, R.id.menu_tv2, R.id.menu_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_tv1:
                hidePop();
                // hidePop runs first so repeated menu taps replace the popup instead of stacking
                // new ones.
                showPop(1, new String[]{"10-20万", "20-30万", "30-40万", "40-50万", "50-60万"});

                break;
            case R.id.menu_tv2:
                hidePop();
                showPop(2, new String[]{"1%-5%", "5%-10%", "10%-15%", "15%-20%"});
                break;
            case R.id.menu_tv3:
                if ("1".equals(orderData)) {
                    orderData = "0";
                } else {
                    orderData = "1";
                }
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Parses the chosen label into bounds by splitting on "-" and cutting the last character. For
     * price, "10-20万" gives "10" and "20万", and cutting the unit character leaves lowPrice "10"
     * and highPrice "20". For rate, both halves end in "%", so "5%-10%" gives lowRate "5" and
     * highRate "10". The popup is anchored below menuTv1 whichever menu opened it.
     */
    private void showPop(final int type, final String[] datas) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_list_project, null, false);
        final ListView listView = (ListView) popupView.findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(this, R.layout.popup_item_history, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                hidePop();
                if (type == 1) {
                    String data = datas[position];
                    String[] ds = data.split("-");
                    lowPrice = ds[0];
                    highPrice = ds[1].substring(0, ds[1].length() - 1);
                    refreshLayout.autoRefresh();
                } else if (type == 2) {
                    String data = datas[position];
                    String[] ds = data.split("-");
                    lowRate = ds[0].substring(0, ds[0].length() - 1);
                    highRate = ds[1].substring(0, ds[1].length() - 1);
                    refreshLayout.autoRefresh();
                }
            }
        });

        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // A background is set together with outside-touchable so a tap outside the popup can
        // dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(menuTv1);
    }

    private void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * pageIndex is final so the callbacks know which page they answer and can compare it with the
     * current index. The page size "10" matches the short-page test below.
     */
    private void getData(final int pageIndex, String lowPrice, String highPrice, String lowRate, String highRate) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("current", String.valueOf(pageIndex));
        map.put("length", "10");
        map.put("mechanismId", this.mechanismCode);

        map.put("orderData", orderData);
        map.put("lowPrice", lowPrice);
        map.put("highPrice", highPrice);
        map.put("lowRate", lowRate);
        map.put("highRate", highRate);
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                        refreshLayout.finishRefresh();
                        // Steps index back only if it still points at this page. For example, a
                        // failed page 3 sets index to 2, so the next load-more retries page 3; if
                        // index has since moved, it is left alone.
                        if (pageIndex > 1) {
                            if (index == pageIndex) {
                                index--;
                            }
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        boolean status = JSONUtil.isStatus(result);
                        if (status) {
                            // This local list holds only the new page and hides the field;
                            // ProjectListActivity.this.list is the shared list.
                            List<ProjectItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<ProjectItem>>() {
                            }.getType());

                            if (list != null && list.size() > 0) {
                                // Page 1 came from a refresh, so the refresh indicator is finished
                                // here; load-more is finished further down.
                                if (pageIndex == 1) {
                                    emptyLl.setVisibility(View.GONE);
                                    refreshLayout.finishRefresh();
                                }
                                ProjectListActivity.this.list.addAll(list);
                                // The layout manager and divider are added only with the first
                                // adapter, so later pages do not stack extra decorations.
                                if (projectListAdapter == null) {
                                    projectListAdapter = new ProjectListAdapter(ProjectListActivity.this, ProjectListActivity.this.list);
                                    projectListAdapter.setOnItemClicker(new ProjectListAdapter.OnItemClicker() {
                                        @Override
                                        public void onItemClick(int position) {
                                        	// only accounts with this role may open the project details
										if(SpUtil.getInstance().getString("account_roles").equals("17598914539037696")){
											// position indexes the shared list, which is the list
											// the adapter displays.
											final Bundle bundle = new Bundle();
											bundle.putString("id", ProjectListActivity.this.list.get(position).getId());
											bundle.putString("projectStatus", ProjectListActivity.this.list.get(position).getProjectStatus());
											bundle.putString("projectName", ProjectListActivity.this.list.get(position).getTheProjectNeme());
											bundle.putString("mechanismCode", mechanismCode);
											openActivity(ProjectDetailActivity.class, bundle);
											}else {
												showToast("您没有该功能的使用权限");
											}
                                        }
                                    });
                                    recyclerview.setLayoutManager(new LinearLayoutManager(ProjectListActivity.this));
                                    recyclerview.addItemDecoration(new SimpleDividerItemDecoration(ProjectListActivity.this, ScreenUtils.dp2px(ProjectListActivity.this, 1.0F)));

                                    recyclerview.setAdapter(projectListAdapter);
                                } else {
                                    projectListAdapter.notifyDataSetChanged();
                                }

                                // A page shorter than the requested 10 is the last one. For
                                // example, 7 items end loading with no more data; exactly 10 allow
                                // another load-more.
                                if (list.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (pageIndex == 1) {
                                    emptyLl.setVisibility(View.VISIBLE);
                                    refreshLayout.finishRefresh();
                                } else {
                                    // an empty later page means there is nothing more to load
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A bad status is handled like a network failure: the refresh ends and
                            // a failed later page steps index back.
                            showToast(JSONUtil.getMessage(result));
                            refreshLayout.finishRefresh();
                            if (pageIndex > 1) {
                                if (index == pageIndex) {
                                    index--;
                                }
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
            }
        });
    }
}
