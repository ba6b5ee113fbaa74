/*
 * Shows a live camera preview for an ID photo, takes a JPEG when the shutter button is tapped, and
 * hands the result to ComeraImgActivity. onResume opens the camera chosen by cameraPosition and
 * rebuilds the preview layout, and the reset button switches between camera ids 0 and 1 the same
 * way. The captured picture travels as a Base64 string stored in SpUtil under "imageBase64", while
 * the camera id goes in the launch bundle. The activity also publishes itself in a static field so
 * the next screen can finish it once the upload succeeds.
 */
package com.zy.zh.zyzh.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rmondjone.camera.BitmapUtils;
import com.rmondjone.camera.CameraPreview;
import com.rmondjone.camera.OverCameraView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.ByteArrayOutputStream;

public class Camera1Activity extends BaseActivity implements View.OnClickListener {
  public static final String KEY_IMAGE_PATH = "imagePath";
  private FrameLayout mPreviewLayout; //预览控件

  private OverCameraView mOverCameraView; //触摸对焦控件

  private Camera mCamera; // 相机对象

  private ImageView id_graph_camera; //拍照按钮

  private ImageView image_animation; //拍照后功能按钮区域

  private TextView id_brank; // 取消 保存按钮
  private RelativeLayout relative1;
  private ImageView reset;

  /**
   * Set in onCreate; ComeraImgActivity calls finish() on it after a successful upload so both
   * screens close together.
   */
  public static Camera1Activity camera1Activity;

  /**
   * Passed straight to Camera.open as the camera id, so onResume and the reset button both depend
   * on it matching the camera that is open.
   */
  private int cameraPosition = 0;//1表示前置摄像头，0表示后置摄像头

  /**
   * Guards the shutter button: set when a capture starts and cleared in onResume, so taps during
   * or after a capture are ignored until the screen resumes.
   */
  private boolean isTakePhoto;//是否拍照

  private boolean isFoucing; //是否聚焦中

  private Handler mHandler = new Handler(); //聚焦消息队列

  private Runnable mRunnable;//聚焦消息

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.photograph1);
    camera1Activity = this;
    initBarBack();
    setTitle("证件照拍照");
    init();
    setWindowTranslucentFlags();
  }

  @Override
  protected void setWindowTranslucentFlags() {
    if (Build.VERSION.SDK_INT >= 19) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  //初始化UI控件
  private void init() {
    mPreviewLayout = (FrameLayout) findViewById(R.id.camera_preview_layout);
    id_graph_camera = getImageView(R.id.imageButton);
    image_animation = getImageView(R.id.image_animation);
    reset = getImageView(R.id.reset);
    id_brank = getTextView(R.id.id_brank);
    relative1 = getRelativeLayout(R.id.relative1);

    id_graph_camera.setOnClickListener(this);
    reset.setOnClickListener(this);
    id_brank.setOnClickListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    isTakePhoto = false;
    // Reopens on every resume with the current id, so coming back from the preview screen restores
    // the same camera.
    mCamera = Camera.open(cameraPosition);
    CameraPreview cameraPreview = new CameraPreview(this, mCamera, cameraPosition);
    mOverCameraView = new OverCameraView(Camera1Activity.this);
    // Clearing first keeps repeated resumes from stacking previews; the overlay is added after the
    // preview so it is drawn on top of it.
    mPreviewLayout.removeAllViews();
    mPreviewLayout.addView(cameraPreview);
    mPreviewLayout.addView(mOverCameraView);
  }

  //自动聚焦
  private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
      isFoucing = false;
      mOverCameraView.setFoucuing(false);
      mOverCameraView.disDrawTouchFocusRect();
      mHandler.removeCallbacks(mRunnable);
    }
  };

  //拍照
  private void takePhoto() {
    isTakePhoto = true;
    // The lambda is passed as the fourth argument, the JPEG callback, so data holds the compressed
    // picture bytes.
    mCamera.takePicture(null, null, null, (data, camera) -> {
      mCamera.stopPreview();
      Bundle bundle = new Bundle();
      BitmapFactory.Options options = new BitmapFactory.Options();
      // A sample size of 2 halves each side, e.g. a 4000x3000 capture decodes to 2000x1500, a
      // quarter of the pixels, which keeps the stored Base64 string smaller.
      options.inSampleSize = 2;
      //data是字节数据，将其解析成位图
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,options);
      //按摄像头方向旋转图片
      bitmap = BitmapUtils.setTakePicktrueOrientation(cameraPosition, bitmap);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      // ComeraImgActivity decodes with the same DEFAULT flag, so the string round-trips to the
      // same JPEG bytes.
      String imageBase64 = new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));
      SpUtil.getInstance().savaString("imageBase64",imageBase64);
      bundle.putInt("cameraPosition", cameraPosition);
      openActivity(ComeraImgActivity.class,bundle);
    });
  }

  //取消保存图片
  private void cancleSavePhoto() {
    //重新打开预览图
    mCamera.startPreview();
    isTakePhoto = false;
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.id_brank:
        finish();
        break;

      case R.id.imageButton:
        if (!isTakePhoto) {
          takePhoto();

        }
        break;
      case R.id.reset:
        mPreviewLayout.removeAllViews();
        // Toggles only between ids 0 and 1; the preview and overlay are rebuilt in the emptied
        // layout as in onResume, and cameraPosition is updated so the next resume reopens the same
        // camera.
        if (cameraPosition==1){
          //为0打开后置摄像头
          mCamera = Camera.open(0);
          CameraPreview cameraPreview = new CameraPreview(this, mCamera, 0);
          mOverCameraView = new OverCameraView(Camera1Activity.this);
          mPreviewLayout.addView(cameraPreview);
          mPreviewLayout.addView(mOverCameraView);
          cameraPosition=0;
        }else {
          //为1打开前置摄像头
          mCamera = Camera.open(1);
          CameraPreview cameraPreview = new CameraPreview(this, mCamera, 1);
          mOverCameraView = new OverCameraView(Camera1Activity.this);
          mPreviewLayout.addView(cameraPreview);
          mPreviewLayout.addView(mOverCameraView);
          cameraPosition=1;
        }

        break;

    }
  }
}
