/*
 * Two static helpers for the video pages: one picks a camera from a device's camera list by index,
 * and the other writes a bitmap to a JPEG file.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen.Util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.zy.zh.zyzh.Util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 萤石视频的小工具：从设备里取第几路摄像头，把截图/二维码等图片存成 jpg 文件。
 */
public class EZUtils {

    /**
     * 设备 deviceInfo 的第 cameraIndex 路摄像头；设备为空或没有这一路时为 null。
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        // Negative indexes are rejected before the list is touched, so get never throws: on a
        // one-camera device index 0 returns that camera and index 1 returns null.
        if (deviceInfo == null || cameraIndex < 0) {
            return null;
        }
        List<EZCameraInfo> cameras = deviceInfo.getCameraInfoList();
        if (cameras == null || cameraIndex >= cameras.size()) {
            return null;
        }
        return cameras.get(cameraIndex);
    }

    /**
     * 把图片存到 filePath（jpg，没有的目录先建好）；路径为空或图片为空时不存。
     * 调用方随后让媒体库扫描这个文件。
     */
    public static void saveCapturePictrue(String filePath, Bitmap bitmap) {
        if (TextUtils.isEmpty(filePath) || bitmap == null) {
            return;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // If the folder still does not exist, opening the stream throws FileNotFoundException,
        // which is an IOException, so the error is only logged and nothing is written.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress writes the JPEG at full quality 100 straight into the stream; flush pushes
            // it out before close.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.showLog("saveCapturePictrue " + filePath + ": " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // 已写完，关闭失败不影响文件
                }
            }
        }
    }
}
