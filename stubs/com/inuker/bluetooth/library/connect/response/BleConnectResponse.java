// Stand-in for the inuker BluetoothKit BLE library: the answer of connect: Constants.REQUEST_SUCCESS
// with the device's services, or a failure code with null.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
