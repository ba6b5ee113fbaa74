/*
 * Shows a live camera preview on a SurfaceView. When the take-photo button is pressed, it
 * autofocuses and captures a JPEG. On a worker thread it rotates the picture by 270 degrees and
 * writes it to the path from AAPath.getPathPhoto("door.jpg"), then starts FaceDoorProcessActivity
 * with that file's absolute path under "picpath". The camera is opened in onCreate, reopened in
 * onResume when mCamera is null, and released in onPause and surfaceDestroyed, while the surface
 * callbacks restart the preview at the best-ratio size. The static instance field lets
 * FaceResultActivity finish this screen.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FaceDoorActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Camera index passed to Camera.open in getCamera; the take-photo path instead calls the
     * no-argument Camera.open when mCamera is null.
     */
    private int cameraId = 1;
    /**
     * Holder of mPreview; this activity registers itself as its callback, so surface creation,
     * resize and destruction drive the preview.
     */
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private SurfaceView mPreview;
    private View emptyView;
    /**
     * Blocks a second capture once one has started; onResume clears it, and so does a failed
     * focus, capture or save.
     */
    private boolean isClick;
    private ImageView faceBg;

    /**
     * Set at the end of onCreate and nulled in onDestroy; FaceResultActivity reads it to finish
     * this screen after a successful upload.
     */
    public static FaceDoorActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_door);
        setTitle("人脸开门");
        initBarBack();

        faceBg = (ImageView) findViewById(R.id.face_bg_iv);

        mPreview = (SurfaceView) findViewById(R.id.preview);
        mHolder = mPreview.getHolder();
        mHolder.setFormat(PixelFormat.TRANSLUCENT);
        mHolder.addCallback(this);

        // Tapping the preview only asks the camera to refocus; mCamera can be null after a failed
        // open, so any exception is caught and printed.
        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mCamera.autoFocus(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // In onCreate mCamera is still null here, so the camera is opened and attached to the
        // surface; if the surface is not ready or getCamera returned null, setStartPreview
        // swallows the exception and surfaceCreated repeats the attach.
        if (mCamera == null) {
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
        TextView takePhoto = (TextView) findViewById(R.id.take_photo);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that Utils.isFastClick rejects for this view's id are dropped before
                // isClick is checked.
                if (!Utils.isFastClick(v.getId())) {
                    return;
                }
                if (isClick)
                    return;
                // Stays true after the shot; if focus fails or the capture or save throws, it is
                // cleared again so the button works.
                isClick = true;
                // Falls back to Camera.open() when getCamera had failed or the camera was
                // released.
                if (mCamera == null) {
                    mCamera = Camera.open();// 打开摄像头
                }
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPictureFormat(ImageFormat.JPEG);// 设置图片格式
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);// 设置对焦模式
                // The picture is taken inside the focus callback, so the capture waits until
                // autofocus has finished.
                mCamera.autoFocus(new Camera.AutoFocusCallback() {

                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        // A picture is taken only on a successful focus; otherwise the button
                        // is enabled again.
                        if (success) {// 判断是否对焦成功
                            try {
                                // mpictureCallback receives the JPEG bytes; the two null arguments
                                // skip the shutter and raw callbacks.
                                mCamera.takePicture(null, null, mpictureCallback);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isClick = false;
                            }
                        } else {
                            isClick = false;
                        }
                    }
                });

            }
        });

        instance = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the take-photo button whenever the screen comes back, for example from
        // FaceDoorProcessActivity.
        isClick = false;
        MobclickAgent.onResume(this);
        // onPause released the camera and set mCamera to null, so it is reopened here; on the
        // first resume after onCreate the camera is already open and this block is skipped.
        if (mCamera == null) {
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The camera can be held by only one client, so it is freed while the screen is hidden;
        // onResume reopens it.
        releaseCamera();
    }

    /**
     * Opens camera cameraId and returns null instead of throwing when the open fails, for example
     * when the camera is in use.
     */
    private Camera getCamera() {
        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            camera = null;
        }
        return camera;
    }

    /**
     * Binds the preview to the holder, rotates it 90 degrees and starts it; any failure, including
     * a null camera, is only printed, so callers never check a result.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview, drops any preview callback, releases the hardware and nulls mCamera,
     * which is what makes onCreate and onResume reopen it; a second call does nothing because of
     * the null check.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Attaches the preview once the surface exists; a null mCamera ends in an exception caught
        // inside setStartPreview.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        // The preview must be stopped while its size changes and is restarted after the new
        // parameters are applied.
        mCamera.stopPreview();
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size size = getBestPreviewSize(width, height);
        parameters.setPreviewSize(size.width, size.height);
        mCamera.setParameters(parameters);
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    // Picks the supported preview size whose aspect ratio is closest to the surface's
    private Camera.Size getBestPreviewSize(int width, int height) {
        Camera.Size result = null;

        Camera.Parameters p = mCamera.getParameters();
        // Long side over short side makes the ratio independent of orientation; a 1080x1920
        // surface gives 1920/1080 ≈ 1.778.
        float targetRatio = (float) Math.max(width, height) / Math.min(width, height);
        // -1 marks that no size has been checked yet, so the first size is taken as the starting
        // best.
        float minRatioDiff = -1;


        List<Camera.Size> previewSizes = p.getSupportedPreviewSizes();
        for (Camera.Size size : previewSizes) {
            // For a target of 1.778, 1280x720 gives |1.778-1.778| = 0 and 640x480 gives
            // |1.333-1.778| ≈ 0.444, so 1280x720 wins; on equal differences the earlier size stays
            // because the comparison below is strict.
            float ratioDiff = Math.abs(((float) Math.max(size.width, size.height)
                    / (float) Math.min(size.width, size.height)) - targetRatio);
            if (minRatioDiff < 0) {
                minRatioDiff = ratioDiff;
                result = size;
            }
            if (ratioDiff < minRatioDiff) {
                result = size;
                minRatioDiff = ratioDiff;
            }
        }
        return result;
    }

    /**
     * Shows a dialog through OkHttp3Util.showPd, then decodes, rotates and saves the bytes on a
     * new thread so the UI is not blocked; results return through runOnUiThread.
     */
    private Camera.PictureCallback mpictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            OkHttp3Util.showPd(FaceDoorActivity.this, "");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Every capture uses the same file name, so each shot overwrites the
                        // previous one.
                        String path = AAPath.getPathPhoto("door.jpg");
                        File tempfile = new File(path);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        //bitmap旋转
                        Matrix matrix = new Matrix();
                        // With filter true, createBitmap returns a new rotated bitmap whose width
                        // and height are swapped, so a 640x480 picture becomes 480x640.
                        matrix.setRotate(270);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        FileOutputStream fos = new FileOutputStream(tempfile);
                        // Re-encodes at JPEG quality 80 into the file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.close();
                        // The dialog is closed and the next screen is started on the UI thread;
                        // isClick stays true until onResume.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                Intent intent = new Intent(FaceDoorActivity.this, FaceDoorProcessActivity.class);
                                intent.putExtra("picpath", tempfile.getAbsolutePath());
                                startActivity(intent);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a write failure, the dialog closes and the button is re-enabled on
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                isClick = false;
                            }
                        });
                    }
                }
            }).start();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so that FaceResultActivity does not act on a destroyed
        // screen.
        instance = null;
    }

}
