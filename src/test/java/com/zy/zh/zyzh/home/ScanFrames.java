/*
 * Feeds a capture screen one camera frame that shows a QR code. The show method first lets the
 * screen open its camera through surfaceCreated. It then builds a frame at that camera's preview
 * size and delivers it through the shadow camera's preview callback.
 */
package com.zy.zh.zyzh.home;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The scanner's camera: its surface comes up and it delivers a preview frame showing a QR code. */
final class ScanFrames {
    private ScanFrames() {
    }

    static void show(CaptureActivity scanner, String text) throws Exception {
        // The private camera field read next is expected to hold the camera once the surface is
        // reported created.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.scanner_view)).getHolder());
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        // The frame must match the preview size the scanner decodes at.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        AppTestHost.idle();
    }

    /** An NV21 frame of width x height: the code black on white in the middle, grey chroma. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // Side leaves 10 pixels at each end of the shorter edge. A 640x480 preview gives 460, and
        // a 460-square matrix then sits at left 90, top 10.
        int side = Math.min(width, height) - 20;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is a full-size luma plane followed by a half-size chroma plane; 640x480 gives
        // 307200 plus 153600 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        // 128 is neutral chroma, so the frame carries no colour.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Only luma is written: each dark module becomes 0 at row top + y, column left
                    // + x.
                    nv21[(top + y) * width + left + x] = 0;
                }
            }
        }
        return nv21;
    }
}
