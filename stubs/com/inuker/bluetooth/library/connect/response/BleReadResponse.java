// Stand-in for the inuker BluetoothKit BLE library: the answer of read, with the value read.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
