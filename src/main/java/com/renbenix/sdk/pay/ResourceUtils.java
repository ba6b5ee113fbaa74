package com.renbenix.sdk.pay;

import android.content.Context;

import com.renbenix.sdk.session.SessionState;

/**
 * The SDK finds its layouts, ids and strings by name in the host app's resources, so it needs no
 * R class of its own.
 */
public class ResourceUtils {

    /**
     * The id of the resource name of the given type ("layout", "id", "string" ...), 0 when the
     * host has none.
     */
    public static int getResourceId(String name, String type) {
        Context context = SessionState.getInstance().appContext;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(int id) {
        return SessionState.getInstance().appContext.getString(id);
    }
}
