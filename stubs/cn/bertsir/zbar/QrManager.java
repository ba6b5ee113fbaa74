// Stand-in for the zbar scanner library (cn.bertsir.zbar.QrManager). There is no camera to scan
// with: a scan reads what the run set with QrManager.setScanResult(text), once, and hands it to
// the callback on the main thread. With nothing set the scan ends as when the user backs out of
// the scan screen: the callback is not called.
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    private static final QrManager INSTANCE = new QrManager();
    private static String sNextResult;

    private QrConfig mConfig;

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    /** The run: the code the next scan reads (null = nothing to scan). */
    public static synchronized void setScanResult(String content) {
        sNextResult = content;
    }

    public QrManager init(QrConfig config) {
        mConfig = config;
        return this;
    }

    public void startScan(Activity activity, final OnScanResultCallback callback) {
        final String content;
        synchronized (QrManager.class) {
            content = sNextResult;
            sNextResult = null;
        }
        if (content != null && callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanSuccess(new ScanResult(content)));
        }
    }
}
