/*
 * Holds one book's display data as seven strings with plain accessors; no field is validated or
 * derived, so any of them may be null when the source omits it.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 图书
 */
public class BookItem extends BaseItem {
    private String bookName;
    private String bookAuthor;
    private String bookTypeName;
    /**
     * The cover is kept only as a string; this class never loads or checks it.
     */
    private String bookPhoto;
    private String bookPublishingOrg;
    /**
     * Publishing time stays as unparsed text, so any date comparison needs parsing by the caller.
     */
    private String bookPublishingTime;
    /**
     * Stored whole, with no trimming or length limit.
     */
    private String bookIntroduction;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public void setBookTypeName(String bookTypeName) {
        this.bookTypeName = bookTypeName;
    }

    public String getBookPhoto() {
        return bookPhoto;
    }

    public void setBookPhoto(String bookPhoto) {
        this.bookPhoto = bookPhoto;
    }

    public String getBookPublishingOrg() {
        return bookPublishingOrg;
    }

    public void setBookPublishingOrg(String bookPublishingOrg) {
        this.bookPublishingOrg = bookPublishingOrg;
    }

    public String getBookPublishingTime() {
        return bookPublishingTime;
    }

    public void setBookPublishingTime(String bookPublishingTime) {
        this.bookPublishingTime = bookPublishingTime;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }
}
