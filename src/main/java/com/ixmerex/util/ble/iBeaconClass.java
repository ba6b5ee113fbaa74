/*
 * Searches a raw Bluetooth advertisement for the iBeacon prefix bytes and decodes the fields after
 * it into a plain iBeacon value. It then adds the caller's RSSI and the device's address and name.
 */
package com.ixmerex.util.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 从蓝牙扫描记录中解析 iBeacon 广播：厂商数据中 0x02 0x15 之后依次是 16 字节 proximity UUID、
 * 2 字节 major、2 字节 minor（均为大端）和 1 字节校准的发射功率。
 */
public class iBeaconClass {

	public static class iBeacon {
		public String name;
		public int major;
		public int minor;
		public String proximityUuid;
		public String bluetoothAddress;
		public int txPower;
		public int rssi;
	}

	/** iBeacon 前缀之后的长度：UUID 16 + major 2 + minor 2 + txPower 1 */
	private static final int PAYLOAD_LENGTH = 21;

	/**
	 * 扫描记录不是 iBeacon 广播时返回 null。
	 */
	public static iBeacon fromScanData(BluetoothDevice device, int rssi, byte[] scanData) {
		if (scanData == null) {
			return null;
		}
		int start = -1;
		// The bound keeps the two prefix bytes and all 21 payload bytes inside the array, so
		// records shorter than 23 bytes give null; the first match found wins.
		for (int i = 0; i + 2 + PAYLOAD_LENGTH <= scanData.length; i++) {
			if (scanData[i] == 0x02 && scanData[i + 1] == 0x15) {
				start = i + 2;
				break;
			}
		}
		if (start < 0) {
			return null;
		}
		iBeacon beacon = new iBeacon();
		// Big-endian and masked to unsigned: the bytes 0x27 0x11 give 0x2711, which is 10001.
		beacon.major = ((scanData[start + 16] & 0xff) << 8) | (scanData[start + 17] & 0xff);
		beacon.minor = ((scanData[start + 18] & 0xff) << 8) | (scanData[start + 19] & 0xff);
		// Left signed because the calibrated power is a negative dBm value; the byte 0xC5 gives
		// -59.
		beacon.txPower = scanData[start + 20];
		beacon.rssi = rssi;

		StringBuilder uuid = new StringBuilder();
		for (int i = 0; i < 16; i++) {
			// Dashes before bytes 4, 6, 8 and 10 give the 8-4-4-4-12 hex form.
			if (i == 4 || i == 6 || i == 8 || i == 10) {
				uuid.append('-');
			}
			uuid.append(String.format("%02x", scanData[start + i] & 0xff));
		}
		beacon.proximityUuid = uuid.toString();

		if (device != null) {
			beacon.bluetoothAddress = device.getAddress();
			try {
				beacon.name = device.getName();
			} catch (SecurityException e) {
				beacon.name = null;
			}
		}
		return beacon;
	}
}
