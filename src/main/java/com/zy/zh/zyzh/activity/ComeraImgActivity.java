/*
 * Shows the photo captured by Camera1Activity and, on confirm, saves it to the DCIM/Camera folder
 * and uploads it. The image arrives as the Base64 string Camera1Activity stored in SpUtil under
 * "imageBase64", and is decoded once in onCreate into the bitmap that both the screen and
 * savePhoto use. savePhoto writes the file and, only if that succeeds, updata posts it with
 * OkHttp3Util while messageHandler shows a spinning image. A successful upload broadcasts the
 * returned data, clears the stored string and closes both this screen and Camera1Activity; a
 * failure shows a toast and closes only this screen.
 */
package com.zy.zh.zyzh.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.rmondjone.camera.BitmapUtils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class ComeraImgActivity extends BaseActivity implements View.OnClickListener {

    private byte[] imageData;

    private String imageBase64;

    private int cameraPosition ;

    private Bitmap bitmap;

    private TextView tv_1;

    private ImageView camera_image;

    private TextView tv_2;

    private ImageView image_animation;

    private String imagePath;

    private  Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // 执行具体的保存操作
            try {
                savePhoto();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created with the activity on the main thread, so it handles messages there: what 291 starts
     * the spinning image and 292 stops and hides it.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291 :
                    Animation mCircleAnm = AnimationUtils.loadAnimation(ComeraImgActivity.this, R.anim.anim_circle_rotate);
                    mCircleAnm.setInterpolator(new LinearInterpolator());
                    //把动画加载到图片上
                    image_animation.startAnimation(mCircleAnm);
                    //标记可见
                    image_animation.setVisibility(View.VISIBLE);
                    break;
                case 292 :
                    image_animation.clearAnimation();
                    image_animation.setVisibility(View.GONE);
                    image_animation.clearColorFilter();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photograph2);
        initBarBack();
        imageBase64 = SpUtil.getInstance().getString("imageBase64");
        // Decodes with the same DEFAULT flag the string was encoded with in Camera1Activity.
        imageData = Base64.decode(imageBase64,Base64.DEFAULT);
        cameraPosition = getIntent().getIntExtra("cameraPosition",0);
        setTitle("人脸认证");
        init();

    }

    private void init() {
        tv_1 = getTextView(R.id.tv_1);
        tv_2 = getTextView(R.id.tv_2);
        image_animation = getImageView(R.id.image_animation);
        camera_image = getImageView(R.id.camera_image);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        // The decoded bitmap is kept in the field so savePhoto writes exactly the picture that is
        // displayed.
        Bitmap bitmap1 = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        bitmap = bitmap1;
        camera_image.setImageBitmap(bitmap1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                // Retake: finishing returns to Camera1Activity, whose onResume reopens the
                // preview.
                finish();
                break;
            case R.id.tv_2:
                savePhoto();
                break;
        }
    }


    private void savePhoto(){
        // Files go to external storage under DCIM/Camera, named IMG_ plus the local time in
        // yyyyMMdd_HHmmss, so two saves within the same second get the same name.
        String path = Environment.getExternalStorageDirectory().getPath()+ File.separator+"DCIM"+File.separator+"Camera";
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdirs();
        }
        SimpleDateFormat sSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String imgpath = dir.getAbsolutePath()+File.separator+"IMG_"+sSimpleDateFormat.format(new Date())+".jpg";
        // Kept in the field because updata reads the path from it rather than taking an argument.
        imagePath = imgpath;

        if(BitmapUtils.saveBitmap(bitmap, imgpath)){
            updata();//上传图片
        }else {
            showToast("图片保存失败");
        }
    }

    private void updata(){
        File file = new File(imagePath);

        // 上传前显示加载动画
        Message message = new Message();
        message.what = 291;
        messageHandler.sendMessage(message);

        // Both callbacks post their UI work with runOnUiThread, so they may run off the main
        // thread; every outcome sends 292 to stop the spinner started above.
        OkHttp3Util.uploadFile(this, UrlUtils.UPLOADFILE, file, "file.jpg", null, false,new  okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Message message = new Message();
                        message.what = 292;
                        messageHandler.sendMessage(message);

                        showToast("接口请求，图片上传失败");
                        finish();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before posting to the UI thread, because an OkHttp
                // response body can be read only once and reading it performs I/O.
                String res = response.body().string();
                if (JSONUtil.isStatus(res)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 292;
                            messageHandler.sendMessage(message);
                            // Receivers of this action get the value of JSONUtil.getData on the
                            // response in the "url" extra.
                            Intent intent = new Intent("action_camear_preview_wh");
                            intent.putExtra("url", JSONUtil.getData(res));
                            sendBroadcast(intent);
                            SpUtil.getInstance().savaString("imageBase64","");//清空拍照
                            // Closes the camera screen through its static reference as well, so
                            // the user leaves both screens at once; this relies on Camera1Activity
                            // having set that field.
                            Camera1Activity.camera1Activity.finish();
                            finish();
                        }
                    });

                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 292;
                            messageHandler.sendMessage(message);

                            showToast("接口返回，图片上传失败");
                            finish();
                        }
                    });

                }
            }
        });

    }
}
