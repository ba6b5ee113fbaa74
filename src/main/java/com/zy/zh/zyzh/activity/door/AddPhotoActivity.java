/*
 * Shows the face photo stored for a door and lets the user record a new one. init reads the uid
 * and did extras, asks the server for the current photo of that door, and sets the button text to
 * add or re-record depending on the reply. The button opens FaceRecordCameraActivity with request
 * code 0; a successful result loads the returned image path, saves it under door_face and switches
 * the button to re-record.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class AddPhotoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send;
    private ImageView image;
    /**
     * uid and did come from the starting intent and are forwarded to the camera page; imagePhat
     * holds the path returned from it.
     */
    private String uid,did,imagePhat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo);
        setTitle("人脸识别");
        initBarBack();
        init();
    }

    private void init() {
        uid=getIntent().getStringExtra("uid");
        did=getIntent().getStringExtra("did");
        tv_send=getTextView(R.id.tv_send);
        image=getImageView(R.id.image);
        // The photo lookup runs once on creation, so the button text starts as whatever the layout
        // sets until the reply arrives.
        getNetUtil();
        tv_send.setOnClickListener(this);
    }

    private void getNetUtil() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("doorId",did);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PHOTO_ACCESS, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if(JSONUtil.isStatus(result)){
                    // A successful reply with empty data means no photo is stored yet, so the
                    // button offers adding one.
                    if(StringUtil.isEmpty(JSONUtil.getData(result))){
                        tv_send.setText("去添加");
                    }else{
                        try{
                            // Picasso errors are swallowed here, leaving the button text unchanged
                            // when loading fails to start.
                            Picasso.with(AddPhotoActivity.this).load(JSONUtil.getData(result)).into(image);
                            tv_send.setText("重新录入");
                        }catch (Exception e){

                        }
                    }
                }else{
                    tv_send.setText("去添加");
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                    // A failed request is treated like having no photo, without a toast.
                    tv_send.setText("去添加");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_send:
                Intent intent = new Intent(this, FaceRecordCameraActivity.class);
                intent.putExtra("uid",uid);
                intent.putExtra("did",did);
                // Request code 0 is the one case handled in onActivityResult.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // 图片返回
                if (resultCode == RESULT_OK) {
                    // Only an OK result is read; the returned extras must carry the image path
                    // under imagePhat.
                    Bundle b = data.getExtras(); // data为人脸录入页回传的Intent
                    if(b!=null){
                        imagePhat = b.getString("imagePhat");
                        Picasso.with(this).load(imagePhat).into(image);
                        // The new path is also stored in SpUtil under door_face so it outlives
                        // this screen.
                        SpUtil.getInstance().savaString("door_face",imagePhat);
                        tv_send.setText("重新录入");
                    }else{
                        tv_send.setText("去添加");
                    }
                }
                break;
        }
    }

}
