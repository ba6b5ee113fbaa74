/*
 * Callbacks receive a finished password with a repeat flag, and current and maximum lengths on
 * clear, add or remove.
 */
package com.garneren.lib.keyboard;

public interface PwdKeyBoardListener {
    void onPasswordInputFinish(String completePassword, boolean isRepeated);

    void clearPassWord(int length, int maxLength);

    void addPassWord(int length, int maxLength);

    void removePassWord(int length, int maxLength);
}
