package com.ixmerex.util.yjpush;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Command {

	private static final String TAG = "Command";

	/**
	 * Copies the stream to file and closes both streams. It then runs chmod with the given mode
	 * and waits for it, so the permissions are set before returning.
	 */
	private static void copyFile(File file,InputStream i,String asec) throws IOException, java.lang.InterruptedException{
		
		String abspath = file.getAbsolutePath();
		// write the inputstream to File
		try {
			FileOutputStream o = new FileOutputStream(file);
			try {
				byte data[] = new byte[1024];
				int count = 0;
				// Stops when read returns -1 at end of stream, or 0.
				while ((count = i.read(data)) > 0) {
					o.write(data, 0, count);
				}
			} finally {
				o.close();
			}
		} finally {
			i.close();
		}

		// change file permition
		Process P;
		P = Runtime.getRuntime().exec("chmod "+asec+" "+abspath);
		//强制呆在这个函数中
		P.waitFor(); 
	}
	
	/**
	 * The asset with this name is copied into file. The asset stream is closed by copyFile.
	 */
	public static void copyAssets(Context context, String assetsName,File file,String asec) throws IOException, java.lang.InterruptedException {
		
		AssetManager assM = context.getAssets();
		InputStream i = assM.open(assetsName);
		
		copyFile(file, i, asec);
		
	}

	/**
	 * 安装二进制文件
	 * @param context
	 * @param path 文件路径名
	 * @param toolname 工具名
	 * @return
	 */
	public static boolean install(Context context,String path,String toolname) {
 
		String cpuAbi = Build.CPU_ABI;
		
		System.out.println("Command 1");


		// Check the cpu type in case someone try it on other platform
		if (!cpuAbi.startsWith("arm")) {
			return false;
		}

		System.out.println("Command 2");
		try {
			File tmp = context.getDir(path, Context.MODE_PRIVATE);
			System.out.println("Command tmp file="+tmp.toString());
			File localTool = new File(tmp, toolname);
			
			System.out.println("Command 3");

			// Any existing copy is removed first, so the asset is always rewritten.
			if (localTool.exists()) {
				Log.d(TAG, "binary has existed");
				localTool.delete();
			}
			System.out.println("Command 4");
			// The asset name doubles as the tool file name. Mode 0755 makes the file executable.
			copyAssets(context,toolname,localTool,"0755");
			System.out.println("Command 5");
			return true;
		} catch (Exception e) {
			System.out.println("Command 6");
			Log.e(TAG, "installBinary failed: " + e.getMessage());

			return false;
		}

	}
}
