// Stand-in for the inuker BluetoothKit BLE library (com.inuker.bluetooth.library.BluetoothClient).
// There is no Bluetooth radio here: the devices in range are the ones the run adds with
// BluetoothClient.addDevice(found, profile, responder): what a scan finds, the GATT services a
// connection discovers, and (responder) what the device notifies back on a characteristic after a
// value is written to it. A scan finds the added devices and stops when its time is up; connecting
// to an address nobody added fails (REQUEST_FAILED), as when the device is out of range; reads,
// writes and notifications need a connection and a characteristic the device has. Every answer
// comes on the main thread.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {

    /** The run: how an added device answers a value written to one of its characteristics. */
    public interface DeviceResponder {
        /** @return the value the device then notifies on that characteristic, or null for none */
        byte[] onWrite(UUID service, UUID character, byte[] value);
    }

    private static final class Device {
        final SearchResult found;
        final BleGattProfile profile;
        final DeviceResponder responder;
        int status = Constants.STATUS_DISCONNECTED;
        final Map<String, byte[]> values = new HashMap<>();
        final Map<String, BleNotifyResponse> notifies = new HashMap<>();
        final Map<String, byte[]> pendingNotifies = new HashMap<>();

        Device(SearchResult found, BleGattProfile profile, DeviceResponder responder) {
            this.found = found;
            this.profile = profile;
            this.responder = responder;
        }
    }

    private static final Map<String, Device> sDevices = new LinkedHashMap<>();
    private static final Map<String, List<BleConnectStatusListener>> sStatusListeners = new HashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Handler mSearch = new Handler(Looper.getMainLooper());
    private boolean mSearching;
    private SearchResponse mSearchResponse;

    public BluetoothClient(Context context) {
    }

    /** The run: a device comes in range (found = what a scan reports, profile = its GATT services). */
    public static synchronized void addDevice(SearchResult found, BleGattProfile profile, DeviceResponder responder) {
        sDevices.put(found.getAddress(), new Device(found, profile, responder));
    }

    /** The run: no device is in range any more. */
    public static synchronized void clearDevices() {
        sDevices.clear();
        sStatusListeners.clear();
    }

    private static synchronized Device device(String mac) {
        return mac == null ? null : sDevices.get(mac);
    }

    private static String key(UUID service, UUID character) {
        return service + "/" + character;
    }

    // ---- scan ----

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        final List<SearchResult> found = new ArrayList<>();
        synchronized (BluetoothClient.class) {
            for (Device d : sDevices.values()) {
                found.add(d.found);
            }
        }
        mSearching = true;
        mSearchResponse = response;
        mSearch.post(response::onSearchStarted);
        for (final SearchResult result : found) {
            mSearch.post(() -> response.onDeviceFounded(result));
        }
        mSearch.postDelayed(() -> {
            mSearching = false;
            mSearchResponse = null;
            response.onSearchStopped();
        }, request.getDuration());
    }

    public void stopSearch() {
        mSearch.removeCallbacksAndMessages(null);
        if (mSearching) {
            mSearching = false;
            final SearchResponse response = mSearchResponse;
            mSearchResponse = null;
            mMain.post(response::onSearchCanceled);
        }
    }

    // ---- connection ----

    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        // The options are ignored and the answer comes at once: an address nobody added fails with
        // REQUEST_FAILED straight away, whereas BluetoothKit retries and waits out the connect and
        // service-discovery timeouts the options set.
        final Device d = device(mac);
        if (d == null) {
            mMain.post(() -> response.onResponse(Constants.REQUEST_FAILED, null));
            return;
        }
        if (d.status != Constants.STATUS_CONNECTED) {
            d.status = Constants.STATUS_CONNECTED;
            postStatus(mac, Constants.STATUS_CONNECTED);
        }
        mMain.post(() -> response.onResponse(Constants.REQUEST_SUCCESS, d.profile));
    }

    public void disconnect(String mac) {
        Device d = device(mac);
        if (d == null || d.status != Constants.STATUS_CONNECTED) {
            return;
        }
        d.status = Constants.STATUS_DISCONNECTED;
        d.notifies.clear();
        d.pendingNotifies.clear();
        postStatus(mac, Constants.STATUS_DISCONNECTED);
    }

    public int getConnectStatus(String mac) {
        Device d = device(mac);
        return d == null ? Constants.STATUS_DISCONNECTED : d.status;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        synchronized (BluetoothClient.class) {
            List<BleConnectStatusListener> listeners = sStatusListeners.get(mac);
            if (listeners == null) {
                listeners = new ArrayList<>();
                sStatusListeners.put(mac, listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    private void postStatus(final String mac, final int status) {
        mMain.post(() -> {
            List<BleConnectStatusListener> listeners;
            synchronized (BluetoothClient.class) {
                List<BleConnectStatusListener> registered = sStatusListeners.get(mac);
                listeners = registered == null ? new ArrayList<BleConnectStatusListener>() : new ArrayList<>(registered);
            }
            for (BleConnectStatusListener listener : listeners) {
                listener.onConnectStatusChanged(mac, status);
            }
        });
    }

    /** The connected device that has this characteristic, or null. */
    private static Device connected(String mac, UUID service, UUID character) {
        Device d = device(mac);
        if (d == null || d.status != Constants.STATUS_CONNECTED || d.profile == null
                || !d.profile.containsCharacter(service, character)) {
            return null;
        }
        return d;
    }

    // ---- characteristics ----

    public void read(String mac, UUID service, UUID character, final BleReadResponse response) {
        final Device d = connected(mac, service, character);
        if (d == null) {
            mMain.post(() -> response.onResponse(Constants.REQUEST_FAILED, null));
            return;
        }
        // Nothing is read from a device: the answer is the value last written or notified on this
        // characteristic, or an empty array if there was none.
        byte[] value = d.values.get(key(service, character));
        final byte[] data = value == null ? new byte[0] : value;
        mMain.post(() -> response.onResponse(Constants.REQUEST_SUCCESS, data));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        writeValue(mac, service, character, value, response);
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // In this stub this does just what write does, success answer and responder reply
        // included, whereas BluetoothKit sends it as a write without response.
        writeValue(mac, service, character, value, response);
    }

    private void writeValue(String mac, final UUID service, final UUID character, final byte[] value,
                            final BleWriteResponse response) {
        final Device d = connected(mac, service, character);
        if (d == null) {
            mMain.post(() -> response.onResponse(Constants.REQUEST_FAILED));
            return;
        }
        mMain.post(() -> {
            d.values.put(key(service, character), value);
            response.onResponse(Constants.REQUEST_SUCCESS);
            byte[] reply = d.responder == null ? null : d.responder.onWrite(service, character, value);
            if (reply != null && d.status == Constants.STATUS_CONNECTED) {
                notifyValue(d, service, character, reply);
            }
        });
    }

    public void notify(String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        final Device d = connected(mac, service, character);
        if (d == null) {
            mMain.post(() -> response.onResponse(Constants.REQUEST_FAILED));
            return;
        }
        String key = key(service, character);
        d.notifies.put(key, response);
        mMain.post(() -> response.onResponse(Constants.REQUEST_SUCCESS));
        // A value the device notified before anyone subscribed is handed over now, whereas in
        // BluetoothKit a notification that arrives before notify is enabled is lost.
        final byte[] pending = d.pendingNotifies.remove(key);
        if (pending != null) {
            mMain.post(() -> response.onNotify(service, character, pending));
        }
    }

    /** The device notifies a value: to the subscriber, or kept until someone subscribes. */
    private void notifyValue(Device d, final UUID service, final UUID character, final byte[] value) {
        String key = key(service, character);
        d.values.put(key, value);
        final BleNotifyResponse subscriber = d.notifies.get(key);
        if (subscriber == null) {
            d.pendingNotifies.put(key, value);
        } else {
            mMain.post(() -> subscriber.onNotify(service, character, value));
        }
    }
}
