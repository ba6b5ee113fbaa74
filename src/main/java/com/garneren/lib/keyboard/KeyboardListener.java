/*
 * Callbacks for key events, each with a code and value, and for text changes with a safe-input
 * flag.
 */
package com.garneren.lib.keyboard;

/**
 * EditText监听输入变化
 */

public interface KeyboardListener {
    //键盘事件接口  回调返回keyCode和keyValue
    void onKeyClick(int keyCode, int keyValue);

    void onKeyDown(int keyCode, int keyValue);

    void onKeyUp(int keyCode, int keyValue);

    //文本变化事件
    void onTextChanged(String str, boolean isSafe);
}
