package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures for the web pages' file inputs: the camera and video camera (result 1, the file in
 * imageUri), the album (result 2) and the picture chooser (result 5), and reading / shrinking the
 * picked picture.
 */
public class ImgUtil {
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CHOOSE = 5;
    /** longest side of a picture after getCompressUri */
    private static final int MAX_SIDE = 1280;

    /** where the last camera / video capture is written */
    public static Uri imageUri;

    /**
     * The camera, writing to a new file in the cache folder (shared through the FileProvider).
     */
    public static void openCamera(Activity activity) {
        File file = new File(AAPath.getCacheFilesPath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The camera under scoped storage (Android 10 and later): the picture goes into a new
     * MediaStore image; earlier versions as openCamera.
     */
    public static void openCameraQ(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            openCamera(activity);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The video camera, writing to a new file in the cache folder (result 1, imageUri).
     */
    public static void recordVideo(Activity activity) {
        File file = new File(AAPath.getCacheFilesPath(), "VID_" + System.currentTimeMillis() + ".mp4");
        imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The album: pick one image (result 2, its Uri in the result data).
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * The system picture chooser (result 5, the Uri in the result data).
     */
    public static void choicePhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CHOOSE);
    }

    /**
     * The file path behind uri (see AAImageUtil.getImageAbsolutePath).
     */
    public static String getFilePath(Context context, Uri uri) {
        return AAImageUtil.getImageAbsolutePath(context, uri);
    }

    /**
     * The picture at uri, decoded at most MAX_SIDE px on its longest side.
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + uri);
            }
            return bitmap;
        }
    }

    /**
     * A smaller JPEG copy (quality 80, at most MAX_SIDE px) of the picture at uri in the cache
     * folder, as a file Uri.
     */
    public static Uri getCompressUri(Context context, Uri uri) throws IOException {
        Bitmap bitmap = getBitmapFormUri(context, uri);
        File out = new File(AAPath.getCacheFilesPath(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return Uri.fromFile(out);
    }
}
