/*
 * Shows the electronic medical-record screen: a header with the person's name, sex, age and photo
 * above a MyCaseListFragment that lists records from the medical-record list endpoint. The person
 * is the Intent's id or, when that is empty, the logged-in user. Only in that case can the header
 * be tapped to pick another person, and the pick updates both the header and the fragment's query.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.ArchivesInfoItem;
import com.zy.zh.zyzh.List.MyCaseListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的电子病历
 *
 */
public class MyCaseActivity extends BaseActivity {

    private RelativeLayout relative;
    private CircleImageView image;

    private TextView tv_name;
    private TextView tv_xb;
    private TextView tv_nl;
    private TextView tv_qh;

    /**
     * Created in init with the list URL and the id parameter; onActivityResult later writes into
     * its params1 and asks it to refresh.
     */
    private MyCaseListFragment fragment;

    /**
     * Null or empty means the logged-in user; onActivityResult replaces it with the picked
     * person's id.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case);
        id = getIntent().getStringExtra("id");
        setTitle("电子病历");
        initBarBack();
        // init runs before getNetUtil so the header views are assigned when the response arrives.
        init();
        getNetUtil();
    }

    private void init() {
        relative = getRelativeLayout(R.id.relative);
        image = (CircleImageView) findViewById(R.id.image);
        tv_name = getTextView(R.id.tv_name);
        tv_xb = getTextView(R.id.tv_xb);
        tv_nl = getTextView(R.id.tv_nl);
        tv_qh = getTextView(R.id.tv_qh);

        // With no id, the switch label is shown and tapping the header opens
        // MyFamilyCYListActivity with a title and type "1", expecting a result under request code
        // 1. The listener is attached once here and stays attached after a switch.
        if (StringUtil.isEmpty(id)) {
            tv_qh.setVisibility(View.VISIBLE);
            relative.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "我的电子病历");
                    bundle.putString("type", "1");
                    Intent intent = new Intent(MyCaseActivity.this, MyFamilyCYListActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            });
        } else {
            tv_qh.setVisibility(View.GONE);
        }

        Map<String, String> params = new HashMap<>();
        // Same fallback as getNetUtil, except that LoginInfo is obtained through the application
        // object rather than the activity.
        params.put("id", StringUtil.isEmpty(id) ? LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId() : id);
        fragment = MyCaseListFragment.newInstance(UrlUtils.GET_MEDICAL_RECORD_LIST, params);
        // replace puts the fragment into R.id.comman_fragment, removing any fragment already held
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.comman_fragment, fragment).commit();
    }

    /**
     * A picked id reloads the header and is written into the fragment's params1 before
     * onRefreshStarted, so the list's next query uses the new person.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                id = data.getStringExtra("id");

                getNetUtil();

                fragment.params1.put("id",id);
                fragment.onRefreshStarted();
            }
        }
    }

    /**
     * Fills only the header: sex "1" and "2" get their own labels and other codes 未知, age gets a 岁
     * suffix, and image-load exceptions are swallowed with R.mipmap.icon as placeholder and error
     * image.
     */
    private void initData(ArchivesInfoItem item) {
        relative.setVisibility(View.VISIBLE);
        tv_name.setText(item.getName());
        if (item.getSex().equals("1")) {
            tv_xb.setText("男");
        } else if (item.getSex().equals("2")) {
            tv_xb.setText("女");
        } else {
            tv_xb.setText("未知");
        }
        tv_nl.setText(item.getAge() + "岁");
        try {
            Picasso.with(this)
                    .load(item.getPhoto())
                    .placeholder(R.mipmap.icon)
                    .error(R.mipmap.icon)
                    .into(image);
        } catch (Exception e) {

        }

    }

    /**
     * Fetches the archive record only to fill the header; a null record is ignored, and a failed
     * status shows the response message.
     */
    private void getNetUtil() {
        Map<String, String> struct = new HashMap<>();
        if (StringUtil.isEmpty(id)) {
            struct.put("id", LoginInfo.getInstance(this).getUser().getSysUserId());
        } else {
            struct.put("id", id);
        }

        OkHttp3Util.doPost(this, UrlUtils.GET_ARCHIVE_RECORD, struct, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时,请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            ArchivesInfoItem item = new Gson().fromJson(JSONUtil.getData(res), ArchivesInfoItem.class);
                            if (item != null) {
                                initData(item);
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
