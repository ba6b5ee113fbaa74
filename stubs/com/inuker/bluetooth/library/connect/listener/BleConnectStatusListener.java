// Stand-in for the inuker BluetoothKit BLE library: hears a device connect (Constants.STATUS_CONNECTED)
// and disconnect (STATUS_DISCONNECTED).
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {

    public abstract void onConnectStatusChanged(String mac, int status);
}
