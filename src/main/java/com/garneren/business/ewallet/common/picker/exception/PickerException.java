package com.garneren.business.ewallet.common.picker.exception;

/**
 * A picked picture that cannot be used; getType() tells why.
 */
public class PickerException extends Exception {

    private final PickerExceptionType type;

    public PickerException(PickerExceptionType type) {
        super(type.getMessage());
        this.type = type;
    }

    public PickerExceptionType getType() {
        return type;
    }
}
