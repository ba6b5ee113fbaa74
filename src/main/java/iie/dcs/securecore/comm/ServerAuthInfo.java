/*
 * Holds application credentials, key and device IDs, and a list of ServerInfo entries. It converts
 * that list to and from comma-separated host:port text.
 */
package iie.dcs.securecore.comm;

import java.util.ArrayList;
import java.util.List;

public class ServerAuthInfo {
	/**
	 * Starts empty, but setServerList stores any reference it gets, even null, and getServerList
	 * returns that same list.
	 */
	private List mServerList = new ArrayList<>();
	private String mAppID = "";
	private String mAppSecret = "";
	private String mKeyID = "";
	private String mDeviceID = "";

	public String getAppID() {
		return mAppID;
	}

	public String getAppSecret() {
		return mAppSecret;
	}

	public String getDeviceID() {
		return mDeviceID;
	}

	public String getKeyID() {
		return mKeyID;
	}

	public List getServerList() {
		return mServerList;
	}

	/**
	 * Appends "host:port," for each entry, so two servers give "hostA:80,hostB:81," with a
	 * trailing comma; a null or empty list gives an empty string. Every element must be a
	 * ServerInfo, or the cast throws ClassCastException.
	 */
	public String getServerListString() {
		String ip_port_list = "";
		if (mServerList != null)
			for (int i = 0; i < mServerList.size(); i++) {
				ServerInfo sv = (ServerInfo)mServerList.get(i);
				ip_port_list = ip_port_list + sv.getIP() + ":" + sv.getPort() + ",";
			}
		return ip_port_list;
	}

	public void setAppID(String appID) {
		mAppID = appID;
	}

	public void setAppSecret(String appSecret) {
		mAppSecret = appSecret;
	}

	public void setDeviceID(String deviceID) {
		mDeviceID = deviceID;
	}

	public void setKeyID(String keyID) {
		mKeyID = keyID;
	}

	public void setServerList(List serverList) {
		mServerList = serverList;
	}

	public void setServerListString(String ip_port_list) {
		List list = new ArrayList<>();
		// Split drops the trailing empty item that getServerListString leaves, so its output
		// parses back. Entries are not trimmed, so " hostB:81" keeps a leading space in the host.
		String[] ip_port_arr = ip_port_list.trim().split(",");
		for (int i = 0; i < ip_port_arr.length; i++) {
			String ip_port = ip_port_arr[i];
			ServerInfo sv = new ServerInfo();
			int pos = ip_port.indexOf(":");
			// Entries with no colon are skipped, and the host is everything before the first
			// colon.
			if (pos == -1) {
				continue;
			}
			int iPort;
			try {
				iPort = Integer.parseInt(ip_port.substring(pos + 1));
			} catch (Exception e) {
				continue;
			}
			sv.setIP(ip_port.substring(0, pos));
			sv.setPort(iPort);
			list.add(sv);
		}
		// Replaces the whole list, so old entries are lost even when nothing parsed.
		mServerList = list;
	}
}
