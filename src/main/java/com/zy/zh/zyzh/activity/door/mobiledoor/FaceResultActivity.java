/*
 * Shows the outcome of a face-photo upload from the "status" and "path" extras. With "0", it shows
 * the failure icon and text, offers retake, and decodes the local file at path; with "1" or "2",
 * it shows success text and loads path with Picasso. Leaving by the back arrow, the submit button
 * or the back key finishes only this screen, except when status is "1": then FaceDoorActivity and
 * FaceDoorProcessActivity are finished too, through their static instance fields. Retake finishes
 * this screen and FaceDoorProcessActivity, which returns to the camera.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FaceResultActivity extends BaseActivity {

    @BindView(R.id.face_result_iv)
    ImageView faceResultIv;
    @BindView(R.id.face_result_tv)
    TextView faceResultTv;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.submit_photo)
    TextView submitPhoto;
    @BindView(R.id.take_photo)
    TextView takePhoto;
    @BindView(R.id.image_back)
    ImageView imageBack;
    /**
     * Read once from the extras in onCreate; it stays null without extras, and then every exit
     * finishes only this screen.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_result);

        ButterKnife.bind(this);
        setTitle("人脸开门");
        imageBack.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String path = bundle.getString("path");
            LogUtil.showLog("path=" + path);
            status = bundle.getString("status");
            if ("0".equals(status)) {
                faceResultIv.setImageResource(R.mipmap.face_result_false);
                faceResultTv.setText("图片上传失败");
                submitPhoto.setText("再次提交");
                takePhoto.setVisibility(View.VISIBLE);

                // A missing file is caught and leaves pic unchanged; close errors are ignored in
                // the finally block so a decoded bitmap is still shown.
                try {
                    FileInputStream in = new FileInputStream(path);
                    Bitmap b;
                    try {
                        b = BitmapFactory.decodeStream(in);
                    } finally {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    Matrix m = new Matrix();
                    b = b.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);

                    pic.setImageBitmap(b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if ("1".equals(status)) {
                faceResultIv.setImageResource(R.mipmap.recharge_success);
                faceResultTv.setText("上传成功，请在门禁机前扫描人脸");
                submitPhoto.setText("完成");

                try {
                    // On success, path holds the server URL, and the placeholder is shown while
                    // Picasso fetches it.
                    Picasso.with(this).load(path).placeholder(getResources().getDrawable(R.mipmap.door_placehold)).into(pic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("2".equals(status)) {
                // Unlike "1", this status leaves faceResultIv unchanged and does not close the
                // earlier screens on exit.
                faceResultTv.setText("上传成功，请在门禁机前扫描人脸");
                submitPhoto.setText("完成");

                try {
                    Picasso.with(this).load(path).placeholder(getResources().getDrawable(R.mipmap.door_placehold)).into(pic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.submit_photo, R.id.take_photo, R.id.image_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // image_back falls through to submit_photo, so both act the same.
            case R.id.image_back:
            case R.id.submit_photo:
                // Only on success are the camera and preview screens closed too; on failure,
                // finishing this screen returns to FaceDoorProcessActivity to submit again.
                if ("1".equals(status)) {
                    if (FaceDoorActivity.instance != null) {
                        FaceDoorActivity.instance.finish();
                    }
                    if (FaceDoorProcessActivity.instance != null) {
                        FaceDoorProcessActivity.instance.finish();
                    }
                }
                finish();
                break;
            case R.id.take_photo:
                // Closing FaceDoorProcessActivity as well goes back to FaceDoorActivity for a new
                // photo.
                if (FaceDoorProcessActivity.instance != null) {
                    FaceDoorProcessActivity.instance.finish();
                }
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back arrow and is consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(status)) {
                if (FaceDoorActivity.instance != null) {
                    FaceDoorActivity.instance.finish();
                }
                if (FaceDoorProcessActivity.instance != null) {
                    FaceDoorProcessActivity.instance.finish();
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
