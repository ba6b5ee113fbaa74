/*
 * Wraps Android logcat and a file log behind the isDebug switch; when it is false, every logging
 * call returns without output. writeLog stamps the message with its enqueue time and adds it to
 * the shared queue. addLog starts a YLogWriteThread when none is marked live, and that thread
 * drains the queue through writeFile, which appends each line to a per-day text file.
 */
package com.ixmerex.util.log;

import android.os.Environment;
import android.util.Log;

import com.ixmerex.util.ConstantUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

public class YLog {
	
	public static boolean isDebug = true;
	
	private static ConcurrentLinkedQueue<YLogInfo> logQueue = new ConcurrentLinkedQueue<YLogInfo>();
	
	public static synchronized ConcurrentLinkedQueue<YLogInfo> getyLogQueue() {
		return logQueue;
	}

	/**
	 * Synchronized so that adding an entry and checking the live flag happen together across
	 * callers. A thread started while another still runs waits for that thread's class lock before
	 * draining.
	 */
	private static synchronized void addLog(final String content,final String fiileName){
		logQueue.add(new YLogInfo(content, fiileName));
		if (!YLogWriteThread.isWriteThreadLive) {
			new YLogWriteThread().start();
		}
	}

	public static void i(String msg){
		if(isDebug){
			Log.i(Constant.LOG_IXMEREX_DEFAULT, msg);
		}
	}
	
	public static void i(String tag,String str){
		if(isDebug){
			Log.i(tag, str);
		}
	}
	
	public static void e(String msg){
		if(isDebug){
			Log.e(Constant.LOG_IXMEREX_DEFAULT, msg);
		}
	}
	
	public static void e(String msg,String detail){
		if(isDebug){
			Log.e(msg,detail);
		}
	}
	
	public static void e(String msg,String detail,Throwable e){
		if(isDebug){
			Log.e(msg, detail, e);
		}
	}
	
	public static void println(String msg){
		
		if(isDebug){
			System.out.println(msg);
		}
	}

	
	public static void writeLog(String message,String fiileName){
		if(!isDebug ){
			return;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss SSS",Locale.CHINESE);
		String dateStr = format.format(new Date());
		addLog(dateStr + "->" + message + "\r\n", fiileName);
	}
	
	/**
	 * Appends the line, stamped again with the write time, to fiileName + "_" + yyyyMMdd + ".txt"
	 * under IXMEREX_FILE_PATH, creating the directory first if needed. The line is dropped when
	 * external storage is not mounted or when any exception is thrown.
	 */
	static synchronized void writeFile(String message,String fiileName){
		String filenameTermi = ".txt";
		DateFormat dfHMS = new SimpleDateFormat("yyyyMMdd HH:mm:ss SSS",Locale.CHINESE);
		DateFormat dfYMD = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
		String content;
		try {
			content = dfHMS.format(new Date()) + "  " + message + "\r\n";
			// 如果每次都是同一个文件(每天一个文件名，不然里面的记录太多，查看有点麻烦了)
			String filename = fiileName + "_"+ dfYMD.format(new Date())+ filenameTermi;
			String path = ConstantUtil.IXMEREX_FILE_PATH;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断SD卡是否已挂载
				File fileDir = new File(path);
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}
				FileOutputStream stream = new FileOutputStream(path + "/" + filename, true);
				try {
					stream.write(content.getBytes());
				} finally {
					stream.close();
				}
			}
		} catch (Exception e) {
		}

	}
	
	/**
	 * 最基本的写入方式，不需要传递 fileName，默认值为 ixmerex_owner
	 * @param message
	 */
	public static void writeLog(String message){
		if(!isDebug ){
			return;
		}
		// Goes to the default "ixmerex_owner" file and also to logcat.
		writeLog(message, Constant.LOG_IXMEREX_DEFAULT);
		i(message);
	}
	
	/**
	 * Holds the default logcat tag, which also serves as the default log file's base name.
	 */
	private class Constant{
		private static final String LOG_IXMEREX_DEFAULT = "ixmerex_owner";
		@SuppressWarnings("unused")
		private static final String LOG_IXMEREX_BLE = "ixmerex_ble";
	}

	
}
