/*
 * Lazily creates one shared BluetoothClient with double-checked locking. The client is built with
 * the context passed on the first call, and contexts passed later are ignored.
 */
package com.ixmerex.util.ble;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;

/**
 * 蓝牙客户端单例：整个模块共用一个 BluetoothClient。
 */
public class ClientManager {

	private static BluetoothClient mClient;

	public static BluetoothClient getClient(Context context) {
		if (mClient == null) {
			synchronized (ClientManager.class) {
				if (mClient == null) {
					mClient = new BluetoothClient(context);
				}
			}
		}
		return mClient;
	}
}
