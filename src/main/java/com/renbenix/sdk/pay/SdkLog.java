/*
 * Thin wrappers over android.util.Log that write only when SdkVersion.isDebugMode is true; the
 * message-only variants use a fixed tag.
 */
package com.renbenix.sdk.pay;

import android.util.Log;

import com.renbenix.sdk.config.SdkVersion;

public class SdkLog {

	private static final int logLevel = 6;

	public static void logException(Throwable ex) {
		if (!SdkVersion.isDebugMode()) {
			return;
		}
		Log.e("RENBENIX_", "", ex);
	}

	public static void debug(String logTag, String msg) {
		// debug also drops null messages, which Log.d would reject with an exception.
		if (!SdkVersion.isDebugMode() || msg == null) {
			return;
		}
		Log.d(logTag, msg);
	}

	public static void debugWithThrowable(String logTag, String msg, Throwable ex) {
		if (!SdkVersion.isDebugMode()) {
			return;
		}
		Log.d(logTag, msg, ex);
	}

	public static void info(String logTag, String msg) {
		if (SdkVersion.isDebugMode()) {
			Log.i(logTag, msg);
		}
	}

	public static void error(String logTag, String msg) {
		if (SdkVersion.isDebugMode()) {
			Log.e(logTag, msg);
		}
	}

	public static void debugMessage(String msg) {
		if (SdkVersion.isDebugMode()) {
			Log.d("RENBENIX_", msg);
		}
	}

	public static void errorMessage(String msg) {
		if (SdkVersion.isDebugMode()) {
			Log.e("RENBENIX_", msg);
		}
	}
}
