package com.garneren.lib.netpay.resp;

/**
 * Stands for "no payload": a call whose response carries no data (or whose request has no
 * parameters) uses this type. NetManager's envelope reader hands back the shared instance, so
 * Single.just never sees null. Gson writes it as an empty JSON object.
 */
public final class VoidObject {

    private static final VoidObject INSTANCE = new VoidObject();

    private VoidObject() {
    }

    public static VoidObject getInstance() {
        return INSTANCE;
    }
}
