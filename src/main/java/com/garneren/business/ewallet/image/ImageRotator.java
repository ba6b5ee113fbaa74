/*
 * Rewrites an image file so its pixels are upright according to its EXIF orientation tag.
 * fixOrientation maps the URI to a path through FileUtils.getPathFromUri, reads the angle with
 * readExifRotation, decodes and rotates the image with rotateBitmap, then overwrites the same file
 * as a quality-100 JPEG. Each failing step returns silently. Because the re-encoded JPEG carries
 * no orientation tag, a later call on the same file finds a rotation of zero.
 */
package com.garneren.business.ewallet.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageRotator {
    /**
     * The constructor is private and the class holds no state, so instances come only from this
     * factory.
     */
    public static ImageRotator newInstance() {
        return new ImageRotator();
    }

    private ImageRotator() {
        // Do nothing.
    }

    public void fixOrientation(Context context, Uri uri) {
        String path = FileUtils.getPathFromUri(context, uri);
        final int rotation = readExifRotation(path);
        // Returning here when no rotation is needed avoids decoding the full bitmap.
        if (rotation == 0) {
            return;
        }
        Bitmap original = BitmapFactory.decodeFile(path);
        if (original == null) {
            return;
        }
        Bitmap rotated = rotateBitmap(original, rotation);
        // An identical reference means rotateBitmap hit OutOfMemoryError and fell back to the
        // input, so there is nothing new to write.
        if (rotated == null || rotated == original) {
            return;
        }
        FileOutputStream fileStream = null;
        try {
            fileStream = new FileOutputStream(new File(path));
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the three pure rotation tags are mapped; flipped or transposed orientations, a missing
     * tag and an unreadable file all give 0.
     */
    private int readExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;

                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * For example, rotating a 400x300 bitmap by 90 gives a 300x400 one. On success the input
     * bitmap is recycled, so callers must not use it afterwards; on OutOfMemoryError the input is
     * returned untouched.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap roateted = null;
        try {
            roateted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError e) {
            // Fall back to the original bitmap below
        }

        if (roateted == null) {
            roateted = bitmap;
        }

        if (bitmap != roateted) {
            bitmap.recycle();
        }

        return roateted;
    }
}
