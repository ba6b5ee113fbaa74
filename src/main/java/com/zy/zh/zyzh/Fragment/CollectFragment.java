/*
 * Shows a paged list of GovernmentListItem rows from the COLLECT_LIST endpoint, ten per request,
 * inside a pull-to-refresh layout. Pull-to-refresh resets the page counter to 1 and load-more
 * advances it, and both go through getData, which only sends a request when type is 1. The
 * response callback is posted back to the UI thread. It replaces the list on page 1, appends on
 * later pages, builds the adapter on the first non-empty page, and tells the refresh layout
 * whether more pages exist. Tapping a row first fetches the user's identity-verification record
 * and only opens the detail screen when that record's status allows it.
 */
package com.zy.zh.zyzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.adapter.GovernmentListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CollectFragment extends BaseFragment {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Next 1-based page to request. Refresh resets it to 1 and load-more increments it. A failed
     * load-more sets it back by one so the same page is asked for again.
     */
    private int index = 1;
    private GovernmentListAdapter governmentListAdapter;
    /**
     * Backing list handed to the adapter. It is only cleared and refilled, never reassigned, so
     * the adapter and this field keep working on the same list.
     */
    private List<GovernmentListItem> listItems = new ArrayList<>();
    /**
     * List kind, restored from the arguments bundle in onCreateView; only the value 1 makes
     * getData send a request.
     */
    private int type;
    /**
     * Stores type both in the field and in the arguments bundle. If the system recreates the
     * fragment through its no-argument constructor the field copy is lost, but the bundle survives
     * and onCreateView reads it back.
     */
    public static CollectFragment getInstance(int type) {
        CollectFragment sf = new CollectFragment();

        sf.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        sf.setArguments(args);

        return sf;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_collect, null);

        if (getArguments() != null) {
            // Keeps the current field value as the default when the key is missing.
            type = getArguments().getInt("type", type);
        }
        // Must run before the listeners below are set, because refreshLayout is null until the
        // binding fills it.
        unbinder = ButterKnife.bind(this, view);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the empty view is hidden here. The list itself is cleared in the page-1
                // response, so old rows stay visible while the request runs.
                emptyLl.setVisibility(View.GONE);
                index =1;

                 getData(index);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request is sent; the failure paths set it
                // back to page - 1.
                index++;
                getData(index);
            }
        });



        return view;

    }

    /**
     * Chooses the request by list kind; any type other than 1 sends nothing.
     */
    private void getData(int index){
        if (type==1){
            queryGovernment(index);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the list from page 1.
        refreshLayout.autoRefresh();
    }



    /**
     * Sends current=page and length=10, which is why a reply with fewer than 10 rows is treated as
     * the last page.
     */
    private void queryGovernment(int page) {
        //查询政务服务

        Map<String,String> params=new HashMap<>();
        params.put("current",""+page);
        params.put("length","10");
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.COLLECT_LIST, params, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A detached fragment has no activity to post the result to, so the result is
                // dropped.
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                        // onDestroyView unbinds the views and sets refreshLayout to null, so a
                        // reply that arrives after that stops here.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // Only a load-more (page above 1) needs a rollback. For example, if
                        // loading page 3 fails, index goes back to 2 and the next load-more asks
                        // for page 3 again.
                        if (page > 1) {
                            index = page - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is
                // carried into the UI-thread runnable.
                String resp = response.body().string();
               if (getActivity()==null){
                    return;
                }
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (refreshLayout == null) {
                            return;
                        }
                        if (JSONUtil.isStatus(resp)) {
                            Gson gson = new Gson();

                            // This local list has the same name as the field, which is why the
                            // backing list is written below as CollectFragment.this.listItems.
                            List<GovernmentListItem> listItems = gson.fromJson(JSONUtil.getData(resp), new TypeToken<List<GovernmentListItem>>() {
                            }.getType());
                            if (listItems != null && listItems.size() > 0) {

                                // Page 1 replaces the whole list; later pages only append to it.
                                if (page==1){
                                    emptyLl.setVisibility(View.GONE);
                                    refreshLayout.finishRefresh();
                                    CollectFragment.this.listItems.clear();
                                }
                                CollectFragment.this.listItems.addAll(listItems);

                                // The layout manager and adapter are created once, on the first
                                // non-empty page. After that a data-set-changed notice redraws the
                                // list as it grows.
                                if (governmentListAdapter == null) {
                                    recyclerview.setLayoutManager(new LinearLayoutManager(MyApp.getApplication()));
                                    governmentListAdapter = new GovernmentListAdapter(MyApp.getApplication(), CollectFragment.this.listItems);

                                    governmentListAdapter.setOnItemClicker(new GovernmentListAdapter.OnItemClicker() {
                                        @Override
                                        public void onItemClick(int position) {
                                            getNetUtilSelect(position);

                                        }
                                    });
                                    recyclerview.setAdapter(governmentListAdapter);
                                } else {
                                    governmentListAdapter.notifyDataSetChanged();
                                }

                                // A short page ends paging. For example, 7 rows on page 2 turns
                                // load-more off, while exactly 10 rows leaves it on.
                                if (listItems.size()<10){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    refreshLayout.finishLoadMore();
                                }

                            } else {
                                // An empty page 1 clears the list and shows the empty view; an
                                // empty later page only ends paging.
                                if (page==1){
                                    emptyLl.setVisibility(View.VISIBLE);
                                    CollectFragment.this.listItems.clear();

                                    if (governmentListAdapter!=null){
                                        governmentListAdapter.notifyDataSetChanged();
                                    }
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            }



                        } else {
                            // For a server-reported error the message is shown and the page
                            // counter is rolled back the same way as for a network failure.
                            showToast(JSONUtil.getMessage(resp));
                            refreshLayout.finishRefresh();
                            if (page > 1) {
                                index = page - 1;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
            }
        });

    }


    /**
     * Fetches the user's identity-verification record before the tapped row is opened.
     */
    private void getNetUtilSelect(int position){
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String info) {
                if (JSONUtil.isStatus(info)){
                    FaceIdentityItem item=new Gson().fromJson(JSONUtil.getData(info), FaceIdentityItem.class);
                    // If there is no record yet, the user is asked to verify instead of the row
                    // being opened.
                    if (item==null){
                        SkipBoundaryUtil.showIdentityDialog(getActivity()==null? MyApp.getApplication():getActivity());

                    }else {
                        // Status 1 saves the identity and account fields to preferences and then
                        // opens the detail screen. Status 2 asks the user to verify. Any other
                        // status does nothing.
                        int status=item.getStatus();
                        switch (status){
                            case 1:
                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(info));
                                SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                SpUtil.getInstance().savaInteger("sex", item.getSex());
                                SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());


                                Bundle bundle =new Bundle();
                                // position indexes the field list, which is the same list the
                                // adapter shows.
                                bundle.putString("id", listItems.get(position).getId());
                                bundle.putString("isSubscribe", listItems.get(position).getIsSubscribe());
                                bundle.putString("starLevel", listItems.get(position).getStarLevel());
                                bundle.putString("deptName", listItems.get(position).getDeptName());

                                openActivity(GovernmentDetailActivity.class,bundle);
                                break;

                            case 2:
                                SkipBoundaryUtil.showIdentityDialog(getActivity()==null? MyApp.getApplication():getActivity());
                                break;
                        }
                    }

                }else {
                    showToast(JSONUtil.getMessage(info));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is what the null checks on
        // refreshLayout in the callbacks rely on.
        unbinder.unbind();
    }
}
