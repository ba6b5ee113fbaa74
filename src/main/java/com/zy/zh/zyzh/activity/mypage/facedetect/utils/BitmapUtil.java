package com.zy.zh.zyzh.activity.mypage.facedetect.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 人脸检测的图片工具.
 */
public class BitmapUtil {

    /** 检测帧 (JPEG/PNG bytes) 转 Bitmap; null when there are no bytes or they are no picture */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
