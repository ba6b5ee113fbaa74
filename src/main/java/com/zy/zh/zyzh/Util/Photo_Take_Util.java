package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Cropping a picture with uCrop (result UCrop.REQUEST_CROP in the activity). The aspect ratios
 * (width / height) and longest-side limits the screens use are kept here.
 */
public class Photo_Take_Util {
    /** square, e.g. avatars */
    public static final float oneTOone = 1f;
    /** twice as wide as high, e.g. ID-card and document photos */
    public static final float TwoTOone = 2f;
    /** twice as high as wide */
    public static final float OneTwo = 0.5f;
    /** longest side of a document photo */
    public static final int maxWhBig = 1200;
    /** longest side of a small photo */
    public static final int maxWhSmall = 600;
    /** longest side of an avatar */
    public static final int max_maxWhSmall = 300;

    /**
     * Opens uCrop on the picture at fromPath, writing the crop (aspect ratio width / height, at most
     * maxWh px on each side) to toPath.
     */
    public static void startUCrop(Activity activity, String fromPath, String toPath, int maxWh, float ratio) {
        File to = new File(toPath);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(android.graphics.Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(true);
        UCrop.of(Uri.fromFile(new File(fromPath)), Uri.fromFile(to))
                .withAspectRatio(ratio, 1f)
                .withMaxResultSize(maxWh, maxWh)
                .withOptions(options)
                .start(activity);
    }
}
