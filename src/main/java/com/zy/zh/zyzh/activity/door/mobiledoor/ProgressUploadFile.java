/*
 * Uploads one file as multipart form data and reports percent progress. run wraps the file in a
 * RequestBody whose writeTo streams it in chunks and reports each new whole percent. The request
 * then goes out through a copy of the shared client that has no interceptors. The response
 * envelope decides between onSuccess and onFail, and both are posted to a main-thread Handler.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.os.Handler;
import android.os.Looper;

import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 带进度的照片上传：把本地文件以 "file" 部分传到文件上传接口（FILE_UPLOAD），边传边报百分比，
 * 传完把服务器给的图片地址（envelope 的 data）交给 onSuccess，失败走 onFail。
 * onProgress 在上传线程里回调，onSuccess / onFail 在主线程。
 */
public class ProgressUploadFile {

    public interface ProgressCallback {
        /** 已上传的百分比 0–100 */
        void onProgress(int progress);

        /** 上传成功，url 为服务器上的图片地址 */
        void onSuccess(String url);

        void onFail();
    }

    /**
     * Chunk size per read. A 100 KB file is sent in 13 chunks, so progress moves in steps of about
     * 8 percent.
     */
    private static final int SEGMENT = 8 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void run(String path, final ProgressCallback callback) {
        final File file = path == null ? null : new File(path);
        // A null path or a missing file fails at once, still through the main thread, and makes no
        // network call.
        if (file == null || !file.exists()) {
            fail(callback);
            return;
        }
        RequestBody fileBody = new RequestBody() {
            // Starts at -1 so the first chunk is always reported, even when it works out to 0.
            private int lastProgress = -1;

            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets the multipart body compute its total Content-Length.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                byte[] buffer = new byte[SEGMENT];
                InputStream in = new FileInputStream(file);
                try {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        sent += read;
                        // The total == 0 guard prevents division by zero. Integer division rounds
                        // down, so 8192 of 20000 bytes reports 40.
                        int progress = total == 0 ? 100 : (int) (sent * 100 / total);
                        // Only changes are passed on, so an unchanged file produces at most 101
                        // onProgress calls however many chunks are written.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            callback.onProgress(progress);
                        }
                    }
                } finally {
                    in.close();
                }
            }
        };
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The headers carry the stored login values: the token saved under the key "toke", the
        // user id and the account.
        Request request = new Request.Builder()
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("uid", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())
                .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount())
                .url(UrlUtils.FILE_UPLOAD)
                .post(body)
                .build();
        // 不带日志拦截器：日志会先把整个请求体读一遍，进度就不是真正发送的进度了
        OkHttpClient.Builder builder = OkHttp3Util.getInstance().newBuilder();
        // Only this builder's copy of the interceptor list is cleared; the shared client keeps its
        // own.
        builder.interceptors().clear();
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res;
                try {
                    res = response.body().string();
                } catch (IOException e) {
                    fail(callback);
                    return;
                }
                // Success needs both a success status and a non-empty data field. Anything else,
                // including a success with empty data, goes to onFail with no message.
                if (JSONUtil.isStatus(res) && !StringUtil.isEmpty(JSONUtil.getData(res))) {
                    final String url = JSONUtil.getData(res);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(url);
                        }
                    });
                } else {
                    fail(callback);
                }
            }
        });
    }

    /**
     * Posting instead of calling directly means onFail always reaches the caller on the main
     * thread, including from the early exit in run.
     */
    private void fail(final ProgressCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail();
            }
        });
    }
}
