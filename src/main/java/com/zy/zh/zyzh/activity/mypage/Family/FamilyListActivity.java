/*
 * Shows the user's families, loaded once in onCreate from FIND_HOMES, with a placeholder image
 * until a non-empty list arrives. The list field is the same instance the adapter holds, so a load
 * refills it in place and notifies the adapter. Tapping a family opens MyFamilyActivity with its
 * home number and closes this screen, while the create and join buttons open their screens on top
 * of it.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.FamilyListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.adapter.FamilyListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyListActivity extends BaseActivity {
    private ListView listView;
    private ImageView image;
    /**
     * Shared with the adapter: it is only cleared and refilled, never reassigned, or the adapter
     * would keep showing the old list.
     */
    private List<FamilyListItem> list;
    private FamilyListAdapter adapter;
    private TextView tv_create,tv_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list);
        setTitle("我的家庭");
        initBarBack();
        init();
        getNetUtil();
    }

    private void init() {
        list=new ArrayList<FamilyListItem>();
        listView=getListView(R.id.listView);
        image=getImageView(R.id.image);
        adapter=new FamilyListAdapter(this,list);
        listView.setAdapter(adapter);
        // Start in the empty state until a non-empty response flips the two views.
        image.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        /**item点击事件*/
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                Bundle b=new Bundle();
                // The position indexes list directly, since the adapter shows that same list.
                b.putString("familyId",list.get(position).getHomeNumber());
                b.putBoolean("isFamily",true);
                openActivity(MyFamilyActivity.class,b);
                finish();
            }
        });
        tv_create=getTextView(R.id.tv_create);
        tv_add=getTextView(R.id.tv_add);
        tv_create.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This screen stays underneath; its list is fetched only in onCreate, not when the
                // user returns.
                openActivity(CreateFamilyActivity.class);
            }
        });
        tv_add.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(AddFamilyActivity.class);
            }
        });
    }
    private void getNetUtil() {
        // Sent with no form fields; the reply is expected to hold this user's families.
        OkHttp3Util.doPost(this, UrlUtils.FIND_HOMES, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res=response.body().string();
                FamilyListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // A non-success status only closes the progress dialog and leaves the
                        // views as they are.
                        if(JSONUtil.isStatus(res)){
                            Gson gson=new Gson();
                            // The TypeToken keeps the generic List type that erasure would drop,
                            // so Gson builds FamilyListItem objects.
                            List<FamilyListItem> l=gson.fromJson(JSONUtil.getData(res),new TypeToken<List<FamilyListItem>>(){}.getType());
                            // A null or empty result shows the placeholder; any earlier rows stay
                            // in list but are hidden with the ListView.
                            if(l!=null&&l.size()>0){
                                list.clear();
                                list.addAll(l);
                                adapter.notifyDataSetChanged();
                                image.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }else{
                                image.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }

                        }
                    }
                });

            }
        });
    }

}
