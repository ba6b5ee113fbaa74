/*
 * Shows one image from a URL in a zoomable view, titled with the name passed in the intent.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 图片详情
 */
public class PhotoActivity extends BaseActivity {
    private String url,name;
    private PhotoView processIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_type_info);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        initBarBack();
        setTitle(name);
        processIv = (PhotoView) findViewById(R.id.government_item_iv_process);

        // Allows zooming out to half the image's fitted size.
        processIv.setMinimumScale(0.5f);
        // Picasso loads the image off the main thread and sets it when ready.
        Picasso.with(this).load(url).into(processIv);
    }
}
