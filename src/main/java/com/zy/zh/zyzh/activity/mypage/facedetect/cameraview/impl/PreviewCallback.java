/*
 * A callback that receives each camera preview frame as raw bytes.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.impl;

public interface PreviewCallback {
    void onPreviewFrame(byte[] data);
}
