/*
 * Shows one institution's financing deals in a given status, fetched from the server into a
 * RecyclerView. onCreate reads mechanismCode and type from the intent extras, picks the title from
 * type and starts the single request. Without extras, nothing is loaded. The response is parsed on
 * the UI thread into ProjectStatusItem rows, or the empty layout is shown when there are none.
 * Tapping a row opens ProjectDetailActivity for that project.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ProjectStatusItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.adapter.ProjectStatusAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProjectStatusActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Status code from the caller; 2, 3 and 4 each get their own title, and the same value is sent
     * as projectStatus. A missing key reads as 0 and leaves the title unset.
     */
    private int type;

    private String mechanismCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_pregress);
        ButterKnife.bind(this);
        initBarBack();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mechanismCode = bundle.getString("mechanismCode");
            type = bundle.getInt("type");
            if (type == 2) {
                setTitle("对接中融资交易");
            } else if (type == 3) {
                setTitle("合作成功的融资交易");
            } else if (type == 4) {
                setTitle("合作失败的融资交易");
            }
            getStatusList();
        }
    }

    private void getStatusList() {
        Map<String, String> map = new HashMap<>();
        map.put("mechanismCode", mechanismCode);
        // The int becomes text by concatenation, e.g. type 3 is sent as "3".
        map.put("projectStatus", type + "");
        // OkHttp3Util.closePd runs first on both the failure and the success path, whichever way
        // the call ends.
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_STATUS_LIST, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the toast is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, since string() does blocking I/O
                // and can be consumed only once; the UI runnable gets the finished text.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type so Gson builds
                            // ProjectStatusItem objects rather than plain maps.
                            final List<ProjectStatusItem> list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<ProjectStatusItem>>() {
                            }.getType());
                            // A null list (e.g. no data) or an empty one shows the empty layout
                            // instead of setting up the RecyclerView.
                            if (null != list && list.size() > 0) {
                                recyclerview.setLayoutManager(new LinearLayoutManager(ProjectStatusActivity.this));
                                // Divider spacing is 8 dp converted to pixels for the current
                                // screen; the request runs once per activity, so the decoration is
                                // added once.
                                recyclerview.addItemDecoration(new SimpleDividerItemDecoration(ProjectStatusActivity.this, ScreenUtils.dp2px(ProjectStatusActivity.this, 8)));
                                ProjectStatusAdapter adapter = new ProjectStatusAdapter(ProjectStatusActivity.this, list);
                                // The listener captures the final list, so position indexes
                                // straight into the tapped item.
                                adapter.setOnItemClicker(new ProjectStatusAdapter.OnItemClicker() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", list.get(position).getProjectId());
                                        // The item's applyStatus, not this screen's type, is
                                        // passed on under the projectStatus key.
                                        bundle.putString("projectStatus", list.get(position).getApplyStatus());
                                        bundle.putString("projectName", list.get(position).getProjectName());
                                        bundle.putString("mechanismCode", mechanismCode);
                                        openActivity(ProjectDetailActivity.class, bundle);
                                    }
                                });
                                recyclerview.setAdapter(adapter);
                            } else {
                                emptyLl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the status check fails, the server's message is shown and the
                            // list stays without an adapter.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
