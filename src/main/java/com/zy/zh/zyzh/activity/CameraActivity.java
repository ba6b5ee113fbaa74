/*
 * Runs a face-capture screen on a SurfaceView: it opens the back camera on resume, shows a preview
 * rotated 90 degrees, and lets the user switch cameras, shoot, retake or confirm. The
 * SurfaceHolder callbacks and onResume/onPause share mCamera, which is null whenever no camera is
 * held; preview starts wherever both a camera and the holder are available. A shot autofocuses
 * first and only captures if focusing succeeds, and the picture callback rotates the image, saves
 * a JPEG file and swaps the button panels. Confirming returns the rotated bitmap as a Base64
 * string in the "base" extra with RESULT_OK.
 */
package com.zy.zh.zyzh.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.FileUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.IOException;

public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    private Camera mCamera;
    private SurfaceView mPrevice;
    private SurfaceHolder mHolder;
    private Camera.Parameters parameters;
    private ImageView id_graph_camera;
    private RelativeLayout relative1;
    private LinearLayout relative2;
    private ImageView reset;
    private TextView id_brank;


    private TextView tv_1;

    private TextView tv_2;
    private RelativeLayout relative3;
    private Bitmap bitmap = null;
   /**
    * Decides both which way the switch button goes and how the picture is rotated; getCamera
    * resets it to 1 because it opens the default back camera.
    */
   private int cameraPosition = 1;//1代表后置摄像头，0代表前置摄像头

    //拍照瞬间调用
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };
    // 获取拍摄后的照片
    private Bitmap bm = null;
    /**
     * Runs after takePicture: decodes the JPEG, rotates it 90 degrees for the back camera or 270
     * for the front, keeps bm and bitmap so a retake can recycle them, shows the confirm panel and
     * writes the file named by the capture time in milliseconds.
     */
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // 拍摄后照片数据
            bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            //相机处于后置或者前置显示方式
            Matrix matrix = new Matrix();
            if (cameraPosition==1){
                matrix.postRotate(90);
            }else {
                matrix.postRotate(270);
            }
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            relative1.setVisibility(View.GONE);
            relative2.setVisibility(View.VISIBLE);
            relative3.setVisibility(View.GONE);

            picUrl = Constant.FILE_UPDATAPATH + System.currentTimeMillis() + ".jpg";
            ImageUtil.saveBitmapJPG(bitmap, picUrl);
        }
    };
    private String picUrl;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photograph);
        initBarBack();
        setTitle("人脸认证");
        mPrevice = (SurfaceView) findViewById(R.id.id_graph_sfv);
        id_graph_camera = (ImageView) findViewById(R.id.imageButton);
        reset = (ImageView) findViewById(R.id.reset);
        id_brank = (TextView) findViewById(R.id.id_brank);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        relative1 = getRelativeLayout(R.id.relative1);
        relative3 = getRelativeLayout(R.id.relative3);
        relative2 = getLinearLayout(R.id.relative2);
        relative3.setVisibility(View.VISIBLE);
        relative1.setVisibility(View.VISIBLE);
        relative2.setVisibility(View.GONE);
        mHolder = mPrevice.getHolder();
        mHolder.addCallback(this);
        reset.setOnClickListener(this);
        id_graph_camera.setOnClickListener(this);
        id_brank.setOnClickListener(this);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
    }

    @Override
    protected void setWindowTranslucentFlags() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // onResume may have opened the camera before the surface existed, so the preview is
        // attached here once the surface is ready.
        if (mCamera != null) {
            this.setStartPrevicw(mCamera, mHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A size or format change stops the running preview before it is reattached to the holder.
        if (mCamera != null) {
            mCamera.stopPreview();
            this.setStartPrevicw(mCamera, mHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface releases the camera; onResume opens a new one when the screen
        // returns.
        this.releaseCamera();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset://切换前后置
                //映射ID
                int cameraCount = 0;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                cameraCount = Camera.getNumberOfCameras();
                    for (int i = 0; i < cameraCount; i++) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraPosition==1){//后置切换前置
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                try {
                                    // The old camera is stopped and released before Camera.open(i)
                                    // claims the new one.
                                    mCamera.stopPreview();//停掉原来摄像头的预览
                                    mCamera.release();//释放资源
                                    mCamera = null;//取消原来摄像头
                                    mCamera = Camera.open(i);//打开当前选中的摄像头
                                    mCamera.setPreviewDisplay(mHolder);//通过surfaceview显示取景画面
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                setStartPrevicw(mCamera, mHolder);
                                cameraPosition = 0;
                                break;
                            }
                        }else {//前置切换后置
                            if (cameraInfo.facing ==Camera.CameraInfo.CAMERA_FACING_BACK ) {
                                try {
                                    mCamera.stopPreview();//停掉原来摄像头的预览
                                    mCamera.release();//释放资源
                                    mCamera = null;//取消原来摄像头
                                    mCamera = Camera.open(i);//打开当前选中的摄像头
                                    mCamera.setPreviewDisplay(mHolder);//通过surfaceview显示取景画面
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                setStartPrevicw(mCamera, mHolder);
                                cameraPosition = 1;
                                break;
                            }
                        }

                }

                break;
            case R.id.id_brank:
              finish();
                break;
            case R.id.imageButton:
                startCamera();
                break;
            case R.id.tv_1:

                // Retake: restarts the preview the capture stopped, frees both bitmaps from the
                // last shot and restores the panels the picture callback hid.
                mCamera.startPreview();
                bm.recycle();
                bitmap.recycle();
                relative1.setVisibility(View.VISIBLE);
                relative2.setVisibility(View.GONE);
                relative3.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_2:
                Intent intent = new Intent();
                // Only the rotated bitmap is returned, encoded by FileUtil.bitmapToBase64 with 200
                // as its second argument; the caller reads it from the "base" extra.
                intent.putExtra("base", FileUtil.bitmapToBase64(bitmap, 200));
               setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // 初始化照相机的一些参数
    public void startCamera() {
        // Configures the open camera and then shoots, so it needs mCamera to be non-null when the
        // button is tapped.
        parameters = mCamera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);// 设置照片的格式
        //设置autoFocus
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        try {
            // Tries a picture size equal to the preview size; if applying the parameters throws,
            // it falls back to 1280x960 and applies again.
            parameters.setPictureSize(parameters.getPreviewSize().width, parameters.getPreviewSize().height);
            LogUtil.showLog(parameters.getPictureSize().width + "," + parameters.getPictureSize().height);
            mCamera.setParameters(parameters); // 把参数加入camera实例中
        } catch (Exception e) {
            parameters.setPictureSize(1280, 960);
            LogUtil.showLog(parameters.getPictureSize().width + "," + parameters.getPictureSize().height);
            mCamera.setParameters(parameters); // 把参数加入camera实例中
        }


        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // If focusing fails no picture is taken, and the user has to tap the button again.
                if (success) {
                    mCamera.takePicture(shutterCallback, null,
                            mPictureCallback);//拍照
                }
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // After onPause the camera is null, so this reopens the back camera; because getCamera
        // sets cameraPosition to 1, a front camera chosen before pausing is not restored.
        if (mCamera == null) {
            mCamera = getCamera();
            if (mHolder != null && mCamera != null) {
                setStartPrevicw(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera while this screen is hidden; onResume opens it again.
        releaseCamera();
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    public Camera getCamera() {
        Camera c = null;
        try {
            // Camera.open() with no id opens the first back-facing camera, so cameraPosition is
            // set back to 1; failures leave c null.
            c = Camera.open();
            if (c != null) {
                cameraPosition = 1;
            }
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            e.printStackTrace();
        }
        return c;
    }

    /**
     * Binds the preview to holder, rotates the display 90 degrees and starts it; if binding
     * throws, the camera is released and mCamera becomes null.
     */
    private void setStartPrevicw(Camera camera, SurfaceHolder holder) {
        try {
            //预览画面旋转90度
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            this.releaseCamera();
        }
    }

    /**
     * Does nothing when mCamera is already null. The preview callback is cleared and the preview
     * stopped before release, and the field is nulled so the other methods see that no camera is
     * held.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
