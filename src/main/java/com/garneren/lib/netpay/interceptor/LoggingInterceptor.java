/*
 * The level is read on each call and is volatile, so setLevel takes effect for the next request
 * from any thread. The request body is logged from a separate buffer it is written into, and the
 * response body from a clone of the fully loaded source buffer.
 */
package com.garneren.lib.netpay.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Writes each exchange to the Logger: at BODY the request line, the request body, the response
 * status with its duration and the response body; at NONE nothing. Bodies are read from copies,
 * so the call still gets them.
 */
public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public interface Logger {
        void log(String message);
    }

    public enum LogLevel {
        NONE,
        BODY
    }

    private final Logger logger;
    private volatile LogLevel level = LogLevel.NONE;

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public LoggingInterceptor setLevel(LogLevel level) {
        // Null becomes NONE, so intercept never compares against null.
        this.level = level == null ? LogLevel.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE nothing is buffered or timed, so logging costs nothing.
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(charsetOf(requestBody.contentType())));
        }
        long start = System.nanoTime();
        Response response;
        // A failed exchange is logged and the same exception rethrown, so callers still see it.
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // proceed returns once headers arrive, so this time excludes reading the body below.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logger.log("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Loads the whole body into memory; clone leaves the original buffer unread for the
            // caller.
            source.request(Long.MAX_VALUE);
            logger.log(source.getBuffer().clone().readString(charsetOf(responseBody.contentType())));
        }
        return response;
    }

    private static Charset charsetOf(MediaType contentType) {
        // "application/json" without a charset gives UTF-8; "text/plain; charset=GBK" gives GBK.
        return contentType != null ? contentType.charset(UTF_8) : UTF_8;
    }
}
