/*
 * There are four reasons, and each carries the text that PickerException passes on as its
 * exception message through getMessage.
 */
package com.garneren.business.ewallet.common.picker.exception;

/**
 * Why a picked picture could not be used.
 */
public enum PickerExceptionType {
    TYPE_URI_NULL("没有获取到图片"),
    TYPE_URI_PARSE_FAIL("图片地址解析失败"),
    TYPE_NOT_IMAGE("所选文件不是图片"),
    TYPE_NO_FIND("找不到所选图片");

    private final String message;

    PickerExceptionType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
