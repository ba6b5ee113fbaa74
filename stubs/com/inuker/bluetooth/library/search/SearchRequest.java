// Stand-in for the inuker BluetoothKit BLE library (SearchRequest): how long to scan for devices.
package com.inuker.bluetooth.library.search;

public class SearchRequest {

    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    /** The whole scan's length, in ms. */
    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration;

        /** Scans for BLE devices `times` times for `duration` ms each. */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration += duration * Math.max(1, times);
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
