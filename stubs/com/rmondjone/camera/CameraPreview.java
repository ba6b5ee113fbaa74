// Stand-in for the camera demo module com.rmondjone.camera (CameraPreview): a SurfaceView that
// shows the given android.hardware.Camera's preview, turned upright for that camera (id 0 back,
// 1 front).
package com.rmondjone.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera mCamera;
    private final int mCameraId;

    public CameraPreview(Context context, Camera camera, int cameraId) {
        super(context);
        mCamera = camera;
        mCameraId = cameraId;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(mCameraId == 1 ? 270 : 90);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w("CameraPreview", "preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (RuntimeException ignored) {
        }
    }
}
