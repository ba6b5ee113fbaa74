// Stand-in for the Ping An live-face SDK (com.pingan.ai.face.manager.PaFaceDetectorManager). The
// native detector can't run here: the face before the camera is the picture (JPEG bytes) the run
// sets with PaFaceDetectorManager.setFaceImage(jpeg). startFaceDetect then plays a detection on
// the main thread: the face found, each motion asked for, the motions done, and onDetectComplete
// with that picture. With no face set nothing is detected, as when nobody is before the camera;
// the app's own timeout takes over. detectPreviewFrame takes the camera's frames and keeps nothing.
package com.pingan.ai.face.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;

import java.util.ArrayList;
import java.util.List;

public class PaFaceDetectorManager {

    public static final int RESULT_SUCCESS = 0;

    private static final PaFaceDetectorManager INSTANCE = new PaFaceDetectorManager();
    private static byte[] sFaceImage;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnPaFaceDetectorListener mListener;
    private List<Integer> mMotions = new ArrayList<>();
    private boolean mInitialised;

    private PaFaceDetectorManager() {
    }

    public static PaFaceDetectorManager getInstance() {
        return INSTANCE;
    }

    /** The run: the face before the camera, as JPEG bytes (null = nobody). */
    public static synchronized void setFaceImage(byte[] jpeg) {
        sFaceImage = jpeg;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public boolean initFaceDetector(Context context, LiveFaceConfig config) {
        mInitialised = true;
        return true;
    }

    public void setOnFaceDetectorListener(OnPaFaceDetectorListener listener) {
        mListener = listener;
    }

    public void setMotions(List<Integer> motions) {
        mMotions = new ArrayList<>(motions);
    }

    public void setScreenBrightnessEnable(Context context, boolean enable) {
    }

    public void startFaceDetect() {
        mMain.removeCallbacksAndMessages(null);
        final byte[] face;
        synchronized (PaFaceDetectorManager.class) {
            face = sFaceImage;
        }
        if (!mInitialised || face == null) {
            return;
        }
        final PaFaceDetectFrame frame = new PaFaceDetectFrame(face, 0);
        post(l -> l.onDetectFaceInfo(0, frame));
        for (final int motion : mMotions) {
            post(l -> l.onDetectMotionTips(motion));
        }
        final int last = mMotions.isEmpty() ? 0 : mMotions.get(mMotions.size() - 1);
        post(l -> l.onDetectMotionDone(last));
        post(l -> l.onDetectComplete(RESULT_SUCCESS, new PaFaceDetectFrame[]{frame}));
    }

    private interface Step {
        void run(OnPaFaceDetectorListener listener);
    }

    private void post(final Step step) {
        mMain.post(() -> {
            if (mListener != null) {
                step.run(mListener);
            }
        });
    }

    public void stopFaceDetect() {
        mMain.removeCallbacksAndMessages(null);
    }

    public void detectPreviewFrame(int frameIndex, byte[] data, int cameraMode, int orientation, int width, int height) {
    }

    public void release() {
        stopFaceDetect();
        mListener = null;
        mInitialised = false;
    }
}
