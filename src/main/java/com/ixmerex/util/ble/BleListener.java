package com.ixmerex.util.ble;

/**
 * Callers implement this to receive BLE command responses and device id changes.
 */
public interface BleListener {
	
	/**
	 * 给蓝牙发送的指令或响应callBack
	 * @param code
	 * @param msg
	 */
	public void onBleCallBack(int code,String msg);
	
	/**
	 * 断开连接更换设备did
	 * @param newDid
	 * @param oldDid
	 */
	public void changeDid(String newDid,String oldDid);

}
