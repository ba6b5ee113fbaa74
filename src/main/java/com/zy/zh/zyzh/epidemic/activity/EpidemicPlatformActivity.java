/*
 * Command platform menu. loadData parses the "data" extra as an AuthorityItem and shows its menu
 * in a grid. Tapping an entry with an empty url opens one of three statistics screens, chosen by
 * the entry's flag, with the five identity fields copied from the item. Otherwise it opens
 * WebViewActivity with the entry's url. Fields and listener are set only when the menu is
 * non-empty.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.adapter.AuthorityAdapter;
import com.zy.zh.zyzh.epidemic.item.AuthorityItem;

import java.util.List;

/**
 * 疫情防控指挥平台
 */
public class EpidemicPlatformActivity extends BaseActivity {

    @BindView(R.id.gridview)
    GridView gridview;
    private AuthorityAdapter adapter;
    /**
     * Read by the click listener; grid positions index straight into it because the adapter is
     * built from the same list.
     */
    private List<AuthorityItem.MenuListBean> menuList;
    /**
     * Copied once from the parsed item and forwarded to every statistics screen.
     */
    private String authority, areaId, townId, enterpriseId, headShowName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_platform);
        ButterKnife.bind(this);
        setTitle("新乡疫情防控指挥平台");
        initBarBack();
        loadData();
    }

    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: launched with a "data" extra holding AuthorityItem JSON, as
        // EpidemicPublishActivity supplies.
        String data = bundle.getString("data");
        Gson gson = new Gson();
        AuthorityItem item = gson.fromJson(data, AuthorityItem.class);
        menuList = item.getMenuList();
        // A null or empty menu leaves the grid without adapter or click listener.
        if (menuList != null && menuList.size() > 0) {
            authority = item.getAuthority();
            areaId = item.getAreaId();
            townId = item.getTownId();
            enterpriseId = item.getEnterpriseId();
            headShowName = item.getHeadShowName();

            adapter = new AuthorityAdapter(this, menuList);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
                @Override
                public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                    String url = menuList.get(i).getUrl();
                    if (StringUtil.isEmpty(url)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("authority", authority);
                        bundle1.putString("areaId", areaId);
                        bundle1.putString("townId", townId);
                        bundle1.putString("enterpriseId", enterpriseId);
                        bundle1.putString("headShowName", headShowName);
                        // Example: flag "1" opens StatisticsTeacherActivity; flags outside "0" to
                        // "2" do nothing.
                        switch (menuList.get(i).getFlag()) {
                            case "0":
                                openActivity(StatisticsSchoolActivity.class, bundle1);
                                break;
                            case "1":
                                openActivity(StatisticsTeacherActivity.class, bundle1);
                                break;
                            case "2":
                                openActivity(StatisticsStudentActivity.class, bundle1);
                                break;
                        }

                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", url);
                        openActivity(WebViewActivity.class, bundle2);
                    }
                }
            });
        }
    }
}
