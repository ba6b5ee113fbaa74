/*
 * Two flags coordinate the camera with the drawing surface: surfaceReady follows the SurfaceHolder
 * callbacks, and previewing records that a preview was asked for. A startPreview call before the
 * surface exists only sets previewing, and surfaceCreated finishes the start. surfaceDestroyed
 * stops the preview but keeps the camera and the flag, so a recreated surface resumes it. The
 * expected order is setPreviewCallback, openCamera, startPreview; because stopPreview also
 * releases the camera, openCamera must run again before the next startPreview. The size and
 * orientation values are set in openCamera and hold until the camera is opened again.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.surfaceview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.impl.PreviewCallback;

import java.util.List;

/**
 * 人脸检测的相机预览: a SurfaceView showing the front camera (the back one when there is none),
 * handing each preview frame (NV21) to the PreviewCallback. openCamera / startPreview start it,
 * stopPreview stops and releases the camera (openCamera opens it again), relase frees it for good.
 * getCameraMode / getCameraOri / getCameraWidth / getCameraHeight describe the frames for the
 * face detector: the camera's facing, the rotation that turns a frame upright, and the preview size.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraSurfaceView";
    /**
     * Preview sizes are matched to this 640x480 by pixel area only, not by aspect ratio.
     */
    private static final int PREFERRED_WIDTH = 640;
    private static final int PREFERRED_HEIGHT = 480;

    private Camera camera;
    private PreviewCallback previewCallback;
    private boolean surfaceReady;
    /**
     * The preview the caller wants: true even while waiting for the surface, and cleared by
     * stopPreview and relase.
     */
    private boolean previewing;
    private int cameraMode = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Stays 0 until openCamera sets it.
     */
    private int cameraOri;
    /**
     * Placeholders until openCamera reads back the preview size the camera really uses.
     */
    private int cameraWidth = PREFERRED_WIDTH;
    private int cameraHeight = PREFERRED_HEIGHT;

    public CameraSurfaceView(Context context) {
        super(context);
        // Registering here keeps surfaceReady in step with the surface from the start.
        getHolder().addCallback(this);
    }

    /** 把预览加进页面里的容器 */
    public void initPreview(ViewGroup parent, ViewGroup.LayoutParams params) {
        // addView throws IllegalStateException for a view that already has a parent, so any
        // earlier parent lets go first.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, params);
    }

    public void setPreviewCallback(PreviewCallback callback) {
        this.previewCallback = callback;
    }

    /** 打开相机, false when there is no camera or it can't be opened (no permission, in use) */
    public boolean openCamera() {
        // An open camera is reused as is, keeping its settings.
        if (camera != null) {
            return true;
        }
        try {
            int count = Camera.getNumberOfCameras();
            if (count <= 0) {
                return false;
            }
            // Falls back to camera 0 when no front camera is found; for example, two back cameras
            // give id 0.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                    break;
                }
            }
            // Read again because, when the loop finds no front camera, info holds the last
            // camera's data, not camera 0's.
            Camera.getCameraInfo(id, info);
            camera = Camera.open(id);
            if (camera == null) {
                return false;
            }
            cameraMode = info.facing;
            int displayOri = orientation(info);
            // Worked example for a front camera with orientation 270 and the screen at rotation 0:
            // displayOri = (360 - 270) % 360 = 90 and cameraOri = (360 - 90) % 360 = 270. A back
            // camera with orientation 90 gives 90 for both.
            cameraOri = cameraMode == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - displayOri) % 360 : displayOri;
            camera.setDisplayOrientation(displayOri);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = bestSize(parameters.getSupportedPreviewSizes());
            // With no supported sizes, the camera's own default size stays.
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            // Read back so the reported size matches the frames even when no size was set.
            Camera.Size used = camera.getParameters().getPreviewSize();
            if (used != null) {
                cameraWidth = used.width;
                cameraHeight = used.height;
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "openCamera: " + e);
            // Releases a camera that opened but failed to configure, so the next openCamera starts
            // over.
            relase();
            return false;
        }
    }

    /** 开始预览 (once the surface exists; until then surfaceCreated starts it) */
    public void startPreview() {
        if (camera == null) {
            return;
        }
        // Set before the surface check so surfaceCreated can start the preview later.
        previewing = true;
        if (!surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "startPreview: " + e);
        }
    }

    /** 停止预览并释放相机 */
    public void stopPreview() {
        // Cleared first so a later surfaceCreated does not restart the preview.
        previewing = false;
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            Log.e(TAG, "stopPreview: " + e);
        }
        // The camera is released, so startPreview returns early until openCamera runs again.
        relase();
    }

    /** 释放相机 */
    public void relase() {
        previewing = false;
        if (camera != null) {
            try {
                // The callback is removed before release so this view stops receiving frames.
                camera.setPreviewCallback(null);
                camera.release();
            } catch (Exception e) {
                Log.e(TAG, "release: " + e);
            }
            camera = null;
        }
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public int getCameraOri() {
        return cameraOri;
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        // Frames are dropped while no PreviewCallback is set.
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Completes a startPreview that was called before the surface existed.
        if (previewing) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera and previewing are kept so a recreated surface restarts the preview through
        // surfaceCreated.
        surfaceReady = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Log.e(TAG, "surfaceDestroyed: " + e);
            }
        }
    }

    /** The display orientation that shows this camera's frames upright on the current screen. */
    private int orientation(Camera.CameraInfo info) {
        // Rotation 0 is assumed when no WindowManager or display is available.
        int rotation = Surface.ROTATION_0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay() != null) {
            rotation = wm.getDefaultDisplay().getRotation();
        }
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, hence the subtraction from 360. For example, orientation
            // 270 with the screen at 90 degrees gives (270 + 90) % 360 = 0, and then 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera example: orientation 90 with the screen at 270 degrees gives (90 - 270 +
        // 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    /** The supported preview size nearest to 640x480. */
    private static Camera.Size bestSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Starts from the first size; the strict less-than keeps the earlier size on a tie.
        Camera.Size best = sizes.get(0);
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size s : sizes) {
            // Products are taken as long so large sizes cannot overflow int. For example, against
            // 307200 pixels, 320x240 differs by 230400 and 1280x720 by 614400, so 320x240 wins.
            long diff = Math.abs((long) s.width * s.height - (long) PREFERRED_WIDTH * PREFERRED_HEIGHT);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }
}
