// Stand-in for the inuker BluetoothKit BLE library (SearchResult): a device found by a scan: the
// device, its advertised name, the signal strength (dBm) and the raw advertisement (scan record).
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {

    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    private final String name;

    public SearchResult(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name != null ? name : device.getName();
    }

    public String getAddress() {
        return device.getAddress();
    }
}
