/*
 * Shared constants for face detection: storage paths on external storage, intent extra keys, and
 * public, non-final configuration strings for the app id, base URL and device-auth endpoints and
 * credentials.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.common;

import android.os.Environment;

import java.io.File;

public class Constants {
    //---------------内存根目录---------------
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The same external storage root as ROOT_DIR, followed by one named subfolder.
     */
    public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "1.0.0";
    /**
     * A "compress" folder nested inside FILE_DIR, so FILE_DIR must exist before files can be
     * placed here.
     */
    public static final String FILE_COMPRESS_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "1.0.0/compress";

    //---------------intent数据传输---------------
    //用户名
    public static final String USER_NAME = "UserName";
    //用户id
    public static final String USER_ID = "UserId";
    //生成图片文件名称
    public static final String FILE_NAME = "FileName";
    //图片是否保存yuv
    public static final String IS_SAVE_YUV = "SaveYuv";

    //AppId
    public static String APP_ID = "YOUR_APP_ID";

    public static String URL = "https://biap-adm.pingan.com.cn/";

    //测试地址
    public static String AUTH_URL_CESHI = "https://biap-dev-auth.pingan.com/dev-auth-web/biap/device/v2/activeDeviceAuthInfo";

    public static String AUTH_KF_ID_CESHI = "YOUR_AUTH_KF_ID";

    public static String AUTH_KF_KEY_CESHI = "YOUR_AUTH_KF_KEY";

    public static String AUTH_URL_RELEASE = "https://biap-dev-auth.pingan.com/dev-auth-web/biap/device/v3/activeDeviceAuthInfo";

    public static String AUTH_KF_ID_RELEASE = "YOUR_AUTH_KF_ID";

    public static String AUTH_KF_KEY_RELEASE = "YOUR_AUTH_KF_KEY";
}
