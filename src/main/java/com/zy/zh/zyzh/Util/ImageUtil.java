package com.zy.zh.zyzh.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loading and saving pictures.
 */
public class ImageUtil {
    /** longest side a picture is decoded at for display */
    private static final int MAX_SIDE = 1280;

    /**
     * The picture at path, decoded at most MAX_SIDE px on its longest side; null when it can't be
     * read.
     */
    public static Bitmap getBitmapByPath(String path) {
        if (StringUtil.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A picture from its encoded bytes (null bytes give null).
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        if (bytes == null) {
            return null;
        }
        return opts != null
                ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts)
                : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Loads the picture at url into imageView.
     */
    public static void getDownImageUrl(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the picture at url into imageView, showing placeholderRes while it loads and when it
     * fails.
     */
    public static void getDownImageUrl(String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bitmap to path as JPEG (quality 100), making the folder.
     */
    public static void saveBitmapJPG(Bitmap bitmap, String path) {
        save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Writes bitmap to path as PNG, making the folder.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    private static void save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
