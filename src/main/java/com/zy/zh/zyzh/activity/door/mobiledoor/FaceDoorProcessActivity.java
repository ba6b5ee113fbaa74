/*
 * Displays the photo saved by FaceDoorActivity, whose path arrives as the "picpath" extra, and
 * lets the user retake it or submit it. Submitting shows a non-cancelable progress dialog, waits
 * one second, then uploads the file through ProgressUploadFile, updating the bar and percentage
 * text on the UI thread. A non-empty URL returned by the upload is posted with a doorId to
 * UrlUtils.UPDATE_PHOTO. FaceResultActivity then opens with status "1" and the URL when
 * JSONUtil.isStatus accepts the reply, or with status "0" and the local path on any failure.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FaceDoorProcessActivity extends BaseActivity {

    /**
     * Set at the end of onCreate and nulled in onDestroy; FaceResultActivity uses it to close this
     * screen.
     */
    public static FaceDoorProcessActivity instance;

    @BindView(R.id.pic)
    ImageView pic;
    /**
     * Local photo path; it is what gets uploaded and, on failure, what FaceResultActivity shows
     * again.
     */
    private String path;
    /**
     * Created in showUploadDialog; the upload callbacks use these three, so the dialog must exist
     * before the upload starts.
     */
    private AlertDialog mDialog;
    private TextView progressTv;
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_door_process);
        ButterKnife.bind(this);
        setTitle("人脸开门");
        initBarBack();

        path = getIntent().getStringExtra("picpath");
        // An IOException while opening or closing the file leaves the image view empty instead of
        // failing the screen.
        try {
            FileInputStream in = new FileInputStream(path);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            Matrix m = new Matrix();
            // The Matrix is identity, so this gives a copy with the same size and orientation.
            b = b.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);

            pic.setImageBitmap(b);
        } catch (IOException e) {
            e.printStackTrace();
        }

        instance = this;
    }

    @OnClick({R.id.take_photo, R.id.submit_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
                // Retake only closes this screen, returning to FaceDoorActivity, whose onResume
                // re-enables capture.
                finish();
                break;
            case R.id.submit_photo:
                showUploadDialog();
                // The Handler is created on the UI thread, so the upload is started there one
                // second after the dialog appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ProgressUploadFile().run(path, new ProgressUploadFile.ProgressCallback() {

                            @Override
                            public void onProgress(final int progress) {
                                // Views are touched only through runOnUiThread; a progress of 45
                                // shows as "45%".
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProgress.setProgress(progress);
                                        progressTv.setText(progress + "%");
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String url) {
                                // An empty URL makes getNetUtil_photo dismiss the dialog and
                                // return at once.
                                getNetUtil_photo(url);
                            }

                            @Override
                            public void onFail() {
                                // An upload failure goes straight to the failure result with the
                                // local path and skips the server call.
                                mDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "0");
                                bundle.putString("path", path);
                                openActivity(FaceResultActivity.class, bundle);
                            }
                        });
                    }
                }, 1000);
                break;
        }
    }

    /**
     * Posts the uploaded photo URL with doorId "14141" through OkHttp3Util.doPost; on success the
     * result screen gets the remote URL so Picasso can load it, otherwise it gets the local path.
     */
    private void getNetUtil_photo(final String photo) {
        if (StringUtil.isEmpty(photo)) {
            mDialog.dismiss();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("doorId", "14141");
        map.put("photo", photo);
        OkHttp3Util.doPost(null, UrlUtils.UPDATE_PHOTO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leads to the same failure result as a failed upload.
                mDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("status", "0");
                bundle.putString("path", path);
                openActivity(FaceResultActivity.class, bundle);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread before switching to the UI thread,
                // where the dialog and navigation must be handled.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        if (JSONUtil.isStatus(res)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "1");
                            bundle.putString("path", photo);
                            openActivity(FaceResultActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "0");
                            bundle.putString("path", path);
                            openActivity(FaceResultActivity.class, bundle);
                        }
                    }
                });
            }
        });
    }

    private void showUploadDialog() {
        // The dialog ignores back and outside taps, keeps its bar and label for onProgress, and
        // each call replaces mDialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        View layout = LayoutInflater.from(this)
                .inflate(R.layout.upload_progress, null);
        mProgress = (ProgressBar) layout.findViewById(R.id.update_progress);
        progressTv = (TextView) layout.findViewById(R.id.progress_tv);
        alert.setView(layout);
        mDialog = alert.create();
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
