// Stand-in for xUtils 2 (com.lidroid.xutils.HttpUtils): sends a request over HTTP on a worker
// thread (HttpURLConnection; POST parameters as a form body, query parameters appended to the
// URL) and reports to the RequestCallBack on the main thread. The body is handed back as a
// String. GET answers are cached for the configured expiry.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });
    /**
     * The cache is a static map with no size bound, shared by all instances, where xUtils keeps a
     * size-bounded LRU cache; an entry leaves only when a lookup finds it expired.
     */
    private static final Map<String, Object[]> GET_CACHE = new HashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private long mCacheExpiry = 60 * 1000;
    private int mConnectTimeout = 15 * 1000;
    private int mSoTimeout = 15 * 1000;

    public HttpUtils configCurrentHttpCacheExpiry(long expiryMillis) {
        mCacheExpiry = expiryMillis;
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        mConnectTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        mSoTimeout = timeout;
        return this;
    }

    /**
     * Unlike xUtils, whose send returns an HttpHandler that can cancel the request, this one
     * returns nothing, so a started request always ends in onSuccess or onFailure.
     */
    public <T> void send(final HttpMethod method, final String url, final RequestParams params, final RequestCallBack<T> callBack) {
        final RequestParams p = params == null ? new RequestParams() : params;
        final String fullUrl = appendQuery(url, p.queryParamsView());
        mMain.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                String body = method == HttpMethod.GET ? cached(fullUrl) : null;
                int status = 200;
                if (body == null) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
                    conn.setConnectTimeout(mConnectTimeout);
                    conn.setReadTimeout(mSoTimeout);
                    conn.setRequestMethod(method.name());
                    if (method == HttpMethod.POST) {
                        byte[] form = encode(p.bodyParamsView()).getBytes(StandardCharsets.UTF_8);
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(form);
                        }
                        final long total = form.length;
                        mMain.post(() -> callBack.onLoading(total, total, true));
                    }
                    status = conn.getResponseCode();
                    final long length = conn.getContentLengthLong();
                    InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    body = in == null ? "" : read(in, length, callBack);
                    String message = conn.getResponseMessage();
                    conn.disconnect();
                    if (status >= 300) {
                        throw new HttpException(status, message, null);
                    }
                    if (method == HttpMethod.GET) {
                        synchronized (GET_CACHE) {
                            GET_CACHE.put(fullUrl, new Object[]{System.currentTimeMillis() + mCacheExpiry, body});
                        }
                    }
                }
                @SuppressWarnings("unchecked") final ResponseInfo<T> info = new ResponseInfo<>(status, (T) body);
                mMain.post(() -> callBack.onSuccess(info));
            } catch (HttpException e) {
                mMain.post(() -> callBack.onFailure(e, e.getMessage()));
            } catch (IOException | RuntimeException e) {
                final HttpException error = new HttpException(0, String.valueOf(e), e);
                mMain.post(() -> callBack.onFailure(error, error.getMessage()));
            }
        });
    }

    private <T> String read(InputStream in, long length, RequestCallBack<T> callBack) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try (InputStream input = in) {
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        final long current = out.size();
        final long total = length < 0 ? current : length;
        // Progress is posted once, after the whole body is read, not as chunks arrive as in
        // xUtils; with no Content-Length, total equals the bytes read.
        mMain.post(() -> callBack.onLoading(total, current, false));
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String cached(String url) {
        synchronized (GET_CACHE) {
            Object[] entry = GET_CACHE.get(url);
            if (entry != null && (Long) entry[0] > System.currentTimeMillis()) {
                return (String) entry[1];
            }
            GET_CACHE.remove(url);
            return null;
        }
    }

    private static String appendQuery(String url, List<String[]> query) {
        if (query.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + encode(query);
    }

    private static String encode(List<String[]> pairs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] pair : pairs) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair[0], "UTF-8")).append('=')
                        .append(pair[1] == null ? "" : URLEncoder.encode(pair[1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
