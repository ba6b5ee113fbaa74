/*
 * Wraps an OkHttp request body so that the bytes it writes are counted and reported to a
 * ProgressListener on the Android main thread. writeTo sends the wrapped body through a counting
 * ForwardingSink built by sink, and that sink posts each running total through one shared
 * main-looper Handler.
 */
package com.garneren.lib.netpay.progress;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody{
    //实际的待包装请求体
    protected RequestBody body;
    //进度回调接口
    private ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    /**
     * Created once when the class loads and bound to the main looper, so every listener callback
     * runs on the UI thread whichever thread does the writing.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 构造函数，赋值
     *
     * @param body 待包装的请求体
     * @param listener 回调接口
     */
    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     *
     * @return contentLength
     * @throws IOException 异常
     */
    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     * @throws IOException 异常
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes into an in-memory Buffer skip the counting sink, so only writes to any other sink
        // report progress.
        if(sink instanceof Buffer){
            body.writeTo(sink);
            return;
        }
        //包装完成的BufferedSink
        bufferedSink = Okio.buffer(sink(sink));
        //写入
        body.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is fetched on the first write and cached; while it stays 0 it is
                // fetched again on the next write.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                if (listener != null) {
                    // Copies taken now so the posted Runnable reports this write's count, not a
                    // later one. Example: 512 of 2048 bytes gives progress 0.25 and done false;
                    // done is true only when written equals total.
                    final long written = bytesWritten;
                    final long total = totalBytes;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(written*1.0f/total, written, total,
                                                written==total);
                        }
                    });
                }
            }
        };
    }
}
