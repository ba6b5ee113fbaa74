/*
 * Shows a family's QR code and lets the user save it to the photo gallery. The family id, name and
 * avatar URL arrive as intent extras. init binds the views and fills in the name and avatar, then
 * getNetUtil posts the id and loads the returned image URL into image_or. That response also sets
 * the save button: on success it becomes a save action, otherwise it shows the server message and
 * is disabled. Saving takes image_or's drawing cache and writes it to a timestamped path.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.videogo.util.MediaScanner;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyQRCodeActivity extends BaseActivity implements View.OnClickListener {

    private String familyId,name,homePhoto; //家庭ID; 姓名; //头像
    private CircleImageView image;
    private TextView tv_name,tv_save_image;
    private ImageView image_or;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_qrcode);
        initBarBack();
        setTitle("家庭二维码");
        init();
        // This must follow init, because the response callback writes to tv_save_image and
        // image_or, which init assigns.
        getNetUtil();
    }

    private void init() {
        familyId=getIntent().getStringExtra("familyId");
        name=getIntent().getStringExtra("name");
        homePhoto=getIntent().getStringExtra("homePhoto");
        tv_name=getTextView(R.id.tv_name);
        image=(CircleImageView) findViewById(R.id.image);
        // Without a photo URL the avatar keeps what the layout gives it; with one, R.mipmap.icon
        // shows while loading and on error.
        if(!StringUtil.isEmpty(homePhoto)){
            Picasso.with(FamilyQRCodeActivity.this)
                            .load(homePhoto)
                            .error(R.mipmap.icon)
                            .placeholder(R.mipmap.icon)
                            .into(image);
        }
        tv_save_image=getTextView(R.id.tv_save_image);
        image_or=getImageView(R.id.image_or);
        tv_save_image.setOnClickListener(this);

        if(!StringUtil.isEmpty(name)){
            tv_name.setText(name);
        }
    }
    @Override//防止快速重复点击
    public void onClick(View v) {
        // Carries on only when Utils.isFastClick returns true for this view id, so repeated taps
        // inside its window are dropped.
        if(!Utils.isFastClick(v.getId())){
            return;
        }
        switch (v.getId()){
            case R.id.tv_save_image:
                // The drawing cache is enabled so getDrawingCache returns a bitmap of whatever
                // image_or shows at that moment, the QR code or the fail_bg image.
                image_or.setDrawingCacheEnabled(true);
                Bitmap bgbitmap = image_or.getDrawingCache();
                Date date = new Date();
                // Builds a path under DCIM/Camera: a folder named by four-digit year and two-digit
                // month and day, then a file named by two-digit hour, minute and second plus
                // three-digit milliseconds, so all saves from one day share a folder.
                String local_url = Environment.getExternalStorageDirectory()
                        .getPath()+"/DCIM/Camera/"+String.format("%tY", date)+
                        String.format("%tm", date)+String.format("%td", date)
                        +"/"+String.format("%tH", date)+
                        String.format("%tM", date)+String.format("%tS", date)
                        +String.format("%tL", date)+".jpg";
                EZUtils.saveCapturePictrue(local_url,bgbitmap);

                // Hands the saved file's path and its jpg type to MediaScanner.
                MediaScanner mMediaScanner=new MediaScanner(this);
                mMediaScanner.scanFile(local_url,"jpg");

                runOnUiThread(new Runnable(){
                    public void run() {
                        showToast("图片已保存至相册");
                    }
                });
                break;

        }
    }
     /*-----网络请求---*/
    private void getNetUtil(){
        Map<String,String>parmas=new HashMap<>();
        parmas.put("homeNumber",familyId);
        OkHttp3Util.doPost(FamilyQRCodeActivity.this, UrlUtils.SELECT_HOME_QR_CODE, parmas, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs callbacks on a background thread, so the body is read here and only
                // the resulting string is posted to the UI thread, where the views are changed.
                final String res=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the data field is used as the QR image URL, with fail_bg
                        // shown while it loads or if it fails.
                        if(JSONUtil.isStatus(res)){
                            tv_save_image.setText("保存图片");
                            tv_save_image.setClickable(true);
                            Picasso.with(FamilyQRCodeActivity.this)
                                    .load(JSONUtil.getData(res))
                                    .error(R.mipmap.fail_bg)
                                    .placeholder(R.mipmap.fail_bg)
                                    .into(image_or);
                        }else{
                            // On failure the button doubles as the error label and cannot be
                            // clicked.
                            image_or.setImageResource(R.mipmap.fail_bg);
                            tv_save_image.setText(JSONUtil.getMessage(res));
                            tv_save_image.setClickable(false);
                        }
                    }
                });
            }
        });
    }
}
