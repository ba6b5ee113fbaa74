/*
 * Tries the cheapest source first. A file Uri is returned at once. A document Uri is resolved by
 * its provider authority, either to a storage path or to a query of the _data column. Any other
 * content Uri is queried for _data directly. The path found this way must be readable, otherwise
 * the content is streamed into a new cache file.
 */
package com.zy.zh.zyzh.Util.AA;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind an image Uri returned by the album / document picker.
 */
public class AAImageUtil {

    /**
     * The absolute path of the picked image: file Uris and media / external-storage documents give
     * their own path; content that has no readable path (newer storage, cloud providers) is copied
     * into the app's cache and that copy's path is returned. null when nothing can be read.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        // Null input returns null straight away, without trying the cache copy.
        if (context == null || uri == null) {
            return null;
        }
        String path = null;
        try {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                // Returned before the readability check at the end, so a file path is given back
                // even if it cannot be read.
                return uri.getPath();
            }
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String authority = uri.getAuthority();
                if ("com.android.externalstorage.documents".equals(authority)) {
                    // For example, "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                    // giving the external storage directory + "/DCIM/a.jpg". Other volumes leave
                    // path null.
                    String[] split = docId.split(":");
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(authority)) {
                    // After "raw:" the id is already a file path, for example
                    // "raw:/storage/emulated/0/Download/a.jpg" becomes
                    // "/storage/emulated/0/Download/a.jpg".
                    if (docId.startsWith("raw:")) {
                        path = docId.substring(4);
                    } else {
                        try {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                            path = getDataColumn(context, contentUri, null, null);
                        } catch (NumberFormatException e) {
                            path = null;
                        }
                    }
                } else if ("com.android.providers.media.documents".equals(authority)) {
                    // For example, "image:57" selects the images table, and the query below asks
                    // for the row with _id = "57".
                    String[] split = docId.split(":");
                    Uri contentUri = null;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // An unknown media type, or an id without a number part, leaves path null, so
                    // the cache copy is used.
                    if (contentUri != null && split.length > 1) {
                        path = getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getDataColumn(context, uri, null, null);
            }
        } catch (Exception e) {
            // Any failure while resolving, such as a provider refusing the query, keeps the path
            // found so far and goes on to the readability check.
            e.printStackTrace();
        }
        // A path that exists in the media database but cannot be read from this app is dropped in
        // favour of a copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // The query may return null or an empty cursor, and both give null. try-with-resources
        // closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // The index is -1 when the provider has no _data column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Every call makes a new file named with the current millis and ending in ".jpg" whatever
        // the real type. The file sits in the cache folder, which DataCleanManager.clearAllCache
        // empties.
        File out = new File(AAPath.getCacheFilesPath(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to open or copy gives null, the case where nothing can be read.
            return null;
        }
    }
}
