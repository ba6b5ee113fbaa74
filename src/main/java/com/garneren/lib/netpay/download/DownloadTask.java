/*
 * Serializable description of one download: the request (url, method, params, headers), the target
 * (savePath, fileName) and the progress (state, progress, totalSize). It is built through chained
 * setters that each return this. Identity rests on url alone, so equals, hashCode and copyFrom
 * treat two tasks with the same url as the same download. getFilePath falls back to
 * FileUtils.getDownloadDir when savePath cannot be made a directory, and setSavePath does so when
 * the path is empty and DownloadConfig holds a context.
 */
package com.garneren.lib.netpay.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public class DownloadTask implements Serializable {
    //未下载
    public static final int STATE_NONE = 0;
    //开始下载
    public static final int STATE_STARTED = 1;
    //下载中
    public static final int STATE_DOWNLOADING = 2;
    //下载暂停
    public static final int STATE_PAUSED = 3;
    //下载出错
    public static final int STATE_ERROR = 5;
    //下载完成
    public static final int STATE_FINISHED = 4;
    //取消下载
    public static final int STATE_CANCELED = 6;

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    //json传参的方式
    public static final String METHOD_POST_JSON = "POST_JSON";
    //0：未下载，1 ： 开始下载 2 ： 下载中， 3 ：下载暂停  4:下载完成 5:下载异常，6：取消下载
    private int state = STATE_NONE;
    //下载链接
    private String url;
    //文件名
    private String fileName;
    //保存文件路径
    private String savePath;
    //当前文件的长度
    private int progress;
    //文件总长度
    private int totalSize;
    //表识区别的TAG
    private String tag;
    //是否支持断点
    private boolean supportRange = true;
    /**
     * The setter stores the caller's map reference, and copy() passes the same map on, so both
     * tasks share it.
     */
    private Map<String, String> params;
    private Map<String, String> headers;
    // GET,POST...
    private String method = METHOD_GET;
    //额外参数，需要可以添加
    private String extra;

    /**
     * True only for POST_JSON; getMethod reports such tasks as plain POST, so this is the way to
     * tell a JSON body apart.
     */
    public boolean isPostJson() {
        return METHOD_POST_JSON.equals(method);
    }

    /**
     * Maps the stored method to an HTTP verb: POST_JSON and POST give POST, and anything else
     * gives GET.
     */
    public String getMethod() {
        if (METHOD_POST_JSON.equals(method)) {
            return METHOD_POST;
        } else if (METHOD_POST.equals(method)) {
            return METHOD_POST;
        } else if (METHOD_GET.equals(method)) {
            return METHOD_GET;
        } else {
            return METHOD_GET;
        }
    }

    /**
     * Whole-number percent from float division truncated by the int cast: progress 50 of totalSize
     * 200 gives 25.0f, which becomes 25. Once progress reaches totalSize the result is 100, except
     * when totalSize is 0, which gives 0 so an unknown size is never divided by.
     */
    public int getPercent() {
        if (progress < totalSize) {
            return (int) (((float) progress + 0) / totalSize * 100);
        }
        return totalSize == 0 ? 0 : 100;
    }

    /**
     * Uses savePath when ensureDirectory can create or confirm it, otherwise the app download
     * directory from FileUtils, then appends fileName and returns the absolute path.
     */
    public String getFilePath(Context context) {
        String realPath = savePath;
        if (!ensureDirectory(realPath)) {
            realPath = FileUtils.getDownloadDir(context);
        }
        return new File(realPath, fileName).getAbsolutePath();
    }

    /**
     * Null, empty or blank paths give false without touching the disk; a path that already exists
     * as a regular file also gives false.
     */
    private boolean ensureDirectory(String filePath) {
        if (filePath != null && !TextUtils.isEmpty(filePath.trim())) {
            File dir = new File(filePath);
            if (!dir.exists()) {
                // The mkdirs result is not needed: the isDirectory check below decides the answer.
                dir.mkdirs();
            }
            return dir.isDirectory();
        }
        return false;
    }

    public DownloadTask setState(int state) {
        this.state = state;
        return this;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTask setSavePath(String savePath) {
        this.savePath = savePath;
        // ensureDirectory is false for any null or empty path, so the fallback applies exactly
        // when savePath is empty and DownloadConfig has a context; a non-empty path is stored as
        // given and not created here.
        if (TextUtils.isEmpty(savePath) && DownloadConfig.getInstance().getContext() != null && !ensureDirectory(savePath)) {
            this.savePath = FileUtils.getDownloadDir(DownloadConfig.getInstance().getContext());
        }
        return this;
    }

    public DownloadTask setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public DownloadTask setTotalSize(int totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    public DownloadTask setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 是否支持断点续传
     *
     * @param isSupport 是否支持断点续传
     */
    public DownloadTask setSupportRange(boolean isSupport) {
        this.supportRange = isSupport;
        return this;
    }

    public DownloadTask setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public DownloadTask setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public DownloadTask setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Unknown or null methods become GET, so the field is always one of the three METHOD_
     * constants.
     */
    public DownloadTask setMethod(String method) {
        if (METHOD_GET.equals(method) || METHOD_POST.equals(method) || METHOD_POST_JSON.equals(method)) {
            this.method = method;
        } else {
            this.method = METHOD_GET;
        }
        return this;
    }

    /**
     * Goes through the setters, so setSavePath may replace an empty path and setMethod normalizes
     * the method.
     */
    public DownloadTask copy() {
        return new DownloadTask()
                .setState(state)
                .setUrl(url)
                .setFileName(fileName)
                .setSavePath(savePath)
                .setProgress(progress)
                .setTotalSize(totalSize)
                .setTag(tag)
                .setSupportRange(supportRange)
                .setParams(params)
                .setHeaders(headers)
                .setMethod(method)
                .setExtra(extra);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getExtra() {
        return extra;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public boolean isSupportRange() {
        return supportRange;
    }

    /**
     * Copies only when the given task has the same url (see equals); method, params, headers,
     * extra and supportRange stay as they are. A null argument makes equals false, so nothing
     * changes.
     */
    public void copyFrom(DownloadTask task) {
        if (this == task) {
            return;
        }
        if (this.equals(task)) {
            this.state = task.getState();
            this.url = task.getUrl();
            this.fileName = task.getFileName();
            this.savePath = task.getSavePath();
            this.progress = task.getProgress();
            this.totalSize = task.getTotalSize();
            this.tag = task.getTag();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two tasks are equal when their urls are equal, both null included, matching hashCode
        // below so tasks work as hash keys; any other object is compared by identity.
        if (obj != null && obj instanceof DownloadTask) {
            DownloadTask other = (DownloadTask) obj;
            return equals(other.getUrl(), this.url);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Null-tolerant helper: the same reference, or both null, gives true; otherwise o1.equals(o2)
     * decides.
     */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 ? true : o1 != null && o1.equals(o2);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    /**
     * Delegates to copy(), so Object.clone is never reached.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
