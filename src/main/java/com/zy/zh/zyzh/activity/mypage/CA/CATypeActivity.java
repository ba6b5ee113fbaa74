/*
 * Shows two certificate-related entries in a grid and opens CATypeInfoActivity with the tapped
 * position in "pos". On creation it calls ActivityCollector.finishAll(), which finishes the
 * activities registered there, such as CAInfoPhoneActivity.
 */
package com.zy.zh.zyzh.activity.mypage.CA;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.adapter.CATypeAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

public class CATypeActivity extends BaseActivity {
    private GridView listView;
    /**
     * name and icon are matched by index; positions 0 and 1 are the two cases CATypeInfoActivity
     * handles.
     */
    private String[] name = {"", ""};
    private int[] icon = {R.mipmap.ca_sgin,R.mipmap.ca_dan};
    private CATypeAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_type);
        ActivityCollector.finishAll();
        initBarBack();
        setTitle("");
        init();
    }

    private void init() {
        listView=findViewById(R.id.listView);
        adapter=new CATypeAdapter(this,name,icon);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                Bundle b=new Bundle();
                // The position is the only data passed on; CATypeInfoActivity chooses its URL from
                // it.
                b.putInt("pos",position);
                openActivity(CATypeInfoActivity.class,b);
            }
        });

    }

}
