/*
 * Stateless helpers: regex checks for IPv4 addresses and numeric strings, the app's version name,
 * Gson and comma joins for request parameters, and the comma-separated text command sent over
 * Bluetooth to open or close a door.
 */
package com.ixmerex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 一键开门模块的工具方法：地址校验、参数拼接、蓝牙开门指令。
 */
public class CommonUtil {

	private static final Pattern IPV4 = Pattern.compile(
			"^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
	/**
	 * The + needs at least one digit, so "" fails, and a sign or space also fails: "-1" and " 80"
	 * are both rejected.
	 */
	private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

	/** 点分十进制的 IPv4 地址，每段 0 到 255，例如 "127.0.0.1" */
	public static boolean isValidateIp(String ip) {
		return ip != null && IPV4.matcher(ip).matches();
	}

	/** 非空且全为数字，例如端口 "8080" */
	public static boolean isNumeric(String str) {
		return str != null && NUMERIC.matcher(str).matches();
	}

	/** 应用的 versionName，取不到时为 "" */
	public static String getVersionName(Context context) {
		try {
			// Flags 0 asks for no extra package details, since only versionName is read.
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** 参数表转成 JSON 对象字符串；null 得到 "" */
	public static String mapToJsonString(Map<String, ? extends Object> map) {
		if (map == null) {
			return "";
		}
		return new Gson().toJson(map);
	}

	/** 门禁号列表用逗号连接，例如 ["1","2"] 得到 "1,2"；null 得到 "" */
	public static String listToString(List<String> list) {
		if (list == null) {
			return "";
		}
		return TextUtils.join(",", list);
	}

	/**
	 * 蓝牙开/关门指令（写入门禁的 fff6 信道）：操作码（开门 1，关门 0）、房屋号、开门密码，以英文逗号分隔，
	 * 例如开门、房屋 1024、密码 654321 得到 "1,1024,654321"。房屋号或密码为空时没有指令，返回 null。
	 */
	public static String getBleSendData(boolean openOrClose, String houseId, String openPassword) {
		if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(openPassword)) {
			return null;
		}
		return (openOrClose ? "1" : "0") + "," + houseId + "," + openPassword;
	}
}
