/*
 * Everything the user sees happens on the main thread, and only the download loop runs on its own
 * worker thread. checkUpdate saves force and verNumber in fields so that a failed download can
 * reopen the same offer. download opens the progress dialog before it starts the worker. The
 * worker then sends each step back through mainHandler: progress to setProgress, and the end
 * result to closeProgress followed by install or by a toast. The progress views live in fields
 * that showProgress creates, setProgress updates and closeProgress drops.
 */
package com.zy.zh.zyzh.Update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.view.CommomUpdataDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app update (VERSION_LAST): checkUpdate shows the new version's description with "立即更新"
 * and, unless the update is forced, "以后再说". Updating downloads the APK from apkUrl into
 * Constant.FILE_UPDATAPATH with a progress dialog, then hands it to the system installer. A forced
 * update can't be dismissed; if its download fails the update dialog comes back.
 */
public class UpdateManager {
    private final Context mContext;
    private final String apkUrl;
    private final String apkName;
    /** where the check came from ("welcome" at start, "about" from the about page) */
    private final String from;
    private final String describe;
    /**
     * Bound to the main looper so the worker thread can post view updates and the final install or
     * failure handling back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by every checkUpdate call and read again in the failure path of download, which reopens
     * the offer with the same values.
     */
    private boolean force;
    private String verNumber;
    /**
     * Created by showProgress, updated by setProgress and dismissed by closeProgress, all on the
     * main thread.
     */
    private Dialog progressDialog;
    private ProgressBar progressBar;
    private TextView progressText;

    public UpdateManager(Context context, String apkUrl, String apkName, String from, String describe) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.apkName = apkName;
        this.from = from;
        this.describe = describe;
    }

    /**
     * Offers version verNumber; force: the user can't decline.
     */
    public void checkUpdate(boolean force, String verNumber, Activity activity) {
        // Both fields are stored before the activity check, so they hold the latest offer even
        // when no dialog can be shown.
        this.force = force;
        this.verNumber = verNumber;
        LogUtil.showLog("update " + verNumber + " from " + from + (force ? " (forced)" : ""));
        // A null or finishing activity cannot host a dialog, so the call returns without showing
        // anything.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommomUpdataDialog dialog = new CommomUpdataDialog(activity, R.style.dialog, describe,
                new CommomUpdataDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog d, boolean confirm) {
                        // Only a confirm starts the download; a decline does nothing in this
                        // listener.
                        if (confirm) {
                            download(activity);
                        }
                    }
                });
        // For example, verNumber "2.1.0" gives "发现新版本 V2.1.0", while null gives only "发现新版本".
        dialog.setTitle("发现新版本" + (verNumber == null ? "" : " V" + verNumber));
        dialog.setOk("立即更新");
        dialog.setNo("以后再说", !force);
        // Dialog.setCancelable(false) stops the back key from closing a forced offer.
        dialog.setCancelable(!force);
        dialog.show();
    }

    private void download(final Activity activity) {
        // Runs on the calling main thread before the worker starts, so progressBar already exists
        // when the first setProgress post arrives.
        showProgress(activity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A file with the same apkName from an earlier download is overwritten by the
                // FileOutputStream below.
                final File apk = new File(Constant.FILE_UPDATAPATH, apkName);
                try {
                    File dir = apk.getParentFile();
                    // The folder is made on the first download. If it cannot be made, the
                    // FileOutputStream throws and the failure path below runs.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // The connect timeout is 30 s, and the 60 s read timeout applies to each wait
                    // for data rather than to the whole download.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();
                    try (Response response = client.newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                        ResponseBody body = response.body();
                        // A non-2xx status, or a response with no body, is turned into an
                        // exception so that it takes the same failure path as a network error.
                        if (!response.isSuccessful() || body == null) {
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                        // This is -1 when the server sends no length, which makes every percent
                        // below -1.
                        long total = body.contentLength();
                        long done = 0;
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                // The math is done in long so that done * 100 cannot overflow on
                                // large files. For example, total 2,000,000 and done 500,000 give
                                // 50,000,000 / 2,000,000 = 25.
                                final int percent = total > 0 ? (int) (done * 100 / total) : -1;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        setProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    // Posted only after both try-with-resources blocks have closed the file and
                    // the response, so the installer gets the complete APK.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeProgress();
                            install(apk);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeProgress();
                            DialogUtil.getInstance().showToast(mContext.getApplicationContext(), "下载失败");
                            // For a forced update, the offer is shown again with the saved
                            // verNumber so the user can retry. For an optional update, the toast
                            // is all that happens.
                            if (force) {
                                checkUpdate(true, verNumber, activity);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void install(File apk) {
        // getUriForFile throws IllegalArgumentException when apk lies outside the paths configured
        // for this authority.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because mContext may not be an Activity, and the read grant lets the
        // installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }

    private void showProgress(Activity activity) {
        // Converts dp to pixels. At density 3.0, the 20 dp padding becomes 60 px and the 240 dp
        // bar becomes 720 px wide.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText("正在下载新版本");
        title.setTextSize(16);
        layout.addView(title);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar stays indeterminate until setProgress gets its first known percent.
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (240 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        progressText = new TextView(activity);
        layout.addView(progressText);
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(layout);
        // The back key cannot hide the dialog while the download runs; only closeProgress removes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void setProgress(int percent) {
        // A percent of -1, from an unknown content length, leaves the bar spinning with no percent
        // text.
        if (progressBar == null || percent < 0) {
            return;
        }
        progressBar.setIndeterminate(false);
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }

    private void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared so that a later closeProgress call finds nothing to dismiss.
        progressDialog = null;
    }
}
