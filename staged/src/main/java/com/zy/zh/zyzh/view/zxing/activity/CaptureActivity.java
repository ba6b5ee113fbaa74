package com.zy.zh.zyzh.view.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.zy.zh.zyzh.NewAccount.activity.CaptureErrorActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.ScanDetailActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileCode;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫：相机预览帧（或相册里的图片）用 zxing 识别二维码，按打开方的 extra "from" 处理结果：
 * "1"/"4" H5 页面扫码，结果放在 "msg" 里返回；"3" 加入家庭扫家庭码，结果放在 "qr_scan_result" 里返回；
 * "chargingpile" 打开充电桩页面并填入插座编号；"0"（首页扫一扫）网址用网页打开，其余查询收款码，
 * 是收款码进入付款页面，否则显示扫描结果。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_ALBUM = 1;

    private SurfaceView scannerView;
    private Camera camera;
    private boolean hasSurface;
    private boolean handled;
    private boolean torch;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        setTitle("扫一扫");
        initBarBack();
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "0";
        }
        scannerView = (SurfaceView) findViewById(R.id.scanner_view);
        // 手电筒
        getLinearLayout(R.id.linear1).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setTorch(!torch);
            }
        });
        // 相册
        getLinearLayout(R.id.linear2).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = scannerView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            showToast("相机打开失败，请检查相机权限");
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            torch = false;
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            torch = on;
        } catch (Exception e) {
            showToast("无法打开闪光灯");
        }
    }

    /**
     * 每一帧预览（NV21，亮度在前 width*height 字节）识别一次，识别出后不再处理后面的帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (data.length < size.width * size.height) {
            return;
        }
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false));
        if (text != null) {
            handleText(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decodeImage(data.getData());
            if (text == null) {
                showToast("未识别到二维码");
            } else {
                handleText(text);
            }
        }
    }

    private String decodeImage(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void handleText(String text) {
        handled = true;
        switch (from) {
            case "1":
            case "4":
                setResult(RESULT_OK, new Intent().putExtra("msg", text));
                finish();
                break;
            case "3":
                setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", text));
                finish();
                break;
            case "chargingpile":
                Bundle bundle = new Bundle();
                bundle.putString("qr_scan_result", text);
                openActivity(ChargingPileCode.class, bundle);
                finish();
                break;
            default:
                if (text.startsWith("http://") || text.startsWith("https://")) {
                    Bundle web = new Bundle();
                    web.putString("url", text);
                    openActivity(WebViewActivity.class, web);
                    finish();
                } else {
                    queryPayCode(text);
                }
                break;
        }
    }

    /**
     * 查询扫到的是否为收款码
     */
    private void queryPayCode(final String text) {
        Map<String, String> params = new HashMap<>();
        params.put("qrCode", text);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_QR_CODE, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                Bundle bundle = new Bundle();
                if (JSONUtil.isStatus(result)) {
                    bundle.putString("qr_scan_result", result);
                    openActivity(ScanDetailActivity.class, bundle);
                } else {
                    bundle.putString("code", text);
                    openActivity(CaptureErrorActivity.class, bundle);
                }
                finish();
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
                handled = false;
            }
        });
    }
}
