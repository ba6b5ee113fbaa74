/*
 * Helpers for the payment flow: checking that the wallet package is installed at a minimum
 * version, opening an app store page, parsing flat JSON and query strings, and opening URL
 * connections with an optional proxy. The version checks read the package info and compare its
 * versionName through compareVersions. The proxy is cached in a static field that getProxy fills
 * on first use through initProxy. initProxy asks NetworkUtils for a WAP gateway host using the
 * session's application context, and a null context or no matching host gives a direct connection.
 */
package com.renbenix.sdk.pay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.renbenix.sdk.session.SessionState;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils2 {

	private static Proxy proxy;
	private static final String logTag = "c";

	private static boolean isVersionAtLeast631(PackageInfo packageInfo) {
		return compareVersions(packageInfo.versionName, "6.3.1") >= 0;
	}

	private static boolean isVersionAtLeast655(PackageInfo packageInfo) {
		return compareVersions(packageInfo.versionName, "6.5.5") >= 0;
	}

	/**
	 * True only when the package is found and its version is 6.3.1 or later; "6.3" pads to 6.3.0
	 * and gives false.
	 */
	public static boolean isLegacyPayAppInstalled(Context app) {
		PackageInfo packageInfo = getEpaPackageInfo(app);
		if (packageInfo == null) {
			return false;
		}
		if (isVersionAtLeast631(packageInfo)) {
			return true;
		}
		return false;
	}

	/**
	 * Same check with a 6.5.5 floor. PayHelper.registerClient uses it to choose between the
	 * activity-plus-bind path and the start-service path.
	 */
	public static boolean isPayAppInstalled(Context app) {
		PackageInfo packageInfo = getEpaPackageInfo(app);
		if (packageInfo == null) {
			return false;
		}
		if (isVersionAtLeast655(packageInfo)) {
			return true;
		}
		return false;
	}

	private static PackageInfo getEpaPackageInfo(Context app) {
		PackageInfo packageInfo = null;
		try {
			// A missing package is logged and gives null.
			packageInfo = app.getPackageManager().getPackageInfo("com.suning.mobile.epa", PackageManager.GET_META_DATA);
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo;
	}

	// Compares dotted version strings numerically, padding the shorter one with zeros
	private static int compareVersions(String ver1, String ver2) {
		List<String> list1 = new ArrayList<>();
		List<String> list2 = new ArrayList<>();
		list1.addAll(Arrays.asList(ver1.split("\\.")));
		list2.addAll(Arrays.asList(ver2.split("\\.")));

		int maxSize = Math.max(list1.size(), list2.size());

		while (list1.size() < maxSize) {
			list1.add("0");
		}
		while (list2.size() < maxSize) {
			list2.add("0");
		}
		for (int i = 0; i < maxSize; i++) {
			// Example: "6.10" against "6.5.5" becomes [6,10,0] against [6,5,5]; the second parts
			// differ, so it returns 5 and 6.10 ranks newer. A non-numeric part makes
			// Integer.parseInt throw NumberFormatException.
			if (Integer.parseInt(list1.get(i)) != Integer.parseInt(list2.get(i))) {
				return Integer.parseInt(list1.get(i)) - Integer.parseInt(list2.get(i));
			}
		}
		return 0;
	}

	public static void openAppStore(String appId, String storePackage, Context context) {
		String manufacturer = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("SAMSUNG")) {
			openSamsungStore(context, appId);
		}
		else {
			try {
				// With an empty appId nothing is launched and no error is raised.
				if (!TextUtils.isEmpty(appId)) {
					Uri uri = Uri.parse("market://details?id=" + appId);
					Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
					if (!TextUtils.isEmpty(storePackage)) {
						marketIntent.setPackage(storePackage);
					}
					// FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity. A
					// missing store is only printed.
					marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(marketIntent);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Targets a fixed store activity; if it is not installed, the ActivityNotFoundException is
	 * printed and nothing opens.
	 */
	public static void openSamsungStore(Context context, String appId) {
		Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + appId);
		Intent marketIntent = new Intent();
		marketIntent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
		marketIntent.setData(uri);
		try {
			context.startActivity(marketIntent);
		}
		catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every value is read with getString, so numbers and nested objects come back in string form.
	 * If the JSON cannot be parsed, the exception is printed and the map comes back empty.
	 */
	public static Map<String, String> parseJsonToMap(String content) {
		Map<String, String> map = new HashMap<>();
		try {
			JSONObject jsonObj = new JSONObject(content);
			Iterator<String> keys = jsonObj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				String val = jsonObj.getString(key);
				map.put(key, val);
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	public static String getQueryParam(String url, String param) {
		String ret = "";
		if (url != null) {
			// Splits the whole string on '&', so any leading path stays attached to the first key.
			// For example, "a=1&appId=42" with param "appId" returns "42". A pair such as
			// "appId=x=y" splits into three parts and is skipped, and no match returns "".
			String[] parts = url.split("&");
			int i = 0;
			while (true) {
				if (i >= parts.length) {
					break;
				}
				String[] block = parts[i].split("=");
				if (block[0].equals(param) && block.length == 2) {
					ret = block[1];
					break;
				}
				++i;
			}
		}
		return ret;
	}

	/**
	 * A null url gives null instead of throwing.
	 */
	public static URLConnection openDirectConnection(URL url) throws IOException {
		URLConnection conn = null;
		if (url != null) {
			conn = url.openConnection();
		}
		return conn;
	}

	/**
	 * If either argument is null the result is null; there is no fallback to a direct connection.
	 */
	public static URLConnection openProxyConnection(URL url, Proxy proxy) throws IOException {
		URLConnection conn = null;
		if (url != null && proxy != null) {
			conn = url.openConnection(proxy);
		}
		return conn;
	}

	/**
	 * Rebuilt from the current network state on each call, with the port fixed at 80. When no
	 * gateway applies, NO_PROXY is stored, so getProxy does not recompute it.
	 */
	public static synchronized void initProxy() {
		proxy = null;
		String proxyHost = NetworkUtils.getProxyHost(SessionState.getInstance().appContext);
		if (!TextUtils.isEmpty(proxyHost)) {
			proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80));
		}
		else {
			proxy = Proxy.NO_PROXY;
		}
	}

	/**
	 * Computes the proxy only on first use; call initProxy directly to refresh it after the
	 * network changes.
	 */
	public static Proxy getProxy() {
		if (proxy == null) {
			initProxy();
		}
		return proxy;
	}
}
