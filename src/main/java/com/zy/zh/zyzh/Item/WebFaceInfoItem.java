/*
 * Groups the four string parameters a web page passes when it asks for face recognition, with
 * getters and setters and no logic.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * H5调人脸识别时传的参数
 */
public class WebFaceInfoItem extends BaseItem {
    private String type;
    private String name;
    /**
     * Stored exactly as given, with no format or length check.
     */
    private String documentNo;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
