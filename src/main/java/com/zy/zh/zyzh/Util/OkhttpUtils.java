package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zy.zh.zyzh.interfaces.OkhttpListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * The listener form of OkHttp3Util: the same requests (OkHttp3Util builds and sends them, so the
 * form fields, the encrypted "data" field of doPostkey and the headers are exactly its own), with
 * the answer handed to an OkhttpListener on the main thread: Ok(body) or No(exception). The
 * loading dialog (OkHttp3Util's, shown when showDialog and the page is on top) is closed before
 * the listener runs. doPostkey answers are AES-decrypted with OkHttp3Util.decryptBytes; an answer
 * that doesn't decrypt (plain JSON) is passed on as it came.
 */
public class OkhttpUtils {
    private static OkhttpUtils instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** the page of the current call: the loading dialog belongs to it */
    private WeakReference<Context> context = new WeakReference<>(null);

    public static synchronized OkhttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new OkhttpUtils();
        }
        instance.context = new WeakReference<>(context);
        return instance;
    }

    /**
     * Form post with the loading dialog.
     */
    public void doPost(String url, Map<String, String> params, OkhttpListener listener) {
        doPost(url, params, true, listener);
    }

    public void doPost(String url, Map<String, String> params, boolean showDialog, OkhttpListener listener) {
        OkHttp3Util.doPost(context.get(), url, params, showDialog, callback(listener, false));
    }

    /**
     * Encrypted post (one "data" field), with the loading dialog.
     */
    public void doPostkey(String url, Map<String, String> params, OkhttpListener listener) {
        OkHttp3Util.doPostkey(context.get(), url, params, true, callback(listener, true));
    }

    /**
     * GET with params as the query (OkHttp3Util.doGet: header uid), with the loading dialog when
     * showDialog.
     */
    public void doGet(String url, Map<String, String> params, boolean showDialog, OkhttpListener listener) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            if (listener != null) {
                listener.No(new IllegalArgumentException("bad url: " + url));
            }
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        if (showDialog && context.get() != null) {
            OkHttp3Util.showPd(context.get(), "");
        }
        OkHttp3Util.doGet(builder.build().toString(), callback(listener, false));
    }

    /**
     * Multipart upload of file (part "file", file name fileName) with params, with the loading
     * dialog.
     */
    public void uploadFile(String url, File file, String fileName, Map<String, String> params, OkhttpListener listener) {
        OkHttp3Util.uploadFile(context.get(), url, file, fileName, params, true, callback(listener, false));
    }

    public void closePd() {
        OkHttp3Util.closePd();
    }

    private Callback callback(final OkhttpListener listener, final boolean encrypted) {
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        closePd();
                        if (listener != null) {
                            listener.No(e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (final Exception e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                } finally {
                    response.close();
                }
                if (encrypted) {
                    body = decryptOrRaw(body);
                }
                final String result = body;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        closePd();
                        if (listener != null) {
                            listener.Ok(result);
                        }
                    }
                });
            }
        };
    }

    /**
     * The AES-decrypted answer of a doPostkey call, or the answer itself when it isn't encrypted.
     */
    public static String decryptOrRaw(String body) {
        String result = null;
        try {
            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, body);
        } catch (Exception e) {
            // a plain answer
        }
        return StringUtil.isEmpty(result) ? body : result;
    }
}
