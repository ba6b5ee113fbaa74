/*
 * Describes one file attached to a declaration material as five independent strings. Gson matches
 * keys by exact field name, so fileName and filename map to different keys and nothing here copies
 * one into the other; the same holds for filePath and fileid.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 申报材料里的一个文件：上传返回filePath/fileName/showUrl，提交时用fileid/filename
 */
public class fileVoItem extends BaseItem {
    private String filePath;
    private String fileName;
    private String showUrl;
    private String fileid;
    /**
     * Differs from fileName only in letter case, so setting one leaves the other null.
     */
    private String filename;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
