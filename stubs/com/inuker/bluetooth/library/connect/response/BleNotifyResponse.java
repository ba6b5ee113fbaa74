// Stand-in for the inuker BluetoothKit BLE library: the answer of notify (onResponse), then each
// value the device notifies on that characteristic (onNotify).
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
