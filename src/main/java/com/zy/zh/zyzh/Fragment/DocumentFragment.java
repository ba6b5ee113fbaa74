/*
 * Shows one paged list from the DECLARE_LIST endpoint, ten rows per request inside a
 * pull-to-refresh layout, filtered by a status value picked from type. Refresh empties the list
 * and adapter at once and requests page 1; load-more increments the page counter and requests the
 * next page. Each response is posted back to the UI thread, where it appends rows, builds the
 * adapter with its click handlers on the first non-empty page, and marks whether more pages exist.
 * A failed load-more rolls the counter back only if no newer request has changed it. Tapping a row
 * opens the process screen, and the tip action shows that row's advice in a dialog.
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
import com.zy.zh.zyzh.GovernmentService.DeclarationProcessActivity;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentItem;
import com.zy.zh.zyzh.GovernmentService.adapter.DocumentAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DocumentFragment extends BaseFragment {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Next 1-based page, shared by the listeners and the callbacks; the callbacks compare it with
     * the page they requested before rolling it back.
     */
    private int index = 1;
    private int type;
    private DocumentAdapter documentAdapter;
    /**
     * Backing list for the adapter. It is only cleared or appended to, never reassigned.
     */
    private List<DocumentItem> documentItems = new ArrayList<>();

    /**
     * Keeps type in the arguments bundle as well as the field, so the value survives when the
     * system recreates the fragment.
     */
    public static DocumentFragment getInstance(int type){
        DocumentFragment documentFragment = new DocumentFragment();
        documentFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        documentFragment.setArguments(args);
        return documentFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_document, null);

        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                emptyLl.setVisibility(View.GONE);
                index = 1;
                // Because the list is emptied here, before the request, the page-1 response only
                // has to append. The adapter is notified right away so the view matches the empty
                // list.
                DocumentFragment.this.documentItems.clear();
                if (documentAdapter != null) {
                    documentAdapter.notifyDataSetChanged();
                }
                getData(index);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                index++;
                getData(index);
            }
        });
        // The first load starts as soon as the view is built, not on every resume.
        refreshLayout.autoRefresh();

        return view;
    }


    /**
     * The index parameter has the same name as the field, so the callbacks compare the requested
     * page (the parameter) with the current counter (the field).
     */
    private void getData(int index) {

        Map<String, String> params = new HashMap<>();
        params.put("current", "" + index);
        params.put("length", "10");
        // the list type selects the server-side status filter
        switch (type) {
            // For example, type 1 sends status=10, and a type outside 0 to 2 sends no status
            // parameter at all.
            case 0:
                params.put("status", "0");
                break;
            case 1:
                params.put("status", "10");
                break;
            case 2:
                params.put("status", "3");
                break;
        }
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.DECLARE_LIST, params, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
               if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        if (index > 1) {
                            refreshLayout.finishLoadMore(false);
                            // The counter is rolled back only if it still names the failed page.
                            // If a refresh has meanwhile reset it to 1, a late failure for page 3
                            // leaves it at 1; otherwise 3 becomes 2.
                            if (DocumentFragment.this.index == index) {
                                DocumentFragment.this.index--;
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // This is null once onDestroyView has unbound the views, so a reply that
                        // arrives late stops here.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (JSONUtil.isStatus(resp)) {
                            Gson gson = new Gson();

                            List<DocumentItem> listItems = gson.fromJson(JSONUtil.getData(resp), new TypeToken<List<DocumentItem>>() {
                            }.getType());
                            if (listItems != null && listItems.size() > 0) {


                                // Page 1 needs no clear here because the refresh listener already
                                // emptied the list. Any exception from these view calls is caught,
                                // so the rows are still appended.
                                if (index == 1) {
                                    try {
                                        emptyLl.setVisibility(View.GONE);
                                        refreshLayout.finishRefresh();
                                    }catch (Exception e){

                                    }


                                }
                                DocumentFragment.this.documentItems.addAll(listItems);

                                // The adapter, click handlers, layout manager and divider are set
                                // up once per view. onDestroyView sets the adapter to null, so a
                                // recreated view gets all of them again and the divider is added
                                // only once to each RecyclerView.
                                if (documentAdapter == null) {
                                    documentAdapter = new DocumentAdapter(MyApp.getApplication(), DocumentFragment.this.documentItems);

                                    documentAdapter.setOnItemClicker(new DocumentAdapter.OnItemClicker() {
                                        @Override
                                        public void onItemClick(int position) {

                                            Bundle bundle = new Bundle();
                                            // position indexes documentItems, the same list the
                                            // adapter shows.
                                            bundle.putString("bsNum", documentItems.get(position).getBsNum());
                                            bundle.putString("serviceName", documentItems.get(position).getServiceName());
                                            bundle.putString("deptName", documentItems.get(position).getDeptName());
                                            bundle.putString("userName", documentItems.get(position).getUserName());
                                            openActivity(DeclarationProcessActivity.class, bundle);

                                        }

                                        @Override
                                        public void onShowTip(int position) {


                                            String suggestion=documentItems.get(position).getAdvice();
                                            // Empty advice is replaced with a fixed placeholder
                                            // text, so the dialog never opens blank.
                                            if(StringUtil.isEmpty(suggestion)){
                                                suggestion="暂无意见";
                                            }
                                            // Uses the application context when the fragment has
                                            // no activity.
                                            CommomDialog commomDialog=new CommomDialog(getActivity()==null? MyApp.getApplication():getActivity(),R.style.dialog,suggestion,true);
                                            commomDialog.setPositiveButton("知道了");
                                            commomDialog.show();
                                        }
                                    });

                                    recyclerview.setLayoutManager(new LinearLayoutManager(MyApp.getApplication()));
                                    // The divider height is 8 dp converted to pixels for the
                                    // current screen.
                                    recyclerview.addItemDecoration(new SimpleDividerItemDecoration(
                                            MyApp.getApplication(), ScreenUtils.dp2px(getActivity(),8.0F)
                                    ));

                                    recyclerview.setAdapter(documentAdapter);
                                } else {
                                    documentAdapter.notifyDataSetChanged();
                                }

                                // Fewer than 10 rows ends paging; exactly 10 leaves load-more on.
                                if (listItems.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }

                            } else {
                                // An empty later page ends paging. An empty page 1 shows the empty
                                // view, and the list is already empty because the refresh cleared
                                // it.
                                if (index > 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                if (index == 1) {
                                    try {
                                        emptyLl.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    }catch (Exception e){

                                    }




                                }

                            }


                        } else {
                            // For a server error the message is shown, then the same guarded
                            // rollback as for a network failure is applied.
                            showToast(JSONUtil.getMessage(resp));
                            refreshLayout.finishRefresh();
                            if (index > 1) {
                                refreshLayout.finishLoadMore(false);
                                if (DocumentFragment.this.index == index) {
                                    DocumentFragment.this.index--;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Makes the next non-empty response build a new adapter and set it up on the new view.
        documentAdapter = null;
    }
}
