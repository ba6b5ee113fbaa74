/*
 * Converts between file paths, file URIs and content URIs served by this app's FileProvider, and
 * resolves picked image URIs back to local file paths. The URI-producing methods all end in toUri,
 * which asks FileProvider for a content URI under the authority from ImageConfig, while
 * getPathFromUri reverses that mapping for URIs carrying the same authority. resolveDocumentPath
 * is the entry point for picker results: content URIs whose path mentions a document are copied
 * into a new file through DocumentUtils, and all others go through getImagePath, which resolves a
 * file with getFileFromUri and then checks the MIME type. Failures are reported as PickerException
 * values of distinct types.
 */
package com.garneren.business.ewallet.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.garneren.business.ewallet.common.picker.exception.PickerException;
import com.garneren.business.ewallet.common.picture.PictureSelector;
import com.garneren.business.ewallet.common.picker.exception.PickerExceptionType;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    private static final String TAG = PictureSelector.class.getName();

    /**
     * Only file-scheme URIs are rewritten into provider content URIs; content and any other scheme
     * are returned unchanged, and a null URI gives null.
     */
    public static Uri toProviderUri(Context context, Uri oldUri) {
        if (oldUri == null) {
            return null;
        }
        if ("file".equals(oldUri.getScheme())) {
            File file = new File(oldUri.getPath());
            return toUri(context, file);
        } else {
            return oldUri;
        }
    }

    /**
     * 创建一条图片地址uri
     *
     * @return 图片的uri
     */
    public static Uri createImageUri(Context context) {
        // The name has one-second resolution, so two calls within the same second yield the same
        // path and therefore the same URI.
        SimpleDateFormat timeFormatter = new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault());
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        String imageFilePath = "/images/" + imageName + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory(), imageFilePath);
        // The images directory is created here so that whatever later writes to the returned URI
        // finds its parent directory in place.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return toUri(context, file);
    }

    public static Uri getUriForPath(Context context, String path) {
        return prepareFileUri(context, new File(path));
    }

    /**
     * Unlike toUri, this creates any missing parent directories before building the URI.
     */
    public static Uri prepareFileUri(Context context, File file) {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return toUri(context, file);
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside every
     * root configured for the provider.
     */
    public static Uri toUri(Context context, File file) {
        return FileProvider.getUriForFile(context,
                ImageConfig.getFileProviderAuthority(context),file);
    }

    /**
     * For this app's authority it strips the external_files/ segment and resolves the rest under
     * the external storage root, so /external_files/images/a.jpg becomes &lt;root&gt;/images/a.jpg.
     * Any other URI returns its raw path, which may not be a file path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path;
        if (TextUtils.equals(uri.getAuthority(),
                ImageConfig.getFileProviderAuthority(context))) {
            // replace removes every occurrence of the segment, not only a leading one; the leading
            // slash that remains is harmless because File(parent, child) joins it onto the root.
            path = uri.getPath().replace("external_files/", "");
            File file = new File(Environment.getExternalStorageDirectory(), path);
            path = file.getAbsolutePath();
        } else {
            path = uri.getPath();
        }
        return path;
    }

	/**
	 * The checks run in a fixed order: a null URI gives TYPE_URI_NULL, an unresolvable path gives
	 * TYPE_URI_PARSE_FAIL, and a non-image MIME type gives TYPE_NOT_IMAGE. The MIME type is read
	 * from the URI, not from the resolved file.
	 */
	public static String getImagePath(Uri selectedImage, Activity activity) throws PickerException {
		if (selectedImage == null) {
			Log.w(TAG, "uri is null,activity may have been recovered?");
			throw new PickerException(PickerExceptionType.TYPE_URI_NULL);
		}
		File file = getFileFromUri(selectedImage, activity);
		String imagePath = file != null ? file.getPath() : "";
		if (TextUtils.isEmpty(imagePath)) {
			throw new PickerException(PickerExceptionType.TYPE_URI_PARSE_FAIL);
		}
		String mimeType = DocumentUtils.getMimeType(activity, selectedImage);
		//判断获取的数据格式是否是图片，如果不是则报类型錯誤
		if (!DocumentUtils.isImageMimeType(activity, mimeType)) {
			throw new PickerException(PickerExceptionType.TYPE_NOT_IMAGE);
		}
		return imagePath;
	}

    /**
     * Returns null when no path can be found, including for schemes other than content and file;
     * the file's existence is not checked.
     */
    public static File getFileFromUri(Uri uriImage, Activity activity) {
        String imagePath = null;
        File sourceFile=null;
        String scheme = uriImage.getScheme();
		if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			String[] filePathColumn = {MediaStore.Images.Media.DATA};
			Cursor cursor = activity.getContentResolver().query(uriImage,
					filePathColumn, null, null, null);
			try {
			// An empty result set leaves the path null even when the DATA column exists.
			boolean hasRow = cursor.moveToFirst();
			int columnIndex = cursor
					.getColumnIndex(filePathColumn[0]);
			if (columnIndex >= 0) {
				imagePath = hasRow ? cursor.getString(columnIndex) : null;
			} else {//本应用FileProvider的content Uri，直接解析出文件路径
                if (TextUtils.equals(uriImage.getAuthority(), ImageConfig
                        .getFileProviderAuthority(activity))) {
                    imagePath = getPathFromUri(activity, uriImage);
				}
			}
			} finally {
			cursor.close();
			}
		} else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			imagePath = uriImage.getPath();
		}
        // Null is folded into the empty string so that a single emptiness test decides whether a
        // File is created.
        if (imagePath == null || imagePath.isEmpty()) {
            imagePath = "";
        }
        if (!TextUtils.isEmpty(imagePath)) {
            sourceFile = new File(imagePath);
		}
        return sourceFile;
    }

    //解析返回数据
    //得到文件路径
    public static String resolveDocumentPath(Uri imageUri, Activity activity) throws PickerException {
        if (imageUri == null) {
            Log.e(TAG, "uri is null,activity may have been recovered?");
            return null;
        }
        String resolvePath = null;

        String scheme = imageUri.getScheme();
        boolean isContent = ContentResolver.SCHEME_CONTENT.equals(scheme);


        // Matching is a plain substring test, so any content URI whose path contains "document"
        // takes the copy branch and returns the path of the new copy rather than an original file.
        if (isContent && imageUri.getPath().contains("document")) {
            //将文档内容复制到新建的文件中，返回新文件的路径
           File tempFile = DocumentUtils.createDocumentFile(activity, imageUri);
            try {
                DocumentUtils.copyStream(activity.getContentResolver().openInputStream(imageUri),
                        tempFile);
                resolvePath = tempFile.getPath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new PickerException(PickerExceptionType.TYPE_NO_FIND);
            }
        } else {
            resolvePath = getImagePath(imageUri, activity);
        }
        return resolvePath;
    }
}
