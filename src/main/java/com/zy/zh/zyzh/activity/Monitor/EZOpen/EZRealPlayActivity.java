/*
 * Shows a live camera stream through the SDK player and lets the user save screenshots and local
 * recordings to the device album. onCreate works out the device serial and channel from the
 * intent, creates the player and then waits for the preview surface. surfaceCreated and onResume
 * request playback, and onStop and onDestroy stop it. The playing and starting flags are set by
 * handleMessage from the player's success and failure messages. They gate every start request and
 * the capture and record actions. Only one recording runs at a time, and stopRealPlay closes it
 * before the stream stops.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.videogo.exception.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.MediaScanner;
import com.videogo.util.Utils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.ActivityUtils;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.Monitor.MonitorAuthorizationActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.databinding.EzRealplayPageBinding;

import java.io.File;
import java.util.Date;

/**
 * 摄像头实时预览（萤石）。打开它的列表页（MonitorListActivity / MonitorListListActivity）给出：
 * "title" 标题、"com.videogo.EXTRA_CAMERA_INFO" / "com.videogo.EXTRA_DEVICE_INFO" 摄像头和设备、
 * "isManage" 是否管理员（"1"）、可选的 "cameraNo" / "deviceSerial" / "cameraName"（后台摄像头列表）、
 * "cameraId"（后台摄像头 id）和 "queryDate"。
 * 画面出来后可截图、录像（存到相册）；管理员的"设置"打开监控授权（MonitorAuthorizationActivity），
 * 把这个摄像头授权给别人。
 */
public class EZRealPlayActivity extends RootActivity implements SurfaceHolder.Callback, Handler.Callback,
        View.OnClickListener {

    private EzRealplayPageBinding binding;
    private String title;
    private String isManage;
    private String cameraId;
    private String deviceSerial;
    /**
     * Channel number on the device; it is 1 when neither the camera object nor the "cameraNo"
     * extra supplies one.
     */
    private int cameraNo;

    /**
     * Created only once deviceSerial is known and set back to null in onDestroy; every lifecycle
     * callback checks it before use.
     */
    private EZPlayer mPlayer;
    private Handler mHandler;
    private SurfaceHolder mHolder;
    /** 画面已出来（播放成功） */
    private boolean playing;
    /** 正在请求播放（未成功也未失败） */
    private boolean starting;
    /**
     * True from a successful startLocalRecordWithFile until stopRecord; it decides whether the
     * record button starts or stops.
     */
    private boolean recording;
    /**
     * File the running recording writes to, kept so stopRecord can hand it to the media scanner;
     * null when nothing is recording.
     */
    private String recordPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EzRealplayPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        EZCameraInfo cameraInfo = (EZCameraInfo) intent.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
        EZDeviceInfo deviceInfo = (EZDeviceInfo) intent.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
        title = intent.getStringExtra("title");
        isManage = intent.getStringExtra("isManage");
        cameraId = intent.getStringExtra("cameraId");
        // 萤石给出的摄像头为准，没有时用后台摄像头列表里的序列号和通道号
        if (cameraInfo != null) {
            deviceSerial = cameraInfo.getDeviceSerial();
            cameraNo = cameraInfo.getCameraNo();
        } else {
            deviceSerial = intent.getStringExtra("deviceSerial");
            // getIntExtra returns its default when the extra is absent, so a missing channel
            // number means channel 1.
            cameraNo = intent.getIntExtra("cameraNo", 1);
        }
        // If neither the camera object nor the extra gave a serial, the device object is the last
        // fallback.
        if (TextUtils.isEmpty(deviceSerial) && deviceInfo != null) {
            deviceSerial = deviceInfo.getDeviceSerial();
        }
        if (TextUtils.isEmpty(title)) {
            title = intent.getStringExtra("cameraName");
        }

        binding.titleBarPortrait.setTitle(title);
        binding.titleBarPortrait.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relativeScreenshot.setOnClickListener(this);
        binding.relativeInfoScreenshot.setOnClickListener(this);
        binding.relativeVideotape.setOnClickListener(this);
        binding.relativeInfoVideotape.setOnClickListener(this);
        // 回放没有页面可去；授权（设置）只给管理员
        binding.relativePlayback.setVisibility(View.GONE);
        binding.relativeInfoPlayback.setVisibility(View.GONE);
        if ("1".equals(isManage)) {
            binding.relativeSetting.setOnClickListener(this);
            binding.relativeInfoSetting.setOnClickListener(this);
        } else {
            binding.relativeSetting.setVisibility(View.GONE);
            binding.relativeInfoSetting.setVisibility(View.GONE);
        }
        binding.tvVideotape.setText("录像");

        // The views are wired before this check, so the page can close with a toast before any
        // player exists; later callbacks then see mPlayer null and do nothing.
        if (TextUtils.isEmpty(deviceSerial)) {
            showToast("没有查到该摄像头");
            finish();
            return;
        }
        // Main-looper handler, so the player's result messages reach handleMessage on the UI
        // thread, where the flags and views change.
        mHandler = new Handler(Looper.getMainLooper(), this);
        mPlayer = MyApp.getOpenSDK().createPlayer(deviceSerial, cameraNo);
        mPlayer.setHandler(mHandler);
        mHolder = binding.realplaySv.getHolder();
        // Playback is not started here; it begins in surfaceCreated, once the player has a surface
        // to draw on.
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the new surface before starting, because the player renders into it.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(holder);
            startRealPlay();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only detaches the surface so the player stops drawing into it; onStop is what stops the
        // stream.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从后台回来时重新播放（画面已有时不重复）
        if (mPlayer != null && mHolder != null && mHolder.getSurface() != null
                && mHolder.getSurface().isValid()) {
            // If the surface is not valid yet, surfaceCreated starts playback instead; when both
            // run, startRealPlay's flags drop the second request.
            startRealPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopRealPlay also ends any recording, so nothing streams or records while the page is
        // hidden; onResume starts it again.
        stopRealPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // Stops the stream and closes any recording while the player still exists, then
            // releases it.
            stopRealPlay();
            mPlayer.release();
            mPlayer = null;
        }
        if (mHandler != null) {
            // Drops pending player messages so none reaches handleMessage after the page is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * starting stays true until handleMessage gets success or failure, so repeated calls from
     * surfaceCreated and onResume send only one request.
     */
    private void startRealPlay() {
        if (playing || starting) {
            return;
        }
        starting = true;
        mPlayer.startRealPlay();
    }

    /**
     * Ends the recording first because it depends on the running stream. The player is stopped
     * only if a request was made, and both flags are cleared either way so the next startRealPlay
     * is allowed.
     */
    private void stopRealPlay() {
        if (mPlayer == null) {
            return;
        }
        if (recording) {
            stopRecord();
        }
        if (playing || starting) {
            mPlayer.stopRealPlay();
        }
        playing = false;
        starting = false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning true marks the success and failure messages as handled; any other code returns
        // false and goes to the Handler's default handling.
        switch (msg.what) {
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS:
                starting = false;
                playing = true;
                return true;
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL:
                starting = false;
                playing = false;
                // When the failure message carries no ErrorInfo, the code is taken as 0, which
                // falls through to the generic failure toast.
                int errorCode = msg.obj instanceof ErrorInfo ? ((ErrorInfo) msg.obj).errorCode : 0;
                if (errorCode == 110002 || errorCode == 110003) {
                    // accessToken 异常或失效
                    ActivityUtils.handleSessionException(this);
                } else {
                    // Other failures keep the page open and show the play-fail text with the code;
                    // a later onResume can request playback again.
                    Utils.showToast(this, R.string.realplay_play_fail, errorCode);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onClick(View v) {
        // The portrait bar and the info bar each have their own button for every action, so each
        // branch matches two ids.
        int id = v.getId();
        if (id == R.id.relative_screenshot || id == R.id.relative_info_screenshot) {
            capture();
        } else if (id == R.id.relative_videotape || id == R.id.relative_info_videotape) {
            if (recording) {
                stopRecord();
            } else {
                startRecord();
            }
        } else if (id == R.id.relative_setting || id == R.id.relative_info_setting) {
            // Reached only by managers, because other users' setting buttons get no listener and
            // are hidden; the backend camera id tells the authorization page which camera to
            // share.
            Intent intent = new Intent(this, MonitorAuthorizationActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("cameraId", cameraId);
            startActivity(intent);
        }
    }

    /**
     * 截图存到相册（DCIM/Camera），缩略图显示在画面下。
     */
    private void capture() {
        // playing becomes true only on the player's success message, so a capture during a start
        // request is refused.
        if (!playing) {
            showToast("视频未播放，无法截图");
            return;
        }
        // The same bitmap is written to the album and shown as the thumbnail under the video.
        Bitmap bitmap = mPlayer.capturePicture();
        if (bitmap == null) {
            showToast("截图失败");
            return;
        }
        String path = albumPath(".jpg");
        EZUtils.saveCapturePictrue(path, bitmap);
        // Scanning the saved file makes it show up in the gallery.
        new MediaScanner(this).scanFile(path, "jpg");
        binding.realplayCaptureIv.setImageBitmap(bitmap);
        showToast("截图已保存到相册");
    }

    private void startRecord() {
        if (!playing) {
            showToast("视频未播放，无法录像");
            return;
        }
        String path = albumPath(".mp4");
        // capture leaves folder creation to saveCapturePictrue, but here the dated folder must
        // exist before the player opens the file.
        File dir = new File(path).getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // On a false return nothing changes: recording stays false and the label still reads 录像.
        if (!mPlayer.startLocalRecordWithFile(path)) {
            showToast("录像失败");
            return;
        }
        recording = true;
        recordPath = path;
        binding.tvVideotape.setText("停止录像");
    }

    private void stopRecord() {
        // The flag and label are reset first, so the state is cleared even when mPlayer is already
        // null.
        recording = false;
        binding.tvVideotape.setText("录像");
        if (mPlayer != null) {
            mPlayer.stopLocalRecord();
        }
        // The scan and toast happen only if the file exists, so a recording that left no file ends
        // without a message.
        if (recordPath != null && new File(recordPath).exists()) {
            new MediaScanner(this).scanFile(recordPath, "mp4");
            showToast("录像已保存到相册");
        }
        recordPath = null;
    }

    /** DCIM/Camera/yyyyMMdd/HHmmssSSS + 后缀，与应用里其他存图的地方一样 */
    private static String albumPath(String suffix) {
        // Every field is zero-padded (%tm and %td give two digits, %tL three), so the names in a
        // day's folder sort in time order.
        Date date = new Date();
        return Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"
                + String.format("%tY%tm%td", date, date, date) + "/"
                + String.format("%tH%tM%tS%tL", date, date, date, date) + suffix;
    }
}
