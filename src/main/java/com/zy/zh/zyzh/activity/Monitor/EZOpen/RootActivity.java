/*
 * Base class for the video pages; showToast skips null or empty text and shows the rest through
 * DialogUtil with the application context.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.zh.zyzh.Util.DialogUtil;

/**
 * 萤石视频各页面（实时预览、监控授权）的基类：页面自带标题栏（TitleBar），不用 BaseActivity 的标题栏。
 */
public class RootActivity extends AppCompatActivity {

    /**
     * 弹出提示；空的提示不显示。
     */
    public void showToast(String message) {
        if (message == null || message.length() == 0) {
            return;
        }
        DialogUtil.getInstance().showToast(getApplicationContext(), message);
    }
}
