// Stand-in for the inuker BluetoothKit BLE library: the GATT services a connected device offers.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {

    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services == null ? new ArrayList<BleGattService>() : services;
    }

    /** The service with that UUID, or null. */
    public BleGattService getService(UUID uuid) {
        for (BleGattService service : services) {
            if (service.getUUID().equals(uuid)) {
                return service;
            }
        }
        return null;
    }

    /** Whether the service has that characteristic. */
    public boolean containsCharacter(UUID service, UUID character) {
        BleGattService s = getService(service);
        if (s != null) {
            for (BleGattCharacter c : s.getCharacters()) {
                if (c.getUuid().equals(character)) {
                    return true;
                }
            }
        }
        return false;
    }
}
