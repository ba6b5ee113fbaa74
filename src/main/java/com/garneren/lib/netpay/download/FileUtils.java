/*
 * Static helpers around downloaded files and APKs: choosing a writable download directory and
 * stripping the temporary suffix from a finished file. Others check, install, uninstall and launch
 * packages, or close streams without throwing. Each method stands alone and takes a Context where
 * the Android framework needs one.
 */
package com.garneren.lib.netpay.download;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;

public class FileUtils {

	public static final String TMP_SUFFIX = ".tmp";
	public static void removeTmpSuffix(File tmpFile) {
		if(tmpFile != null) {
			String tmpPath = tmpFile.getAbsolutePath();
			// Cuts at the first .tmp found in the absolute path, so /d/a.apk.tmp is renamed to
			// /d/a.apk; a path without it leaves the file alone.
			int index = tmpPath.indexOf(TMP_SUFFIX);
			if(index > 0){
				tmpFile.renameTo(new File(tmpPath.substring(0, index)));
			}
		}
	}
	
	/**
	 * Prefers a folder named after the package under external storage when storage is mounted and,
	 * from Android 6, when WRITE_EXTERNAL_STORAGE is granted. Otherwise, or if that folder cannot
	 * be created, the app cache directory is used. The chosen directory is created if missing and
	 * its path returned.
	 */
	public static String getDownloadDir(Context context) {
		String dirName = context.getPackageName();
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		File file = null;
		if (sdCardExist) {
			if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					file = context.getCacheDir();
				}else{
					file = new File(Environment.getExternalStorageDirectory(), dirName);
				}
			}else{
				file = new File(Environment.getExternalStorageDirectory(), dirName);
			}
			if (!file.exists()) {
				boolean isDirOk = file.mkdirs();
				if(!isDirOk){
					file = context.getCacheDir();
				}
			}

		} else {
			file = context.getCacheDir();
		}
		if(!file.exists()){
			file.mkdirs();
		}
		return file.toString();
	}
	
	/**
	 * Paths not ending in .apk count as valid; an .apk counts only if PackageManager can parse its
	 * archive info, and any exception gives false.
	 */
	private static boolean isValidApk(Context context, String filePath) {
	    try {
	    	if(!TextUtils.isEmpty(filePath) && filePath.endsWith(".apk")) {
	    		 PackageInfo firstApkInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
	    		 return firstApkInfo != null;
	    	}
	       return true;
	    } catch (Exception ignoreException) {
	    }
	    return false;
	}
	
    /**
     * Null is ignored, and a failure while closing is printed, never thrown.
     */
    public static void closeQuietly(Closeable closeable) {  
        try {  
            if (closeable != null) {  
            	closeable.close();  
            }
        } catch (Exception e) {  
        	e.printStackTrace();
        }
    }

    public static void installApk(Context context,String filePath){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// From Android 7 a file:// uri may not leave the app: hand the installer the app's FileProvider uri.
			intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)), "application/vnd.android.package-archive");
			// Lets the installer activity read the content uri; the authority passed above must
			// match a FileProvider registered as the package name plus .fileprovider.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		}
		context.startActivity(intent);
	}

	public static void uninstallApp(Context context,String appPackageName){
		// The package: scheme uri names the app that the system uninstall screen offers for
		// removal.
		Uri packageURI = Uri.parse("package:" + appPackageName);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		context.startActivity(uninstallIntent);

	}

	public static void openApp(Context context, String appPackageName){
		try {
			// Any exception while resolving or starting the launch intent is swallowed.
			Intent intent  = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
			context.startActivity(intent);
		}catch (Exception e){

		}
	}

}
