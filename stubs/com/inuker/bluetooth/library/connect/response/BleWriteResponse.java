// Stand-in for the inuker BluetoothKit BLE library: the answer of write / writeNoRsp.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
