// Stand-in for the inuker BluetoothKit BLE library (com.inuker.bluetooth.library.Constants): the
// result codes of requests and the connection states.
package com.inuker.bluetooth.library;

public class Constants {

    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;

    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    public static String getStatusText(int status) {
        switch (status) {
            case STATUS_CONNECTED:
                return "Connected";
            case STATUS_DISCONNECTED:
                return "Disconnected";
            default:
                return "Unknown";
        }
    }
}
