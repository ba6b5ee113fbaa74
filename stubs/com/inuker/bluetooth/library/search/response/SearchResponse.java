// Stand-in for the inuker BluetoothKit BLE library (SearchResponse): a scan starts, finds devices,
// and stops when its time is up (onSearchStopped) or when stopSearch is called (onSearchCanceled).
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
