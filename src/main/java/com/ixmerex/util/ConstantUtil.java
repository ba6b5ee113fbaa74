/*
 * Holds the mutable static addresses used for business, door and single sign-on requests, plus the
 * log directory. The setters overwrite these fields in place, so a string a caller read before a
 * reset still holds the old address.
 */
package com.ixmerex.util;

import android.os.Environment;

/**
 * 一键开门模块的常量：门禁云的地址（业务接口与单点登录）和日志目录。
 * 地址默认是模块自带的门禁云地址，接入方在 init 之前用 Ikeawell / YJIkeawell.resetServerAddress(ip, port) 改写。
 */
public class ConstantUtil {

	/** 模块自带的门禁云地址 */
	private static final String DEFAULT_SERVER = "http://203.0.113.20:8080";

	/** 业务接口地址（开门、视频、设备信息、图片） */
	public static String SERVER_IP_BUSINESS = DEFAULT_SERVER;
	/** 单点登录地址 */
	public static String SERVER_IP_SSO = DEFAULT_SERVER;
	/** 日志目录 */
	public static String IXMEREX_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/ixmerex/log";

	public static void resetSERVER_IP_BUSINESS(String address) {
		SERVER_IP_BUSINESS = address;
	}

	public static void restSERVER_IP_SSO(String address) {
		SERVER_IP_SSO = address;
	}

	public static void resetLogPath(String path) {
		IXMEREX_FILE_PATH = path;
	}

	/** 业务接口（insurekeeper_enterprise）所在的地址 */
	public static String getBussinessHost() {
		return SERVER_IP_BUSINESS;
	}

	/** 门禁接口（ikeawell_door）所在的地址，与业务接口同一台服务器 */
	public static String getDoorHost() {
		return SERVER_IP_BUSINESS;
	}
}
