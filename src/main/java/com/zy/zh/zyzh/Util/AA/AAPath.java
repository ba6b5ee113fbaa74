package com.zy.zh.zyzh.Util.AA;

import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.application.MyApp;

import java.io.File;

/**
 * Where photos are kept: the photo folder (Constant.FILE_PHOTO_PATH) for cropped / uploaded
 * pictures, the app's cache folder for fresh camera shots. Folders are made when asked for.
 */
public class AAPath {

    /**
     * The photo folder, ending with a separator.
     */
    public static String getPhotoPath() {
        File dir = new File(Constant.FILE_PHOTO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Constant.FILE_PHOTO_PATH;
    }

    /**
     * The file name in the photo folder.
     */
    public static String getPathPhoto(String name) {
        return getPhotoPath() + name;
    }

    /**
     * The one file a single upload is cropped into ("photo1.jpg" in the photo folder).
     */
    public static String getPathPhoto1() {
        return getPathPhoto("photo1.jpg");
    }

    /**
     * The app's cache folder (external when there is one), without a trailing separator.
     */
    public static String getCacheFilesPath() {
        File dir = MyApp.getApplication().getExternalCacheDir();
        if (dir == null) {
            dir = MyApp.getApplication().getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
