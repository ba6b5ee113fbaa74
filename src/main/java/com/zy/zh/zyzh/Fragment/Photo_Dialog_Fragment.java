package com.zy.zh.zyzh.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAPath;

import java.io.File;
import java.util.Random;

/**
 * The "take a photo / choose from album / cancel" sheet. The camera writes to getCameraPath() and
 * returns result 51, the album returns result 52 (the picked Uri in the data); the activity then
 * crops into getUpdatePath() (Photo_Take_Util). Results go to the activity given to
 * setDialogListClick, else to the activity showing the sheet.
 */
public class Photo_Dialog_Fragment extends DialogFragment {
    public static final int REQUEST_CAMERA = 51;
    public static final int REQUEST_ALBUM = 52;

    private String cameraPath;
    private String updatePath;
    private String photographText = "拍照";
    /** whether tapping camera or album also closes the sheet */
    private boolean hideOnClick = true;
    private Activity resultActivity;

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public String getUpdatePath() {
        return updatePath != null ? updatePath : AAPath.getPathPhoto1();
    }

    public void SetCameraPath(String cameraPath) {
        this.cameraPath = cameraPath;
    }

    /**
     * Where the camera writes; a new file in the cache folder when none was set.
     */
    public String getCameraPath() {
        if (cameraPath == null) {
            cameraPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm")
                    + new Random().nextInt(Integer.MAX_VALUE) + ".jpg";
        }
        return cameraPath;
    }

    /**
     * The text of the camera button (e.g. "录像").
     */
    public void setPhotographBtn(String text) {
        this.photographText = text;
    }

    /**
     * hideOnClick: whether choosing camera or album also closes the sheet; activity: where the
     * results go.
     */
    public void setDialogListClick(boolean hideOnClick, Activity activity) {
        this.hideOnClick = hideOnClick;
        this.resultActivity = activity;
    }

    private Activity target() {
        return resultActivity != null ? resultActivity : getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView camera = option(root, photographText, density);
        TextView album = option(root, "从相册选择", density);
        TextView cancel = option(root, "取消", density);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AACamera.cameraMethod(target(), REQUEST_CAMERA, getCameraPath());
                if (hideOnClick) {
                    dismissAllowingStateLoss();
                }
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                target().startActivityForResult(intent, REQUEST_ALBUM);
                if (hideOnClick) {
                    dismissAllowingStateLoss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView option(LinearLayout root, String text, float density) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return tv;
    }
}
