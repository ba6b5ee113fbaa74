/*
 * Wraps the single fileId that comes back after a file upload.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 文件上传返回
 */
public class FileImageItem extends BaseItem {
    private String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
