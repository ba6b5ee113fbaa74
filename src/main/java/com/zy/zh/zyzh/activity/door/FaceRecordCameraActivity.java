/*
 * Takes one face photo with the front camera and registers it for a door. The camera is opened in
 * onResume and released in onPause, or when the surface is destroyed. The preview starts once both
 * the camera and a valid surface exist, from whichever of onResume or surfaceCreated comes last. A
 * shot runs takePicture, savePicture, upload and updatePhoto in turn, and busy blocks new shots
 * until failed clears it. On success the uploaded URL is returned and the page closes.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityFaceRecordBinding;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 门禁人脸录入（AddPhotoActivity 打开，带 "uid"、"did"）：前置摄像头预览，点拍照键拍一张，
 * 上传照片（FILE_UPLOAD）后把它设为这个门禁的人脸照片（UPDATE_PHOTO，doorId = did），
 * 成功后把照片地址以 "imagePhat" 交回。
 */
public class FaceRecordCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private ActivityFaceRecordBinding binding;
    private String did;
    /**
     * Null while paused, after the surface is destroyed, or when no camera could be opened.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /** 一次只拍一张，失败后才能再拍 */
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        did = getIntent().getStringExtra("did");
        binding.tvTips.setText("请正对手机，保持脸部在画面中，点击拍照");
        // 圆形的拍照键、返回和关闭
        binding.image.setImageResource(R.mipmap.add_family_member_photo_ren);
        binding.imageBack.setImageResource(R.mipmap.title_image_back);
        binding.imageClose.setImageResource(R.mipmap.login_close);
        mHolder = binding.mySurfaceView.getHolder();
        mHolder.addCallback(this);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.imageBack.setOnClickListener(close);
        binding.imageClose.setOnClickListener(close);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // takePicture runs only when Utils.isFastClick accepts the tap and no shot is
                // already in progress.
                if (!Utils.isFastClick(v.getId()) || busy) {
                    return;
                }
                takePicture();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening only when null keeps a single camera handle; onPause always releases it, so each
        // resume opens a fresh one.
        if (mCamera == null) {
            mCamera = openFrontCamera();
            // startPreview does nothing if the surface is not ready yet; surfaceCreated starts it
            // later.
            startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /** 前置摄像头；没有前置时用第一个摄像头；打不开为 null */
    private Camera openFrontCamera() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The first front-facing camera found is opened; if the loop finds none, the
            // no-argument Camera.open() is used.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return Camera.open(i);
                }
            }
            return Camera.open();
        } catch (Exception e) {
            // Any failure, for example the camera being held by another app, yields null;
            // takePicture then tells the user.
            e.printStackTrace();
            return null;
        }
    }

    private void startPreview() {
        // Both the camera and a valid surface are needed; whichever of onResume and surfaceCreated
        // comes second actually starts the preview.
        if (mCamera == null || mHolder.getSurface() == null || !mHolder.getSurface().isValid()) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            // The 90-degree rotation turns the sensor's landscape preview upright on a portrait
            // screen. It does not change the JPEG data, which savePicture rotates itself.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here as well means a destroyed surface never leaves the camera open; onResume
        // reopens it.
        releaseCamera();
    }

    private void takePicture() {
        if (mCamera == null) {
            showToast("无法打开摄像头");
            return;
        }
        // busy is set before the asynchronous capture, so another tap cannot start a second
        // takePicture while the first is pending.
        busy = true;
        binding.tvTips.setText("正在拍照…");
        try {
            // The camera was opened on the main thread, so this callback arrives there too, and
            // savePicture may update views directly.
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    savePicture(data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            failed("拍照失败，请重试");
        }
    }

    /**
     * 前置摄像头的 jpeg 没有转正，转 270 度后存到 face_record.jpg 再上传。
     */
    private void savePicture(byte[] data) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            failed("拍照失败，请重试");
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(270);
        // The 270-degree matrix swaps width and height, for example 640×480 becomes 480×640.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The name is fixed, so each shot overwrites the previous face_record.jpg.
        File file = new File(AAPath.getPathPhoto("face_record.jpg"));
        // If writing or closing throws, the shot ends through failed, which clears busy so the
        // user can try again.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            failed("照片保存失败，请重试");
            return;
        }
        upload(file);
    }

    private void upload(File file) {
        binding.tvTips.setText("正在上传…");
        // OkHttp calls back on its own thread, so both outcomes switch to the UI thread, close the
        // progress dialog, and only then touch views.
        OkHttp3Util.uploadFile(this, UrlUtils.FILE_UPLOAD, file, "file.jpg", null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        failed("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res;
                try {
                    // A failure reading the body goes through onFailure, so it shows the same
                    // network message.
                    res = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // Continues only when the envelope reports success and its data field, the
                        // uploaded file's address, is not empty.
                        if (JSONUtil.isStatus(res) && !StringUtil.isEmpty(JSONUtil.getData(res))) {
                            updatePhoto(JSONUtil.getData(res));
                        } else {
                            failed(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /** 把上传好的照片设为这个门禁的人脸照片 */
    private void updatePhoto(final String url) {
        Map<String, String> map = new HashMap<>();
        map.put("doorId", did);
        map.put("photo", url);
        OkHttp3Util.doPost(this, UrlUtils.UPDATE_PHOTO, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        failed("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res;
                try {
                    res = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the URL goes back in "imagePhat" with RESULT_OK; busy stays
                        // set because the page finishes.
                        if (JSONUtil.isStatus(res)) {
                            showToast("人脸录入成功");
                            Intent intent = new Intent();
                            intent.putExtra("imagePhat", url);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            failed(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the page to a ready state. It clears busy, shows the message in the tip line and
     * restarts the preview, which stops after takePicture. Preview errors are only logged.
     */
    private void failed(String message) {
        busy = false;
        binding.tvTips.setText(message);
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
