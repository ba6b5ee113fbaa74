/*
 * Scans camera frames one at a time. onResume starts a decode thread and opens the camera once the
 * surface is valid. Each preview frame is handed through a one-shot callback to that thread, and
 * the outcome is posted back to the main thread, which either handles the text or asks for the
 * next frame. Album pictures are decoded on the main thread with the same reader. The handled flag
 * lets only the first text through, and onPause releases the camera and quits the thread.
 */
package com.zy.zh.zyzh.view.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zy.zh.zyzh.NewAccount.activity.CaptureErrorActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.ScanDetailActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileCode;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫: the camera's picture fills the screen (scanner_view) under the viewfinder; its frames
 * are read for a QR code or barcode until one is found (linear1 turns the torch on and off,
 * linear2 reads a picture from the album instead). What is found goes where the opener's "from"
 * says:
 * <ul>
 * <li>"1", "4" (the web pages' scanQRCode): back to the page as the "msg" extra;</li>
 * <li>"3" (joining a family): back as the "qr_scan_result" extra;</li>
 * <li>"chargingpile": to the pile's page (ChargingPileCode) as "qr_scan_result";</li>
 * <li>anything else ("0", the home page's scan): a web address opens in the web page; any other
 * text is looked up as a payment code (QUERY_QR_CODE, "qrNo"): a known code opens the payment
 * page (ScanDetailActivity) with the answer, an unknown one shows the text
 * (CaptureErrorActivity).</li>
 * </ul>
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Request code for the album pick; onActivityResult ignores any other code.
     */
    private static final int REQUEST_ALBUM = 301;

    /**
     * Routing key from the opening intent; a null value falls through to the default branch, like
     * "0".
     */
    private String from;
    private SurfaceView scannerView;
    private Camera camera;
    /**
     * Mirrors the flash state; closeCamera resets it because releasing the camera turns the torch
     * off.
     */
    private boolean torchOn;
    /**
     * Set by the first handleResult call and never cleared, so later frames or album picks are
     * ignored.
     */
    private boolean handled;
    /**
     * Recreated on each onResume and quit on onPause; decodeHandler posts to its looper.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Brings decode outcomes back to the main thread, where the camera and views are used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by frame and album decoding; decode resets it after every attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        from = getIntent().getStringExtra("from");
        // Limiting the formats to QR, Code 128 and EAN-13 means fewer readers are tried on each
        // frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.EAN_13);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
        scannerView = findViewById(R.id.scanner_view);
        findViewById(R.id.linear1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTorch(!torchOn);
            }
        });
        findViewById(R.id.linear2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image's Uri comes back in onActivityResult under REQUEST_ALBUM.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread is needed because the previous one was quit in onPause.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // When resuming with the surface already valid, surfaceCreated does not fire again, so the
        // camera is opened here; openCamera returns early if both paths run.
        scannerView.getHolder().addCallback(this);
        if (scannerView.getHolder().getSurface() != null && scannerView.getHolder().getSurface().isValid()) {
            openCamera(scannerView.getHolder());
        }
    }

    @Override
    public void onPause() {
        // Removing the callback first keeps surfaceCreated from reopening the camera after the
        // pause.
        scannerView.getHolder().removeCallback(this);
        closeCamera();
        if (decodeThread != null) {
            // Quitting the looper drops decode tasks that have not started yet.
            decodeThread.quit();
            decodeThread = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is opened again on the next surfaceCreated.
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, which is turned into the failure path below.
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no camera");
            }
            // Rotates only the on-screen preview for portrait; the frame bytes passed to
            // onPreviewFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when the device supports it; otherwise the default
            // focus mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Only the next frame is delivered; onPreviewFrame arms the callback again after a
            // miss, so at most one frame is being decoded at a time.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any failure, such as a denied permission, a busy camera or no camera, releases
            // whatever was opened; the album button still works without a preview.
            closeCamera();
            showToast("无法打开相机，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clearing the callback before stopping keeps frames from arriving after release.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            torchOn = false;
        }
    }

    private void setTorch(boolean on) {
        // No-op before the camera is open or after a failed open.
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // Updated only after setParameters succeeds, so after a failure the next tap retries
            // the same change.
            torchOn = on;
        } catch (RuntimeException e) {
            showToast("无法打开闪光灯");
        }
    }

    /**
     * A preview frame (NV21): read on the decode thread; the next frame is asked for when nothing
     * is found.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Camera.Size size = camera.getParameters().getPreviewSize();
        // A frame can arrive before the decode thread exists, or without data or a size; it is
        // dropped.
        if (decodeHandler == null || data == null || size == null) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first width*height bytes of an NV21 frame are the luminance plane; the crop
                // covers the whole frame and is not mirrored.
                final String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. The activity's camera field is checked rather
                        // than the parameter because onPause may have closed it meanwhile; in that
                        // case the next openCamera arms a new callback.
                        if (text != null) {
                            handleResult(text);
                        } else if (CaptureActivity.this.camera != null) {
                            CaptureActivity.this.camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private String decode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set in onCreate, whereas decode(image) would clear
            // them.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the reader's state so the next frame or picture starts fresh.
            reader.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or an empty result is ignored.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Runs synchronously on the main thread.
        String text = decodePicture(data.getData());
        if (text != null) {
            handleResult(text);
        } else {
            showToast("未识别到二维码");
        }
    }

    private String decodePicture(Uri uri) {
        // inSampleSize doubles on each pass (1, 2, 4, …) until the bitmap fits in memory. For
        // example, a 4000x3000 photo read at sample 2 is 2000x1500, which needs 3,000,000 ints.
        // Each pass reopens the stream because the previous one was consumed.
        for (int sample = 1; ; sample *= 2) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                // The Uri does not hold a decodable image.
                if (bitmap == null) {
                    return null;
                }
                // RGBLuminanceSource takes one ARGB int per pixel, in rows.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
            } catch (OutOfMemoryError e) {
                // too large for memory: read the picture again at half the size
            } catch (Exception e) {
                // Any other failure, such as a missing stream or a denied read, is reported as no
                // code found.
                return null;
            }
        }
    }

    /**
     * Hands the text read where "from" says (see the class comment); only the first result counts.
     */
    private void handleResult(final String text) {
        // Guards against a second result, for example from a frame decoded just before the camera
        // closed.
        if (handled) {
            return;
        }
        handled = true;
        // Stops the preview and frame delivery before leaving this screen.
        closeCamera();
        if ("1".equals(from) || "4".equals(from)) {
            // "1" and "4" return the text to the caller as "msg".
            setResult(RESULT_OK, new Intent().putExtra("msg", text));
            finish();
        } else if ("3".equals(from)) {
            setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", text));
            finish();
        } else if ("chargingpile".equals(from)) {
            Bundle bundle = new Bundle();
            bundle.putString("qr_scan_result", text);
            openActivity(ChargingPileCode.class, bundle);
            finish();
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", text);
            openActivity(WebViewActivity.class, bundle);
            finish();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("qrNo", text);
            // The activity stays open until the request answers; the camera is already closed and
            // handled stays true, so no further scans occur.
            OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_QR_CODE, map, new OkhttpListener() {
                @Override
                public void Ok(String result) {
                    Bundle bundle = new Bundle();
                    // A response that JSONUtil.isStatus accepts is passed whole to the payment
                    // page.
                    if (JSONUtil.isStatus(result)) {
                        bundle.putString("qr_scan_result", result);
                        openActivity(ScanDetailActivity.class, bundle);
                    } else {
                        // The error page gets the scanned text, not the response.
                        bundle.putString("code", text);
                        openActivity(CaptureErrorActivity.class, bundle);
                    }
                    finish();
                }

                @Override
                public void No(Exception e) {
                    // On a network failure, a toast is shown and the scanner closes without
                    // opening another page.
                    showToast("连接超时，请检查您的网络");
                    finish();
                }
            });
        }
    }
}
