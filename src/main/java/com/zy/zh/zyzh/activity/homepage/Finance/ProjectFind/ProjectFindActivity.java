/*
 * Shows an organisation's project summary: three counters, filled by getCount, and a project list,
 * filled by getData. On each resume it first looks up the organisation code through getUserInfo,
 * which chains both requests. Once the code is cached in mechanismCode, it calls getCount and
 * getData directly. Network callbacks read the body on OkHttp's thread and post the rest to the UI
 * thread through runOnUiThread before touching views. The click handler reuses the cached code to
 * open the full list or the status screens, and shows a toast instead while the code is still
 * empty.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.ProjectCountItem;
import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.adapter.ProjectFindListAdapter;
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

import org.json.JSONObject;

public class ProjectFindActivity extends BaseActivity {

    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.num_tv1)
    TextView numTv1;
    @BindView(R.id.num_tv2)
    TextView numTv2;
    @BindView(R.id.num_tv3)
    TextView numTv3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Empty until getUserInfo succeeds, then kept for the Activity's lifetime so later resumes
     * skip the lookup. It is sent as "mechanismCode" to the count request and as "mechanismId" to
     * the list request, and it is put in every navigation bundle.
     */
    private String mechanismCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_find);
        ButterKnife.bind(this);
        setTitle("找项目");
        initBarBack();
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.icon_msg);
        setTitleRight(R.mipmap.icon_msg, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on first show and on every return from a child screen, so counts and list are
        // refetched each time. The lookup repeats only while the code is empty, for example after
        // an earlier lookup failed.
        if(StringUtil.isEmpty(mechanismCode)){
            getUserInfo();
        }else{
            getCount();
            getData();
        }
    }

    /**
     * Posts with no parameters and is the only request here passing true. On a successful status
     * it stores mechanismCode before starting getCount and getData, so this path never starts them
     * with an empty code. A failure or bad status closes the progress dialog and shows a toast.
     */
    private void getUserInfo(){
        OkHttp3Util.doPost(this, UrlUtils.FIND_INSTITUTIONS_BY_UID, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                // The body is read here, on the callback thread, so the blocking read stays off
                // the main thread; only the parsed handling is posted.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean status = JSONUtil.isStatus(result);
                        if (status) {
                            try {
                                // getString throws JSONException when the key is absent. That
                                // lands in the catch below, and mechanismCode stays empty so the
                                // next resume retries the lookup.
                                JSONObject object = new JSONObject(JSONUtil.getData(result));
                                mechanismCode = object.getString("mechanismCode");

                                getCount();
                                getData();

                            } catch (Exception e) {
                                // getData is what normally closes the progress dialog, so when the
                                // chain stops here it has to be closed directly.
                                OkHttp3Util.closePd();
                                e.printStackTrace();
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
     * Sends the cached code and fills the three counters. The display order differs from the field
     * order: numTv1 shows dockingCount, numTv2 successCount and numTv3 failureCount.
     */
    private void getCount() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("mechanismCode", this.mechanismCode);
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_DEAL_COUNT, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean status = JSONUtil.isStatus(result);
                        if (status) {
                            // Gson yields null for missing or null data, which the check below
                            // skips.
                            ProjectCountItem item = new Gson().fromJson(JSONUtil.getData(result), ProjectCountItem.class);
                            if (item != null) {
                                int dockingCount = item.getDockingCount();
                                int failureCount = item.getFailureCount();
                                int successCount = item.getSuccessCount();

                                // Appending "" turns the int into a String, so setText shows the
                                // number instead of treating it as a resource id.
                                numTv1.setText(dockingCount + "");
                                numTv2.setText(successCount + "");
                                numTv3.setText(failureCount + "");

                            }

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the list with the same code under "mechanismId" and no paging fields, and builds a
     * new adapter from each non-empty result. It closes the progress dialog on every outcome,
     * which also ends the dialog for the lookup chain.
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("mechanismId", this.mechanismCode);
        OkHttp3Util.doPost(this, UrlUtils.PROJECT_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        boolean status = JSONUtil.isStatus(result);
                        if (status) {
                            List<ProjectItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<ProjectItem>>() {
                            }.getType());

                            // An empty or missing list leaves the previous adapter and rows on
                            // screen.
                            if (list != null && list.size() > 0) {
                                recyclerview.setLayoutManager(new LinearLayoutManager(ProjectFindActivity.this));
                                // getData runs on every resume; add the divider only once
                                if (recyclerview.getItemDecorationCount() == 0) {
                                    recyclerview.addItemDecoration(new SimpleDividerItemDecoration(ProjectFindActivity.this, ScreenUtils.dp2px(ProjectFindActivity.this, 1.0F)));
                                }
                                // A new adapter replaces the old one on each success, so the click
                                // listener below always reads from the list that is currently
                                // displayed.
                                ProjectFindListAdapter adapter = new ProjectFindListAdapter(ProjectFindActivity.this, list);
                                adapter.setOnItemClicker(new ProjectFindListAdapter.OnItemClicker() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // position indexes the same list the adapter was built
                                        // from. The four values are handed to
                                        // ProjectDetailActivity, with the cached organisation
                                        // code.
                                        final Bundle bundle = new Bundle();
                                        bundle.putString("id", list.get(position).getId());
                                        bundle.putString("projectStatus", list.get(position).getProjectStatus());
                                        bundle.putString("projectName", list.get(position).getTheProjectNeme());
                                        bundle.putString("mechanismCode", mechanismCode);
                                        openActivity(ProjectDetailActivity.class, bundle);
                                    }
                                });
                                recyclerview.setAdapter(adapter);
                            }

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }

    /**
     * image_right opens messages and needs no code. The other four need mechanismCode and show a
     * toast while it is empty, for example when tapped before the lookup returns. ll1, ll2 and ll3
     * open the same status screen, told apart only by type 2, 3 or 4.
     */
    @OnClick({R.id.image_right, R.id.ll1, R.id.ll2, R.id.ll3, R.id.more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_right:
                openActivity(MyMessageActivity.class);
                break;
            case R.id.more_tv:
                if(StringUtil.isEmpty(mechanismCode)){
                    showToast("查询失败");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("mechanismCode", this.mechanismCode);
                    openActivity(ProjectListActivity.class, bundle);
                }
                break;
            case R.id.ll1:
                if(StringUtil.isEmpty(mechanismCode)){
                    showToast("查询失败");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("mechanismCode", this.mechanismCode);
                    openActivity(ProjectStatusActivity.class, bundle);
                }

                break;
            case R.id.ll2:
                if(StringUtil.isEmpty(mechanismCode)){
                    showToast("查询失败");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("mechanismCode", this.mechanismCode);
                    openActivity(ProjectStatusActivity.class, bundle);
                }

                break;
            case R.id.ll3:
                if(StringUtil.isEmpty(mechanismCode)){
                    showToast("查询失败");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("mechanismCode", this.mechanismCode);
                    openActivity(ProjectStatusActivity.class, bundle);
                }

                break;
        }
    }
}
