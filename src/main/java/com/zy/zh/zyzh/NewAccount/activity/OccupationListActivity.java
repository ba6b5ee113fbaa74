/*
 * Lets the user pick an occupation from a server-supplied list and hands the choice back to the
 * caller. onCreate binds the ListView and then requests the list; on a successful response the
 * parsed items go into an adapter, and only then is the item click listener installed. Tapping a
 * row returns that row's item as the "asstesJson" extra with RESULT_OK and closes the screen.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.NewAccount.Item.OccupationListItem;
import com.zy.zh.zyzh.NewAccount.adapter.OccupationListAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

public class OccupationListActivity extends BaseActivity {
    private ListView listView;
    /**
     * Kept as a field so the click handler can map a tapped position back to its item.
     */
    private OccupationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_occupation_list);
        setTitle("选择职业");
        initBarBack();
        init();
        getNetUtil();
    }

    private void init() {
        listView = getListView(R.id.listveiw);
    }
    private void getNetUtil() {
        // The request sends no parameters.
        OkhttpUtils.getInstance(OccupationListActivity.this).doPostkey(UrlUtils.QUERY_OCCUPTION_DESCRIBE, null , new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    List<OccupationListItem> list = new Gson().fromJson(JSONUtil.getData(data), new TypeToken<List<OccupationListItem>>() {
                    }.getType());
                    // A null or empty list leaves the ListView with no adapter and no click
                    // listener, so nothing can be selected.
                    if(list != null && list.size() > 0){
                        adapter = new OccupationListAdapter(OccupationListActivity.this,list);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
                            @Override
                            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                // The caller reads the choice from the "asstesJson" extra of the
                                // returned Intent.
                                intent.putExtra("asstesJson",adapter.getOccupationListItem(position));
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            // Network failures are ignored; the list simply stays empty.
            @Override
            public void No(Exception e) {
            }
        });
    }
}
