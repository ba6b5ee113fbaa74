/*
 * Runs a camera liveness check, then sends the captured face photo to one of several server
 * checks, picking the layout and the server flow from the "type" extra. onCreate sets up the
 * layout, opens the camera once permission is granted and starts the face detector on a worker
 * thread. The detector's readiness reaches the main thread as message 256 on handler, which starts
 * the 15-second timer and startFaceDetect. Preview frames go through onPreviewFrame into the
 * detector; when a run completes, its listener saves the first frame to photoFace.jpg and calls
 * toResult. toResult encodes that file as base64 and dispatches to a request method, whose outcome
 * goes back to the caller through setResult, opens a follow-up screen, or ends in setIdentityFail;
 * the flags cmaeraCanUse, isInitSuccess and isErrorShowing are read across lifecycle methods and
 * the handler to decide whether detection may start or stop.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.activity.NewModifyPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.DialogUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.logout.LogoutFeedbackActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.ModifyPasswordActivity;
import com.zy.zh.zyzh.activity.mypage.Phone.NewPhoneActivity;
import com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.impl.PreviewCallback;
import com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.surfaceview.CameraSurfaceView;
import com.zy.zh.zyzh.activity.mypage.facedetect.common.Tips;
import com.zy.zh.zyzh.activity.mypage.facedetect.dialog.TimeOutDialog;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.BitmapUtil;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.FileUtil;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.SoundPlayUtils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.ManuallyReviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements PreviewCallback so that CameraSurfaceView delivers each preview frame to
 * onPreviewFrame once initPreviewView registers this activity with setPreviewCallback.
 */
public class NewIdentityFaceActivity extends BaseActivity implements PreviewCallback {

    private static final String TAG = "NewIdentityFaceActivity";
    private CameraSurfaceView cameraSurfaceView;
    private FrameLayout facePreview;

    /**
     * False until the first onResume, which only sets it. The camera is reopened through
     * initSurface only on later resumes, each of which follows an onPause that stopped the
     * preview.
     */
    private boolean isCreated;

    /**
     * Written on the detector worker thread in initDetector and read from the handler, the preview
     * callback, onPause and onDestroy. volatile makes the worker's write visible to those readers.
     */
    private volatile boolean isInitSuccess = false;
    /**
     * Holds the result of the last cameraSurfaceView.openCamera call and stays false until
     * permission is granted and the camera opens. While it is false, frames are not fed to the
     * detector, onPause stops nothing and onDestroy does not release the camera.
     */
    private boolean cmaeraCanUse;

    /**
     * Error type handed to TimeOutDialog when the 15-second timer runs out. setIdentityFail passes
     * the literal 2 through the same showErrorDialog path.
     */
    private static final int FACE_DETECT_TIME_OUT = 0;
    private static final int FACE_DETECT_UNALIVE = 1;
    private static final int FACE_DETECT_NO_FACE = -1;
    private static final int FACE_DETECT_ILLEGAL_FACE = -2;
    private static final int FACE_DETECT_MULTI_FACE = -3;
    private static final int FACE_DETECT_EYE_COVERED = -4;


    private FaceIdentityItem faceIdentityItem;

    private PaFaceDetectorManager detector;

    private Dialog dialogFace;

    /**
     * Extras of the launching intent. They hold the "type" switch and, for the photo-check flows,
     * the identity fields that toResult copies into the fields below. The value is null when the
     * intent carried no extras.
     */
    private Bundle data;
    /**
     * path is the local file where the captured face is saved. netPath3 is the data string
     * returned by the upload in updata and is sent as the photo in showSuccess, so it stays null
     * unless that upload succeeded.
     */
    private String path, path1, path2, netPath3;
    private String userName;
    private String userId;
    private String bitmapToBase64;
    private String birthday;
    /**
     * Launch mode taken from the "type" extra. Its string values are compared in onCreate,
     * toResult, getNetUtil and showSuccess to choose the layout, the server request and the screen
     * opened after success.
     */
    private String type;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;
    private String memberSex;
    private String address;
    private String ethnic;
    /**
     * True while the TimeOutDialog from showErrorDialog is up. During that time the handler and
     * initSurface do not restart detection, until the dialog's exit or re-detect button clears the
     * flag.
     */
    private boolean isErrorShowing;

    /**
     * 15-second liveness window with 1-second ticks; the ticks do no work. It is started when
     * detection starts and again in onDetectMotionDone. It is cancelled on completion, on pause,
     * in retryFaceDetect and in showErrorDialog.
     */
    private CountDownTimer timer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Reached only when onDetectComplete has not cancelled the timer within the window. It
            // stops detection, shows the timeout dialog and then plays SoundPlayUtils clip 17.
            showErrorDialog(FACE_DETECT_TIME_OUT);
            SoundPlayUtils.play(17);

        }
    };
    /**
     * Token read from the checkPhoto response and sent by showSuccess, which also passes it to
     * SetPayPassWordActivity. getNetUtil uses its own local variable of the same name and leaves
     * this field unchanged.
     */
    private String rand;
    private View placeView;
    private TextView tv_face_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_face);
        ButterKnife.bind(this);
        initBarBack();
        placeView = findViewById(R.id.place_view);
        linear = getLinearLayout(R.id.linear);
        linear3 = getLinearLayout(R.id.linear3);
        linear2 = getLinearLayout(R.id.linear2);
        titleTv = getTextView(R.id.title_tv);
        tv_showTitle = getTextView(R.id.tv_showTitle);
        faceTip = findViewById(R.id.face_tip);
        tv_face_top = findViewById(R.id.tv_face_top);
        facePreview = (FrameLayout) findViewById(R.id.face_preview);

        // type stays null when there are no extras, and a null type sends the layout to the final
        // else branch.
        data = getIntent().getExtras();
        if (data != null) {
            type = data.getString("type");
        }
        // Types 1, 8 and 11 get linear2 fixed at 125 dp with a bold 24 sp prompt; linear, the
        // title and the tip text are hidden.
        if ("1".equals(type) || "8".equals(type)
                || "11".equals(type)) {
            ViewGroup.LayoutParams layoutParams = linear2.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(NewIdentityFaceActivity.this, 125);
            linear2.setLayoutParams(layoutParams);
            linear2.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            faceTip.setVisibility(View.GONE);
            tv_face_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tv_face_top.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setTitle("个人认证");
        } else if ("4".equals(type) || "6".equals(type)
                || "10".equals(type) || "12".equals(type)) {
            linear.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            tv_face_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv_face_top.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // data is non-null here, because type can only hold one of these values after being
            // read from data.
            titleTv.setText(data.getString("title"));
            faceTip.setVisibility(View.GONE);
            setTitle("身份认证");
        } else {
            // All other types, including a null type, start from the same 125 dp layout. The
            // prompt style and the title then depend on the stored authentication_level, and level
            // 3 gets the smaller normal-weight text.
            ViewGroup.LayoutParams layoutParams = linear2.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(NewIdentityFaceActivity.this, 125);
            linear2.setLayoutParams(layoutParams);
            linear2.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            faceTip.setVisibility(View.GONE);
            if (SpUtil.getInstance().getInteger("authentication_level") != 3) {
                tv_face_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tv_face_top.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                setTitle("人脸认证");
            } else {
                tv_face_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tv_face_top.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                setTitle("身份认证");
            }


            // Types 9, 3 and 13 override that layout: the tip text and linear3 replace linear2.
            // Types 3 and 13 also set a banner message naming the operation in progress, and type
            // 3 enlarges the tip text to 22.
            if ("9".equals(type) || "3".equals(type) || "13".equals(type)) {
                faceTip.setVisibility(View.VISIBLE);
                linear2.setVisibility(View.GONE);
                linear3.setVisibility(View.VISIBLE);
                if ("3".equals(type)) {
                    tv_showTitle.setText("您正在进行修改手机号操作");
                    faceTip.setTextSize(22);
                } else if ("13".equals(type)) {
                    tv_showTitle.setText("您正在进行登录账号注销验证");
                }
                tv_face_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tv_face_top.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                setTitle("身份认证");
            }
        }

        // The preview view must exist before the permission callback runs, because onGranted calls
        // openCamera and startPreview on cameraSurfaceView.
        initPreviewView(facePreview);
        // Request code 101 ties this request to the checks in both callbacks. A grant opens the
        // camera and starts the preview; a denial shows the permission failure handler and leaves
        // cmaeraCanUse false.
        PermissionCheckUtil.checkCameraPermiss(context, 101, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 101) {
                    // Records whether the camera opened. The handler's message 256 and
                    // onPreviewFrame both test this flag before using the camera.
                    cmaeraCanUse = cameraSurfaceView.openCamera();
                    if (cmaeraCanUse) {
                        cameraSurfaceView.startPreview();
                    } else {
                        if (!cmaeraCanUse)
                            showToast("请检查相机权限");
                        if (!isInitSuccess)
                            showToast("授权失败");
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 101) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);//权限设置
                }
            }
        });
        //开启子线程加载人脸识别
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Completion is signalled only through message 256 and isInitSuccess, which the
                // main-thread code checks before using detector.
                initDetector();
            }
        }).start();
    }

    /**
     * Gets the detector singleton, initializes it with a default LiveFaceConfig, attaches the
     * listener and then posts message 256 to handler.
     */
    private void initDetector() {
        detector = PaFaceDetectorManager.getInstance();
        String appIdRLSB = getResources().getString(R.string.rlsb_id);
        String appKeyRLSB = getResources().getString(R.string.rlsb_key);

        // Cleared before initialization, so readers on other threads treat the detector as not
        // ready until initFaceDetector returns true.
        isInitSuccess = false;
        detector.setLoggerEnable(true);
        isInitSuccess = detector.initFaceDetector(NewIdentityFaceActivity.this, new LiveFaceConfig.LiveFaceConfigBuilder().build());

        // The listener is attached before message 256 is sent, so the callbacks are in place by
        // the time the handler starts detection.
        detector.setOnFaceDetectorListener(onPaFaceDetectorListener);
        // Sent whether or not initialization succeeded, because the handler itself checks
        // isInitSuccess, cmaeraCanUse and isErrorShowing. If the camera is not open yet when the
        // message arrives, this message starts nothing.
        handler.sendEmptyMessage(256);
    }

    /**
     * Builds the CameraSurfaceView inside the given frame at full display width with a 3:4
     * width-to-height box, and registers this activity for its preview frames.
     */
    private void initPreviewView(FrameLayout view) {
        cameraSurfaceView = new CameraSurfaceView(this);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // For a 1080-pixel-wide display the preview is 1080 by 1440. Integer division truncates,
        // so a width of 1081 gives 4324 / 3 = 1441.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(display.getWidth(), display.getWidth() * 4 / 3);
        cameraSurfaceView.initPreview(view, layoutParams);
        cameraSurfaceView.setPreviewCallback(this);
    }

    /**
     * Adds nothing to the superclass; the camera, detector and timer are stopped in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases the detector and the camera only when they were set up, using the same flags that
     * recorded their success.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isInitSuccess) detector.release();
        if (cmaeraCanUse) cameraSurfaceView.relase();
    }

    /**
     * Counts every preview frame since this activity instance was created and is only ever
     * incremented. The same count is passed to the detector as the frame index.
     */
    private int previewCount = 0;

    @Override
    public void onPreviewFrame(byte[] data) {
        previewCount++;
        // Frames reach the detector only when the camera opened, the detector is initialized and
        // more than 15 frames have arrived. For example, frames 1 to 15 are dropped and frame 16
        // is the first one passed on, together with the camera's mode, orientation and size.
        if (cmaeraCanUse && isInitSuccess && previewCount > 15) {
            detector.detectPreviewFrame(previewCount, data, cameraSurfaceView.getCameraMode(), cameraSurfaceView.getCameraOri(),
                    cameraSurfaceView.getCameraWidth(), cameraSurfaceView.getCameraHeight());
        }

    }

    static {
        LogUtil.showLog(TAG, "load library start." + "1");
        // Loaded in the static initializer, so the native code is present before any instance
        // calls into the detector. A missing library makes class initialization fail.
        System.loadLibrary("face_detect");
        System.loadLibrary("nllvm1640331269");

    }

    private LinearLayout linear;
    private LinearLayout linear2;
    private LinearLayout linear3;
    private TextView titleTv;
    private TextView tv_showTitle;
    private TextView faceTip;

    /**
     * Receives detector events. Tip ids become prompt text plus a sound clip, and a completed run
     * becomes a saved photo and a toResult call.
     */
    OnPaFaceDetectorListener onPaFaceDetectorListener = new OnPaFaceDetectorListener() {
        @Override
        public void onDetectTips(int tipsId) {
            // Tips.getDescription turns the id into the displayed prompt. Both views are set, so
            // whichever one the current layout shows carries it.
            tv_face_top.setText(Tips.getDescription(tipsId));
            faceTip.setText(Tips.getDescription(tipsId));
            // Each listed tip id selects a SoundPlayUtils clip index, and several ids share clip
            // 1. Ids not listed here, like 2001, only update the text.
            if (tipsId == 2001) {
                // 此提示不播放语音
            } else if (tipsId == 2002) {
                SoundPlayUtils.play(1);
            } else if (tipsId == 2003) {
                SoundPlayUtils.play(3);
            } else if (tipsId == 2012) {
                SoundPlayUtils.play(5);
            } else if (tipsId == 2011) {
                SoundPlayUtils.play(6);
            } else if (tipsId == 2015) {
                SoundPlayUtils.play(7);
            } else if (tipsId == 2014) {
                SoundPlayUtils.play(8);
            } else if (tipsId == 2013) {
                SoundPlayUtils.play(4);
            } else if (tipsId == 2008 || tipsId == 2006 || tipsId == 2007 || tipsId == 2005) {
                SoundPlayUtils.play(1);
            } else if (tipsId == 2009) {
                SoundPlayUtils.play(12);
            } else if (tipsId == 2010) {
                SoundPlayUtils.play(13);
            }
        }

        @Override
        public void onDetectMotionTips(int tipsId) {
            // Works like onDetectTips: the same text update, and each of the four motion ids that
            // startFaceDetect may request, plus 1006, maps to its own clip. Any other id plays
            // nothing.
            tv_face_top.setText(Tips.getDescription(tipsId));
            faceTip.setText(Tips.getDescription(tipsId));
            if (tipsId == 1003) {
                SoundPlayUtils.play(2);
            } else if (tipsId == 1002) {
                SoundPlayUtils.play(14);
            } else if (tipsId == 1004) {
                SoundPlayUtils.play(15);
            } else if (tipsId == 1005) {
                SoundPlayUtils.play(19);
            } else if (tipsId == 1006) {
                SoundPlayUtils.play(16);
            }
        }

        // Called when the liveness run finishes. It stops the timeout, decodes the first frame to
        // a bitmap and hands the file write and the rest of the flow to a worker thread.
        @Override
        public void onDetectComplete(int testResult, PaFaceDetectFrame[] tracks) {
            Log.e("xxxx", "complete");
            // Cancelling first keeps the timeout dialog from appearing while the photo is being
            // saved and sent.
            NewIdentityFaceActivity.this.timer.cancel();
            //image
            PaFaceDetectFrame paFaceDetectFrame = tracks[0];
            // Only tracks[0] is used; its imageFrame bytes become the photo that is saved and sent
            // to the server.
            final Bitmap bitmap = BitmapUtil.bytes2Bitmap(paFaceDetectFrame.imageFrame);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    //bitmap截图
                    NewIdentityFaceActivity.this.path = FileUtil.saveBitmap(bitmap, AAPath.getPhotoPath(), "photoFace.jpg");
                    // Runs on this worker thread right after the save, so path is already set when
                    // toResult opens the file. toResult moves to the UI thread itself only for the
                    // dialog and the request dispatch.
                    toResult();
                }
            }).start();

        }

        // Starts the 15-second timer again so the timeout counts from this point, and clears the
        // prompt text.
        @Override
        public void onDetectMotionDone(int i) {
            timer.start();
            tv_face_top.setText("");
            faceTip.setText("");
        }

        // Only logs the frame's rectY; no state changes.
        @Override
        public void onDetectFaceInfo(int i, PaFaceDetectFrame paFaceDetectFrame) {
            Log.e("xxx", paFaceDetectFrame.rectY + "");
        }
    };

    // 检测器初始化完成后，相机可用时开始检测
    private Handler handler = new Handler() {
        // Created with the activity on the main thread, so message 256, sent from the detector
        // worker thread, is handled on the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 256 && cmaeraCanUse && !isErrorShowing && isInitSuccess) {
                timer.start();
                // Exceptions from startFaceDetect are caught and logged. The timer is already
                // running by then, so the timeout dialog still appears after 15 seconds.
                try {
                    startFaceDetect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Stores account data in SpUtil, encodes the saved photo as base64 and copies the identity
     * extras into fields. It then shows the face progress dialog on the UI thread and picks one
     * server request. It runs on the worker thread started by onDetectComplete.
     */
    private void toResult() {
        // Types 4 and 10 skip storing UserName and UserId under the idcode keys; every other type
        // stores them.
        if (!"4".equals(type) && !"10".equals(type)) {
            SpUtil.getInstance().savaString("idcode_userName", data.getString("UserName"));
            SpUtil.getInstance().savaString("idcode_idcartnum", data.getString("UserId"));
        }
        // The logged-in account fills both the phone key and the access-account key, and the
        // user's sysUserId fills account_accountId.
        SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());

        SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
        try {
            // The file at path is decoded and re-encoded to base64 at quality 90, and the finally
            // block closes the stream whether or not decoding succeeds. A missing file is only
            // logged, and bitmapToBase64 keeps its previous value.
            FileInputStream fis = new FileInputStream(path);
            try {
                bitmapToBase64 = FileUtil.bitmapToBase64(BitmapFactory.decodeStream(fis), 90);
            } finally {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
            LogUtil.showLog("bitmapToBase64:" + bitmapToBase64.length());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // These fields feed the request maps built by the request methods below, all of which are
        // called only after this copy.
        userName = data.getString("UserName");
        userId = data.getString("UserId");
        path1 = data.getString("path1");
        path2 = data.getString("path2");
        birthday = data.getString("birthday");
        ethnic = data.getString("ethnic");
        signDate = data.getString("signDate");
        expiryDate = data.getString("expiryDate");
        issueAuthority = data.getString("issueAuthority");
        memberSex = data.getString("memberSex");
        address = data.getString("address");

        // The rest runs on the UI thread because it shows a dialog, and the chosen request's
        // callbacks later work with views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogFace = DialogUtils.ShowDialogFace(NewIdentityFaceActivity.this);
                // With no NewIdentityInfoActivity instance and a type other than 1 or 11, types 4,
                // 6, 10 and 12 go to their own comparison requests; the rest go to getNetUtil or
                // updata depending on the authentication level. Otherwise updata runs. For
                // example, type 9 at level 1 uses getNetUtil, type 2 at level 1 uses updata, and
                // type 3 at level 2 uses getNetUtil.
                if (NewIdentityInfoActivity.instance == null && !"1".equals(type) && !"11".equals(type)) {
                    if ("4".equals(type)) {
                        toIdentityAuth();
                    } else if ("6".equals(type)) {
                        toFaceIdentityAuth();
                    } else if ("10".equals(type)) {
                        certifyForOther();
                    } else if ("12".equals(type)) {
                        newToFaceIdentityAuth();
                    } else if (SpUtil.getInstance().getInteger("authentication_level") == 1) {
                        if ("9".equals(type)) {
                            getNetUtil();
                        } else {
                            updata();
                        }
                    } else {
                        getNetUtil();
                    }
                } else {
                    updata();
                }
            }
        });


    }

    /**
     * Closes the progress dialog, stops detection and the timer, and shows TimeOutDialog with the
     * given error type. Its two buttons either finish the activity or restart the timer and
     * detection.
     */
    private void showErrorDialog(int errorType) {
        DialogUtils.closeDialog(dialogFace);
        detector.stopFaceDetect();
        timer.cancel();
        TimeOutDialog timeOutDialog = new TimeOutDialog(errorType);
        timeOutDialog.show(getFragmentManager(), null);
        // Set after showing the dialog, so the handler and initSurface stop starting detection on
        // their own while it is up.
        isErrorShowing = true;
        timeOutDialog.setOnExitClickListener(new TimeOutDialog.onExitClickListener() {
            @Override
            public void onExitClick() {
                isErrorShowing = false;
                finish();
            }
        });
        timeOutDialog.setOnReDetectClickListener(new TimeOutDialog.onReDetectClickListener() {
            @Override
            public void onReDetectClick() {
                isErrorShowing = false;

                // Restarts the same sequence as the handler: the timer first, then a new random
                // motion pair from startFaceDetect. Exceptions from the start are dropped.
                timer.start();
                try {
                    startFaceDetect();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Stops detection, the preview and the timer when the screen is left. The camera-flag check
     * means none of these run when the camera never opened.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (!cmaeraCanUse) return;
        if(isInitSuccess) detector.stopFaceDetect(); // 停止人脸检测
        cameraSurfaceView.stopPreview();//暂停相机的绘制
        timer.cancel();
    }

    /**
     * The first resume follows onCreate, where the permission callback opens the camera, so it is
     * skipped. Each later resume reopens the camera through initSurface because onPause stopped
     * the preview.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!isCreated) {
            isCreated = true;
        } else {
            initSurface();
        }
    }

    //重新打开相机，打开preview绘制
    private void initSurface() {
        // Reopens the camera and, when it opens, restarts the preview. The timer and detection
        // restart too, unless an error dialog is up or the detector is not ready. A failed open
        // shows a toast.
        cmaeraCanUse = cameraSurfaceView.openCamera();
        if (cmaeraCanUse) {
            cameraSurfaceView.startPreview();
            if (!isErrorShowing && isInitSuccess) {
                timer.start();
                try {
                    startFaceDetect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!cmaeraCanUse)
                Toast.makeText(this, "请检查相机权限", Toast.LENGTH_SHORT).show();
            if (!isInitSuccess)
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    动作活体
     */
    private void startFaceDetect() {
        // Builds a list of four motion ids, shuffles it and gives the detector the first two, so
        // each run asks for two different motions in random order, one of 4 × 3 = 12 ordered
        // pairs.
        List<Integer> motionsList = new ArrayList<>();
        motionsList.add(1003);
        motionsList.add(1002);
        motionsList.add(1005);
        motionsList.add(1004);

        Collections.shuffle(motionsList);
        Collections.shuffle(motionsList);
        // subList(0, 2) takes the first two ids after shuffling. For example, a shuffled [1005,
        // 1003, 1004, 1002] yields [1005, 1003].
        detector.setMotions(motionsList.subList(0, 2));
        detector.setScreenBrightnessEnable(this, false);

        detector.startFaceDetect();
        // SoundPlayUtils.lastSoundId is set back to 0 at each start, so its value from a previous
        // run does not carry into this one.
        SoundPlayUtils.lastSoundId = 0;
    }

    /**
     * First step of the upload chain. It sends photoFace.jpg to FILE_UPLOAD, stores the returned
     * data in netPath3 and then calls checkPhoto, which leads on to showSuccess. Any network or
     * status failure goes to setIdentityFail.
     */
    private void updata() {
        File file = new File(AAPath.getPathPhoto("photoFace.jpg"));

        OkHttp3Util.uploadFile(this, UrlUtils.FILE_UPLOAD, file, "file.jpg", null, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setIdentityFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread; only the UI work is posted with
                // runOnUiThread.
                final String res = response.body().string();
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            // netPath3 must be set before checkPhoto runs, because showSuccess
                            // later sends it as the photo.
                            netPath3 = JSONUtil.getData(res);
                            checkPhoto();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setIdentityFail();
                        }
                    });
                }


            }
        });
    }

    /**
     * Photo check alone. For type 9 every failure restarts detection in place through
     * retryFaceDetect instead of showing the failure dialog.
     */
    private void getNetUtil() {
        File file = new File(AAPath.getPathPhoto("photoFace.jpg"));
        Map<String, String> map = new HashMap<>();
        map.put("imgType", "jpg");


        // PHOTO_CHECK receives the file plus imgType jpg. On a success status, the response data
        // is parsed as JSON holding an integer code and a rand string.
        OkHttp3Util.uploadFile(this, UrlUtils.PHOTO_CHECK, file, "file.jpg", map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if ("9".equals(type)) {
                            retryFaceDetect();
                        } else {
                            setIdentityFail();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            try {
                                JSONObject object = new JSONObject(JSONUtil.getData(result));
                                int code = object.getInt("code");
                                // This local rand shadows the field, and only this value is
                                // forwarded to SetPayPassWordActivity.
                                String rand = object.getString("rand");
                                // Only code 1 counts as a match. Types 2, 3 and 13 each open their
                                // follow-up screen, type 9 returns RESULT_OK with the launching
                                // intent, and any other type just finishes.
                                if (code == 1) {
                                    showToast("身份认证成功");
                                    if ("2".equals(type)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("from", 1);
                                        bundle.putString("rand", rand);
                                        openActivity(SetPayPassWordActivity.class, bundle);
                                    } else if ("3".equals(type)) {
                                        openActivity(NewPhoneActivity.class);
                                    } else if ("9".equals(type)) {
                                        setResult(RESULT_OK, getIntent());
                                    } else if ("13".equals(type)) {
                                        openActivity(LogoutFeedbackActivity.class);
                                    }
                                    // finish runs for every type after a match, so the screen
                                    // opened above replaces this one.
                                    finish();
                                } else {
                                    if ("9".equals(type)) {
                                        retryFaceDetect();
                                    } else {
                                        setIdentityFail();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if ("9".equals(type)) {
                                    retryFaceDetect();
                                } else {
                                    setIdentityFail();
                                }
                            }
                        } else {
                            if ("9".equals(type)) {
                                retryFaceDetect();
                            } else {
                                setIdentityFail();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Retry path for type 9. It shows a toast, closes the progress dialog, stops detection and
     * starts a new timed run with a new motion pair, without showing a dialog.
     */
    private void retryFaceDetect() {
        showToast("人脸核验失败，请稍后重试");
        DialogUtils.closeDialog(dialogFace);
        detector.stopFaceDetect();
        timer.cancel();
        // Clears the flag in case an earlier error dialog left it set, so the handler and later
        // resumes may start detection again.
        isErrorShowing = false;
        timer.start();
        try {
            startFaceDetect();
        } catch (Exception e) {
        }
    }

    /**
     * Sends idCardNo and the base64 photo to IDENTITY_AUTH and returns to the caller with
     * RESULT_OK in every outcome. Only the similarity extra separates success from failure: it is
     * empty after a network failure, an error status, empty data or a parse error.
     */
    private void toIdentityAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("idCardNo", userId);
        map.put("photo", bitmapToBase64);

        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_AUTH, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String similarity = jsonObject.getString("similarity");
                                    Intent intent = new Intent();
                                    intent.putExtra("similarity", similarity);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        // Reached after a parse error, empty data or an error status; each of
                        // those has already shown a toast or logged the error.
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                });
            }
        });
    }

    /**
     * Same contract as toIdentityAuth, but it also sends name and imgType, to BASE_WEB_IDENTIFY.
     * The response's score is returned under the similarity extra key and is empty on any failure.
     */
    private void toFaceIdentityAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("idCardNo", userId);
        map.put("photo", bitmapToBase64);
        map.put("name", userName);
        map.put("imgType", "jpg");

        OkHttp3Util.doPost(this, UrlUtils.BASE_WEB_IDENTIFY, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // The server field is score, but it is put under the
                                    // similarity key, matching the key the other comparison
                                    // methods return.
                                    String similarity = jsonObject.getString("score");
                                    Intent intent = new Intent();
                                    intent.putExtra("similarity", similarity);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Like toFaceIdentityAuth, but against FACE_IDENTIFY_GET_CORE and also returning the
     * response's photoId. Both extras are empty strings on any failure, so the result always
     * carries RESULT_OK with both keys present.
     */
    private void newToFaceIdentityAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("idCardNo", userId);
        map.put("photo", bitmapToBase64);
        map.put("name", userName);
        map.put("imgType", "jpg");

        OkHttp3Util.doPost(this, UrlUtils.FACE_IDENTIFY_GET_CORE, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        intent.putExtra("photoId", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            if (!StringUtil.isEmpty(data)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String similarity = jsonObject.getString("score");
                                    // getString throws when photoId is absent, which drops to the
                                    // catch and then the empty-result path, even when score was
                                    // present.
                                    String photoId = jsonObject.getString("photoId");
                                    Intent intent = new Intent();
                                    intent.putExtra("similarity", similarity);
                                    intent.putExtra("photoId", photoId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("similarity", "");
                        intent.putExtra("photoId", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Sends name, ID number, imgType and the base64 photo to PHOTO_CHECK_OTHER. A true boolean in
     * the response data counts as a match.
     */
    private void certifyForOther() {
        Map<String, String> map = new HashMap<>();
        //name	姓名	string
        //idNum	身份证号码	string
        //imgType	图片类型	string ：jpg，png etc
        //base64image	Base64格式的图片	string

        map.put("name", userName);
        map.put("idNum", userId);
        map.put("imgType", "jpg");
        map.put("base64image", bitmapToBase64);

        OkHttp3Util.doPost(this, UrlUtils.PHOTO_CHECK_OTHER, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        Intent intent = new Intent();
                        intent.putExtra("certifyForOther", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        if (JSONUtil.isStatus(result)) {
                            // On a match, a launch whose Code extra is ForgetPasswordActivity
                            // opens ModifyPasswordActivity with the phone extra and returns
                            // without setting a result or finishing. Other launches get the whole
                            // response string back in the certifyForOther extra.
                            if (JSONUtil.getDataB(result)) {
                                if ("ForgetPasswordActivity".equals(getIntent().getStringExtra("Code"))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("phone", getIntent().getStringExtra("phone"));
                                    bundle.putString("Code", "ForgetPasswordActivity");
                                    openActivity(ModifyPasswordActivity.class, bundle);
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("certifyForOther", result);
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            } else {
                                showToast("人脸核验失败，请稍后重试");
                                Log.d(TAG, "run: 认证失败走到这里");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        // Reached after a mismatch or an error status; these and network failures
                        // all return RESULT_OK with an empty certifyForOther extra.
                        Intent intent = new Intent();
                        intent.putExtra("certifyForOther", "");
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                });
            }
        });
    }

    /**
     * Second step of the updata chain. It checks the base64 photo against the name and ID number
     * at PHOTO_CHECK_USER and stores rand. On code 1 it marks the user as verified locally before
     * calling showSuccess.
     */
    private void checkPhoto() {
        Map<String, String> map = new HashMap<>();
        map.put("base64image", bitmapToBase64);
        map.put("idNum", userId);
        map.put("imgType", "jpg");
        map.put("name", userName);

        OkHttp3Util.doPost(this, UrlUtils.PHOTO_CHECK_USER, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setIdentityFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            try {

                                JSONObject object = new JSONObject(JSONUtil.getData(result));
                                int code = object.getInt("code");
                                // rand is stored in the field before code is checked, because
                                // showSuccess reads it from there.
                                rand = object.getString("rand");
                                if (code == 1) {
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    UserItem user = LoginInfo.getInstance(NewIdentityFaceActivity.this).getUser();
                                    // The stored user's name is replaced only when userName
                                    // contains no "*", so a name containing that character never
                                    // overwrites the saved one.
                                    if (!userName.contains("*")) user.setName(userName);
                                    LoginInfo.getInstance(NewIdentityFaceActivity.this).saveUserInfo(new Gson().toJson(user), NewIdentityFaceActivity.this);
                                    // Both branches call showSuccess. Type 11 differs only in not
                                    // sending the action_face_identity_success broadcast.
                                    if ("11".equals(type)) {
                                        showSuccess();
                                    }else{
                                        showSuccess();
                                        sendBroadcast(new Intent("action_face_identity_success"));

                                    }
                                } else {
                                    // A mismatch clears is_idcode_user but still sends the same
                                    // broadcast before the failure handling runs.
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    sendBroadcast(new Intent("action_face_identity_success"));
                                    setIdentityFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                setIdentityFail();
                            }

                        } else {

                            setIdentityFail();
                        }
                    }
                });
            }
        });
    }

    /**
     * Chooses the failure UI from the stored authentication_level. Level 3 reuses the retryable
     * TimeOutDialog with error type 2, while any other level shows a non-cancelable dialog
     * offering manual review.
     */
    private void setIdentityFail() {

        if (SpUtil.getInstance().getInteger("authentication_level") == 3) {
            showErrorDialog(2);
        } else {
            DialogUtils.closeDialog(dialogFace);
            View mView = LayoutInflater.from(this).inflate(R.layout.dialog_face_info_rg, null);
            final Dialog mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(mView);

            TextView cancel = (TextView) mView.findViewById(R.id.cancel);
            TextView submit = (TextView) mView.findViewById(R.id.submit);
            // Submit opens ManuallyReviewActivity with a review title, then finishes this activity
            // and the static NewIdentityInfoActivity instance when one is present.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "人脸认证审核");
                    openActivity(ManuallyReviewActivity.class, bundle);



                    finish();
                    if (NewIdentityInfoActivity.instance != null) {
                        NewIdentityInfoActivity.instance.finish();
                    }
                }
            });

            // Cancel closes both screens in the same way without opening the review.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    finish();
                    if (NewIdentityInfoActivity.instance != null) {
                        NewIdentityInfoActivity.instance.finish();
                    }
                }
            });
            // Touch-outside and back are both disabled, so the user has to pick one of the two
            // buttons.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }


    /**
     * Final step of the updata chain. It submits the ID number, name, the uploaded photo value
     * netPath3 and rand to SENIOR_CERTIFICATION, then broadcasts the result and leaves the screen
     * according to type.
     */
    private void showSuccess() {
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", userId);
        map.put("name", userName);
        map.put("photo", netPath3);
        map.put("rand", rand);

        OkHttp3Util.doPost(this, UrlUtils.SENIOR_CERTIFICATION, map, false, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialogs and shows a toast; the activity stays
                // open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog(dialogFace);
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // The full response goes out in a person_identify broadcast before any
                            // type handling.
                            Intent intent1 = new Intent("person_identify");
                            intent1.putExtra("person_identify", res);
                            sendBroadcast(intent1);
                            // The returned level is stored only when it is 3, together with
                            // is_idcode_faceuser, followed by the action_name_success broadcast.
                            if(JSONUtil.getAuthLevel(JSONUtil.getData(res))==3) {
                                SpUtil.getInstance().savaInteger("authentication_level", JSONUtil.getAuthLevel(JSONUtil.getData(res)));
                                SpUtil.getInstance().savaBoolean("is_idcode_faceuser", true);
                                sendBroadcast(new Intent("action_name_success"));
                            }
                            // Type 9 returns RESULT_OK with the launching intent. It then also
                            // enters the next branch, since 9 is not among 2, 3, 7 or 13.
                            if ("9".equals(type)) {
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }

                            // Types other than 2, 3, 7 and 13 end here by finishing this screen
                            // and any NewIdentityInfoActivity instance. Those four show a toast
                            // and open their follow-up screen instead.
                            if (!"2".equals(type) && !"3".equals(type)
                                    && !"7".equals(type) && !"13".equals(type)) {

                                DialogUtils.closeDialog(dialogFace);

                                finish();
                                if (NewIdentityInfoActivity.instance != null) {
                                    NewIdentityInfoActivity.instance.finish();
                                }

                            } else {
                                showToast("身份认证成功");
                                if ("2".equals(type)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("from", 1);
                                    bundle.putString("rand", rand);
                                    openActivity(SetPayPassWordActivity.class, bundle);
                                } else if ("3".equals(type)) {
                                    openActivity(NewPhoneActivity.class);
                                } else if ("7".equals(type)) {
                                    openActivity(NewModifyPayPassWordActivity.class);
                                } else if ("8".equals(type)) {
                                    openActivity(SetPayPassWordActivity.class);
                                } else if ("13".equals(type)) {
                                    openActivity(LogoutFeedbackActivity.class);
                                }
                                finish();
                            }


                        } else {
                            // A non-success status shows the server message and then runs the
                            // failure handling in setIdentityFail.
                            showToast(JSONUtil.getMessage(res));
                            setIdentityFail();
                        }
                    }
                });
            }
        });
    }


}
